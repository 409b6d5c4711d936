/*
 * Runs the login screen: it takes a login name and password, saves the remember-password and
 * auto-login choices, and drives the login sequence. A login click, or auto-login on resume,
 * stores the credentials in AccountInfo, connects the standard socket and sends the login through
 * SendMsgManager. Results come back through listener callbacks that are registered in onResume
 * under an IdPool id and released in onPause. On an accepted login it may also log in to futures,
 * then starts three loads (reference data, missing snapshot data and the watchlist). Each load's
 * callback sets a flag, and proceedIfReady moves on only when all three are set.
 */
package com.evvevik.mtrader.gui.login.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.discount.listener.DiscountErrorListener;
import com.evvevik.discount.manager.DiscountManager;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.BrokerDisclaimerDialog;
import com.evvevik.gui.dialog.DuplicateLoginDialog;
import com.evvevik.gui.dialog.NoNetworkDetectedDialog;
import com.evvevik.gui.dialog2.DialogFactory;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.dispatch.MarketDataHolder;
import com.evvevik.listener.SnapshotListener;
import com.evvevik.mtrader.gui.login.dialog.EmptyPasswordWarningDialog;
import com.evvevik.mtrader.gui.login.dialog.EmptyUserNameWarningDialog;
import com.evvevik.mtrader.gui.login.dialog.FailLoginDialog;
import com.evvevik.mtrader.gui.login.dialog.FirstTimeDisclaimerDialog;
import com.evvevik.mtrader.gui.login.dialog.JapaneseServiceNotAvailableDialog;
import com.evvevik.mtrader.gui.login.watcher.LoginFieldWatcher;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.IdPool;
import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol.listeners.LoginListener;
import com.evvevik.protocol.listeners.StreamerStaticInfoListener;
import com.evvevik.session.SessionInfo;
import com.evvevik.siuon.activity.R;
import com.evvevik.base.util.Utils;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.log.Logger;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.watchlist.service.WatchlistService;
import com.evvevik.session.SessionInfo;

import java.util.ArrayList;
import java.util.Locale;

public class LoginPageActivity extends MTActivity implements View.OnClickListener, DiscountErrorListener, SnapshotListener, LoginListener,
		StreamerStaticInfoListener, FinishListener, WatchlistListener, com.evvevik.gui.listener.LoginListener {

	/**
	 * This is the IdPool id under which this activity is registered with ConnectionManager, and -1
	 * means none is held. onPause releases it and resets it to -1, so the next onResume acquires a
	 * fresh one.
	 */
	private byte requestId = -1;
	/**
	 * Set in onResume from the stored LANG value or the device locale. It is then published to
	 * ValueStore and passed to loadReferenceData after login. It stays -1 until onResume runs.
	 */
	private byte languageId = -1;

	// Controls
	private ImageButton clearLoginNameButton;
	private ImageButton clearPasswordButton;
	private CheckedTextView rememberPasswordCheck;
	private CheckedTextView autoLoginCheck;
	private EditText loginNameEdit;
	private EditText passwordEdit;

	private Button loginButton;
	private Button settingButton;

	private TextView contactUsLabel;
	private TextView websiteLabel;

	private ProgressDialog progressDialog;

	/**
	 * Holds the raw LANG preference read in onResume. The value 3 makes contact-us send email
	 * instead of dialling, and it triggers the MT_JAPANESE package check after login.
	 */
	private int language;
	/**
	 * These three flags are set by the load-completion callbacks, in whatever order those arrive.
	 * proceedIfReady navigates only once all three are true.
	 */
	private boolean streamerInfoLoaded = false;
	private boolean snapshotInfoLoaded = false;
	private boolean watchlistLoaded = false;

	/**
	 * Becomes true when an accepted login is turned away for lacking the MT_JAPANESE package.
	 * onResume then skips auto-login, so coming back here does not log straight into the same
	 * refusal.
	 */
	private boolean loginRedirected = false;

	/**
	 * Created with the activity, so posted tasks run on the thread that built it. Callbacks use it
	 * to show dialogs from the main thread.
	 */
	private Handler handler = new Handler();

	public LoginPageActivity() {
		// Uses the same screen id that onResume registers with the Navigator.
		super((short) 3);
	}

	/**
	 * Looks up the controls and makes this activity their click listener. The clear buttons start
	 * hidden, and LoginFieldWatcher shows them once a field has text.
	 */
	@Override
	protected final void initViews() {
		clearLoginNameButton = (ImageButton) this.findViewById(R.id.login_page_clear_login_name_button);
		clearLoginNameButton.setVisibility(View.GONE); // Hide the button
		// first.
		clearLoginNameButton.setOnClickListener(this);

		clearPasswordButton = (ImageButton) this.findViewById(R.id.login_page_clear_password_button);
		clearPasswordButton.setVisibility(View.GONE); // Hide the button first.
		clearPasswordButton.setOnClickListener(this);

		rememberPasswordCheck = (CheckedTextView) this.findViewById(R.id.login_page_remember_password_checkedtextview);
		rememberPasswordCheck.setOnClickListener(this);

		autoLoginCheck = (CheckedTextView) this.findViewById(R.id.login_page_auto_login_checkedtextview);
		autoLoginCheck.setOnClickListener(this);

		loginNameEdit = (EditText) this.findViewById(R.id.login_page_login_name_edittext);
		// Both watchers share the same two check boxes, so emptying either field unchecks
		// remember-password and auto-login.
		loginNameEdit.addTextChangedListener(new LoginFieldWatcher(clearLoginNameButton, rememberPasswordCheck, autoLoginCheck));

		passwordEdit = (EditText) this.findViewById(R.id.login_page_password_edittext);
		passwordEdit.addTextChangedListener(new LoginFieldWatcher(clearPasswordButton, rememberPasswordCheck, autoLoginCheck));

		loginButton = (Button) this.findViewById(R.id.login_page_login_button);
		loginButton.setOnClickListener(this);
		settingButton = (Button) this.findViewById(R.id.login_page_setting_button);
		settingButton.setOnClickListener(this);

		contactUsLabel = (TextView) this.findViewById(R.id.login_page_contact_us_labal);
		contactUsLabel.setOnClickListener(this);

		websiteLabel = (TextView) this.findViewById(R.id.login_page_evvevik_web_site_link_labal);
		websiteLabel.setOnClickListener(this);

		TextView appVersionLabel = (TextView) this.findViewById(R.id.login_page_application_version_labal);
		// If the package info lookup fails, the label is left blank rather than showing a bare
		// "v".
		try {
			appVersionLabel.setText("v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			appVersionLabel.setText("");
		}
	}

	@Override
	protected final void updateTexts() {

		TextView loginNameLabel = (TextView) this.findViewById(R.id.login_page_login_name_label);
		loginNameLabel.setText(getResources().getText(R.string.login_page_login_name_label));

		TextView passwordLabel = (TextView) this.findViewById(R.id.login_page_password_label);
		passwordLabel.setText(getResources().getText(R.string.login_page_password_label));

		// The field-backed views are only assigned in initViews, hence these null checks. The two
		// labels above are looked up fresh each time.
		if (loginNameEdit != null) {
			loginNameEdit.setHint(getResources().getText(R.string.login_page_login_name_text_field_hint_label));
		}

		if (passwordEdit != null) {
			passwordEdit.setHint(getResources().getText(R.string.login_page_password_text_field_hint_label));
		}

		if (rememberPasswordCheck != null) {
			rememberPasswordCheck.setText(getResources().getText(R.string.login_page_remember_password_label));
		}

		if (autoLoginCheck != null) {
			autoLoginCheck.setText(getResources().getText(R.string.login_page_auto_login_label));
		}

		if (loginButton != null) {
			loginButton.setText(getResources().getText(R.string.login_page_login_button_label));
		}

		if (settingButton != null) {
			settingButton.setText(getResources().getText(R.string.login_page_setting_button_label));
		}

		if (contactUsLabel != null) {
			contactUsLabel.setText(getResources().getText(R.string.login_page_contact_us_label));
		}

		if (websiteLabel != null) {
			websiteLabel.setText(getResources().getText(R.string.login_page_web_site_label));
		}
	}

	/**
	 * Saves the remember-password and auto-login choices, then logs in. These are the same steps
	 * the login button runs when the first-login disclaimer is not due.
	 */
	public void firstTimeLoginMagicTraderPlus() {
		SessionInfo.getInstance();
		String pwd = passwordEdit.getText().toString();

		saveRememberPassword();
		saveAutoLogin();

		performLogin();
	}

	/**
	 * Writes three preferences keyed by LocaleSettings.language, which onResume reads back. With
	 * remember checked and a name of "abc", LOGIN_ID becomes "abc", and an empty field is stored
	 * as "". If the box is unchecked or missing, the flag becomes 0 and both stored values are
	 * cleared.
	 */
	private void saveRememberPassword() {
		if (rememberPasswordCheck != null) {
			if (rememberPasswordCheck.isChecked()) {
				PreferenceStore.savePreference(this, LocaleSettings.language, "IS_REMEMBER_PASSWORD", 1);

				if (loginNameEdit != null && !"".equalsIgnoreCase(loginNameEdit.getText().toString())) {
					PreferenceStore.savePreference(this, LocaleSettings.language, "LOGIN_ID", loginNameEdit.getText().toString());
				} else {
					PreferenceStore.savePreference(this, LocaleSettings.language, "LOGIN_ID", "");
				}

				if (passwordEdit != null && !"".equalsIgnoreCase(passwordEdit.getText().toString())) {
					PreferenceStore.savePreference(this, LocaleSettings.language, "LOGIN_PASSWORD", passwordEdit.getText().toString());
				} else {
					PreferenceStore.savePreference(this, LocaleSettings.language, "LOGIN_PASSWORD", "");
				}

			} else {
				PreferenceStore.savePreference(this, LocaleSettings.language, "IS_REMEMBER_PASSWORD", 0);
				PreferenceStore.savePreference(this, LocaleSettings.language, "LOGIN_ID", "");
				PreferenceStore.savePreference(this, LocaleSettings.language, "LOGIN_PASSWORD", "");
			}
		} else {
			PreferenceStore.savePreference(this, LocaleSettings.language, "IS_REMEMBER_PASSWORD", 0);
			PreferenceStore.savePreference(this, LocaleSettings.language, "LOGIN_ID", "");
			PreferenceStore.savePreference(this, LocaleSettings.language, "LOGIN_PASSWORD", "");
		}
	}

	/**
	 * Stores IS_AUTO_LOGIN as 1 or 0. A stored 1 makes onResume call performLogin.
	 */
	private void saveAutoLogin() {
		if (autoLoginCheck != null) {
			if (autoLoginCheck.isChecked()) {
				PreferenceStore.savePreference(this.getApplicationContext(), LocaleSettings.language, "IS_AUTO_LOGIN", 1);
			} else {
				PreferenceStore.savePreference(this, LocaleSettings.language, "IS_AUTO_LOGIN", 0);
			}
		} else {
			PreferenceStore.savePreference(this, LocaleSettings.language, "IS_AUTO_LOGIN", 0);
		}
	}

	/**
	 * Shows the first-time disclaimer dialog with this activity passed as its listener. Any error
	 * while creating or showing it is only printed.
	 */
	@Override
	public void loginTradingPlatform() {
		try {
			FirstTimeDisclaimerDialog brokerDisclaimerDialog = (FirstTimeDisclaimerDialog) DialogFactory.getInstance().createDialog(this,
					(byte) 22, FirstTimeDisclaimerDialog.class, this);
			brokerDisclaimerDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing while the standard socket is connected or logged in, so a second call at that
	 * time sends no further login.
	 */
	private void performLogin() {
		if (!ConnectionManager.getInstance().isStandardSocketConnected() && !ConnectionManager.getInstance().isStandardLoggedIn()) {

			if (progressDialog == null)
				progressDialog = new ProgressDialog(this);

			// The dialog is indeterminate and cancelable. It is dismissed by the failure,
			// socket-close, discount-error and refused-login paths, and by onPause.
			progressDialog = ProgressDialog.show(this, null, this.getText(R.string.login_message).toString(), true, true);

			ConnectionManager.getInstance().connectStandard();
			try {
				String id = loginNameEdit.getText().toString(); // Login ID
				String password = passwordEdit.getText().toString(); // Password

				// The credentials go into AccountInfo before the login is sent. The futures login
				// after success reads its broker id, user id and tgt from AccountInfo.
				AccountInfo.getInstance().setLoginId(id);
				AccountInfo.getInstance().setPassword(password);

				// The name is read from the field here, so any spaces stripped in onClick are
				// already gone.
				SendMsgManager.getInstance().login(Integer.parseInt("165"), loginNameEdit.getText().toString(),
						passwordEdit.getText().toString());

			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (ProtocolException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Dispatches on the identity of the clicked view; a click on any other view does nothing.
	 */
	@Override
	public void onClick(View v) {

		if (v == clearLoginNameButton) {
			if (loginNameEdit != null) {
				loginNameEdit.setText("");
			}

		} else if (v == clearPasswordButton) {
			if (passwordEdit != null) {
				passwordEdit.setText("");
			}

		} else if (v == autoLoginCheck) {
			// if the button is just clicked before the state changes
			if (autoLoginCheck.isChecked()) {
				// The check boxes are toggled by hand here. A click on a checked box clears it.
				autoLoginCheck.setChecked(false);
			} else {
				// both the fields must be not empty
				if (loginNameEdit != null && !"".equalsIgnoreCase(loginNameEdit.getText().toString()) && passwordEdit != null && !"".equalsIgnoreCase(passwordEdit.getText().toString())) {
					// Turning auto-login on also turns remember-password on, and only while both
					// fields hold text. So a click never leaves auto-login on without remembered
					// credentials.
					autoLoginCheck.setChecked(true);
					rememberPasswordCheck.setChecked(true);
				}
			}
		} else if (v == rememberPasswordCheck) {
			// if the button is just clicked and ticked before the state changes
			if (rememberPasswordCheck.isChecked()) {
				rememberPasswordCheck.setChecked(false);
				// Unchecking remember-password also clears auto-login, which keeps auto-login
				// dependent on it.
				autoLoginCheck.setChecked(false);
			} else {
				// both the fields must be not empty
				if (loginNameEdit != null && !"".equalsIgnoreCase(loginNameEdit.getText().toString()) && passwordEdit != null && !"".equalsIgnoreCase(passwordEdit.getText().toString())) {
					// Remember-password can only be switched on while both fields hold text.
					rememberPasswordCheck.setChecked(true);
				}
			}
		} else if (v == settingButton) {
			Navigator.getInstance().startScreen(this, Short.valueOf((short) 4));

		} else if (v == loginButton) {
			// Login goes ahead only when both fields hold text. Otherwise the name is checked
			// first, so with both fields empty only the empty-name warning appears.
			if (loginNameEdit != null && !"".equalsIgnoreCase(loginNameEdit.getText().toString()) && passwordEdit != null && !"".equalsIgnoreCase(passwordEdit.getText().toString())) {
				String loginName = loginNameEdit.getText().toString();
				if (loginName.contains(" ")) {
					// Spaces are removed in the field itself, so "ab c" becomes "abc", and
					// performLogin later reads the cleaned text.
					loginNameEdit.setText(loginName.replace(" ", ""));
				}

				// The FIRST_LOGIN preference defaults to true when absent. While it is true, a
				// login click shows the broker disclaimer instead of logging in.
				boolean firstLogin = PreferenceStore.loadPreference(this, LocaleSettings.language, "FIRST_LOGIN", true);
				if (firstLogin) {
					try {
						BrokerDisclaimerDialog brokerDisclaimerDialog = new BrokerDisclaimerDialog(this, this);
						brokerDisclaimerDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					SessionInfo.getInstance();
					String pwd = passwordEdit.getText().toString();

					saveRememberPassword();
					saveAutoLogin();

					performLogin();
				}
			} else if (loginNameEdit != null && "".equalsIgnoreCase(loginNameEdit.getText().toString())) {
				try {
					EmptyUserNameWarningDialog dialog = (EmptyUserNameWarningDialog) DialogFactory.getInstance().createDialog(this, (byte) 26,
							EmptyUserNameWarningDialog.class);
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (passwordEdit != null && "".equalsIgnoreCase(passwordEdit.getText().toString())) {
				try {
					EmptyPasswordWarningDialog dialog = (EmptyPasswordWarningDialog) DialogFactory.getInstance().createDialog(this, (byte) 27,
							EmptyPasswordWarningDialog.class);
					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} else if (v == contactUsLabel) {
			try {
				// Stored language 3 opens an email to support; any other value dials a phone
				// number. Any failure is only printed.
				if (language == 3) {
					Utils.sendEmail(this, "support@broker.example");
				} else {
					Utils.dialPhone(this, "23456789");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v == websiteLabel) {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("http://www.broker.example"));
			startActivity(i);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.login_page_layout);

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// kill the whole process
		android.os.Process.sendSignal(android.os.Process.myPid(), 3);
		android.os.Process.sendSignal(android.os.Process.myPid(), 9);
	}

	@Override
	public void onDuplicatedLogin() {
		Logger.log("onDuplicatedLogin()");
	}

	@Override
	public void onFuturesLoginFailed() {
		Logger.log("onFuturesLoginFailed()");

	}

	@Override
	public void onFuturesLoginSuccess() {
		Logger.log("onFuturesLoginSuccess()");
	}

	@Override
	public void onFuturesSocketClosed() {
		Logger.log("onFuturesSocketClosed()");

	}

	@Override
	public void onPause() {
		// Unregisters under the current id and returns the id to IdPool before resetting it to -1.
		// This pairs with the acquire in onResume, so no id is held while paused.
		ConnectionManager.getInstance().unregisterListener(Byte.valueOf(requestId), this);
		IdPool.getInstance().releaseId(requestId);
		DiscountManager.getInstance().removeErrorListener(this);
		requestId = -1;

		// A visible progress dialog is dismissed so it does not outlive the paused screen.
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
		super.onPause();
	}

	@Override
	public void onReceiveAddSingleWatchlistResponse(WatchlistItem item) {
	}

	@Override
	public void onReceiveDeleteWatchlistResponse(int id) {

	}

	@Override
	public void onReceiveEditSingleWatchlistResponse(WatchlistItem item) {

	}

	@Override
	public void onReceiveFinishSignal() {
		// Finishing this activity leads on to onDestroy, which ends the process.
		this.finish();

	}

	@Override
	public void onReceiveGetAllWatchlistResponse(ArrayList watchlist) {
		// A null or empty list leaves any earlier CURRENT_WATCHLISTS value in place. It still
		// counts as loaded.
		if (watchlist != null && !watchlist.isEmpty()) {
			ValueStore.getInstance().put("CURRENT_WATCHLISTS", watchlist);
		}

		watchlistLoaded = true;
		proceedIfReady();
	}

	@Override
	public void onReceiveGetSingleWatchlistResponse(WatchlistItem item) {
	}

	public void onReceiveWatchlistException(WatchlistException e) {
		// Without the list the login goes on; the pages fetch it again when they need it.
		watchlistLoaded = true;
		proceedIfReady();
	}

	/**
	 * Example: if streamer and snapshot are done but the watchlist is pending, nothing happens.
	 * When the watchlist response or its exception arrives, the third flag becomes true and the
	 * next screen starts.
	 */
	private void proceedIfReady() {
		if (streamerInfoLoaded && snapshotInfoLoaded && watchlistLoaded) {
			Navigator.getInstance().startScreen(this, Short.valueOf((short) 100));
		}
	}

	@Override
	public void onRecvChinaDiscountPackageError() {
		// Dismisses the progress dialog and shows the error as a long toast.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		Toast.makeText(this, R.string.china_discount_error_message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResume() {
		boolean duplicateLogin = false;

		// If a duplicate login is found on resume, a dialog is shown and both connections are
		// closed. The duplicateLogin flag also blocks auto-login further down.
		if (ConnectionManager.getInstance().isDuplicateLogin()) {
			duplicateLogin = true;
			DuplicateLoginDialog duplicateLoginDialog = new DuplicateLoginDialog(this);
			duplicateLoginDialog.show();
			ConnectionManager.getInstance().closeStandard();
			ConnectionManager.getInstance().closeFutures();
		}

		Navigator.getInstance().register(Short.valueOf((short) 3), this);

		// An id is acquired only when none is held, which is the state onPause leaves behind.
		if (requestId == -1) {
			requestId = IdPool.getInstance().acquireId();
		}
		ConnectionManager.getInstance().registerListener(Byte.valueOf(requestId), this);
		DiscountManager.getInstance().addErrorListener(this);

		// load language from preference
		language = PreferenceStore.loadPreference(this, LocaleSettings.language, "LANG", 0);
		// Maps the stored LANG value to a request language id: 0→1, 1→3, 2→2, 3→4. A missing
		// preference reads as 0 and gives 1. Any other value falls back to the device locale:
		// traditional Chinese gives 2, simplified Chinese 3, Japanese 4, and anything else 1.
		switch (language) {
		case 0:
			languageId = 1;
			break;
		case 1:
			languageId = 3;
			break;
		case 2:
			languageId = 2;
			break;
		case 3:
			languageId = 4;
			break;
		default:
			// fall back to the device locale
			if (!Locale.getDefault().equals(Locale.ENGLISH)) {
				if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)) {
					languageId = 2;
				} else if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)) {
					languageId = 3;
				} else if (Locale.getDefault().equals(Locale.JAPANESE)) {
					languageId = 4;
				} else {
					languageId = 1;
				}
			} else {
				languageId = 1;
			}

			break;
		}

		// The same languageId is later passed to loadReferenceData once login succeeds.
		ValueStore.getInstance().put("POWERTICKER_REQUEST_LANGUAGE_ID", Byte.valueOf(languageId));

		// A stored 1 fills the fields from LOGIN_ID and LOGIN_PASSWORD. A stored 0, which is also
		// the default, empties them, and any other value leaves them untouched. Setting the text
		// fires LoginFieldWatcher, so emptied fields uncheck both boxes.
		switch (PreferenceStore.loadPreference(this, LocaleSettings.language, "IS_REMEMBER_PASSWORD", 0)) {
		case 0:
			if (rememberPasswordCheck != null)
				rememberPasswordCheck.setChecked(false);

			if (loginNameEdit != null)
				loginNameEdit.setText("");

			if (passwordEdit != null)
				passwordEdit.setText("");

			break;
		case 1:
			if (rememberPasswordCheck != null)
				rememberPasswordCheck.setChecked(true);

			if (loginNameEdit != null)
				loginNameEdit.setText(PreferenceStore.loadPreference(this, LocaleSettings.language, "LOGIN_ID", ""));

			if (passwordEdit != null)
				passwordEdit.setText(PreferenceStore.loadPreference(this, LocaleSettings.language, "LOGIN_PASSWORD", ""));
			break;
		default:
			break;

		}

		// This runs after the field setup, so any unchecking done by the watchers there is
		// overridden by the stored choice. With a stored 1, performLogin runs unless a duplicate
		// login was just found or the last login was refused.
		switch (PreferenceStore.loadPreference(this, LocaleSettings.language, "IS_AUTO_LOGIN", 0)) {
		case 0: { // auto login is not setted
			if (autoLoginCheck != null)
				autoLoginCheck.setChecked(false);
		}
			break;
		case 1: { // auto login is setted
			if (autoLoginCheck != null) {
				autoLoginCheck.setChecked(true);
				if (!duplicateLogin && !loginRedirected) {
					performLogin();
				}
			}
		}
			break;
		default:
			break;
		}

		super.onResume();
	}

	@Override
	public void onSnapshotStaticInfoLoadCompleted() {
		Logger.log("onSnapshotStaticInfoLoadCompleted()");
		snapshotInfoLoaded = true;
		proceedIfReady();
	}

	/**
	 * A failed login dismisses the progress dialog, closes both connections and shows the failure
	 * dialog. The auto-login preference is kept, so the next onResume tries again.
	 */
	@Override
	public void onStandardLoginFailed() {
		Logger.log("onStandardLoginFailed()");

		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}

		ConnectionManager.getInstance().closeStandard();
		ConnectionManager.getInstance().closeFutures();
		try {
			FailLoginDialog dailog = (FailLoginDialog) DialogFactory.getInstance().createDialog(this, (byte) 23, FailLoginDialog.class);
			dailog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onStandardLoginSuccess() {

		// If the stored language is 3 and the entitlements lack MT_JAPANESE, the login is undone.
		// The progress dialog is dismissed, both connections are closed, and a dialog task is
		// posted to the handler instead of loading data.
		if (language == 3 && !DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_JAPANESE")) {
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}

			ConnectionManager.getInstance().closeStandard();
			ConnectionManager.getInstance().closeFutures();

			loginRedirected = true;

			handler.post(new ShowJapaneseServiceDialogTask(this));
		} else {
			// Cleared on any accepted login, so auto-login works again on later resumes.
			loginRedirected = false;

			// The futures login happens only with MT_INDEX_FUTURES. It does not feed any of the
			// flags that proceedIfReady waits on.
			if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_INDEX_FUTURES")) {
				ConnectionManager.getInstance().connectFutures();
				try {
					SendMsgManager.getInstance().loginFuturesByTgt(AccountInfo.getInstance().getBrokerId(), AccountInfo.getInstance().getUserId(), AccountInfo.getInstance().getTgt());
				} catch (ProtocolException e) {
					e.printStackTrace();
				}

			}

			// Each listener is added before its load starts, so a completion that is reported
			// straight away still reaches this activity.
			ReferenceDataCache.getInstance().addListener(this);
			ReferenceDataCache.getInstance().loadReferenceData(languageId);

			MarketDataHolder.getInstance().addSnapshotListener(this);
			// The snapshot language comes from its own preference, defaulting to "en", and is
			// separate from languageId.
			MarketDataHolder.getInstance().loadMissingData(PreferenceStore.loadPreference(this, LocaleSettings.language, "SNAPSHOT_REQUEST_LANGUAGE", "en"));

			// load watchlist once user successfully login
			try {
				WatchlistService.getInstance();
				SessionInfo.getInstance();
				WatchlistService.fetchAllWatchlist(this);
			} catch (Exception e) {
				// skip any watchlist issue
				watchlistLoaded = true;
				proceedIfReady();
			}
		}

	}

	@Override
	public void onStandardSocketClosed() {
		Logger.log("onStandardSocketClosed()");
		// A socket's reader thread may report the close, so the dialog is shown from the main
		// thread.
		handler.post(new Runnable() {
			public void run() {
		try {
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}

			NoNetworkDetectedDialog noNetworkDetectedDialog = (NoNetworkDetectedDialog) DialogFactory.getInstance().createDialog(LoginPageActivity.this, (byte) 25,
					NoNetworkDetectedDialog.class);
			noNetworkDetectedDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
			}
		});
	}

	@Override
	public void onStart() {
		Logger.log("Login - onStart(): Do sth");

		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected final void loadContent() {

	}

	@Override
	protected final void refreshContent() {

	}

	@Override
	public void onStreamerStaticInfoLoadCompleted() {
		Logger.log("onStreamerStaticInfoLoadCompleted()");
		streamerInfoLoaded = true;
		proceedIfReady();
	}

	/**
	 * Shows the service-not-available dialog; any error is only printed.
	 */
	public void showJapaneseServiceNotAvailableDialog() {
		try {
			new JapaneseServiceNotAvailableDialog(this).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the URL with whatever app handles ACTION_VIEW. If there is none, the exception is
	 * swallowed and nothing happens.
	 */
	public void visitWebsite(String url) {

		try {
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		} catch (ActivityNotFoundException e) {
		}
	}

}

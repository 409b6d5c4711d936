/*
 * Settings screen shown inside a parent tab after login, with two inner tabs: a main page and a
 * language page. The main page holds the default watchlist, the default home page, remember
 * password, auto login and colour style. Main-page options are written to PreferenceStore as soon
 * as the user changes them, and onResume reads the stored values back into the widgets and returns
 * to the main tab. A language tap applies the locale, redraws texts through updateTexts, and
 * reloads reference data for the matching language id. While resumed, the activity holds an IdPool
 * id registered with ConnectionManager, and onPause releases it.
 */
package com.evvevik.mtrader.gui.setting.activity;

import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LanguageCodes;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.view.LanguageTypeListView;
import com.evvevik.mtrader.gui.setting.adapter.SpinnerItemAdapter;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.IdPool;
import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.protocol.listeners.LoginListener;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class InsideSettingsPageActivity extends MTActivity implements View.OnClickListener, FinishListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener, TabHost.OnTabChangeListener, LoginListener {
	
	/**
	 * A value of -1 means no id is held. onResume acquires an id only in that case, and onPause
	 * releases it and resets this field to -1.
	 */
	private byte pushRequestId = -1;
	
	//UI element
	//Header
	private TextView titleView;
	private Button backButton;
	
	private Spinner portfolioSpinner;
	private SpinnerItemAdapter portfolioAdapter;
	
	private Spinner homePageSpinner;
	private ArrayAdapter homePageAdapter;
	
	private CheckedTextView rememberPasswordCheck;
	private CheckedTextView autoLoginCheck;
	private RadioGroup styleGroup;
	private RadioButton hkStyleRadio;
	private RadioButton mainlandStyleRadio;
	
	private Button languageSettingButton;
	
	private LanguageTypeListView languageListView;
	
	private TabHost mainTabHost;
	
	//Data
	private short languageIndex;
	
	/**
	 * The tab wrapper is passed in the intent as "parent_tab". refreshContent assigns it, and
	 * loadContent, updateTexts and the back button read it.
	 */
	private TabViews parentTab;
	
	private TabHost parentTabHost;
	
	public InsideSettingsPageActivity() {
		super((short) 107);
	}
	
	@Override
	protected final void initViews() {
		
		mainTabHost = (TabHost)findViewById(R.id.inside_setting_page_main_tabhost);
		mainTabHost.setup();

		// Tabs are added only when the widget has none, so running initViews again on the same
		// host does not duplicate them.
		if (mainTabHost != null && mainTabHost.getTabWidget().getChildCount() == 0) {
			TabHost.TabSpec spec1 = mainTabHost.newTabSpec("main_setting");
			spec1.setContent(R.id.inside_setting_page_main_module);
			spec1.setIndicator("Main");
			mainTabHost.addTab(spec1);
			
			TabHost.TabSpec spec2 = mainTabHost.newTabSpec("language_setting");
			spec2.setContent(R.id.inside_setting_page_language_setting_module);
			spec2.setIndicator("Language");
			mainTabHost.addTab(spec2);
			
			for (int i = 0; i < mainTabHost.getTabWidget().getChildCount(); i++) {
				mainTabHost.getTabWidget().getChildAt(i).setFocusable(false);
				mainTabHost.getTabWidget().getChildAt(i).setFocusableInTouchMode(false);
			}
			mainTabHost.setOnTabChangedListener(this);
		}

		portfolioSpinner = (Spinner)findViewById(R.id.inside_setting_page_set_default_portfolio_spinner);
		portfolioSpinner.setOnItemSelectedListener(this);
		
		homePageSpinner = (Spinner)findViewById(R.id.inside_setting_page_set_default_home_page_spinner);
		this.homePageAdapter = ArrayAdapter.createFromResource(
				this, R.array.module_array, android.R.layout.simple_spinner_item);
		this.homePageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		homePageSpinner.setAdapter(this.homePageAdapter);
		homePageSpinner.setOnItemSelectedListener(this);

		rememberPasswordCheck = (CheckedTextView)findViewById(R.id.inside_setting_page_remember_password_checkedtextview);
		rememberPasswordCheck.setOnClickListener(this);
		
		autoLoginCheck = (CheckedTextView)findViewById(R.id.inside_setting_page_auto_login_checkedtextview);
		autoLoginCheck.setOnClickListener(this);
		
		styleGroup = (RadioGroup)findViewById(R.id.inside_setting_page_style_radiogroup);
		
		hkStyleRadio = (RadioButton)findViewById(R.id.inside_setting_page_hk_style_radiobutton);
		hkStyleRadio.setOnClickListener(this);
		
		mainlandStyleRadio = (RadioButton)findViewById(R.id.inside_setting_page_mainland_style_radiobutton);
		mainlandStyleRadio.setOnClickListener(this);

		// Applies the stored style at start, with a default of 2. Style 2 checks the HK radio,
		// keeps green and red unswapped and uses path "/SIOHK". Style 3 checks the mainland radio,
		// swaps the two colours and uses "/SIOCN". Any other stored value leaves the radios and
		// the globals untouched. onClick repeats the same assignments, so the two places must
		// change together.
		switch (PreferenceStore.getInt(this, LocaleSettings.language, "THEME_STYLE", 2)) {
		case 2:
			hkStyleRadio.setChecked(true);
			mainlandStyleRadio.setChecked(false);
			
			ColorConstants.colorGreen = "#00FF00";
			ColorConstants.colorRed = "#FF0000";
			
			AppConfig.path = "/SIOHK";
			break;
		case 3:
			hkStyleRadio.setChecked(false);
			mainlandStyleRadio.setChecked(true);
			
			ColorConstants.colorGreen = "#FF0000";
			ColorConstants.colorRed = "#00FF00";
			AppConfig.path = "/SIOCN";
			
			break;
		}
		
		languageSettingButton = (Button)findViewById(R.id.inside_setting_page_language_setting_button);
		languageSettingButton.setOnClickListener(this);
		
		languageListView = (LanguageTypeListView)findViewById(R.id.setting_page_language_type_listview);
		languageListView.setOnItemClickListener(this);
		// Without the Japanese package the fourth language entry is dropped
		if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_JAPANESE"))
		{
			String[] languages = getResources().getStringArray(R.array.language_type_array);
			ArrayList<String> languageList = new ArrayList<String>();
			languageList.addAll(Arrays.asList(languages));
			// Index 3 is the fourth entry. Positions 0 to 2 keep their places, so the
			// position-to-id switch in onItemClick still holds for them.
			languageList.remove(3);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
	    			  android.R.layout.simple_list_item_single_choice, languageList);
			adapter.setNotifyOnChange(true);
			languageListView.setAdapter(adapter);
		}
		
		// The starting language index is 0 when unset; updateTexts checks this row.
		languageIndex = (short) PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0);
	}
	
	@Override
	protected final void loadContent() {
		
		// parentTab is assigned in refreshContent; if it is still null here, this call fails.
		View currentTabHeader = parentTab.getHeaderView();
		RelativeLayout layout = (RelativeLayout)currentTabHeader;
		// The parent's header is cleared and rebuilt with this screen's tab bar. The title is then
		// found in it by view id 100, and clicks with id 102 reach onClick as the header back
		// button.
		layout.removeAllViewsInLayout();
		View header = TabBarButtons.getInstance().buildTabLayout(this, currentTabHeader, (short) 24, this);
		titleView = (TextView) header.findViewById(100);
	}

	@Override
	protected final void refreshContent() {
		
		// Besides keeping the wrapper, its activity's tab host is stored as parentTabHost.
		parentTab = (TabViews)super.getIntent().getSerializableExtra("parent_tab");
		parentTabHost = this.parentTab.getTabActivity().getTabHost();
		
		this.parentTab.getContentView().setVisibility(View.GONE);
		
		if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")) {
			this.parentTab.getContentView().setVisibility(View.GONE);
		}
	}

	@Override
	protected final void updateTexts() {
		if (backButton != null) {
			backButton.setText(getText(R.string.header_module_back_button_label));
		}
		
		if (titleView != null) {
			// The title follows whichever inner tab is current, the same choice onTabChanged
			// makes.
			if ("main_setting".equalsIgnoreCase(mainTabHost.getCurrentTabTag())) {
				titleView.setText(getText(R.string.tab_bar_settings_button_label));
			} else if ("language_setting".equalsIgnoreCase(mainTabHost.getCurrentTabTag())) {
				titleView.setText(getText(R.string.inside_setting_page_language_setting_label));
			}
		}
		
		((TextView)findViewById(R.id.inside_setting_page_default_portfolio_label_textview)).setText(getText(R.string.inside_setting_page_default_portfolio_label));
		((TextView)findViewById(R.id.inside_setting_page_default_home_page_label_textview)).setText(getText(R.string.inside_setting_page_default_home_page_label));
		
		if (rememberPasswordCheck != null) {
			rememberPasswordCheck.setText(getText(R.string.inside_setting_page_remember_password_label));
		}
		
		if (autoLoginCheck != null) {
			autoLoginCheck.setText(getText(R.string.inside_setting_page_auto_login_label));
		}
		
		if (hkStyleRadio != null) {
			hkStyleRadio.setText(getText(R.string.inside_setting_page_hk_style_label));
		}
		
		if (mainlandStyleRadio != null) {
			mainlandStyleRadio.setText(getText(R.string.inside_setting_page_mainland_style_label));
		}
		
		if (languageSettingButton != null) {
			languageSettingButton.setText(getText(R.string.inside_setting_page_language_setting_label));
		}
		
		if (languageListView != null) {
			languageListView.setItemChecked(languageIndex, true);
		}
		
		// The parent tab activity is asked to redraw its texts too, so the language change reaches
		// the surrounding screen as well.
		if (parentTab != null && parentTab.getTabActivity() != null) {
			parentTab.getTabActivity().refreshViewsLanguage();
		}
		
		// The home page adapter is rebuilt from the resource array so its entries are read again
		// through the current resources. A new adapter drops the old selection, so the stored home
		// page index is selected again below.
		this.homePageAdapter = ArrayAdapter.createFromResource(
				this, R.array.module_array, android.R.layout.simple_spinner_item);
		this.homePageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		homePageSpinner.setAdapter(this.homePageAdapter);
		
		int defaultHomePageId = PreferenceStore.getInt(this, LocaleSettings.language, "DEFAULT_HOME_PAGE", 0);
		if (homePageSpinner != null) {
			homePageSpinner.setSelection(defaultHomePageId);
		}
	}
	
	/**
	 * Builds the labels for SpinnerItemAdapter in the same order as content, so a label's position
	 * is also its item's position. Every element must be a WatchlistItem or the cast throws
	 * ClassCastException; an empty list gives an empty array.
	 */
	private static String[] toStringArray(ArrayList content) {
		String[] stringArray = new String[content.size()];
		
		Iterator iter = content.iterator();
		int i = 0;
		
		while (iter.hasNext()) {
			WatchlistItem item = (WatchlistItem)iter.next();
			stringArray[i] = item.getName();
			i++;
		}
		
		return stringArray;
	}

	@Override
	public void onClick(View target) {
		// Header back button
		if (target.getId() == 102) {
			// On the main tab, back clicks the parent tab bar button just before
			// ListPartitions.splitIndex, but only when containsInSecond((short) 8) holds. On the
			// language tab, back returns to the main tab.
			if ("main_setting".equalsIgnoreCase(mainTabHost.getCurrentTabTag())) {
				if (ListPartitions.containsInSecond((short) 8) == true) {
					parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.splitIndex - 1).performClick();
				}
			} else if ("language_setting".equalsIgnoreCase(mainTabHost.getCurrentTabTag())) {
				mainTabHost.setCurrentTabByTag("main_setting");
			}
		} else if (target == this.rememberPasswordCheck) {
			// Unchecking remember password also clicks auto login. With remember now off, that
			// click takes the else branch there, so auto login is unchecked and IS_AUTO_LOGIN is
			// stored as 0.
			if (rememberPasswordCheck.isChecked()) {
				rememberPasswordCheck.setChecked(false);
				autoLoginCheck.performClick();
			} else {
				rememberPasswordCheck.setChecked(true);
			}
			
			// When checked, the flag is stored as 1 along with the current login id and password
			// from AccountInfo. When unchecked, the flag becomes 0 and both values are overwritten
			// with empty strings.
			if (rememberPasswordCheck.isChecked()) {
				PreferenceStore.put(this, LocaleSettings.language, "IS_REMEMBER_PASSWORD", 1);
				PreferenceStore.put(this, LocaleSettings.language, "LOGIN_ID", AccountInfo.getInstance().getLoginId());
				PreferenceStore.put(this, LocaleSettings.language, "LOGIN_PASSWORD", AccountInfo.getInstance().getLoginPassword());
			} else {
				PreferenceStore.put(this, LocaleSettings.language, "IS_REMEMBER_PASSWORD", 0);
				PreferenceStore.put(this, LocaleSettings.language, "LOGIN_ID", "");
				PreferenceStore.put(this, LocaleSettings.language, "LOGIN_PASSWORD", "");
			}
		} else if (target == this.autoLoginCheck) {
			
			// Auto login can turn on only while remember password is checked; any other click
			// turns it off. Example: remember on and auto off gives auto on and stores 1, while
			// remember off gives auto off and stores 0 whatever auto was before.
			if (!autoLoginCheck.isChecked() && rememberPasswordCheck.isChecked()) {
				autoLoginCheck.setChecked(true);
			} else {
				autoLoginCheck.setChecked(false);
			}
			
			if (autoLoginCheck.isChecked()) {
				PreferenceStore.put(this, LocaleSettings.language, "IS_AUTO_LOGIN", 1);
			} else {
				PreferenceStore.put(this, LocaleSettings.language, "IS_AUTO_LOGIN", 0);
			}
		} else if (target == this.hkStyleRadio) {
			
			// A style choice takes effect at once through the shared ColorConstants and
			// AppConfig.path. It is stored as THEME_STYLE 2 or 3, the values initViews reads back.
			ColorConstants.colorGreen = "#00FF00";
			ColorConstants.colorRed = "#FF0000";
			
			AppConfig.path = "/SIOHK";
			
			PreferenceStore.put(this, LocaleSettings.language, "THEME_STYLE", 2);
		} else if (target == this.mainlandStyleRadio) {
			
			ColorConstants.colorGreen = "#FF0000";
			ColorConstants.colorRed = "#00FF00";
			AppConfig.path = "/SIOCN";
			
			PreferenceStore.put(this, LocaleSettings.language, "THEME_STYLE", 3);
		} else if (target == this.languageSettingButton) {
			
			if (mainTabHost != null) {
				mainTabHost.setCurrentTabByTag("language_setting");
			}
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        
        setContentView(R.layout.inside_setting_page_layout);
        
        super.onCreate(savedInstanceState);

    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		Process.sendSignal(Process.myPid(), 3);
        Process.sendSignal(Process.myPid(), 9);
	}
	
	/**
	 * These LoginListener callbacks do nothing. The activity is registered with ConnectionManager
	 * while resumed but does not react to login or socket events.
	 */
	@Override
	public void onDuplicatedLogin() {
	}
    
	@Override
	public void onFuturesLoginFailed() {
			
	}
	
	@Override
	public void onFuturesLoginSuccess() {
			
	}

	@Override
	public void onFuturesSocketClosed() {
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Unlike the before-login screen, the choice applies here immediately, with no confirm
		// step.
		languageIndex = (short) position;
		super.applyLanguage(position);
		updateTexts();
		
		byte languageId;
		
		// List position to the language id used for reference data requests
		switch (position) {
		// Example: position 1 sends id 3 and position 2 sends id 2, so list order and id order
		// differ. Any position past 3 falls back to id 1.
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
			languageId = 1;
			break;
		}
		
		// The id is published in ValueStore for later requests, then the reference data cache is
		// reset before it reloads with that id.
		ValueStore.getInstance().put("POWERTICKER_REQUEST_LANGUAGE_ID", Byte.valueOf(languageId));
		ReferenceDataCache.getInstance().reset();
		ReferenceDataCache.getInstance().loadReferenceData(languageId);
		
		// The position is boxed as a Short, the same key type the before-login screen uses; the
		// code found is stored for snapshot requests.
		String languageCode = (String) LanguageCodes.codeToName.get(Short.valueOf((short) position));
		PreferenceStore.put(this, LocaleSettings.language, "SNAPSHOT_REQUEST_LANGUAGE", languageCode);
	}
    
	@Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
    	
    	if (parent == this.portfolioSpinner) {
    		// The group id comes from the label tag that SpinnerItemAdapter.getView sets. A row
    		// without a tag, such as one from an adapter with no items list, stores nothing.
    		TextView label = (TextView)view.findViewById(R.id.spinner_item_text);
    		if (label.getTag() != null) {
    			PreferenceStore.put(this, LocaleSettings.language, "DEFAULT_PORTFOLIO", 
    					((Integer)label.getTag()).intValue());
    		}
    	} else if (parent == this.homePageSpinner) {
    		// The home page is stored as its position in R.array.module_array, the index that
    		// updateTexts and onResume pass back to setSelection.
    		PreferenceStore.put(this, LocaleSettings.language, "DEFAULT_HOME_PAGE", position);
    	}

    }
    
    @Override
    public void onNothingSelected(AdapterView parent) {
    	
    }

    @Override
    public void onPause() {
    	// The listener is removed and the id returned to the pool. The field is then reset to -1
    	// so onResume takes a new one.
    	ConnectionManager.getInstance().unregisterListener(Byte.valueOf(pushRequestId), this);
		IdPool.getInstance().releaseId(pushRequestId);
		pushRequestId = -1;
    	super.onPause();
    }
	
	@Override
	public void onReceiveFinishSignal() {
		this.finish();
	}

	@Override
	public void onResume() {
		// An id still held is reused; otherwise a fresh one is taken from IdPool before
		// registering.
		if (pushRequestId == -1) {
			pushRequestId = IdPool.getInstance().acquireId();
		}
		
		ConnectionManager.getInstance().registerListener(Byte.valueOf(pushRequestId), this);

    	super.onResume();
    	
    	languageListView.setItemChecked(PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0), true);
    	
    	Navigator.getInstance().register(Short.valueOf((short) 107), this);
    	
    	// CURRENT_WATCHLISTS must be an ArrayList of WatchlistItem, since toStringArray, the
    	// adapter and the loop below each cast its elements.
    	ArrayList content = (ArrayList)ValueStore.getInstance().get("CURRENT_WATCHLISTS");
    	
    	// With no watchlists, the spinner is disabled and the default portfolio is stored as -1.
    	if (content == null || content.isEmpty() || content.size() <= 0) {
    		portfolioSpinner.setEnabled(false);
    		PreferenceStore.put(this, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1);
    	} else {
    		portfolioSpinner.setEnabled(true);
    		portfolioAdapter = new SpinnerItemAdapter(this, InsideSettingsPageActivity.toStringArray(content), content);
    		portfolioAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    		portfolioSpinner.setAdapter(portfolioAdapter);
    		
    		// Looks for the position whose group id equals the stored default. Example: a stored
    		// 42 with group ids 10, 42, 7 selects position 1. With no match, setSelection is not
    		// called.
    		int defaultPortfolioId = PreferenceStore.getInt(this, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1);
    		Iterator iter = content.iterator();
    		int position = 0;
    		boolean isFound = false;
            while (iter.hasNext())
            {
            	WatchlistItem item = (WatchlistItem)iter.next();
            	if (defaultPortfolioId == item.getGroupId()) {
            		isFound = true;
            		break;
            	}
            	position++;
            }
            
            if (!isFound) {
            	position = -1;
            }
            
        	if (position != -1) {
        		portfolioSpinner.setSelection(position);
        	}
    	}
    	
    	
    	int defaultHomePageId = PreferenceStore.getInt(this, LocaleSettings.language, "DEFAULT_HOME_PAGE", 0);
		if (homePageSpinner != null) {
			homePageSpinner.setSelection(defaultHomePageId);
		}
    	
    	// Only the stored values 0 and 1 change the check boxes; any other value leaves them as
    	// they are.
    	switch (PreferenceStore.getInt(this, LocaleSettings.language, "IS_REMEMBER_PASSWORD", 0)) {
		case 0:
			if (rememberPasswordCheck != null) {
				rememberPasswordCheck.setChecked(false);
			}
			break;
		case 1:
			if (rememberPasswordCheck != null) {
				rememberPasswordCheck.setChecked(true);
			}
			break;
		}
    	
    	switch (PreferenceStore.getInt(this, LocaleSettings.language, "IS_AUTO_LOGIN", 0)) {
		case 0:
			if (autoLoginCheck != null) {
				autoLoginCheck.setChecked(false);
			}
			break;
		case 1:
			if (autoLoginCheck != null) {
				autoLoginCheck.setChecked(true);
			}
			break;
		}
    	
    	// Every resume returns to the main inner tab, whichever tab was open before.
    	if (mainTabHost != null) {
    		mainTabHost.setCurrentTabByTag("main_setting");
    	}
    }
	
	@Override
	public void onStandardLoginFailed() {
	}
	
	@Override
	public void onStandardLoginSuccess() {
	}

	@Override
	public void onStandardSocketClosed() {
   	 
	}
    
    @Override
    public void onStop() {
    	super.onStop();
    }

	@Override
	public void onTabChanged(String tabId) {
		// Keeps the header title in step with the current inner tab, using the same labels as
		// updateTexts.
		if ("main_setting".equalsIgnoreCase(tabId)) {
			titleView.setText(getText(R.string.tab_bar_settings_button_label));
		} else if ("language_setting".equalsIgnoreCase(tabId)) {
			titleView.setText(getText(R.string.inside_setting_page_language_setting_label));
		}
	}
	
}

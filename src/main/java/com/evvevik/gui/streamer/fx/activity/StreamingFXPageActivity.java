/*
 * Shows foreign-exchange bid and ask tables under two tabs tagged "usd" and "hkd", filling them
 * from an FXRequestTask that runs on its own thread and answers through onReceiveFX or
 * onReceiveEvveVikException. onResume registers the page with the Navigator, reloads the language
 * preference and starts a USD request when the "MT_FX" package is present. Switching tabs cancels
 * the running task and starts one for the newly selected currency. onPause resets the tab to
 * "usd", closes the loading dialog and cancels the task. A reply is drawn into whichever table is
 * selected when it arrives.
 */
package com.evvevik.gui.streamer.fx.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TableLayout;
import android.widget.TextView;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.dialog2.DialogFactory;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.helpers.DimensionUtils;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.streamer.fx.handler.FXHandler;
import com.evvevik.gui.streamer.fx.model.FXDataPacket;
import com.evvevik.gui.streamer.fx.model.FXRow;
import com.evvevik.gui.streamer.fx.task.FXRequestTask;
import com.evvevik.gui.view.CustomSubMenu;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;

/**
 * Acts as its own listener for clicks, sub-menu radio changes, tab changes, finish signals and
 * request errors.
 */
public class StreamingFXPageActivity extends MTActivity implements OnClickListener, OnCheckedChangeListener, OnTabChangeListener, FinishListener, EvveVikExceptionListener
{
	private View					lastUpdateModule;
	private TableLayout				usdContentTable;
	private TableLayout				hkdContentTable;
	/**
	 * Index 0 is the pressed background for the selected tab and index 1 the normal one for the
	 * others; filled in initViews.
	 */
	private Drawable[]				tabBackgrounds;
	private RadioGroup				subMenuGroup;
	private Button					disclaimerButton;
	private CustomSubMenu			subMenu;
	@SuppressWarnings("deprecation")
	private TabHost					tabHost, mainTabHost;
	private TabViews				parentTab;
	/**
	 * Read from the "LANG" preference in onResume; onReceiveFX maps 0 to English, 1 to simplified
	 * Chinese, 2 to traditional Chinese, 3 to Japanese and any other value to English.
	 */
	private int						language;
	/**
	 * One dialog is shared by all requests: startFXRequest shows it, and a reply, an error or
	 * onPause dismisses it.
	 */
	private ProgressDialog			progressDialog;
	private FXRequestTask			fxRequestTask;
	private Thread					fxRequestThread;

	public StreamingFXPageActivity()
	{
		// The same id 106 is used with the Navigator in onResume and onPause.
		super((short) 106);
	}

	/**
	 * Gives every tab the normal background and a white title, then the current tab the pressed
	 * background and a black title. Needs tabBackgrounds filled and at least one tab added.
	 */
	@SuppressWarnings("deprecation")
	private void updateTabHighlight(TabHost i_tabHost)
	{
		for (int i = 0; i < i_tabHost.getTabWidget().getChildCount(); i++)
		{
			i_tabHost.getTabWidget().getChildAt(i).setBackgroundDrawable(tabBackgrounds[1]);
			((TextView) i_tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.WHITE);
		}
		i_tabHost.getTabWidget().getChildAt(i_tabHost.getCurrentTab()).setBackgroundDrawable(tabBackgrounds[0]);
		((TextView) i_tabHost.getTabWidget().getChildAt(i_tabHost.getCurrentTab()).findViewById(android.R.id.title)).setTextColor(Color.BLACK);
	}

	/**
	 * Each call builds new handlers bound to this activity, so the task's results come back
	 * through onReceiveFX or onReceiveEvveVikException.
	 */
	private void startFXRequest(String i_currency)
	{
		FXHandler handler = new FXHandler(this);
		EvveVikExceptionHandler exceptionHandler = new EvveVikExceptionHandler(this);

		fxRequestTask = new FXRequestTask(i_currency, handler, exceptionHandler);
		fxRequestThread = new Thread(fxRequestTask);
		fxRequestThread.start();

		if (progressDialog == null)
		{
			progressDialog = new ProgressDialog(this.getParent());
		}
		// Dismissing first leaves a single loading dialog on screen when one request replaces
		// another. The dialog is shown on the parent activity and can be cancelled by the user.
		if (progressDialog.isShowing())
			progressDialog.dismiss();
		progressDialog = ProgressDialog.show(this.getParent(), null, getText(R.string.general_loading_dialog_label), true, true);
	}

	/**
	 * Does nothing when no request has started or it was already stopped.
	 */
	private void stopFXRequest()
	{
		if (fxRequestTask != null)
		{
			fxRequestTask.cancel();
			fxRequestTask = null;
		}
		if (fxRequestThread != null)
		{
			fxRequestThread = null;
		}
	}

	@Override
	protected final void initViews()
	{
		View subMenuView = this.findViewById(R.id.streaming_fx_page_market_information_sub_menu_module);
		subMenu = new CustomSubMenu(this, subMenuView);

		tabBackgrounds = new Drawable[2];
		tabBackgrounds[0] = this.getResources().getDrawable(R.drawable.background_tab_widget_pressed);
		tabBackgrounds[1] = this.getResources().getDrawable(R.drawable.background_tab_widget);

		mainTabHost = (TabHost) this.findViewById(R.id.streaming_fx_page_main_tab_host);
		mainTabHost.setup();

		if (mainTabHost != null)
		{
			// Tabs are built only when the widget is empty, so a repeated call adds no duplicates.
			// The "usd" and "hkd" tags are what onReceiveFX, onTabChanged and onPause compare
			// against.
			if (mainTabHost.getTabWidget().getChildCount() == 0)
			{
				TabSpec usdTab = mainTabHost.newTabSpec("usd");
				usdTab.setContent(R.id.streaming_fx_page_usd_module);
				usdTab.setIndicator(this.getResources().getText(R.string.streamer_fx_table_tab_usd_label));
				mainTabHost.addTab(usdTab);

				TabSpec hkdTab = mainTabHost.newTabSpec("hkd");
				hkdTab.setContent(R.id.streaming_fx_page_hkd_module);
				hkdTab.setIndicator(this.getResources().getText(R.string.streamer_fx_table_tab_hkd_label));
				mainTabHost.addTab(hkdTab);

				for (int i = 0; i < mainTabHost.getTabWidget().getChildCount(); i++)
				{
					mainTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = DimensionUtils.dpToPx(this, 30);
				}

				updateTabHighlight(mainTabHost);
				// The listener is attached after the tabs are added, so selecting the first tab
				// while building does not start a request through onTabChanged.
				mainTabHost.setOnTabChangedListener(this);
			}
		}

		hkdContentTable = (TableLayout) this.findViewById(R.id.streaming_fx_page_hkd_content_table_layout);
		usdContentTable = (TableLayout) this.findViewById(R.id.streaming_fx_page_usd_content_table_layout);

		// Clicking the last-update area opens the disclaimer dialog in onClick.
		lastUpdateModule = (View) this.findViewById(R.id.streaming_fx_page_last_update_module);
		lastUpdateModule.setOnClickListener(this);
	}

	/**
	 * Relies on parentTab having been set by refreshContent; clears the header and rebuilds the
	 * tab bar buttons with this activity as listener.
	 */
	@Override
	protected final void loadContent()
	{
		View headerView = parentTab.getHeaderView();
		((RelativeLayout) headerView).removeAllViewsInLayout();
		TabBarButtons.getInstance().buildTabLayout(this, headerView, (short) 23, this);
	}

	@Override
	protected final void refreshContent()
	{
		// parentTab and tabHost come from the "parent_tab" extra; loadContent, onClick and
		// onCheckedChanged all use them.
		parentTab = (TabViews) getIntent().getSerializableExtra("parent_tab");
		tabHost = parentTab.getTabActivity().getTabHost();

		// Show this page based on the available packages
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
			parentTab.getContentView().setVisibility(View.VISIBLE);
		else if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I"))
		{
			parentTab.getContentView().setVisibility(View.VISIBLE);
		}
		else
		{
			parentTab.getContentView().setVisibility(View.GONE);
		}

	}

	/**
	 * Re-applies every label from resources so a language change shows on resume. Assumes child 0
	 * is the usd tab and child 1 the hkd tab, as initViews adds them.
	 */
	@Override
	protected final void updateTexts()
	{
		((TextView) mainTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).setText(R.string.streamer_fx_table_tab_usd_label);
		((TextView) mainTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title)).setText(R.string.streamer_fx_table_tab_hkd_label);

		((TextView) this.findViewById(R.id.streaming_fx_page_table_header_currency_label)).setText(R.string.streamer_fx_table_header_currency_label);
		((TextView) this.findViewById(R.id.streaming_fx_page_table_header_bid_label)).setText(R.string.streamer_fx_table_header_bid_label);
		((TextView) this.findViewById(R.id.streaming_fx_page_table_header_ask_label)).setText(R.string.streamer_fx_table_header_ask_label);

		((TextView) this.findViewById(R.id.streaming_fx_page_last_update_module_data_provider_label)).setText(R.string.delay_data_provider_label);
		((TextView) this.findViewById(R.id.streaming_fx_page_last_update_label)).setText(R.string.last_update_label);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		// Only the sub-menu group is handled. The checked id is saved on the parent's intent under
		// "mkt_info_sub_menu_checked_index" before the tab bar button is clicked.
		if (group == subMenuGroup)
		{
			this.getParent().getIntent().putExtra("mkt_info_sub_menu_checked_index", checkedId);
			parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 5)).performClick();
			if (!ListPartitions.containsInFirst((short) 5))
				tabHost.setCurrentTabByTag("streaming_market_information");
		}
	}

	@Override
	public void onClick(View view)
	{
		if (view.getId() == 102)
		{
			if (ListPartitions.containsInSecond((short) 7))
			{
				parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.splitIndex - 1).performClick();
			}
		}
		else if (view == disclaimerButton || view == lastUpdateModule)
		{
			// The dialog uses the context stored under "STREAMER_TAB_ACTIVITY_CONTEXT". Nothing is
			// shown when that is absent, and a failure while creating or showing it is only
			// printed.
			Context context = (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT");
			if (context != null)
			{
				try
				{
					EvveVikDisclaimerDialog dialog = (EvveVikDisclaimerDialog) DialogFactory.getInstance().<EvveVikDisclaimerDialog> createDialog(context,
							(byte) 2, EvveVikDisclaimerDialog.class);
					dialog.show();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The layout is set before super.onCreate, so the views exist if the base class looks them
		// up during its own onCreate.
		this.setContentView(R.layout.streamer_fx_page_main_layout);

		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy()
	{

		super.onDestroy();
		// After the base cleanup, the app's own process gets a quit and then a kill signal.
		// Destroying this page therefore ends the whole process, including any request thread.
		android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_QUIT);
		android.os.Process.sendSignal(android.os.Process.myPid(), android.os.Process.SIGNAL_KILL);
	}

	@Override
	public void onPause()
	{
		Navigator.getInstance().unregister((short) 106);

		// If "hkd" was selected, this fires onTabChanged, which starts a USD request and shows the
		// dialog. The dismiss and stop below run afterwards, so that request is cancelled too.
		if (mainTabHost != null)
			mainTabHost.setCurrentTabByTag("usd");

		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();

		this.stopFXRequest();

		super.onPause();
	}

	/**
	 * Rows go into the table of the tab selected at arrival time, after its old rows are cleared.
	 * A null or empty row list leaves the table unchanged but still updates the last-update text.
	 * A null packet only closes the dialog.
	 */
	public void onReceiveFX(Object i_object)
	{
		FXDataPacket data = (FXDataPacket) i_object;

		if (data != null)
		{
			ArrayList<FXRow> rows = data.getRows();
			if (rows != null)
			{
				if (!rows.isEmpty())
				{
					if ("hkd".equalsIgnoreCase(mainTabHost.getCurrentTabTag()))
					{
						if (hkdContentTable != null)
							hkdContentTable.removeAllViews();
					}
					else if ("usd".equalsIgnoreCase(mainTabHost.getCurrentTabTag()))
					{
						if (usdContentTable != null)
							usdContentTable.removeAllViews();
					}

					int iCounter = 0;
					for (FXRow row : rows)
					{
						View contentRow = ((LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(
								R.layout.streaming_fx_page_table_content_row_layout, null);
						// Rows alternate starting with dark: indices 0, 1, 2 get dark, light,
						// dark.
						if (iCounter % 2 != 0)
						{
							contentRow.setBackgroundResource(R.drawable.background_fx_row_light);
						}
						else
						{
							contentRow.setBackgroundResource(R.drawable.background_fx_row_dark);
						}
						TextView currency = ((TextView) contentRow.findViewById(R.id.streaming_fx_page_table_currency));
						// Currency name in the language saved under "LANG"
						switch (language)
						{
							case 0:
								currency.setText(row.getEnglishName());
								break;
							case 1:
								currency.setText(row.getSimplifiedChineseName());
								break;
							case 2:
								currency.setText(row.getTraditionalChineseName());
								break;
							case 3:
								currency.setText(row.getJapaneseName());
								break;
							default:
								currency.setText(row.getEnglishName());
						}

						((TextView) contentRow.findViewById(R.id.streaming_fx_page_table_bid_price)).setText(row.getBidPrice());
						((TextView) contentRow.findViewById(R.id.streaming_fx_page_table_ask_price)).setText(row.getAskPrice());

						if ("hkd".equalsIgnoreCase(mainTabHost.getCurrentTabTag()))
						{
							hkdContentTable.addView(contentRow);
						}
						else if ("usd".equalsIgnoreCase(mainTabHost.getCurrentTabTag()))
						{
							usdContentTable.addView(contentRow);
						}

						iCounter++;
					}
				}
			}

			((TextView) this.findViewById(R.id.streaming_fx_page_last_update)).setText(data.getLastUpdate());
		}

		// Runs for every reply, including a null packet.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}

	@Override
	public void onReceiveFinishSignal()
	{
		this.finish();
	}

	/**
	 * Any reported error closes the loading dialog and leaves the tables with their previous rows.
	 * The cast assumes an ErrorCodeException is passed.
	 */
	@Override
	public void onReceiveEvveVikException(Object i_exception)
	{

		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();

		ErrorCodeException exception = (ErrorCodeException) i_exception;
		switch (exception.getCode())
		{
			case 10001:
				if (progressDialog != null && !progressDialog.isShowing())
					progressDialog.dismiss();
		}
	}

	@Override
	public void onResume()
	{
		Navigator.getInstance().register((short) 106, this);

		this.updateTexts();

		// Read before the request starts, so the reply's currency names use the current language.
		language = PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0);

		if (subMenuGroup != null)
		{
			if (subMenuGroup.getChildCount() > 0)
			{
				// The listener is detached while clearing, so the clear does not reach
				// onCheckedChanged and navigate away.
				subMenuGroup.setOnCheckedChangeListener(null);
				subMenuGroup.clearCheck();
				subMenuGroup.setOnCheckedChangeListener(this);
			}
		}

		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_FX"))
			this.startFXRequest("USD");

		super.onResume();
	}

	@Override
	public void onStart()
	{
		super.onStart();

		// The sub-menu is regenerated on every start, and its listener is reattached; onResume
		// then clears its selection.
		Short[] subMenuString = new Short[] { 28, 29, 30, 32 };
		subMenuGroup = subMenu.generateSubMenu(subMenuString);
		subMenuGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	/**
	 * Each switch cancels the current task before starting one for the new tab. For example,
	 * moving from usd to hkd cancels the USD task and requests "HKD" with a fresh loading dialog.
	 */
	@Override
	public void onTabChanged(String tabId)
	{
		if (mainTabHost != null)
		{
			updateTabHighlight(mainTabHost);

			this.stopFXRequest();

			if ("hkd".equalsIgnoreCase(mainTabHost.getCurrentTabTag()))
			{
				this.startFXRequest("HKD");
			}
			else if ("usd".equalsIgnoreCase(mainTabHost.getCurrentTabTag()))
			{
				this.startFXRequest("USD");
			}
		}
	}

}

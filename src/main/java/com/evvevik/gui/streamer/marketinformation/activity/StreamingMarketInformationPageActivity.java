/*
 * Hosts four market information screens (Indices, Top Rank, Sector, A+H) as intent-based tabs and
 * switches between them with a radio-button sub menu. onCreate sets the layout and runs
 * refreshData before super.onCreate, so the parent TabViews read from the intent is already set
 * when initViews hands it to every tab in a bundle. The checked sub menu id is kept in the parent
 * activity's intent and re-applied in onResume. A touch on a sub menu button sets a flag in that
 * intent, which onTabChanged reads and then clears.
 */
package com.evvevik.gui.streamer.marketinformation.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.gui.activity.MTActivityGroup;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.dialog2.DialogFactory;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.helpers.RadioGroups;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.view.CustomSubMenu;
import com.evvevik.siuon.activity.R;

public class StreamingMarketInformationPageActivity extends MTActivityGroup implements View.OnClickListener, View.OnTouchListener,
		RadioGroup.OnCheckedChangeListener, TabHost.OnTabChangeListener, FinishListener {

	private Button backButton, disclaimerButton;

	private TabViews parentTab;
	private TabHost mainTabHost, parentTabHost;
	private View contentView;
	private View subMenuModule;
	private RadioGroup  subMenuGroup;
	private CustomSubMenu subMenu;

	/**
	 * Holds the checked radio button's view id, such as 5002, not a position; onTabChanged turns
	 * it into a child position with RadioGroups.findChildIndex.
	 */
	private int checkedIndex;

	/**
	 * Id of the last selection other than top rank; it starts at 5001 and is saved as the previous
	 * selection when top rank is chosen.
	 */
	private int currentSubMenuId;

	public  StreamingMarketInformationPageActivity() {
		// The same short id is used to register with Navigator in onResume and to unregister in
		// onPause.
		super((short) 104);
	}

	@Override
	protected final void initViews() {

		currentSubMenuId = 5001;
		checkedIndex = 0;

		subMenuModule = findViewById(R.id.streaming_market_information_page_mkt_info_sub_menu_module);
		subMenu = new CustomSubMenu(this, subMenuModule);

		mainTabHost = (TabHost) findViewById(R.id.streaming_market_information_page_main_tab_host);
		// Intent-based tab content needs the local activity manager passed to setup before any tab
		// is added.
		mainTabHost.setup(this.getLocalActivityManager());

		// The child-count check keeps the four tabs from being added a second time.
		if (mainTabHost != null && mainTabHost.getTabWidget().getChildCount() == 0) {

			Bundle bundle = new Bundle();
			bundle.putSerializable("parent_tab", parentTab);

			TabHost.TabSpec indices = mainTabHost.newTabSpec("indices");
			indices.setContent(Navigator.getInstance().createIntent(this, (short) 111).putExtras(bundle));
			indices.setIndicator("Indices");
			mainTabHost.addTab(indices);

			TabHost.TabSpec topRank = mainTabHost.newTabSpec("top_rank");
			topRank.setContent(Navigator.getInstance().createIntent(this, (short) 110).putExtras(bundle));
			topRank.setIndicator("Top Rank");
			mainTabHost.addTab(topRank);

			TabHost.TabSpec sector = mainTabHost.newTabSpec("sector");
			sector.setContent(Navigator.getInstance().createIntent(this, (short) 112).putExtras(bundle));
			sector.setIndicator("Sector");
			mainTabHost.addTab(sector);

			TabHost.TabSpec ah = mainTabHost.newTabSpec("ah");
			ah.setContent(Navigator.getInstance().createIntent(this, (short) 113).putExtras(bundle));
			ah.setIndicator("A+H");
			mainTabHost.addTab(ah);
			
			// The listener is set after addTab has already selected the first tab, so that first
			// selection never reaches onTabChanged.
			mainTabHost.setOnTabChangedListener(this);
		}
	}

	@Override
	protected final void loadData() {

		contentView = parentTab.getHeaderView();
		((RelativeLayout) contentView).removeAllViewsInLayout();

		contentView = TabBarButtons.getInstance().buildTabLayout(this, contentView, (short) 14, this);
		backButton = (Button) contentView.findViewById(102);
	}

	@Override
	protected final void refreshData() {

		parentTab = (TabViews) getIntent().getSerializableExtra("parent_tab");
		parentTabHost = parentTab.getTabActivity().getTabHost();

		// The parent content view stays visible if either package name is present and is hidden
		// only when both are missing.
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")) {
			parentTab.getContentView().setVisibility(View.VISIBLE);
		} else if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I")){
			parentTab.getContentView().setVisibility(View.VISIBLE);
		} else {
			parentTab.getContentView().setVisibility(View.GONE);
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkId) {

		if (group == subMenuGroup) {
			
			// The id is stored on the parent's intent, which outlives this activity's pause, so
			// onResume can restore the selection.
			getParent().getIntent().putExtra("mkt_info_sub_menu_checked_index", checkId);
			checkedIndex = checkId;

			subMenuModule.setVisibility(View.VISIBLE);

			// Recolours the buttons: the previous selection and the top rank button turn white,
			// then the new one turns cyan. For example, going from 5002 to 5003 whitens 5002,
			// whitens 5003 and then makes 5003 cyan.
			if (subMenuGroup != null) {
				if (currentSubMenuId != 5003) {
					((RadioButton)subMenuGroup.findViewById(currentSubMenuId)).setTextColor(Color.parseColor("#FFFFFF"));
				}
				View topRankButton = subMenuGroup.findViewById(5003);
				if (topRankButton != null) {
					((RadioButton) topRankButton).setTextColor(Color.parseColor("#FFFFFF"));
				}
				((RadioButton)subMenuGroup.findViewById(checkId)).setTextColor(Color.parseColor("#03D0F8"));
			}

			switch(checkId) {
			case 5001: // indices
				mainTabHost.setCurrentTabByTag("indices");
				currentSubMenuId = checkId;
				break;
			case 5003: // top rank: hides the sub menu and remembers the previous selection
				if (currentSubMenuId == 5001) {
					// When the previous selection is the indices id, the first button's id is
					// stored instead. currentSubMenuId itself never becomes 5003.
					currentSubMenuId = subMenuGroup.getChildAt(0).getId();
				}
				getIntent().putExtra("sub_menu_previous_selected", currentSubMenuId);
				subMenuModule.setVisibility(View.GONE);
				mainTabHost.setCurrentTabByTag("top_rank");
				break;
			case 5002: // sector
				mainTabHost.setCurrentTabByTag("sector");
				currentSubMenuId = checkId;
				break;
			case 5005: // A+H
				mainTabHost.setCurrentTabByTag("ah");
				currentSubMenuId = checkId;
				break;
			// This id only records the selection; no tab is switched.
			case 5004:
				currentSubMenuId = checkId;
				break;
			default:
				break;
			}
		}

	}



	@Override
	public void onClick(View v) {

		if (v == backButton) {
			// On the top rank tab the back button does nothing; on any other tab it moves focus to
			// entry 5 of the parent's custom tab bar.
			if (!"top_rank".equalsIgnoreCase(mainTabHost.getCurrentTabTag())) {
				parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 5)).requestFocus();
			}
		} else if (v == disclaimerButton) {
			Context context = (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT");
			
			// The dialog needs the context saved under this key. Without it nothing is shown, and
			// creation errors are only printed.
			if(context != null) {
				try {
					((EvveVikDisclaimerDialog) DialogFactory.getInstance().createDialog(context, (byte) 2, EvveVikDisclaimerDialog.class)).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.streamer_market_information_page_main_layout);

		// Must run before super.onCreate so parentTab and parentTabHost are set before anything
		// uses them.
		refreshData();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// Destroying this activity also ends the whole app process, first with the quit signal and
		// then with the kill signal.
		Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT);
		Process.sendSignal(Process.myPid(), Process.SIGNAL_KILL);
	}

	@Override
	public void onPause() {

		Navigator.getInstance().unregister((short) 104);
		super.onPause();
	}

	@Override
	public void onReceiveFinishSignal() {
		finish();
	}

	@Override
	public void onResume() {
		Short[] items = {(short) 28, (short) 29, (short) 30, (short) 32};
		
		// The sub menu is rebuilt on every resume from four item ids, so the check and touch
		// listeners have to be attached again each time.
		subMenuGroup = subMenu.generateSubMenu(items);
		subMenuGroup.setOnCheckedChangeListener(this);

		for (int i = 0; i < subMenuGroup.getChildCount(); i++) {
			subMenuGroup.getChildAt(i).setOnTouchListener(this);
		}

		//Intercepting the signal event.
		Navigator.getInstance().register((short) 104, this);
		if (subMenuGroup != null) {
			
			// A value of -1 means no id has been saved yet. A saved 5002 is found by position,
			// clicked (which fires onCheckedChanged) and coloured cyan.
			int subMenuInputId = getParent().getIntent().getIntExtra("mkt_info_sub_menu_checked_index", -1);
			
			if (subMenuInputId != -1) {
				checkedIndex = subMenuInputId;
				// A saved top-rank id (5003) is not looked up; the first button is clicked instead.
				if(subMenuInputId != 5003) {
					int subMenuIndex = RadioGroups.findChildIndex(subMenuGroup, subMenuInputId);
					RadioButton rb = (RadioButton)subMenuGroup.getChildAt(subMenuIndex);
					rb.performClick();
					rb.setTextColor(Color.parseColor("#03D0F8"));
				} else {
					RadioButton rb = (RadioButton)subMenuGroup.getChildAt(0);
					rb.performClick();
					rb.setTextColor(Color.parseColor("#03D0F8"));
				}
			}

		}
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onTabChanged(String tabId) {
		
		// When entry 5 is not in the second partition, focus is moved to that entry first. Only if
		// that focus change puts it into the second partition are the parent tab and the saved
		// button restored.
		if(!ListPartitions.containsInSecond((short) 5)) {
			
			parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 5)).requestFocus();
			
			if (ListPartitions.containsInSecond((short) 5)) {
				parentTabHost.setCurrentTabByTag("streaming_market_information");
				subMenuGroup.getChildAt(RadioGroups.findChildIndex(subMenuGroup, checkedIndex)).performClick();
			}
		} else {
			final Intent activityIntent = this.getParent().getIntent();
			int isResumeByInternalActivity = activityIntent.getIntExtra("is_resume_by_internal_module_flag", 0);
			
			// A flag of 1 means a sub menu button was touched (set in onTouch), so the parent bar
			// entry gets focus again.
			if(isResumeByInternalActivity == 1) {
				parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 5)).requestFocus();
			}
			
			if (ListPartitions.containsInSecond((short) 5)) {
				subMenuGroup.getChildAt(RadioGroups.findChildIndex(subMenuGroup, checkedIndex)).performClick();
				parentTabHost.setCurrentTabByTag("streaming_market_information");
			}
			
			// The flag is reset so the next tab change is treated as not coming from a touch.
			activityIntent.putExtra("is_resume_by_internal_module_flag", 0);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		final Intent activityIntent = this.getParent().getIntent();
		
		activityIntent.putExtra("is_resume_by_internal_module_flag", 1);
		
		// Returning false leaves the touch unconsumed, so the radio button still receives its
		// normal click.
		return false;
	}
}

/*
 * Shows a top-rank table in a WebView, chosen by a sector and a category picked from two radio
 * sub-menus. onResume builds both menus and clicks their first entries. Each check change lands in
 * onCheckedChanged, which records the code in a static field. Once both codes are set and
 * MT_TOP_RANK is entitled, it loads the TopRank URL. A static ProgressDialog is shown before each
 * load and dismissed by PictureDismissListener on the next rendered picture, or in onPause. Page
 * script calls back through WebCallBridge into setStockCodeFromWeb and showDisclaimer, which post
 * work to the handler made in initViews.
 */
package com.evvevik.gui.streamer.toprank.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.gui.streamer.quote.activity.NoDataWebViewClient;
import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.ConfirmQuitDialog;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.view.CustomSubMenu;
import com.evvevik.gui.helpers.WebCallBridge;
import com.evvevik.gui.listener.WebCallListener;
import com.evvevik.siuon.activity.R;

public class StreamingTopRankPageActivity extends MTActivity implements
		View.OnClickListener, View.OnLongClickListener, RadioGroup.OnCheckedChangeListener, FinishListener, WebCallListener {

	/**
	 * Shared with PictureDismissListener, which dismisses and nulls it. onPause dismisses it but
	 * keeps the reference, so every user checks both null and isShowing.
	 */
	static ProgressDialog progressDialog = null;

	/**
	 * tabHost and parentTab are package-private because TabSwitchRunnable reads them; both are
	 * assigned only in refreshContent.
	 */
	TabHost tabHost;
	TabViews parentTab;

	Button expandButton;
	private Button showAllButton;
	private CustomSubMenu sectorSubMenu;
	private CustomSubMenu categorySubMenu;
	private RadioGroup sectorGroup;
	private RadioGroup categoryGroup;
	private WebView webView;
	private Handler handler;

	/**
	 * Static, so the last chosen sector and category outlive this activity instance; a load needs
	 * both non-null.
	 */
	private static String sectorCode = null;
	private static String categoryCode = null;
	

	/**
	 * 110 is also the key this activity registers under with Navigator in onResume and removes in
	 * onPause.
	 */
	public StreamingTopRankPageActivity() {
		super((short) 110);
	}
	
	/**
	 * If the current dialog is still showing, nothing happens. Otherwise ProgressDialog.show
	 * creates and shows a fresh cancelable, indeterminate dialog on the parent activity and
	 * replaces the reference.
	 */
	private void showLoadingDialog() {
		if (progressDialog == null)
         	progressDialog = new ProgressDialog(getParent());
		if (!progressDialog.isShowing()) {   		
			progressDialog = ProgressDialog.show(getParent(), null,
					getText(R.string.general_loading_dialog_label), true, true);
			
		}

	}

	@Override
	protected final void initViews() {
		View sectorSubMenuView = findViewById(R.id.streaming_top_rank_page_sector_sub_menu_module);
		sectorSubMenu = new CustomSubMenu(this, sectorSubMenuView);

		View categorySubMenuView = findViewById(R.id.streaming_top_rank_page_category_sub_menu_module);
		categorySubMenu = new CustomSubMenu(this, categorySubMenuView);
		webView = (WebView) findViewById(R.id.streaming_top_rank_page_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// setStockCodeFromWeb and showDisclaimer are invoked by page script off the UI thread, so
		// they post their work to handler. Script reaches only those two, through WebCallBridge.
		webView.addJavascriptInterface(new WebCallBridge(this), "Android");
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setOnLongClickListener(this);
		webView.setWebViewClient(new NoDataWebViewClient(this));
		webView.setPictureListener(new PictureDismissListener(this));

		// Handler() binds to the thread running initViews, so runnables posted by the bridge
		// methods run there.
		handler = new Handler();

	}

	/**
	 * Rebuilds the parent tab's header. It clears it, asks TabBarButtons for this page's buttons
	 * with this activity as click listener, sets the title, and keeps the two buttons that onClick
	 * and onCheckedChanged use. parentTab must already be set by refreshContent.
	 */
	@Override
	protected final void loadContent() {
		RelativeLayout tabLayout = (RelativeLayout) parentTab.getHeaderView();
		tabLayout.removeAllViewsInLayout();

		View customLayout = TabBarButtons.getInstance().buildTabLayout(this,
				tabLayout, (short) 20, this);

		TextView title = (TextView) customLayout.findViewById(100);
		title.setText(getResources().getText(R.string.top_rank_module_name));

		showAllButton = (Button) customLayout.findViewById(106);
		expandButton = (Button) customLayout.findViewById(107); 

	}

	@Override
	protected final void refreshContent() {
		// parentTab comes from the launching intent; its uses in loadContent, onClick and
		// TabSwitchRunnable all depend on this assignment.
		parentTab = (TabViews) getIntent().getSerializableExtra("parent_tab");

		tabHost = parentTab.getTabActivity().getTabHost();

		// The content view is visible with either MT_TELETEXT or MT_SNAPSHOT_I and hidden
		// otherwise.
		if (DiscountPackageRegistry.getInstance().getPackageNames()
				.contains("MT_TELETEXT"))
			parentTab.getContentView().setVisibility(View.VISIBLE);
		else if (DiscountPackageRegistry.getInstance().getPackageNames()
				.contains("MT_SNAPSHOT_I"))
			parentTab.getContentView().setVisibility(View.VISIBLE);
		else
			parentTab.getContentView().setVisibility(View.GONE);
	}

	@Override
	protected final void updateTexts() { }

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Both groups share this listener; only the group that changed updates its code. An
		// unknown id clears the code, which stops any load until a known id is checked.
		if (group == sectorGroup) {
			switch (checkedId) {
			case 7001:
				sectorCode = "S";
				break;
			case 7002:
				sectorCode = "C";
				break;
			case 7003:
				sectorCode = "W";
				break;
			case 7004:
				sectorCode = "R";
				break;
			case 7005:
				sectorCode = "H";
				break;
			case 7006:
				sectorCode = "G";
				break;
			default:
				sectorCode = null;
			}
		} else if (group == categoryGroup) {
			// Show All is made visible on every category change and hidden again only for the two
			// 52-week categories.
			if (showAllButton != null)
				showAllButton.setVisibility(View.VISIBLE);

			switch (checkedId) {
			case 8001: // Gainers
				categoryCode = "GAIN";
				break;
			case 8002: // Losers
				categoryCode = "LOSS";
				break;
			case 8003: // %Gainers
				categoryCode = "PGAIN";
				break;
			case 8004: // %Losers
				categoryCode = "PLOSS";
				break;
			case 8005: // Trade Vol
				categoryCode = "VOLUME";
				break;
			case 8006: // Turnover
				categoryCode = "TURNOVER";
				break;
			case 8007: // 52wks High
				categoryCode = "52HIGH";
				showAllButton.setVisibility(View.GONE);
				break;
			case 8008: // 52wks Low
				categoryCode = "52LOW";
				showAllButton.setVisibility(View.GONE);
				break;
			default:
				categoryCode = null;
			}
		}

		// Loads only when both codes are set and MT_TOP_RANK is entitled. For example, sector S
		// with category GAIN gives
		// TopRank?sector=S&category=GAIN&b=..&u=..&tgt=..&a=..&realtime=..&platform=Android&rate=10
		// after the path from AppConfig.
		if (sectorCode != null && categoryCode != null && 
			DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TOP_RANK")) {
			showLoadingDialog();
						
			StringBuilder url = new StringBuilder("https://feed.example/mobile/1_0");
			url.append(AppConfig.path).append("/").append(AppConfig.defaultLanguage).append("/Quote/");
			url.append("TopRank?");
			url.append("sector").append("=").append(sectorCode).append("&");
			url.append("category").append("=").append(categoryCode).append("&");
			url.append("b").append("=").append(AccountInfo.getInstance().getBrokerId()).append("&");
			// Only the user id is percent-encoded; the other values are appended as returned.
			url.append("u").append("=").append(Uri.encode(AccountInfo.getInstance().getUserId())).append("&");
			url.append("tgt").append("=").append(AccountInfo.getInstance().getTicket()).append("&");
			url.append("a").append("=").append(AccountInfo.getInstance().getAccountId()).append("&");
			// realtime is 0 for MT_SNAPSHOT_I and 1 otherwise.
			if (DiscountPackageRegistry.getInstance().getPackageNames()
					.contains("MT_SNAPSHOT_I")) {
				url.append("realtime").append("=").append("0").append("&");
			}
			else {
				url.append("realtime").append("=").append("1").append("&");
			}
			url.append("platform").append("=").append("Android").append("&");
			url.append("rate").append("=").append("10");
			webView.loadUrl(url.toString());
		}
	}

	@Override
	public void onClick(View v) {

		// Restores the sub-menu entry remembered in the parent's intent, 5001 when absent. It
		// focuses the tab at ListPartitions.indexOfId(5), clicks and highlights that entry, resets
		// 5003 to white and hides the pressed button.
		if (v.getId() == 102) {
			Intent i = getParent().getIntent();
			parentTab.getTabActivity().getCustomTabBar()
					.getChildAt(ListPartitions.indexOfId((short) 5))
					.requestFocus();
			int previousSelected = i.getIntExtra("sub_menu_previous_selected", 5001);
			getParent().findViewById(previousSelected).performClick();

			RadioButton selectSub = (RadioButton) getParent()
					.findViewById(previousSelected);
			selectSub.setTextColor(Color.parseColor("#03D0F8"));
			RadioButton selectTopRank = (RadioButton) getParent().findViewById(5003);
			selectTopRank.setTextColor(Color.parseColor("#FFFFFF"));
			v.setVisibility(View.GONE);
		} 
		else if (v.getId() == 106){
			// The page's showAll() script redraws the table, and the dialog is dismissed on the
			// next picture.
			showLoadingDialog();
			webView.loadUrl("javascript:showAll()");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so views found by id in initViews come from it.
		setContentView(R.layout.streamer_top_rank_page_main_layout);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Quit and then kill the whole process
		Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT);
		Process.sendSignal(Process.myPid(), Process.SIGNAL_KILL);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isKeyDownHandled = false;
		// Back is always reported as handled, even when the quit dialog cannot be built. Other
		// keys return false without reaching the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			try {
				// The dialog is built on the context stored under STREAMER_TAB_ACTIVITY_CONTEXT; a
				// failure here lands in the catch and is only printed.
				ConfirmQuitDialog cq = new ConfirmQuitDialog(
						(Context) ValueStore.getInstance().get(
								"STREAMER_TAB_ACTIVITY_CONTEXT"));
				cq.show();

			} catch (Exception e) {
				e.printStackTrace();
			}
			isKeyDownHandled = true;
		}

		return isKeyDownHandled;
	}

	@Override
	public boolean onLongClick(View v) {
		// Consuming the long press on the WebView stops its default long-press handling; other
		// views are left unhandled.
		return v == webView;
	}

	@Override
	public void onPause() {

		// Pairs with the register call in onResume, so Navigator holds this activity only while it
		// is resumed.
		Navigator.getInstance().unregister(Short.valueOf((short) 110));

		// The reference is kept, so showLoadingDialog later finds a non-showing dialog and
		// replaces it.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}

		super.onPause();

	}

	@Override
	public void onReceiveFinishSignal() {
		finish();
	}

	@Override
	public void onResume() {
		// Both groups are rebuilt on every resume. The listener is attached before clicking the
		// first child so the resulting check reaches onCheckedChanged. The sector click comes
		// first, so with categoryCode still null the load waits for the category click.
		Short[] initList = new Short[] { (short) 40, (short) 44, (short) 43,
				(short) 45, (short) 42, (short) 41 };

		sectorGroup = sectorSubMenu.generateSubMenu(initList);
		sectorGroup.setOnCheckedChangeListener(this);
		sectorGroup.getChildAt(0).performClick();

		initList = new Short[] { (short) 46, (short) 47, (short) 48,
				(short) 49, (short) 50, (short) 51, (short) 52,
				(short) 53 };

		categoryGroup = categorySubMenu.generateSubMenu(initList);
		categoryGroup.setOnCheckedChangeListener(this);
		categoryGroup.getChildAt(0).performClick();
		
		Navigator.getInstance().register(
				Short.valueOf((short) 110), this);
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

	public void relogin() {
	}

	public void setStockCodeFromWeb(String code) {
		// Storing happens on the calling thread; only the tab switch is deferred to the handler.
		ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", code);

		handler.post(new TabSwitchRunnable(this));
	}

	public void showDisclaimer() {
		

		handler.post(new DisclaimerRunnable(this));
	}
}

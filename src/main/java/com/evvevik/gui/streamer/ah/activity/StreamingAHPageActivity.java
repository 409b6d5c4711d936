/*
 * Hosts a JavaScript-enabled web view that shows the AH shares page and passes calls from the page
 * back into native code. The base class is expected to drive setup through initViews, loadContent
 * and refreshContent. onResume registers this screen with the navigator under id 113 and, for
 * holders of MT_AH_SHARES2, builds the page URL from account details and loads it behind a
 * progress dialog. The static progress dialog is shared with DismissDialogListener, which closes
 * it once the page draws, and with onPause. Web callbacks post runnables to the handler rather
 * than touching views directly.
 */
package com.evvevik.gui.streamer.ah.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.gui.streamer.quote.activity.NoDataWebViewClient;
import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.ConfirmQuitDialog;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.helpers.WebCallBridge;
import com.evvevik.gui.listener.WebCallListener;
import com.evvevik.siuon.activity.R;

import java.io.Serializable;

public class StreamingAHPageActivity extends MTActivity implements View.OnClickListener, View.OnLongClickListener, FinishListener, WebCallListener {
	
	private WebView webView;
	
	TabViews parentTab;
	TabHost tabHost;
	
	/**
	 * Static so DismissDialogListener and every instance see the same dialog; null means none has
	 * been created or it was already dismissed by the listener.
	 */
	static ProgressDialog progressDialog;
	Button actionButton;
	private Handler handler;

	/**
	 * Dismisses any dialog still showing, then shows a new indeterminate, cancelable loading
	 * dialog on the parent activity, because this screen is embedded in a tab host.
	 */
	private void showProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getParent());
		}
		progressDialog = ProgressDialog.show(getParent(), null, getText(R.string.general_loading_dialog_label), true, true);
	}
	
	public StreamingAHPageActivity() {
		// 113 is this screen's id, the same key that onResume and onPause use with the navigator.
		super((short) 113);
	}
	
	
	@Override
	protected final void initViews() {
		webView = (WebView) findViewById(R.id.streaming_ah_page_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// Page script reaches the bridge through the global name Android.
		webView.addJavascriptInterface(new WebCallBridge(this), "Android");
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setOnLongClickListener(this);
		
		webView.setWebViewClient(new NoDataWebViewClient(this));
		webView.setPictureListener(new DismissDialogListener(this));
		
		// Created during view setup, so runnables posted from web callbacks run on the thread that
		// set up the views.
		handler = new Handler();
	}
	
	@Override
	protected final void loadContent() {
		// Top Bar
		RelativeLayout headerLayout = (RelativeLayout) parentTab.getHeaderView();				
		headerLayout.removeAllViewsInLayout();				
		View headerView = (View) TabBarButtons.getInstance().buildTabLayout(this, headerLayout, (short) 21, this);
		((TextView) headerView.findViewById(100)).setText(getResources().getText(R.string.ah_module_name));
		actionButton = (Button) headerView.findViewById(107);
	}

	@Override
	protected final void refreshContent() {
        // parentTab and tabHost come only from the parent_tab extra, so QuoteTabRunnable and
        // onClick depend on this having run. Users with either package see the content view; all
        // others get it hidden.
        Serializable serializable = getIntent().getSerializableExtra("parent_tab");
		parentTab = (TabViews) serializable;
		tabHost = ((TabViews) serializable).getTabActivity().getTabHost();
		if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")) {			
			parentTab.getContentView().setVisibility(View.VISIBLE);
		} else if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I")) {			
			parentTab.getContentView().setVisibility(View.VISIBLE);
		}else {
			parentTab.getContentView().setVisibility(View.GONE);
		}
	}

	@Override
	protected final void updateTexts() {
	}
	
	
	@Override
	public void onClick(View v) {
		// Id 102 moves focus to a tab bar button; id 106 shows the loading dialog and asks the
		// page script to run showAll, whose redraw lets DismissDialogListener close the dialog.
		if (v.getId() == 102) {			
			View b = parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 5));
			b.requestFocus();
		} else if (v.getId() == 106) {
			showProgressDialog();
			webView.loadUrl("javascript:showAll()");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.streamer_ah_page_main_layout);
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT);
		Process.killProcess(Process.myPid());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean consume = false;
		// Back is always consumed, even when building the quit dialog throws; the dialog uses the
		// stored streamer tab context rather than this activity.
		if(keyCode == KeyEvent.KEYCODE_BACK){
				try {
					ConfirmQuitDialog cqd = new ConfirmQuitDialog((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"));
					cqd.show();
					} catch (Exception e) {e.printStackTrace();}
				consume = true;		
		}
		
		return consume;

	}

	@Override
	public boolean onLongClick(View v) {
		
		// Consuming long presses on the web view stops its default long-press handling.
		if (v == webView) {
			return true;
		}
		
		return false;
	}

	@Override
	public void onPause() {
		// Pairs with the register call in onResume, so the navigator holds this screen only while
		// it is in the foreground.
		Navigator.getInstance().unregister(Short.valueOf((short) 113));
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
		super.onPause();
	}
	

	@Override
	public void onReceiveFinishSignal() {
		this.finish();
	}

	@Override
	public void onResume() {
		Navigator.getInstance().register(Short.valueOf((short) 113), this);
		
		// webView is null until initViews runs; without MT_AH_SHARES2 no page is loaded and no
		// dialog is shown.
		if (webView != null) {
			if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_AH_SHARES2")) {
				showProgressDialog();

				StringBuilder url = new StringBuilder();
				url.append("https://xml.quotes.example/mobile/");
				url.append("1_0");
				url.append(AppConfig.path);
				url.append("/");
				url.append(AppConfig.defaultLanguage);
				url.append("/Quote/");
				url.append("AHShares");
				url.append("?");
				url.append("b");
				url.append("=");
				// String.valueOf runs before encoding, so a null account field is sent as the text
				// "null" rather than throwing.
				url.append(Uri.encode(String.valueOf(AccountInfo.getInstance().getAccountType())));
				url.append("&");
				url.append("u");
				url.append("=");
				url.append(Uri.encode(String.valueOf(AccountInfo.getInstance().getUserName())));
				url.append("&");
				url.append("tgt");
				url.append("=");
				url.append(Uri.encode(String.valueOf(AccountInfo.getInstance().getTarget())));
				url.append("&");
				url.append("a");
				url.append("=");
				url.append(Uri.encode(String.valueOf(AccountInfo.getInstance().getAccountNo())));
				url.append("&");
				url.append("realtime");
				url.append("=");
				// realtime is 0 for MT_SNAPSHOT_I holders and 1 for everyone else.
				url.append(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I") ? "0" : "1");
				url.append("&");
				url.append("platform");
				url.append("=");
				url.append("Android");
				url.append("&");
				url.append("rate");
				url.append("=");
				url.append("10");
				
				webView.loadUrl(url.toString());
			}
		}

		
		super.onResume();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	public void relogin() {
	}

	/**
	 * Stores the code under WEB_CALL_NATIVE_STOCK_CODE for the quote screen to read, then posts
	 * the tab switch to the handler.
	 */
	public void setStockCodeFromWeb(String stockCode) {
		ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", stockCode);
		handler.post(new QuoteTabRunnable(this));
	}
	
	public void showDisclaimer() {
		handler.post(new DisclaimerRunnable(this));
	}
}

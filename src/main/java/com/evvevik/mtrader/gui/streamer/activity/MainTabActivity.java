/*
 * Runs the streamer's main tab screen: it builds the tab host, keeps an index bar showing live
 * HSI, HSIF and HSCEI prices, and recovers after lost connections. onResume takes a widget id from
 * IdPool, registers this activity for connection, quote and reference-data callbacks under it, and
 * subscribes the indices once reference data is ready. Previous-close responses fill
 * previousClosePrices, which the quote callbacks use to colour and format the change fields.
 * onPause cancels the index quotes, removes every handler and releases the id. Socket-closed
 * callbacks go through reconnect, which allows three attempts before showing a no-network dialog.
 */
package com.evvevik.mtrader.gui.streamer.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SlidingDrawer;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.log.Logger;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTTabActivity;
import com.evvevik.gui.dialog2.NewsFilterPanel;
import com.evvevik.gui.dialog2.SelectionState;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.dialog.NoNetworkDetectedDialog;
import com.evvevik.gui.drawables.BackgroundDrawableCache;
import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.listener.NewsSourceListener;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.gui.model.ItemCollection;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.helpers.ActiveSource;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.helpers.NewsLoader;
import com.evvevik.gui.view.CustomTabWidget;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.protocol.listeners.DataResetListener;
import com.evvevik.protocol.listeners.LoginListener;
import com.evvevik.protocol.listeners.PreviousClosedListener;
import com.evvevik.protocol.listeners.StreamerStaticInfoListener;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.EventDispatcher;
import com.evvevik.cache2.IdPool;
import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.DataResetResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.model2.ExpandableItem;
import com.evvevik.session.SessionInfo;
import com.evvevik.siuon.activity.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance takes every callback kind it implements (quotes, previous closes, logins, data
 * resets, static info, finish, errors and news sources), and widgetId is the key it registers them
 * under.
 */
public class MainTabActivity extends MTTabActivity
implements View.OnClickListener, View.OnFocusChangeListener, TabHost.OnTabChangeListener, BasicQuoteListener, LoginListener, DataResetListener, PreviousClosedListener, StreamerStaticInfoListener, FinishListener, EvveVikExceptionListener, NewsSourceListener {
	
	private TabHost tabHost;
	private RadioGroup tabBar;
	
	private CustomTabWidget customTabWidget;
	
	private TextView hsiLabel, hsiNominal, hsiChange, hsiTurnover;
	private TextView hsifLabel, hsifNominal, hsifChange;
	private TextView hsceiLabel, hsceiNominal, hsceiChange;

	
	/**
	 * A value of -1 means no id is held. onResume acquires one only in that state, and onPause
	 * releases it and restores -1. Every subscribe and cancel request carries the current value.
	 */
	private byte widgetId = -1;
	
	/**
	 * Both are created in onResume on first use and then reused. reconnect starts a fresh Thread
	 * around reconnectRunnable on each attempt.
	 */
	private Runnable reconnectRunnable, retryRunnable;
	
	/**
	 * reconnecting stops a second attempt from starting while one is pending. retryCount counts
	 * attempts since the last successful login, and maxRetries caps it at 3.
	 */
	private boolean reconnecting = false;
	private short retryCount = 0;
	private final short maxRetries = 3;
	
	/**
	 * Set by reconnect before the thread starts: -1 for the first attempt and 1000 for each later
	 * one.
	 */
	long retryDelay = -1;
	
	/**
	 * Positions of the matching entries in the reference index list, found by subscribeHsif and
	 * subscribeIndices. They stay 0 until found. Being static, they are shared by every instance
	 * of the activity.
	 */
	private static int hsiId;
	private static int hsifId;
	private static int hsceiId;
		
	private byte languageId;
	private int languageIndex;
	
	/**
	 * Maps a stock code to its previous close. Readers cast the value to Float. Until a code's
	 * previous close has arrived, the lookup returns null, unboxing throws, and the caller's catch
	 * blanks the change view.
	 */
	private ConcurrentHashMap previousClosePrices = new ConcurrentHashMap();
	
	
	/**
	 * Each holds the text last shown in a field, so a background flash is applied only when the
	 * text changes. Starting at "" means the first non-empty value flashes.
	 */
	private String hsifLastText = "";
	private String hsiLastText = "";
	private String hsiTurnoverLastText = "";
	private String hsceiLastText = "";
	
	public MainTabActivity() {
		// The same id, 100, is registered with Navigator in onResume.
		super((short) 100);
	}
	
	/**
	 * Does nothing unless the futures connection is logged in and the user holds MT_INDEX_FUTURES.
	 * It takes the first index whose title contains "HSIF", records its position as hsifId, and
	 * requests the futures previous close and then the futures quote.
	 */
	private void subscribeHsif() {
		try 
		{
			if (ConnectionManager.getInstance().isFuturesLoggedIn() && DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_INDEX_FUTURES")) 
			{												
				ArrayList indices = ReferenceDataCache.getInstance().getIndices();
				if (indices != null && !indices.isEmpty()) 
				{
					Iterator iterator = indices.iterator();
					while (iterator.hasNext()) 
					{
						ExpandableItem item = (ExpandableItem) iterator.next();
						// A substring match, unlike the exact matches in subscribeIndices, so any
						// title containing HSIF qualifies. The break keeps it to the first match.
						if (item.getTitle().contains("HSIF")) 
						{
							hsifId = item.getPosition();
							
							final int stockCode = hsifId;
							
							// Each request has its own try, so a failed previous-close request
							// still lets the quote request go out.
							try 
							{
								SendMsgManager.getInstance().subscribeFuturesPreviousClose(widgetId, stockCode);
							} catch (ProtocolException e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								SendMsgManager.getInstance().subscribeFuturesQuote(widgetId, stockCode);
							} catch (ProtocolException e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							}
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void subscribePreviousClose(final int stockCode) {
		
		try {
			SendMsgManager.getInstance().subscribePreviousClose(widgetId, stockCode);
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the change from the previous close into changeView, coloured by sign. For example,
	 * nominal 20100 against a previous close of 20000 gives value 100 and percentage 100 / 20000 *
	 * 100 = 0.5. With displayPercentage the view shows both numbers as "value(percentage%)";
	 * without it, only "percentage%".
	 */
	private void updateChange(TextView changeView, int stockCode, float nominalPrice, boolean displayPercentage) {
		
		// Captured before any update, so the comparison at the end detects whether this call
		// changed the text.
		String lastText = changeView.getText().toString();
		
		try
		{
			float previousClosePrice = (Float) previousClosePrices.get(stockCode);
			float value = 0;
			float percentage = 0;
			
			
			// If either price is zero or negative, such as -1 for no data, value and percentage
			// stay 0 and the text is white. The same guard keeps the division below away from a
			// zero previous close.
			if (nominalPrice > 0 && previousClosePrice > 0) {
				value = nominalPrice - previousClosePrice;
			}
			if (nominalPrice > 0 && previousClosePrice > 0) {
				percentage = value / previousClosePrice * 100; 
			}
			
			if (displayPercentage) {
				changeView.setText(NumberFormatter.getInstance().formatFloatByType(44, value) 
						+ "(" + NumberFormatter.getInstance().formatFloatByType(45, percentage) + "%)");
			} 
			else
			{
				changeView.setText(NumberFormatter.getInstance().formatFloatByType(45, percentage) + "%");
			}
			
			// The colour strings are static and onResume may swap them: with theme style 3,
			// colorGreen holds red, so a rise is shown in red.
			if (value > 0) {
				changeView.setTextColor(Color.parseColor(ColorConstants.colorGreen));
			} 
			else if (value < 0) 
			{
				changeView.setTextColor(Color.parseColor(ColorConstants.colorRed));
			} 
			else
			{
				changeView.setTextColor(Color.parseColor(ColorConstants.colorWhite));
			}
		} 
		catch (Exception e) 
		{
			// A blank differs from any earlier text, so a failure flashes the field unless it was
			// already blank.
			changeView.setText("");
			e.printStackTrace();
		}
		
		// Compared case-insensitively with the text held before this call, not with a stored last
		// value as the nominal fields are.
		if (!lastText.equalsIgnoreCase(changeView.getText().toString())) 
		{			
			BackgroundDrawableCache.getInstance().applyBackground(this, changeView, 0, false);
		}
	}
	
	/**
	 * Needs only the standard login. It uses exact title matches and has no break, so it scans the
	 * whole list. If a title appears twice, both positions are subscribed and the later one is
	 * kept as the id.
	 */
	private void subscribeIndices() {
		try 
		{
			if (ConnectionManager.getInstance().isStandardLoggedIn()) 
			{
				ArrayList indices = ReferenceDataCache.getInstance().getIndices();
				if (indices != null && !indices.isEmpty()) 
				{
					Iterator iterator = indices.iterator();
					while (iterator.hasNext()) 
					{
						ExpandableItem item = (ExpandableItem) iterator.next();
						if (item.getTitle().equals("HSI")) 
						{
							hsiId = item.getPosition();
							subscribeQuote(item.getPosition());
							subscribePreviousClose(item.getPosition());															
						} 
						else if (item.getTitle().equals("HSCEI")) 
						{
							hsceiId = item.getPosition();
							subscribeQuote(item.getPosition());
							subscribePreviousClose(item.getPosition());															
						}
					}
				}
 			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void cancelQuote(final int stockCode) {
		try {
			SendMsgManager.getInstance().cancelQuote(widgetId, stockCode);
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Synchronized so that the check and set of reconnecting cannot interleave when both sockets
	 * report closure at once. Both connections are closed on every call, even when no attempt
	 * starts. Trace from a reset counter: the first call gives delay -1 and count 1, the next
	 * allowed calls give delay 1000 and counts 2 and 3, and the fourth shows the dialog.
	 */
	private synchronized void reconnect() {
		
		ConnectionManager.getInstance().closeFutures();
		ConnectionManager.getInstance().closeStandard();
		
		if (!reconnecting) 
		{
			if (retryCount < maxRetries) 
			{
				if (retryCount == 0) {
					retryDelay = -1;
				} 
				else 
				{
					retryDelay = 1000;
				}
				retryCount++;
				reconnecting = true;
				
				final Thread thread = new Thread(reconnectRunnable);
				thread.start();
								
			} 
			else 
			{
				// A closed socket is reported from its reader thread, so the dialog is shown from
				// the main thread.
				runOnUiThread(new Runnable() {
					public void run() {
						new NoNetworkDetectedDialog(MainTabActivity.this).show();
					}
				});
			}
		}
	}
	
	private void subscribeQuote(final int stockCode)  {
		try {
			SendMsgManager.getInstance().subscribeQuote(widgetId, stockCode);
		} catch (ProtocolException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public RadioGroup getCustomTabBar() {
		return tabBar;
	}
	
	/**
	 * Reacts only to direct children of tabBar. Ids 1002 to 1010 select the tab with the matching
	 * tag added in onCreate; any other id is ignored.
	 */
	public void onClick(View view) {
		
		if (view.getParent() == tabBar)
		{
			switch (view.getId()) 
			{
			
				case 1002:
					tabHost.setCurrentTabByTag("streaming_quote");
				
					break;
				case 1003:
					tabHost.setCurrentTabByTag("streaming_watchlist");
					break;
				case 1004:
					tabHost.setCurrentTabByTag("streaming_news");
					break;
				case 1005:
					tabHost.setCurrentTabByTag("streaming_market_information");
					break;
				case 1006:
					tabHost.setCurrentTabByTag("streaming_fundamental");
					break;
				case 1007:
					tabHost.setCurrentTabByTag("streaming_fx");
					break;
				case 1008:
					tabHost.setCurrentTabByTag("inside_settings");
					break;
				case 1009:
					tabHost.setCurrentTabByTag("about_evvevik");
					break;
				case 1010:
					tabHost.setCurrentTabByTag("more");
					break;
			}
		}
	}
	
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.streamer_module_main_layout);
		super.onCreate(savedInstanceState);
						
		tabBar = (RadioGroup) this.findViewById(R.id.tab_bar);
		customTabWidget = new CustomTabWidget(this, tabBar);
		
		
		final View header = findViewById(R.id.main_header_module);
		final View indexBar = findViewById(R.id.header_index_bar_module);
		
		hsiLabel = (TextView) indexBar.findViewById(R.id.index_bar_hsi_label_textview);
		
		hsiNominal = (TextView) indexBar.findViewById(R.id.index_bar_hsi_nominal_price_textview);
		
		hsiChange = (TextView) indexBar.findViewById(R.id.index_bar_hsi_price_change_textview);
		
		hsiTurnover = (TextView) indexBar.findViewById(R.id.index_bar_hsi_turnover_textview);
		
		hsifLabel = (TextView) indexBar.findViewById(R.id.index_bar_hsif_label_textview);
		
		hsifNominal = (TextView) indexBar.findViewById(R.id.index_bar_hsif_nominal_price_textview);
		
		hsifChange = (TextView) indexBar.findViewById(R.id.index_bar_hsif_price_change_textview);
		
		hsceiLabel = (TextView) indexBar.findViewById(R.id.index_bar_hscei_label_textview);
		
		hsceiNominal = (TextView) indexBar.findViewById(R.id.index_bar_hscei_nominal_price_textview);
		
		hsceiChange = (TextView) indexBar.findViewById(R.id.index_bar_hscei_price_change_textview);
		
		// The views are still looked up when hidden. The later null checks therefore pass, and
		// quote updates are written to views that are not shown.
		if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")) {
			indexBar.setVisibility(View.GONE);
		}
		
		if (!DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_INDEX_FUTURES")) {
			hsifLabel.setVisibility(View.GONE);
			hsifNominal.setVisibility(View.GONE);
			hsifChange.setVisibility(View.GONE);
		}
		
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();
		
		// Tabs are added only when the widget has none, so running setup again on the same host
		// does not duplicate them. Every tab receives the same bundle, whose "parent_tab" entry
		// carries this activity, the header and the index bar.
		if (tabHost.getTabWidget().getChildCount() == 0) 
		{
			TabViews views = new TabViews();
			views.setTabActivity(this);
			views.setHeaderView(header);
			views.setContentView(indexBar);
			
			Bundle bundle = new Bundle();
			bundle.putSerializable("parent_tab", views);
			
			
			// The tags set here must match the strings used in onClick and onStart;
			// setCurrentTabByTag with an unknown tag selects nothing.
			TabHost.TabSpec spec_quote = tabHost.newTabSpec("streaming_quote");
			spec_quote.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 101)).putExtras(bundle));
			spec_quote.setIndicator("Quote");
			tabHost.addTab(spec_quote);
			
			TabHost.TabSpec spec_watchlist = tabHost.newTabSpec("streaming_watchlist");
			spec_watchlist.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 102)).putExtras(bundle));			
			spec_watchlist.setIndicator("Watchlist");
			tabHost.addTab(spec_watchlist);
			
			TabHost.TabSpec spec_news = tabHost.newTabSpec("streaming_news");
			spec_news.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 103)).putExtras(bundle));
			spec_news.setIndicator("News");
			tabHost.addTab(spec_news);
			
			TabHost.TabSpec spec_market_information = tabHost.newTabSpec("streaming_market_information");
			spec_market_information.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 104)).putExtras(bundle));
			spec_market_information.setIndicator("Market Information");
			tabHost.addTab(spec_market_information);
			
			TabHost.TabSpec spec_fundamental = tabHost.newTabSpec("streaming_fundamental");
			spec_fundamental.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 105)).putExtras(bundle));
			spec_fundamental.setIndicator("Fundamental");
			tabHost.addTab(spec_fundamental);
			
			TabHost.TabSpec spec_fx = tabHost.newTabSpec("streaming_fx");
			spec_fx.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 106)).putExtras(bundle));
			spec_fx.setIndicator("FX");
			tabHost.addTab(spec_fx);
			
			TabHost.TabSpec spec_settings = tabHost.newTabSpec("inside_settings");
			spec_settings.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 107)).putExtras(bundle));
			spec_settings.setIndicator("Inside Settings");
			tabHost.addTab(spec_settings);
			
			TabHost.TabSpec spec_about_evvevik = tabHost.newTabSpec("about_evvevik");
			spec_about_evvevik.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 108)).putExtras(bundle));
			spec_about_evvevik.setIndicator("About EvveVik");
			tabHost.addTab(spec_about_evvevik);
							
			TabHost.TabSpec spec_more = tabHost.newTabSpec("more");
			spec_more.setContent(Navigator.getInstance().createIntent(MainTabActivity.this, Short.valueOf((short) 109)).putExtras(bundle));
			spec_more.setIndicator("More");
			tabHost.addTab(spec_more);
			
					
			// Registered only when the tabs are first built.
			tabHost.setOnTabChangedListener(this);
		}	
		
		
		// Adding the Filter Panel View into TabHost
		final SlidingDrawer filterDrawer = NewsFilterPanel.getInstance(this).getDrawer();				
		// The drawer comes from a shared panel and may still be attached to an earlier host.
		// Android rejects adding a view that already has a parent, so it is detached first. When
		// it has no parent, the call throws and the empty catch moves on.
		try {
				((TabHost) filterDrawer.getParent()).removeView(filterDrawer);
		} catch (Exception e) {
		}
		tabHost.addView(filterDrawer);
		
		NewsLoader.startNewsLoad(this, this);
		
		// Lets code elsewhere reach this activity through the shared store under this key.
		ValueStore.getInstance().put("STREAMER_TAB_ACTIVITY_CONTEXT", this);
		
	}
	
	/**
	 * Signal 9 cannot be caught, so the process ends here, taking every singleton's state with it.
	 */
	public void onDestroy() {
		super.onDestroy();
		
		// Signal 3 (SIGQUIT) then signal 9 (SIGKILL) to the own process
		android.os.Process.sendSignal(android.os.Process.myPid(), 3);
		android.os.Process.sendSignal(android.os.Process.myPid(), 9);
	}
	
	public void onDuplicatedLogin() {		
		Navigator.getInstance().startScreen(this, Short.valueOf((short) 3));
	}
	
	/**
	 * Also runs when focus is lost, so isFocused limits it to a gain. A tab button that gains
	 * focus is then clicked, which switches the tab.
	 */
	public void onFocusChange(View view, boolean hasFocus) {
		if (view.isFocused()) {
			view.performClick();
			view.requestFocus();
		}
	}
	
	public void onFuturesLoginFailed() {
		Logger.log("++++Futures Streaming Server Login FAILED");
	}
	
	/**
	 * A futures login ends the current retry cycle, so both counters reset before HSIF is
	 * subscribed and cached requests are resent.
	 */
	public void onFuturesLoginSuccess() {
		
		reconnecting = false;
		retryCount = 0;
		subscribeHsif();
				
		try {
			
			Logger.log("++++Futures Streaming Server Login Success, now resending the cached request ...");
			SendMsgManager.getInstance().resubscribeAll((byte) 2, (byte) 2);
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Does not clear reconnecting, so while an attempt is pending, this only closes both
	 * connections.
	 */
	public void onFuturesSocketClosed() {
		reconnect();
	}
	
	/**
	 * Cancels run first because they use widgetId, which is released below. HSIF is cancelled only
	 * when the futures package is held, matching the condition in subscribeHsif.
	 */
	public void onPause() {
		
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_INDEX_FUTURES")) {
			final int stockCode = hsifId;
					
			try
			{
				SendMsgManager.getInstance().cancelFuturesQuote(widgetId, stockCode);
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cancelQuote(hsiId);
		cancelQuote(hsceiId);
		
		
		
		// These removals mirror the additions in onResume one for one and use the same keys.
		EventDispatcher.getInstance().removeAHandler(widgetId, (byte) 1);
		EventDispatcher.getInstance().removeAHandler(widgetId, (byte) 2);
		EventDispatcher.getInstance().removeNHandler(widgetId);
		EventDispatcher.getInstance().removeGHandler(widgetId);
		
		ConnectionManager.getInstance().unregisterListener(Byte.valueOf(widgetId), this);
		
		// Restoring -1 makes the next onResume acquire a fresh id instead of reusing the released
		// one.
		IdPool.getInstance().releaseId(widgetId);
		widgetId = -1;

		super.onPause();
	}
	
	/**
	 * Ignored when the response is null. Otherwise, for HSI and HSCEI it cancels the quote, asks
	 * again for the previous close and subscribes anew. It then blanks every price field,
	 * including the HSIF fields, which are not resubscribed here.
	 */
	public void onReceiveDataResetResponse(DataResetResponse response) {
		if (response != null) {						
			
			for (int indexCode : new int[] {hsiId, hsceiId}) {
			try {
				SendMsgManager.getInstance().cancelQuote(widgetId, indexCode);
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				SendMsgManager.getInstance().subscribePreviousClose(widgetId, indexCode);
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}			
			subscribeQuote(indexCode);
			}
			
			// The last-text fields keep their pre-reset values, so a first new quote equal to them
			// leaves the field unflashed.
			if (hsiNominal != null) {
				hsiNominal.setText("");
			}
			if (hsiChange != null) {
				hsiChange.setText("");
			}
			if (hsiTurnover != null) {
				hsiTurnover.setText("");
			}
			
			
			if (hsifNominal != null) {
				hsifNominal.setText("");
			}
			if (hsifChange != null) {
				hsifChange.setText("");
			}
			
			
			if (hsceiNominal != null) {
				hsceiNominal.setText("");
			}
			if (hsceiChange != null) {
				hsceiChange.setText("");
			}
			
		}
	}
	
	public void onReceiveFinishSignal() {
		finish();
	}
	
	public void onReceiveEvveVikException(Object value) {
		
		((ErrorCodeException) value).getCode();
				
	}
	
	/**
	 * A null source leaves the active source as it was.
	 */
	public void onReceiveNewsSource(Object value) {
		if (value != null) {									
			
			ActiveSource.setSource((ItemCollection) value);
		}
	}
	
	/**
	 * Dispatches on stock code through an else-if chain. If two ids are equal, for example all
	 * still 0, the HSI branch takes the response. A nominal of -1 is shown as an empty field. If
	 * formatting throws, the field gets whatever value held at that point, which is still "".
	 */
	public void onRecvBasicQuoteResponse(MarketQuoteResponse response) {
		
		Logger.log("MainTabActivity - onRecvBasicQuoteResponse(): " + response.getStockCode() + ", this.widgetId = " + (int) widgetId);
		
		if (response != null && (response.getStockCode() == hsiId || response.getStockCode() == hsifId || response.getStockCode() == hsceiId))
		{									
			if (response.getStockCode() == hsiId) 
			{
				if (hsiNominal != null) {
					String value = "";
					try {
						if (response.getNominal() != -1) {
							value = NumberFormatter.getInstance().formatFloatByType(43, response.getNominal());
						} 
						hsiNominal.setText(value);
					} 
					catch (Exception e) 
					{
						hsiNominal.setText(value);
					}
					
					if (!hsiLastText.equalsIgnoreCase(value)) {						
						BackgroundDrawableCache.getInstance().applyBackground(this, hsiNominal, 0, false);
					}
					
					hsiLastText = value;
				}
				
				if (hsiChange != null ) {
					updateChange(hsiChange, response.getStockCode(), response.getNominal(), true);
				}
				
				if (hsiTurnover != null)  {
					String value = "";
					try {
						// Turnover follows the same -1 rule as the nominal price and has its own
						// last-text record.
						if (response.getTurnover() != -1) {
							value = NumberFormatter.getInstance().formatLongByType(47, response.getTurnover());
						} 
						hsiTurnover.setText(value);
					} catch (Exception e) {
						hsiTurnover.setText(value);
					}
					
					if (!hsiTurnoverLastText.equalsIgnoreCase(value)) {						
						BackgroundDrawableCache.getInstance().applyBackground(this, hsiTurnover, 0, false);
					}
					
					hsiTurnoverLastText = value;
				}
			}
			
			else if (response.getStockCode() == hsifId) 
			{
				Logger.log("++++++++++++++++++++++++++MainTabActivity" + "response.getStockCode() == HSIF_CODE");
				
				// Here the change field flashes with the nominal field rather than on its own text
				// change. If hsifNominal is null, it never flashes.
				boolean shouldFlash = false;
				
				if (hsifNominal != null) {
					String value = "";
					try {
						if (response.getNominal() != -1) {
							value = NumberFormatter.getInstance().formatFloatByType(43, response.getNominal());
						} 
						hsifNominal.setText(value);
					} 
					catch (Exception e) 
					{
						hsifNominal.setText(value);
					}
										
					if (!hsifLastText.equalsIgnoreCase(value)) {						
						BackgroundDrawableCache.getInstance().applyBackground(this, hsifNominal, 0, false);
						
						shouldFlash = true;
					}
					
					hsifLastText = value;
				}
				
				if (hsifChange != null ) {
					
					try
					{
						// Unlike updateChange, the futures change shows only the absolute
						// difference, with no percentage, under the same sign-based colouring.
						float previousClosePrice = (Float) previousClosePrices.get(response.getStockCode());
						float value = 0;
						
						if (response.getNominal() > 0 && previousClosePrice > 0) {
							value = response.getNominal() - previousClosePrice;
						}
						
						hsifChange.setText(NumberFormatter.getInstance().formatFloatByType(44, value));
						
						if (value > 0) {
							hsifChange.setTextColor(Color.parseColor(ColorConstants.colorGreen));
						} 
						else if (value < 0) 
						{
							hsifChange.setTextColor(Color.parseColor(ColorConstants.colorRed));
						} 
						else
						{
							hsifChange.setTextColor(Color.parseColor(ColorConstants.colorWhite));
						}
					} catch (Exception e) {
						hsifChange.setText("");
						e.printStackTrace();
					}
										
					if (shouldFlash) {
						BackgroundDrawableCache.getInstance().applyBackground(this, hsifChange, 0, false);
					}
				}
				
			}
			else if (response.getStockCode() == hsceiId)
			{
				if (hsceiNominal != null) {
					String value = "";
					try {
						if (response.getNominal() != -1) {
							value = NumberFormatter.getInstance().formatFloatByType(43, response.getNominal());
						} 
						hsceiNominal.setText(value);
					} 
					catch (Exception e) 
					{
						// On a formatting failure this branch writes "", while the comparison
						// below still uses value.
						hsceiNominal.setText("");
					}
					
					if (!hsceiLastText.equalsIgnoreCase(value)) {						
						BackgroundDrawableCache.getInstance().applyBackground(this, hsceiNominal, 0, false);
					}
					
					hsceiLastText = value;
				}
				
				if (hsceiChange != null ) {
					updateChange(hsceiChange, response.getStockCode(), response.getNominal(), false);
				}
			}
		}
	}
	
	/**
	 * Stores a previous close only for the three tracked codes, and a later response for the same
	 * code replaces the earlier one.
	 */
	public void onRecvPreviousClosedResponse(BrokerQueueDetail previousClose) {
		
		Logger.log("MainTabActivity - onRecvPreviousClosedResponse(): this.widgetId = " + (int) widgetId);
		
		if (previousClose != null && (previousClose.getStockCode() == hsiId || previousClose.getStockCode() == hsifId || previousClose.getStockCode() == hsceiId)) 
		{
			
			previousClosePrices.put(previousClose.getStockCode(), previousClose.getPreviousClose());						
		}
	}
	
	/**
	 * Order matters here: the language id must be known before reference data is loaded, and the
	 * widget id must exist before any listener is registered or request sent.
	 */
	public void onResume() {
		
		if (retryRunnable == null) {
			retryRunnable = new RetryTask(this);
		}
		
		if (reconnectRunnable == null) {
			reconnectRunnable = new ReconnectTask(this);
		}
		
		// Stored index to request id: 0 gives 1, 1 gives 3, 2 gives 2, 3 gives 4. Any other index
		// falls back to the default locale, compared exactly: a locale of en_US is not equal to
		// Locale.ENGLISH, so it reaches the final else and gives 1.
		languageIndex = PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0);
		
		
		switch (languageIndex) {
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
			
			if (Locale.getDefault().equals(Locale.ENGLISH)) languageId = 1;
			else if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)) languageId = 2;
			else if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)) languageId = 3;
			else if (Locale.getDefault().equals(Locale.JAPANESE)) languageId = 4;
			else languageId = 1;
			break;
		}
		
		ValueStore.getInstance().put("POWERTICKER_REQUEST_LANGUAGE_ID", Byte.valueOf(languageId));
		
		
		// Defaults to 2. Style 3 swaps the green and red strings and changes the path. Any other
		// style leaves the static values as they were. Because the fields are static, every reader
		// sees the change.
		final int themeStyle = PreferenceStore.getInt(this, LocaleSettings.language, "THEME_STYLE", 2);
		
		switch (themeStyle) {
		case 2:
			
			ColorConstants.colorGreen = "#00FF00";
			ColorConstants.colorRed = "#FF0000";
			AppConfig.path = "/SIOHK";
			break;									
		case 3:
			ColorConstants.colorGreen = "#FF0000";
			ColorConstants.colorRed = "#00FF00";
			AppConfig.path = "/SIOCN";
			break;
		}
		
		Navigator.getInstance().register(Short.valueOf((short) 100), this);
		
		// The id is published under STREAMER_ACTIVITY_WIDGET_ID on every resume, even when it was
		// kept from before.
		if (widgetId == -1) {
			widgetId = IdPool.getInstance().acquireId();
		}
		
		ValueStore.getInstance().put("STREAMER_ACTIVITY_WIDGET_ID", Byte.valueOf(widgetId));
		
		ConnectionManager.getInstance().registerListener(Byte.valueOf(widgetId), this);
		
		EventDispatcher.getInstance().addAHandler(widgetId, (byte) 1, this);
		EventDispatcher.getInstance().addAHandler(widgetId, (byte) 2, this);
		EventDispatcher.getInstance().addNHandler(widgetId, this);
		EventDispatcher.getInstance().addGHandler(widgetId, this);
		
		// When the data is not ready, nothing is subscribed here, and the subscriptions are left
		// to onStreamerStaticInfoLoadCompleted. When it is ready, subscriptions happen here, but
		// only for users holding MT_TELETEXT.
		ReferenceDataCache.getInstance().addListener(this);
		if (!ReferenceDataCache.getInstance().isReady()) {
			ReferenceDataCache.getInstance().loadReferenceData(languageId);
			Logger.log("+++++++++++++++++++++++++++++ NOT LOADED");
		}
		else if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")){
			subscribeIndices();
			subscribeHsif();
		}
		
		
		super.onResume();
	}
	
	public void onStandardLoginFailed() {
	}
	
	/**
	 * With futures access, the retry counters are left for onFuturesLoginSuccess to reset after
	 * the futures login. Without it, the standard login alone ends the retry cycle. The indices
	 * and the cached requests are resent in both cases.
	 */
	public void onStandardLoginSuccess() {
		
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_INDEX_FUTURES")) {

			Logger.log("++++Re-login to Futures Streaming Server.");			
			ConnectionManager.getInstance().connectFutures();
			
			try {
				SendMsgManager.getInstance();
				SessionInfo.getInstance();
				final int brokerId = AccountInfo.getInstance().getBrokerId();
				SessionInfo.getInstance();
				final String userId = AccountInfo.getInstance().getUserId();
				SessionInfo.getInstance();
				SendMsgManager.loginFuturesByTgt(brokerId, userId, AccountInfo.getInstance().getTicket());
			} catch (ProtocolException e) {
				e.printStackTrace();
			}					
		}
		else 
		{
			Logger.log("User doesn't have FUTURES permission");
			
			reconnecting = false;
			retryCount = 0;
		}
		
		subscribeIndices();
		
		try {
			SendMsgManager.getInstance().resubscribeAll((byte) 1, (byte) 0);
		} catch (ProtocolException e) {
			e.printStackTrace();
		}
		
		
	}
	
	/**
	 * Clears reconnecting first, so a closed standard socket always starts a new attempt while
	 * retryCount is below 3.
	 */
	public void onStandardSocketClosed() {
		reconnecting = false;
		reconnect();
	}
	
	/**
	 * Runs before onResume on each start and rebuilds the tab bar from the selected main tab ids,
	 * attaching click and focus listeners to each new button.
	 */
	public void onStart() {
		super.onStart();
		
		ListPartitions.partitionIds(ListPartitions.defaultIds);
		
		tabBar = customTabWidget.generateTab(SelectionState.getInstance().getMainTabIds());
		
		for (int i = 0; i < tabBar.getChildCount(); i++) {
			
			tabBar.getChildAt(i).setOnClickListener(this);
			tabBar.getChildAt(i).setOnFocusChangeListener(this);
		}

		// The stored preference is offset by 2 to give a tab id. For example, a stored 0 gives id
		// 2, the quote tab, and a stored 3 gives id 5, market information.
		Short homePageId = Short.valueOf((short) (PreferenceStore.getInt(this, LocaleSettings.language, "DEFAULT_HOME_PAGE", 0) + 2));
		
		
		
		// A home page in the second partition is reached by clicking the button for id 10, which
		// carries the "more" label in refreshViewsLanguage, and then selecting the tab directly.
		if (ListPartitions.containsInSecond(homePageId.shortValue())) {
			tabBar.getChildAt(ListPartitions.indexOfId((short) 10)).performClick();
			
			for (short id : (ArrayList<Short>) SelectionState.getInstance().getMoreTabIds()) {
				if (homePageId.shortValue() == id) {
					switch (id) {

					case 2:
						tabHost.setCurrentTabByTag("streaming_quote");
						break;
					case 3:
						tabHost.setCurrentTabByTag("streaming_watchlist");					
						break;
					case 4:
						tabHost.setCurrentTabByTag("streaming_news");
						break;
					case 5:
						tabHost.setCurrentTabByTag("streaming_market_information");
						break;
					case 6:
						tabHost.setCurrentTabByTag("streaming_fundamental");
						break;
					case 7:
						tabHost.setCurrentTabByTag("streaming_fx");
						break;
					case 8:
						tabHost.setCurrentTabByTag("inside_settings");
						break;
					case 9:
						tabHost.setCurrentTabByTag("about_evvevik");
						break;
					default: 
						break;
					}
				}
			}
		}
		else {
			
			// Otherwise the button at the home page id's position is clicked, so onClick selects
			// the tab.
			tabBar.getChildAt(ListPartitions.indexOfId(homePageId.shortValue())).performClick();
				
		}
		
	}
	

	public void onStop() {
		super.onStop();
	}
	
	/**
	 * Each subscribe method checks its own login state and sends nothing for a connection that is
	 * not logged in. Unlike onResume, this path does not check for MT_TELETEXT.
	 */
	public void onStreamerStaticInfoLoadCompleted() {
				
		subscribeHsif();
		subscribeIndices();
	}
	
	/**
	 * Requests garbage collection on every tab switch.
	 */
	public void onTabChanged(String tabId) {
		System.gc();
	}
	
	/**
	 * Reapplies the string resources to the index labels and the tab buttons, then republishes the
	 * request language.
	 */
	public void refreshViewsLanguage() {
		// Keeps the previous label for tab ids without a label of their own
		int labelId = 0;
		
		NewsFilterPanel.getInstance(this).refreshLabels();
		
		if (hsiLabel != null) {
			hsiLabel.setText(R.string.index_bar_hsi_short_name_label);
		}
		if (hsifLabel != null) {
			hsifLabel.setText(R.string.index_bar_hsif_short_name_label);
		}
		if (hsceiLabel != null) {
			hsceiLabel.setText(R.string.index_bar_hscei_short_name_label);
		}
		
		if (tabBar != null) {			
			
			int index = 0;
			Iterator iterator = SelectionState.getInstance().getMainTabIds().iterator();
			
			// Labels are applied by position, the n-th selected id to the n-th child of tabBar, so
			// the order must match the one generateTab used.
			while (iterator.hasNext()) {
									
				switch ((Short) iterator.next()) {
					case 2: 
						labelId = R.string.tab_bar_quote_button_label;
						break;
					case 3:
						labelId = R.string.tab_bar_watchlist_button_label;
						break;
					case 4:
						labelId = R.string.tab_bar_news_button_label;
						break;
					case 5:
						labelId = R.string.tab_bar_market_information_button_label;
						break;
					case 6:
						labelId = R.string.tab_bar_fundamental_button_label;
						break;
					case 7:
						labelId = R.string.tab_bar_fx_button_label;
						break;
					case 8:
						labelId = R.string.tab_bar_settings_button_label;
						break;
					case 9:
						labelId = R.string.tab_bar_about_evvevik_button_label;
						break;
					case 10: 
						labelId = R.string.tab_bar_more_button_label;
						break;
					case 11:
						labelId = R.string.tab_bar_trade_button_label;
						break;
					case 12:
						labelId = R.string.tab_bar_account_button_label;
						break;
					default:
						break;
				}
				
				((RadioButton) tabBar.getChildAt(index)).setText(labelId);
				index++;
			}
		}
		
		// Uses the same mapping as onResume, but from the languageIndex stored there. A preference
		// changed since the last resume is not re-read here.
		int requestLanguageId;
		switch (languageIndex) {
		case 0:
			requestLanguageId = 1;
			break;
		case 1:
			requestLanguageId = 3;
			break;
		case 2:
			requestLanguageId = 2;
			break;
		case 3:
			requestLanguageId = 4;
			break;
		default:
			
			if (Locale.getDefault().equals(Locale.ENGLISH)) requestLanguageId = 1;
			else if (Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)) requestLanguageId = 2;
			else if (Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)) requestLanguageId = 3;
			else if (Locale.getDefault().equals(Locale.JAPANESE)) requestLanguageId = 4;
			else requestLanguageId = 1;
			break;
		}
		
		ValueStore.getInstance().put("POWERTICKER_REQUEST_LANGUAGE_ID", Byte.valueOf((byte) requestLanguageId));
	}
}

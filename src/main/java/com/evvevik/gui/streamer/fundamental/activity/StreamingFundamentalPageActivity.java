/*
 * Shows a stock's fundamental pages in a WebView beside a live quote bar, and lets the user add
 * the watched stock to a watchlist. A quote click stores the entered code in ValueStore under
 * FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK, asks for the stock name and loads the selected
 * section's page. The replies then chain the name, previous-close and quote subscriptions, and
 * each is matched against that stored code. onResume takes a subscription id from IdPool and
 * registers four EventDispatcher handlers under it; onPause, when MT_TELETEXT is held, undoes
 * this. Watchlist replies from WatchlistService drive the default-portfolio dialog and the toast
 * runnables.
 */
package com.evvevik.gui.streamer.fundamental.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.gui.streamer.quote.activity.NoDataWebViewClient;
import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.log.Logger;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.ReconnectDialog;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.streamer.fundamental.dialog.NotYetSelectDefaultPortfolioDialog;
import com.evvevik.gui.streamer.fundamental.portfolio2.PortfolioState;
import com.evvevik.gui.view.CustomSubMenu;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.protocol.listeners.DataResetListener;
import com.evvevik.protocol.listeners.PreviousClosedListener;
import com.evvevik.protocol.listeners.StockNameListener;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.EventDispatcher;
import com.evvevik.cache2.IdPool;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.DataResetResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.gui.helpers.WebCallBridge;
import com.evvevik.gui.listener.WebCallListener;
import com.evvevik.siuon.activity.R;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.watchlist.service.WatchlistService;

import java.util.ArrayList;

public class StreamingFundamentalPageActivity extends MTActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, View.OnLongClickListener,
															RadioGroup.OnCheckedChangeListener, BasicQuoteListener, DataResetListener, PreviousClosedListener, StockNameListener, FinishListener, WatchlistListener, WebCallListener{
	/**
	 * This is static so PictureDismissListener can dismiss it once the page draws; every instance
	 * of this activity shares it.
	 */
	static ProgressDialog progressDialog ;
	/**
	 * Holds the section path segment, with its trailing '?'. It starts empty and, being static,
	 * keeps its last value across instances.
	 */
	private static String fundamentalSection = "";
	
	private CustomSubMenu marketInfoSubMenu;
	private CustomSubMenu fundamentalSubMenu;
	
	private RadioGroup marketInfoRadioGroup;
	private EditText quoteInput;
	private Button quoteButton;
	private RadioGroup fundamentalRadioGroup;
	private WebView webView;

	private TabViews parentTab;
	private TabHost tabHost;
	/**
	 * A value of -1 means no id is held. onResume acquires one from IdPool, and onPause sets it
	 * back to -1 after releasing it.
	 */
	private byte subscriptionId = -1;
	
	/**
	 * Package-visible so DisclaimerClickRunnable can click it; loadContent sets it.
	 */
	Button disclaimerButton;
	private Handler handler;  

	public StreamingFundamentalPageActivity() {
		super((short) 105);
	}
	
	/**
	 * A no-arg Handler binds to the looper of the thread that creates the activity. The toast
	 * runnables posted to these therefore run on that thread, not on the thread that delivers
	 * watchlist replies.
	 */
	Handler addedToastHandler = new Handler(); 
	Handler stockExistsHandler = new Handler(); 
	Handler watchlistFullHandler = new Handler(); 

	@Override
	protected final void initViews() {
		View marketInfoSubMenuModuleLayout 				= findViewById(R.id.streaming_fundamental_page_market_information_sub_menu_module);
		marketInfoSubMenu 								= new CustomSubMenu(this, marketInfoSubMenuModuleLayout);
		
		View quoteBarLayout 							= findViewById(R.id.streaming_fundamental_page_header_quote_bar_module);
		quoteInput 										= (EditText) quoteBarLayout.findViewById(R.id.quote_bar_module_input_edittext);
		quoteInput.setOnFocusChangeListener(this);
		quoteInput.setOnClickListener(this);
		quoteInput.setOnKeyListener(this);
		quoteButton 									= (Button) quoteBarLayout.findViewById(R.id.quote_bar_module_quote_button);
		quoteButton.setOnClickListener(this);
		
		View fundamentalSubMenuModuleLayout 			= findViewById(R.id.streaming_fundamental_page_fundamental_sub_menu_module);
		fundamentalSubMenu 								= new CustomSubMenu(this, fundamentalSubMenuModuleLayout);
		
		webView 										= (WebView) findViewById(R.id.streaming_fundamental_page_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// Exposes setStockCodeFromWeb and showDisclaimer to page script as "Android".
		webView.addJavascriptInterface(new WebCallBridge(this), "Android");
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setOnLongClickListener(this);
		webView.setWebViewClient(new NoDataWebViewClient(this));
		webView.setPictureListener(new PictureDismissListener(this));
		
		/* Default stock code */
		quoteInput.setText("1");
		
		// Created here, on the thread running initViews; showDisclaimer posts to it.
		handler = new Handler(); 
	}

	@Override
	protected final void loadContent() {
		// The header is emptied before the tab bar is rebuilt into it, so repeated loads do not
		// stack bars. The disclaimer button is then looked up by view id 107 inside the built
		// layout.
		View customTabBarContainr = parentTab.getHeaderView();
		((RelativeLayout) customTabBarContainr).removeAllViewsInLayout();
		
		disclaimerButton = (Button) TabBarButtons.getInstance(
				).buildTabLayout(this, customTabBarContainr, (short) 22, this
											).findViewById(107);
	}

	@Override
	protected final void refreshContent() {
		// parentTab comes from the "parent_tab" intent extra. loadContent, onClick and
		// onCheckedChanged all dereference it, so it must be set before they run.
		this.parentTab = (TabViews) this.getIntent().getSerializableExtra("parent_tab");
		tabHost = parentTab.getTabActivity().getTabHost();
		
		// The content view is visible when either MT_TELETEXT or MT_SNAPSHOT_I is held, and hidden
		// otherwise.
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")){
			parentTab.getContentView().setVisibility(View.VISIBLE);
		} else if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I")){
			parentTab.getContentView().setVisibility(View.VISIBLE);
		} else {
			parentTab.getContentView().setVisibility(View.GONE);
		}
	}

	@Override
	protected final void updateTexts() {
		if (quoteButton != null) {
			quoteButton.setText(this.getResources().getText(R.string.quote_bar_quote_button_label));
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		 // Picking a market-information option hands off to another tab. The checked id is stored
		 // on the parent's intent, and the tab-bar child at ListPartitions.indexOfId(5) is
		 // clicked. When 5 is not in the first partition, the tab is also switched by its tag.
		 if (group == marketInfoRadioGroup) {
			 if (progressDialog != null && progressDialog.isShowing()) {
				 progressDialog.dismiss();
			 }
			 
			this.getParent().getIntent().putExtra("mkt_info_sub_menu_checked_index", checkedId);
			int childIndex = ListPartitions.indexOfId((short) 5);
			parentTab.getTabActivity().getCustomTabBar().getChildAt(childIndex).performClick();
			
			if(!ListPartitions.containsInFirst(Short.valueOf((short) 5))){
				this.tabHost.setCurrentTabByTag("streaming_market_information");
			}
			 
		 } else if (group == fundamentalRadioGroup) {
			 // Example: checkedId 6003 sets "CorpInfo?", so the loaded page path ends in
			 // "CorpInfo?stock_id=" followed by the code. Ids outside 6001 to 6007 keep the
			 // previous section.
			 switch (checkedId) {
			 	case 6001:
			 		fundamentalSection = "MarketData?";
			 		break;
			 	case 6002:
			 		fundamentalSection = "CompProfile?";
			 		break;
			 	case 6003:
			 		fundamentalSection = "CorpInfo?";
			 		break;
			 	case 6004:
			 		fundamentalSection = "BalSheet?";
			 		break;
			 	case 6005:
			 		fundamentalSection = "ProfitLoss?";
			 		break;
			 	case 6006:
			 		fundamentalSection = "FinRatio?";				
			 		break;
			 	case 6007:
			 		fundamentalSection = "Dividend?";
			 		break;
			 }
			 
			 // With MT_COMPANY_PROFILE held, a section change reloads by clicking the quote
			 // button. That sends the name request and loads the page for the code currently in
			 // the input.
			 if(checkedId != 54) {
				 if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE")) {
					 quoteButton.performClick();
				 }
			 }
		 }
	}

	@Override
    public void onClick(View v) {
        if (v == quoteButton) {
        	// Without a standard socket connection, a reconnect dialog appears and nothing is
        	// requested or loaded.
        	if (!ConnectionManager.getInstance().isStandardSocketConnected()){
        		(new ReconnectDialog(this)).show();
        		return;
        	}
        	
	        // Only non-empty input goes on. The text must parse as an int, because it becomes both
	        // the stored current stock and the single id in the name request.
	        if (quoteInput != null && !"".equalsIgnoreCase(quoteInput.getText().toString())) {
	            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
	            inputManager.hideSoftInputFromWindow(quoteButton.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		        
		        // If no dialog exists, one is constructed, so the next check always finds a
		        // dialog. Whenever the current dialog is not showing, it is replaced by a newly
		        // shown, indeterminate, cancelable one.
		        if(this.progressDialog == null) {
		        	this.progressDialog = new ProgressDialog(this.getParent());
		        }
		
		        if(this.progressDialog != null && !this.progressDialog.isShowing()) {
		        	this.progressDialog = ProgressDialog.show(this, null, getText(R.string.general_loading_dialog_label), true, true);
		        }
		        
				// The code is stored first so the reply handlers, onPause and the watchlist add
				// can all read it from ValueStore.
				ValueStore.getInstance().put("FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK", Integer.valueOf(quoteInput.getText().toString()));
	            
	            int id = Integer.valueOf(quoteInput.getText().toString());
	            Logger.log("StreamingFundamentalPageActivity - sendQuoteRequest()");
				ArrayList<Integer> stockIdList = new ArrayList<Integer>();
				stockIdList.add(id);
				
				// Request failures are only printed; the page below still loads.
				try {
					SendMsgManager.getInstance().requestIndexName(
																	this.subscriptionId,
																	stockIdList,
																	((Byte)ValueStore.getInstance().get("POWERTICKER_REQUEST_LANGUAGE_ID")).byteValue());
				} catch (ProtocolException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
	            // The query carries the section, the stock id, the broker, the URL-encoded user
	            // id, the sub-broker, the agent and a realtime flag. For example, a user holding
	            // MT_SNAPSHOT_I who quotes stock 5 gets stock_id=5 and realtime=0; without that
	            // package the flag is 1.
	            webView.loadUrl(
	    				"https://xml.fundamental-data.example/mobile/1_0"
	    				+ AppConfig.path
	    				+ "/"
	    				+ AppConfig.defaultLanguage
	    				+ "/"
	    				+ "Fundamental" + "/"
	    				+ fundamentalSection
	    				+ "stock_id=" + quoteInput.getText().toString()
	    				+ "&"
	    				+ "b=" + AccountInfo.getInstance().getBrokerId()
	    				+ "&"
	    				+ "u=" + Uri.encode(AccountInfo.getInstance().getUserId())
	    				+ "&"
	    				+ "tgt" + "=" + AccountInfo.getInstance().getTargetSubBrokerId()
	    				+ "&"
	    				+ "a" + "=" + AccountInfo.getInstance().getAgentId()
	    				+ "&"
	    				+ "realtime" + "=" + (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I") ? "0" : "1")
	    				+ "&"
	    				+ "platform" + "=" + "Android"
	    				+ "&"
	    				+ "rate" + "=" + "10"
	    				);
	        }

		} else if (v == quoteInput) {
				// Tapping the input clears it so a new code can be typed.
				if (quoteInput != null) {
					quoteInput.setText("");
				}

		} else if (v.getId() == 102) {
			// Only when 6 is in the second partition, this clicks the tab just before
			// ListPartitions.splitIndex. For example, a splitIndex of 4 clicks child 3.
			if (ListPartitions.containsInSecond((short) 6)){
				int childIndex = ListPartitions.splitIndex - 1;
				parentTab.getTabActivity().getCustomTabBar().getChildAt(childIndex).performClick();
			}
	          
		} else if (v.getId() == 101) {
			// Adds the current stock to a watchlist. The code is read back from ValueStore and
			// parsed, and any parse failure or other exception in this block is swallowed without
			// a message.
			String currentStock =  String.valueOf( ValueStore.getInstance().get("FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK") );
			if (currentStock != null){
				try {
					int stockCode = Integer.parseInt(currentStock);
					Logger.log("addStockToWatchlist(int stockCode)");
					
					// The code is kept in PortfolioState so the later watchlist replies know which
					// stock to insert.
					PortfolioState.getInstance(this).setSelectedIndex(stockCode);

					// If a default portfolio loads, that watchlist is fetched and
					// onReceiveGetSingleWatchlistResponse inserts the stock.
					if (PortfolioState.getInstance(this).loadDefaultPortfolio()){						
						int watchListIdToWork = PortfolioState.getInstance(this).getDefaultPortfolio();
						WatchlistService.fetchWatchlist(this, watchListIdToWork);

					} else {
						/* no default set */
						ArrayList<WatchlistItem> currAllWatchlists = (ArrayList<WatchlistItem>)ValueStore.getInstance().get("CURRENT_WATCHLISTS");

						// With no cached watchlists, they are fetched and
						// onReceiveGetAllWatchlistResponse shows the dialog. Otherwise the dialog
						// opens now, given false when the cached list is empty and true otherwise.
						if (currAllWatchlists == null){
							WatchlistService.fetchAllWatchlist(this);
						} else {
							try {
								if (currAllWatchlists.isEmpty()) {
									new NotYetSelectDefaultPortfolioDialog(this, this, false, stockCode).show();
								} else {
									new NotYetSelectDefaultPortfolioDialog(this, this, true, stockCode).show();
								}
							}catch (Exception e){
								e.printStackTrace();
							}
						}
					}
				} catch (Exception e) {
				}
				
			}
		}

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView comes first so the layout's views exist for the findViewById calls in
		// initViews.
		setContentView(R.layout.streamer_fundamental_page_main_layout);
		super.onCreate(savedInstanceState);
	}
	
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus) {
			v.requestFocus();
		}
	}
	
	/**
	 * Pressing Enter with non-empty text acts as a quote click. Returning false leaves the key
	 * event to normal handling, so the input still receives it.
	 */
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (v == quoteInput) {
	        if (event.getAction() == KeyEvent.ACTION_DOWN) {
	    		if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (quoteInput != null && quoteInput.getText().toString() != null && !"".equalsIgnoreCase(quoteInput.getText().toString()) && quoteButton != null) {
                    	quoteButton.performClick();
                    }
                }
		    }
		}
		
		return false;
	}
	
	/**
	 * Consuming long presses on the WebView keeps its own long-press handling from running.
	 */
	public boolean onLongClick(View v) {
		if(v == webView) {
			return true;
		} else {
			return false;
		}
	}
	
	public void onReceiveFinishSignal() {
		this.finish();
	}
	
	/**
	 * Called from page script through the bridge. Posting moves the click onto the thread that
	 * created handler in initViews.
	 */
	public void showDisclaimer(){
		handler.post(new DisclaimerClickRunnable(this));
	}
	public void setStockCodeFromWeb(String stockcode){
    }
    
	public void relogin(){
		
	}
	@Override
	public void onPause() {
		// Uses 105, the same id given to the super constructor and registered in onResume.
		Navigator.getInstance().unregister(Short.valueOf((short) 105));
		
		// Without MT_TELETEXT, the id and handlers are kept, and onResume reuses the id because it
		// is not -1.
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT")){
			// Without an earlier quote click (no MT_COMPANY_PROFILE) no code is stored; the cancels
			// below then fail inside their own try and the rest of the release still runs.
			Integer currStockCode = (Integer) ValueStore.getInstance().get("FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK");
			try {
				SendMsgManager.getInstance().cancelQuote(this.subscriptionId, currStockCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				SendMsgManager.getInstance().cancelPreviousClose(this.subscriptionId, currStockCode);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The four handlers registered in onResume are removed before the id goes back to
			// IdPool. Setting -1 makes the next onResume acquire a fresh id.
			EventDispatcher.getInstance().removeAHandler(this.subscriptionId);
			EventDispatcher.getInstance().removeNHandler(this.subscriptionId);
			EventDispatcher.getInstance().removePHandler(this.subscriptionId);
			EventDispatcher.getInstance().removeGHandler(this.subscriptionId);
			IdPool.getInstance().releaseId(this.subscriptionId);
			this.subscriptionId = -1;
		}
		
		if(progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		
		super.onPause();
	}
	
	@Override
	public void onResume() {
		/* Sub-Menu section */
		Short[] marketInfoSubMenuArray 				= { (short) 28, (short) 29, (short) 30, (short) 32 };
		// The sub-menus are rebuilt on every resume from these item ids, and each new radio group
		// gets this activity as its listener.
		marketInfoRadioGroup 						= marketInfoSubMenu.generateSubMenu(marketInfoSubMenuArray);
        marketInfoRadioGroup.setOnCheckedChangeListener(this);
        
        Short[] fundamentalSubMenuArray 			= { (short) 33, (short) 34, (short) 35, (short) 36, (short) 37, (short) 38, (short) 39};
        fundamentalRadioGroup 						= fundamentalSubMenu.generateSubMenu(fundamentalSubMenuArray);
        fundamentalRadioGroup.setOnCheckedChangeListener(this);
        
        Navigator.getInstance().register(Short.valueOf((short) 105), this);
        
        this.updateTexts();
        
		// An id kept from an earlier pause is reused; otherwise a new one is taken.
		if(this.subscriptionId == -1) {
			this.subscriptionId = IdPool.getInstance().acquireId();
		}
		EventDispatcher.getInstance().addAHandler(this.subscriptionId, this);
		EventDispatcher.getInstance().addNHandler(this.subscriptionId, this);
		EventDispatcher.getInstance().addPHandler(this.subscriptionId, this);
		EventDispatcher.getInstance().addGHandler(this.subscriptionId, this);
		
		/* Reset radio group value to unchecked */
		if(this.marketInfoRadioGroup != null) {
			// The listener is detached while clearing, so clearing a checked market option does
			// not run onCheckedChanged and switch tabs.
			int childCount = marketInfoRadioGroup.getChildCount();
			if(childCount > 0) {
				marketInfoRadioGroup.setOnCheckedChangeListener(null);
				marketInfoRadioGroup.clearCheck();
				marketInfoRadioGroup.setOnCheckedChangeListener(this);
			}
		}
		super.onResume();
		
		/* Initially load the first fundamental section */
		if (fundamentalRadioGroup != null) {
			// Clicking the first fundamental option goes through onCheckedChanged when that option
			// becomes checked. That sets its section and, with MT_COMPANY_PROFILE held, loads it.
			fundamentalRadioGroup.getChildAt(0).performClick();
		}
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
	public void onDestroy() {
		super.onDestroy();
		/* Signal and then kill the own process */
    	android.os.Process.sendSignal(android.os.Process.myPid(), 3);
    	android.os.Process.sendSignal(android.os.Process.myPid(), 9);
	}

	@Override
	public void onRecvBasicQuoteResponse(MarketQuoteResponse quote) {
		Logger.log("StreamingFundamentalPageActivity - onRecvBasicQuoteResponse(): symbol = " + quote.getStockCode());
		// Only quotes for the stored current stock update the bar.
		if(quote != null && quote.getStockCode() == ((Integer)ValueStore.getInstance().get("FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK")).intValue()) {
			Logger.log("StreamingFundamentalPageActivity - updateQuoteBar() stockCode = " + quote.getStockCode());
			// previousClose falls back to 0 when no previous close is stored or the stored value
			// cannot be read.
			float previousClose = 0;
			try {
				previousClose = ((Float)ValueStore.getInstance().get("FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK_PREVIOUS_CLOSE")).floatValue();
			} catch (Exception e) {
				previousClose = new Float("0").floatValue();
			}
			
			// change and pctChg stay 0 unless both nominal and previousClose are positive, which
			// also keeps the division away from zero. Example: a nominal of 10.5 and a previous
			// close of 10.0 give a change of 0.5 and a pctChg of 0.5 / 10.0 * 100 = 5.0.
			float change = 0, pctChg = 0;
			try {
				if(quote.getNominal() > 0 && previousClose > 0) {
					change = quote.getNominal() - previousClose;
				}
			} catch (Exception e) {
				change = new Float("0").floatValue();
			}
			
			try {
				if(quote.getNominal() > 0 && previousClose > 0) {
					pctChg = change / previousClose * 100.f;
				}
			} catch (Exception e) {
				pctChg = new Float("0").floatValue();
			}
			
			View quoteBarLayout = findViewById(R.id.streaming_fundamental_page_header_quote_bar_module);
			TextView nominalLabel = (TextView) quoteBarLayout.findViewById(R.id.quote_bar_module_nominal_price);
			TextView changeLabel = (TextView) quoteBarLayout.findViewById(R.id.quote_bar_module_price_change);
			TextView pctChgLabel = (TextView) quoteBarLayout.findViewById(R.id.quote_bar_module_pct_price_change);
			
			// If formatting fails, the label is left blank.
			if (nominalLabel != null) {
				String str;
				try {
					str = NumberFormatter.getInstance().formatFloatByType(2, quote.getNominal());
					nominalLabel.setText(str);
				} catch (Exception e) {
					nominalLabel.setText("");
				}
				
				nominalLabel.setTextColor(Color.parseColor(ColorConstants.colorWhite));
			}
			
			// The colour follows the sign of change: green above 0, red below 0, white at 0.
			if (changeLabel != null) {
				try {
					String str = NumberFormatter.getInstance().formatFloatByType(3, change);
					changeLabel.setText(str);
					
					if (change > 0) {
						changeLabel.setTextColor(Color.parseColor(ColorConstants.colorGreen));
					} else if (change < 0) {
						changeLabel.setTextColor(Color.parseColor(ColorConstants.colorRed));
					} else {
						changeLabel.setTextColor(Color.parseColor(ColorConstants.colorWhite));
					}
				} catch (Exception e) {
					changeLabel.setText("");
				}
			}
			
			if (pctChgLabel != null) {
				try {
					String str = NumberFormatter.getInstance().formatFloatByType(4, pctChg);
					
					// The value is wrapped in parentheses with a percent sign only when the
					// formatted text is non-empty. Its colour uses change, whose sign matches
					// pctChg.
					if (!"".equalsIgnoreCase(str)) {
						pctChgLabel.setText("(" + str + "%)");
					} else {
						pctChgLabel.setText("");
					}
					
					if (change > 0) {
						pctChgLabel.setTextColor(Color.parseColor(ColorConstants.colorGreen));
					} else if (change < 0) {
						pctChgLabel.setTextColor(Color.parseColor(ColorConstants.colorRed));
					} else {
						pctChgLabel.setTextColor(Color.parseColor(ColorConstants.colorWhite));
					}
				} catch (Exception e) {
					pctChgLabel.setText("");
				}
			}
		}
	}

	@Override
	public void onRecvPreviousClosedResponse(BrokerQueueDetail resp) {
		Logger.log("StreamingFundamentalPageActivity - onRecvPreviousClosedResponse()");
		// Replies for any other stock are ignored.
		if(resp != null && resp.getStockCode() == ((Integer)ValueStore.getInstance().get("FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK")).intValue()) {
			try {
				// The previous close is stored for the quote bar's change maths before the quote
				// is requested.
				ValueStore.getInstance().put("FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK_PREVIOUS_CLOSE", Float.valueOf(resp.getPreviousClose()));
				SendMsgManager.getInstance().subscribeQuote(this.subscriptionId, resp.getStockCode());
			} catch (ProtocolException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onRecvStockNameResponse(StockInfoResponse resp) {
		Logger.log("StreamingFundamentalPageActivity - onRecvStockNameResponse()");
		if(resp != null) {
			int currStockCode = (Integer)ValueStore.getInstance().get("FUNDAMENTAL_PAEG_CURRENT_WATCHING_STOCK");
			
			// getSectionType is what gets matched against the watched stock code here.
			if(resp.getSectionType() == currStockCode) {
				try {
					// The previous close comes first; its reply asks for the quote.
					SendMsgManager.getInstance().subscribePreviousClose(this.subscriptionId, currStockCode);
				} catch (ProtocolException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onReceiveDataResetResponse(DataResetResponse response) {
		if(response != null) {
			// A data reset blanks the three quote-bar labels until the next quote reply fills them
			// again.
			View quoteBarLayout = findViewById(R.id.streaming_fundamental_page_header_quote_bar_module);
			TextView nominalLabel = (TextView) quoteBarLayout.findViewById(R.id.quote_bar_module_nominal_price);
			TextView changeLabel = (TextView) quoteBarLayout.findViewById(R.id.quote_bar_module_price_change);
			TextView pctChgLabel = (TextView) quoteBarLayout.findViewById(R.id.quote_bar_module_pct_price_change);
			nominalLabel.setText("");
			changeLabel.setText("");
			pctChgLabel.setText("");
		}
	}

	public void onReceiveWatchlistException(WatchlistException e) {
		e.printStackTrace();
	}

	@Override
	public void onReceiveAddSingleWatchlistResponse(WatchlistItem rep) {
		
	}

	@Override
	public void onReceiveGetAllWatchlistResponse(final ArrayList rep) {
		// Watchlist replies arrive on a worker thread; the dialogs below are built on the UI thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			runOnUiThread(new Runnable() { public void run() { onReceiveGetAllWatchlistResponse(rep); } });
			return;
		}
		// The list is cached under CURRENT_WATCHLISTS so the next add skips the fetch. The dialog
		// gets false for an empty list and true otherwise, and takes its stock from
		// PortfolioState.
		if (rep != null){
			try{
				ValueStore.getInstance().put("CURRENT_WATCHLISTS", rep);
				if (rep.isEmpty()) {
					new NotYetSelectDefaultPortfolioDialog(this, this, false, PortfolioState.getInstance(this).getSelectedIndex()).show();
				} else {
					new NotYetSelectDefaultPortfolioDialog(this, this, true, PortfolioState.getInstance(this).getSelectedIndex()).show();
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onReceiveGetSingleWatchlistResponse(WatchlistItem rep) {
		if (rep != null){
			// If updateWatchlists returns false, the full toast is shown instead of inserting.
			if (PortfolioState.getInstance(this).updateWatchlists(rep)){
				
				// A stock already present shows the exists toast. Otherwise the stock is written
				// at the first empty index, or at getFilledCount() when getFirstEmptyIndex() is -1
				// (for example, a filled count of 3 gives slot 3), and the edited list is sent.
				if (!PortfolioState.getInstance(this).containsWatchlist(PortfolioState.getInstance(this).getSelectedIndex())){
					if (PortfolioState.getInstance(this).getFirstEmptyIndex() != -1){
						rep.putInt( PortfolioState.getInstance(this).getFirstEmptyIndex(), 
								PortfolioState.getInstance(this).getSelectedIndex());
					}else{
						rep.putInt( PortfolioState.getInstance(this).getFilledCount(), 
								PortfolioState.getInstance(this).getSelectedIndex());
					}
					
					WatchlistService.editWatchlist(this, rep);
				}else{
					stockExistsHandler.post(new StockExistsToastRunnable(this));
				}
			}else{
				watchlistFullHandler.post(new WatchlistFullToastRunnable(this));
			}
		}
	}

	@Override
	public void onReceiveEditSingleWatchlistResponse(WatchlistItem rep) {
		// The edit reply shows the added toast on the thread bound to addedToastHandler.
		addedToastHandler.post(new AddedStockToastRunnable(this));
	}

	@Override
	public void onReceiveDeleteWatchlistResponse(int rep) {
		
	}
}

package com.evvevik.gui.streamer.quote.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.listener.ImageChartListener;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.log.Logger;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.streamer.quote.handler.MoneyFlowChartHandler;
import com.evvevik.gui.streamer.quote.handler.VWAPChartHandler;
import com.evvevik.gui.streamer.quote.task.ImageChartRunnable;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.gui.theme.ThemeHelper;
import com.evvevik.gui.util.DisplayUtil;
import com.evvevik.gui.util.SubMenuItems;
import com.evvevik.gui.view.BidAskBarCanvas;
import com.evvevik.gui.view.CustomSubMenu;
import com.evvevik.net2.MessageSender;
import com.evvevik.protocol.error.ExceptionFactory;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.protocol.listeners.BidAskQueueListener;
import com.evvevik.protocol.listeners.BrokerNameListListener;
import com.evvevik.protocol.listeners.BrokerQueueListener;
import com.evvevik.protocol.listeners.DataResetListener;
import com.evvevik.protocol.listeners.FreeTextListener;
import com.evvevik.protocol.listeners.NumericStaticInfoListener;
import com.evvevik.protocol.listeners.PreviousClosedListener;
import com.evvevik.protocol.listeners.StockNameListener;
import com.evvevik.protocol.listeners.TechInfoListener;
import com.evvevik.protocol.listeners.TransLogListener;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.MessageCache;
import com.evvevik.protocol.manager.RequestManager;
import com.evvevik.protocol.message.ControlMessage;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.siuon.activity.R;
import com.evvevik.net3.WatchlistListener;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Quote page that requests a stock's data and renders the replies from the streaming listeners
 * into its views.
 */
public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener,
	   																  View.OnLongClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, TabHost.OnTabChangeListener,
	   																  ImageChartListener, BasicQuoteListener, BidAskQueueListener, BrokerNameListListener, 
	   																  BrokerQueueListener, DataResetListener, FreeTextListener, NumericStaticInfoListener,
	   																  PreviousClosedListener, StockNameListener, TechInfoListener, TransLogListener, FinishListener,
	   																  WatchlistListener, EvveVikExceptionListener{

    private final int requestCode;
    private final short pageCode;
    private byte connectionId;
    private byte languageCode;

    /**
     * -1 means no code has been recorded yet.
     */
    private int lastPlainCode = -1;
    private int lastCodeNumber = -1;

	/**
	 * The dialog is static, so one dialog is shared by every instance of this activity.
	 */
	static ProgressDialog progressDialog;

	private static String defaultQuoteCode = "";

    private static String currentSymbol = "";
    
    private int chartWidth;
    private int chartHeight;

    private TextView nominalPriceView;
    private TextView changeView;
    private TextView changePercentView;
    private CustomSubMenu customSubMenu;
    private RadioGroup subMenuGroup;

    private TextView openValueView;
    private TextView highValueView;
    private TextView averageView;
    private TextView volumeValueView;
    private TextView turnoverValueView;
    private TextView bidValueView;
    private TextView askValueView;
    private TextView peValueView;
    private TextView epsValueView;
    private TextView dividendValueView;
    private TextView bidPriceView;
    private TextView[] basicDataValues;
    private TextView askPriceView;
    private TextView[] askVolumeViews;
    private TextView[] keyValues;
    private TextView[] rowValues;
    private TextView[] columnValues;
    private TextView[] extraValues;
    private TextView dayHighLowView;
    private TextView turnoverLabelView;
    private TextView nameView;
    private TextView changeValueView;
    private ImageView changeArrowView;

    private TableLayout bidBrokerQueueLayout;
    private TableLayout askBrokerQueueLayout;
    private FrameLayout bidAskGradientFrame;
    private TabHost technicalInfoTabHost;
    private TableRow basicDataRow1;
    private TableRow basicDataRow2;
    private WebView relatedStockWebView;
    private Handler webViewHandler;
    private Button newsButton;
    private WebView newsWebView;
    private WebView sectorWebView;
    private WebView companyProfileWebView;
    private TableLayout technicalTable;

    private View technicalDataFooter;
    private View basicDataFooter;
    private TextView freeTextView;
    private int totalPages;
    private int currentPage;
    private int lastBidCode;
    private int lastAskCode;

    private MarketQuoteResponse quoteData;
    private MarketQuoteResponse underlyingQuoteData;
    private BrokerQueueDetail previousClosedData;
    private BrokerQueueDetail underlyingPreviousClosedData;
    private KeyStatsResponse keyStats;

    private ThemeHelper themeHelper;
    private TabHost tabHost;
    private SensorManager sensorManager;
    private boolean sensorEnabled;
    private TextView headerTextView;
    EditText stockCodeInput;

    private ConcurrentHashMap cbbcValues;

	private BidAskBarCanvas bidAskBarCanvas;
	private BidAskBarCanvas askBar;

	private Thread vwapChartThread;
	private ImageChartRunnable vwapChartTask;
	private Thread moneyFlowChartThread;
	private ImageChartRunnable moneyFlowChartTask;

	/**
	 * Sends every data request for the given stock code.
	 */
	private void requestStockData(int code) {
		// Each request has its own try block, so a failure is printed and the remaining requests
		// are still sent.
		try {
			RequestManager.getInstance();
			RequestManager.requestBasicQuote(connectionId, code);
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
		try {
			RequestManager.getInstance();
			RequestManager.requestStockName(connectionId, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			RequestManager.getInstance();
			RequestManager.requestTechInfo(connectionId, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			RequestManager.getInstance();
			RequestManager.requestNumericStaticInfo(connectionId, code);
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
		try {
			RequestManager.getInstance();
			// The queue is requested once with true and once with false, and the broker queue
			// below uses the same pairing.
			RequestManager.requestBidAskQueue(connectionId, true, code);
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
		try {
			RequestManager.getInstance();
			RequestManager.requestBidAskQueue(connectionId, false, code);
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
		try {
			RequestManager.getInstance();
			RequestManager.requestBrokerQueue(connectionId, true, code);
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
		try {
			RequestManager.getInstance();
			RequestManager.requestBrokerQueue(connectionId, false, code);
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
		try {
			RequestManager.getInstance();
			RequestManager.requestTransLog(connectionId, code);
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
		try {
			// The previous-close request takes a list of codes, so the single code is wrapped in
			// one. Failures here are dropped without any output.
			ArrayList codes = new ArrayList<>();
			codes.add(Integer.valueOf(code));
			RequestManager.getInstance();
			RequestManager.requestPreviousClosed(connectionId, codes, languageCode);
		} catch (Exception e) {}
	}

	private void refreshBasicQuote(int code) {
		try {
			RequestManager.getInstance();
			RequestManager.requestBasicQuote(connectionId, code);
		} catch (ProtocolException pe) {
			pe.printStackTrace();
		}
	}

	private void setupTechnicalInfoTabs() {
		technicalInfoTabHost = (TabHost) findViewById(R.id.streaming_quote_page_technical_information_module);
		technicalInfoTabHost.setup();
		// Tabs are added only while the widget is still empty, so calling this again does not
		// duplicate them.
		if (technicalInfoTabHost != null && technicalInfoTabHost.getTabWidget().getChildCount() == 0) {
			TabHost.TabSpec basicDataSpec = technicalInfoTabHost.newTabSpec("basic_data");
			basicDataSpec.setContent(R.id.streaming_quote_page_basic_data_module);
			basicDataSpec.setIndicator("Basic Data");
			technicalInfoTabHost.addTab(basicDataSpec);
			TabHost.TabSpec technicalDataSpec = technicalInfoTabHost.newTabSpec("technical_data");
			technicalDataSpec.setContent(R.id.streaming_quote_page_technical_data_module);
			technicalDataSpec.setIndicator("Technical Data");
			technicalInfoTabHost.addTab(technicalDataSpec);
			TabHost.TabSpec relatedStockSpec = technicalInfoTabHost.newTabSpec("related_stock");
			relatedStockSpec.setContent(R.id.streaming_quote_page_related_stock_module);
			relatedStockSpec.setIndicator("Related Stock");
			technicalInfoTabHost.addTab(relatedStockSpec);
			for (int i = 0; i < technicalInfoTabHost.getTabWidget().getChildCount(); i++) {
				// Tab height is fixed at 30 dip, converted to pixels for this display.
				technicalInfoTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = DisplayUtil.dipToPixel(this, 30);
			}
			setupTabs(technicalInfoTabHost);
			technicalInfoTabHost.setOnTabChangedListener(this);
			technicalInfoTabHost.setCurrentTabByTag("basic_data");
		}
		basicDataRow1 = (TableRow) findViewById(R.id.streaming_quote_basic_data_tablerow1);
		basicDataRow2 = (TableRow) findViewById(R.id.streaming_quote_basic_data_tablerow2);
		relatedStockWebView = (WebView) findViewById(R.id.streaming_quote_page_related_stock_module);
		relatedStockWebView.getSettings().setJavaScriptEnabled(true);
		// Scripts in the related stock page reach this activity through the object named
		// "Android".
		relatedStockWebView.addJavascriptInterface(this, "Android");
		relatedStockWebView.setScrollBarStyle(0);
		relatedStockWebView.setOnLongClickListener(this);
		relatedStockWebView.setWebViewClient(new RelatedStockWebViewClient(this));
		relatedStockWebView.setPictureListener(new RelatedStockPictureListener(this));
		webViewHandler = new Handler();
		basicDataFooter = findViewById(R.id.streaming_quote_page_basic_data_page_footer);
		basicDataFooter.setOnClickListener(this);
		technicalDataFooter = findViewById(R.id.streaming_quote_page_technical_data_page_footer);
		technicalDataFooter.setOnClickListener(this);
	}

	private void setupSubMenu() {
		KeyStatsResponse keyStats = this.keyStats;
		if (keyStats != null) {
			// Menu type 1 builds the stock menu, 2 the warrant menu and 3 the CBBC menu. Any other
			// type keeps whatever subMenuGroup held before.
			if (keyStats.getMenuType() == 1) {
				subMenuGroup = customSubMenu.generateSubMenu(SubMenuItems.STOCK_MENU);
			} else if (keyStats.getMenuType() == 2) {
				subMenuGroup = customSubMenu.generateSubMenu(SubMenuItems.WARRANT_MENU);
			} else if (keyStats.getMenuType() == 3) {
				subMenuGroup = customSubMenu.generateSubMenu(SubMenuItems.CBBC_MENU);
			}
			subMenuGroup.setOnCheckedChangeListener(this);
			// Only non-stock menus whose underlying code is not -1 get the underlying code as a
			// tag.
			if (keyStats.getMenuType() != 1 && keyStats.getUnderlyingCode() != -1 && subMenuGroup != null) {
				// Submenu items 2007 and 2014 carry the underlying code as their tag
				for (int i = 0; i < subMenuGroup.getChildCount(); i++) {
					switch (subMenuGroup.getChildAt(i).getId()) {
						case 2007:
							subMenuGroup.getChildAt(i).setTag(Integer.valueOf(keyStats.getUnderlyingCode()));
							break;
						case 2014:
							subMenuGroup.getChildAt(i).setTag(Integer.valueOf(keyStats.getUnderlyingCode()));
							break;
						default:
							break;
					}
				}
				return;
			}
		}
	}

    /**
     * Sends the quote request for the entered stock code
     */
    private void requestQuoteData() {
        try {
            RequestManager.getInstance();
            byte connection = connectionId;
            // Empty or non-numeric input throws NumberFormatException, which is caught below, so
            // no request is sent.
            int code = Integer.parseInt(stockCodeInput.getText().toString());
            // Nothing is sent unless the connection is up and logged in. The exception thrown here
            // is caught by the handlers below.
            if (!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn()) {
                ExceptionFactory.getInstance();
                throw ExceptionFactory.createException((byte) 2, (byte) 1);
            }
            
            ControlMessage cMsg = new ControlMessage(connection, code, -48, -9999999);
            
            MessageSender messageSender = new MessageSender((byte) 1, ConnectionManager.getInstance().getStandardOutputStream(), cMsg.toBuffer());
            // The write runs on its own thread, so the caller does not wait on the output stream.
            new Thread(messageSender).start();
            
            //Add the request to the message cache
            MessageCache.getInstance().addMessage(cMsg);
            
        } catch (ProtocolException pe) {
            pe.printStackTrace();
        } catch (NullPointerException npe) {
        	npe.printStackTrace();
        } catch (NumberFormatException nfe) {
        	nfe.printStackTrace();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
    
	private void showLoadingDialog() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(getParent());
		// A new dialog is shown only when none is showing, so repeated calls do not stack dialogs.
		// It is indeterminate and can be cancelled.
		if (!progressDialog.isShowing())
			progressDialog = ProgressDialog.show(getParent(), null, getText(R.string.general_loading_dialog_label), true, true);
	}
	
	private static void clearWatchingStockCache() {
        // Drops the cached watching stock and its basic quote, bid queue, ask queue and underlying
        // entries.
        ValueStore.getInstance().remove("CURRENT_WATCHING_STOCK");
        
        //Clear the current watching stock cache
        ValueStore.getInstance().remove("CURRENT_WATCHING_STOCK_BASIC_QUOTE_RESPONSE");
        ValueStore.getInstance().remove("CURRENT_WATCHING_STOCK_BID_QUEUE_RESPONSE");
        ValueStore.getInstance().remove("CURRENT_WATCHING_STOCK_ASK_QUEUE_RESPONSE");
        ValueStore.getInstance().remove("CURRENT_UNDERLYING");

	}
	
	private void clearChangeViews() {
		if (nominalPriceView != null)
			nominalPriceView.setText("");
		if (changeView != null)
			changeView.setText("");
		if (changePercentView != null)
			changePercentView.setText("");
	}
	
	private void openNewsPage() {
		// Holders of the "MT_NEWS_BUTTON" package go through the news button. Everyone else gets
		// the page from loadWebView.
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON")) {
			newsButton.performClick();
		} else {
			if (newsWebView != null) {
				loadWebView(newsWebView);
			}
		}
	}
	
	private void openSectorPage() {
		// Without the "MT_SECTOR" package the page comes from loadWebView. With it, a sector URL
		// is loaded only when a code has been entered.
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR")) {
			if (sectorWebView != null) {
	    		if (stockCodeInput != null) {
	    			if (!"".equalsIgnoreCase(stockCodeInput.getText().toString())) {
	    				showLoadingDialog();
	    				// The numbered code is used when it is positive, otherwise the plain code.
	    				// Both start at -1.
	    				if (lastCodeNumber > 0) {
		    				sectorWebView.loadUrl(buildSectorUrl(lastCodeNumber));
	    				} else {
	    					sectorWebView.loadUrl(buildSectorUrl(lastPlainCode));
	    				}
	    			}
	    		}
	    	}
		} else {
			if (sectorWebView != null)
				loadWebView(sectorWebView);
		}
	}
	
	private void openCompanyProfile() {
		// Without the "MT_COMPANY_PROFILE" package the page comes from loadWebView. With it, the
		// profile URL is built from the entered text.
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE")) {
			if (companyProfileWebView != null) {
	    		if (stockCodeInput != null) {
	    			if (!"".equalsIgnoreCase(stockCodeInput.getText().toString())) {
	    				showLoadingDialog();
	    				companyProfileWebView.loadUrl(buildUrl(stockCodeInput.getText().toString()));
	    			}
	    		}
	    	}
		} else {
			if (companyProfileWebView != null)
				loadWebView(companyProfileWebView);
		}
	}

	/**
	 * Paging state and free text are cleared before the new request goes out.
	 */
	private void refreshQuote() {
		/* clear all data */
    	resetBasicData();

    	//Send message to retrieve quote data
    	requestQuoteData();
	}
	
	private void loadCharts() {
		if (stockCodeInput != null) {
			if (!"".equalsIgnoreCase(stockCodeInput.getText().toString())) {
				showLoadingDialog();

				VWAPChartHandler vwapChartHandler = new VWAPChartHandler(this);
				com.evvevik.gui.handler.EvveVikExceptionHandler evvevikExceptionHandler1 = new com.evvevik.gui.handler.EvveVikExceptionHandler(this);
				// "20" goes with the VWAP handler and "19" with the money flow handler. Each chart
				// loads on its own thread with its own exception handler, sized by chartWidth and
				// chartHeight.
				vwapChartTask = new ImageChartRunnable(stockCodeInput.getText().toString(), "20", vwapChartHandler, evvevikExceptionHandler1, chartWidth, chartHeight);
				vwapChartThread = new Thread(vwapChartTask);
				vwapChartThread.start();

				MoneyFlowChartHandler moneyFlowChartHandler = new MoneyFlowChartHandler(this);
				com.evvevik.gui.handler.EvveVikExceptionHandler evvevikExceptionHandler2 = new com.evvevik.gui.handler.EvveVikExceptionHandler(this);
				moneyFlowChartTask = new ImageChartRunnable(stockCodeInput.getText().toString(), "19", moneyFlowChartHandler, evvevikExceptionHandler2, chartWidth, chartHeight);
				moneyFlowChartThread = new Thread(moneyFlowChartTask);
				moneyFlowChartThread.start();
			}
		}
	}
	
	private void resetBasicData() {
        if (freeTextView != null)
        	freeTextView.setText("");
        totalPages = 0;
        currentPage = 0;
        // -1 marks that no bid or ask code has been recorded yet.
        lastBidCode = -1;
        lastAskCode = -1;
	}

	private void updateUnderlyingChange() {
		// Fields are copied to locals once, so the whole update uses one snapshot of them.
		MarketQuoteResponse underlyingQuote = this.underlyingQuoteData;
		BrokerQueueDetail queueDetail = this.underlyingPreviousClosedData;
		KeyStatsResponse keyStats = this.keyStats;

		float currentPrice = -1;
		if (underlyingQuote != null)
			currentPrice = underlyingQuote.getNominal();

		// Change stays NaN unless both the current price and the previous close are positive. NaN
		// is neither greater nor less than zero, so the view turns white and the arrow is hidden.
		// Example: 25.50 against a close of 25.00 gives 0.50 and a green text colour.
		float change = Float.NaN;
		if (queueDetail != null && underlyingQuote != null) {
			float previousClose = queueDetail.getPreviousClose();
			if (currentPrice > 0 && previousClose > 0) {
				change = currentPrice - previousClose;
			}
		}

		if (changeValueView != null) {
			if (change > 0) {
				changeValueView.setTextColor(Color.parseColor(ColorConstants.colorGreen));
			} else if (change < 0) {
				changeValueView.setTextColor(Color.parseColor(ColorConstants.colorRed));
			} else {
				changeValueView.setTextColor(Color.parseColor(ColorConstants.colorWhite));
			}
			// The view shows the underlying price itself, coloured by the sign of the change.
			changeValueView.setText(NumberFormatter.getInstance().formatFloatByType(2, currentPrice));
		}

		/* update the up/down arrow image */
		int themeStyle = PreferenceStore.getInt(this, LocaleSettings.language, "THEME_STYLE", 2);

		View v = (ImageView) findViewById(R.id.streaming_quote_page_underlying_change_arrow_imageview);

		if (change > 0.0f) {
			if (themeStyle == 2) {
				v.setBackgroundResource(R.drawable.green_arrow);
			} else if (themeStyle == 3) {
				v.setBackgroundResource(R.drawable.red_arrow_up);
			}
		} else if (change < 0.0f) {
			if (themeStyle == 2) {
				v.setBackgroundResource(R.drawable.red_arrow);
			} else if (themeStyle == 3) {
				v.setBackgroundResource(R.drawable.green_arrow_down);
			}
		} else {
			v.setBackgroundResource(R.drawable.invisible_arrow);
		}

		/* CBBC: update pct to call value */
		if (basicDataRow2 != null) {
			if (underlyingQuote != null) {
				if (keyStats != null) {
					if (keyStats.getMenuType() == 3) {
						float callPrice = keyStats.getCallPrice();
						float nominal = underlyingQuote.getNominal();
						// Percentage distance between the underlying price and the call price,
						// always shown as positive. Example: call price 22.00 and nominal 25.00
						// give (22 - 25) / 25 * 100 = -12, which is shown as 12.
						float pctToCall = (callPrice - nominal) / nominal * 100;
						pctToCall = Math.abs(pctToCall);
						((TextView) cbbcValues.get(R.id.cbbc_basic_data_pct_to_call))
							.setText(NumberFormatter.getInstance().formatFloatByType(49, pctToCall));
					}
				}
			}
		}
	}
	
	private void updateQuoteBar2() {
		Logger.log("StreamingQuotePageActivity - updateQuoteBar()");
		MarketQuoteResponse quote = this.quoteData;
		BrokerQueueDetail queueDetail = this.previousClosedData;
		
		// Without a quote or a previous close, nominal stays -1 and both changes stay NaN. With
		// both present but a price that is not positive, the changes become 0 instead.
		float nominal = -1;
		float change = Float.NaN;
		float changePercent = Float.NaN;
		if (queueDetail != null && quote != null) {
			float previousClose = queueDetail.getPreviousClose();
			nominal = quote.getNominal();
			if (nominal > 0 && previousClose > 0) {
				change = nominal - previousClose;
			} else {
				change = 0;
			}
			if (nominal > 0 && previousClose > 0) {
				// Percent change is relative to the previous close. Example: nominal 10.50 and
				// previous close 10.00 give a change of 0.50 and 5.0 percent.
				changePercent = change / previousClose * 100;
			} else {
				changePercent = 0;
			}
		}
			
		/* net change / percent change */
		if (nominalPriceView != null) {
			nominalPriceView.setText(NumberFormatter.getInstance().formatFloatByType(2, nominal));
			nominalPriceView.setTextColor(Color.parseColor(ColorConstants.colorWhite));
		}
		if (changeView != null) {
			changeView.setText(NumberFormatter.getInstance().formatFloatByType(3, change));
			if (change > 0) {
				changeView.setTextColor(Color.parseColor(ColorConstants.colorGreen));
			} else if (change < 0) {
				changeView.setTextColor(Color.parseColor(ColorConstants.colorRed));
			} else {
				changeView.setTextColor(Color.parseColor(ColorConstants.colorWhite));
			}
		}
		if (changePercentView != null) {
			String formattedChangePercent = NumberFormatter.getInstance().formatFloatByType(4, changePercent);
			// An empty formatted value leaves the view blank rather than showing bare parentheses
			// and a percent sign.
			if (!"".equalsIgnoreCase(formattedChangePercent)) {
				changePercentView.setText("(" + formattedChangePercent + "%)");
			} else {
				changePercentView.setText("");
			}
			if (change > 0) {
				changePercentView.setTextColor(Color.parseColor(ColorConstants.colorGreen));
			} else if (change < 0) {
				changePercentView.setTextColor(Color.parseColor(ColorConstants.colorRed));
			} else {
				changePercentView.setTextColor(Color.parseColor(ColorConstants.colorWhite));
			}
		}
	}
	
	private void clearAllViews() {
		if (openValueView != null)
			openValueView.setText("");
		if (highValueView != null)
			highValueView.setText("");
		if (averageView != null)
			averageView.setText("");
		if (volumeValueView != null)
			volumeValueView.setText("");
		if (turnoverValueView != null)
			turnoverValueView.setText("");
		if (bidValueView != null)
			bidValueView.setText("");
		if (askValueView != null)
			askValueView.setText("");
		if (peValueView != null)
			peValueView.setText("");
		if (epsValueView != null)
			epsValueView.setText("");
		if (dividendValueView != null)
			dividendValueView.setText("");
		if (changeArrowView != null)
			changeArrowView.setBackgroundResource(R.drawable.background_small_chart);
        if (bidPriceView != null)
        	bidPriceView.setText("");
        if (askPriceView != null)
        	askPriceView.setText("");
        if (bidAskGradientFrame != null)
        	bidAskGradientFrame.removeAllViews();
        if (basicDataValues != null) {
        	for (int i = 0; i < basicDataValues.length; i++) {
        		// Basic data and ask volume cells reset to "-", while the other value cells reset
        		// to an empty string.
        		basicDataValues[i].setText("-");
        	}
        }
        if (askVolumeViews != null) {
        	for (int i = 0; i < askVolumeViews.length; i++) {
        		askVolumeViews[i].setText("-");
        	}
        }
        if (keyValues != null) {
        	for (int i = 0; i < keyValues.length; i++) {
        		keyValues[i].setText("");
        	}
        }
        if (rowValues != null) {
        	for (int i = 0; i < rowValues.length; i++) {
        		rowValues[i].setText("");
        	}
        }
        if (columnValues != null) {
        	for (int i = 0; i < columnValues.length; i++) {
        		columnValues[i].setText("");
        	}
        }
        if (extraValues != null) {
        	for (int i = 0; i < extraValues.length; i++) {
        		extraValues[i].setText("");
        	}
        }
        if (dayHighLowView != null)
        	dayHighLowView.setText("");;
        if (turnoverLabelView != null)
        	turnoverLabelView.setText("");;
        if (nameView != null)
        	nameView.setText("");
        if (changeValueView != null)
        	changeValueView.setText("");
        ImageView v = (ImageView) findViewById(R.id.streaming_quote_page_underlying_change_arrow_imageview);
        v.setBackgroundDrawable(null);
        ((TextView) findViewById(R.id.streaming_quote_page_free_text)).setText("");
        if (basicDataRow1 != null)
        	basicDataRow1.removeAllViews();
        if (basicDataRow2 != null)
        	basicDataRow2.removeAllViews();
        ((TextView) findViewById(R.id.technical_data_sma_10)).setText("");
        ((TextView) findViewById(R.id.technical_data_sma_20)).setText("");
        ((TextView) findViewById(R.id.technical_data_sma_50)).setText("");
        ((TextView) findViewById(R.id.technical_data_sma_100)).setText("");
        ((TextView) findViewById(R.id.technical_data_sma_250)).setText("");
        ((TextView) findViewById(R.id.technical_data_macd_8_17)).setText("");
        ((TextView) findViewById(R.id.technical_data_macd_12_25)).setText("");
        ((TextView) findViewById(R.id.technical_data_rsi_10)).setText("");
        ((TextView) findViewById(R.id.technical_data_rsi_14)).setText("");
        ((TextView) findViewById(R.id.technical_data_rsi_20)).setText("");
        ((TextView) findViewById(R.id.technical_data_stc_10)).setText("");
        ((TextView) findViewById(R.id.technical_data_stc_14)).setText("");
        ((TextView) findViewById(R.id.technical_data_stc_20)).setText("");
		if (relatedStockWebView != null)
			relatedStockWebView.loadUrl("about:blank");
		if (bidBrokerQueueLayout != null)
			bidBrokerQueueLayout.removeAllViews();
		if (askBrokerQueueLayout != null)
			askBrokerQueueLayout.removeAllViews();
		if (technicalTable != null)
			technicalTable.removeAllViews();
	}
}

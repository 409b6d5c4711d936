/*
 * Runs a streaming quote page for one instrument code typed into the quote bar. It subscribes to
 * that code's market feeds, keeps the latest reply of each kind in fields, and redraws the quote
 * bar, depth and broker queues, transaction log, technical data and basic-data rows from them; web
 * views show news, sector, fundamental and related-stock pages, and two image views show charts.
 * onResume takes a connection id, registers this activity with EventDispatcher for every feed,
 * restores the last watched code from ValueStore and clicks quoteButton. That click cancels the
 * old code's feeds, drops every cached reply and view, and requests the new code's name; the name
 * and key-stats replies then send the remaining subscriptions. Feed callbacks drop replies whose
 * code is neither lastPlainCode nor underlyingCode, and onPause cancels the feeds, removes the
 * handlers and returns the connection id, so onResume and onPause must stay paired.
 */
package com.evvevik.gui.streamer.quote.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.listener.ImageChartListener;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.adapter.SubCategoryAdapter;
import com.evvevik.gui.drawables.BackgroundDrawableCache;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.streamer.quote.chart.MoneyFlowChartLoader;
import com.evvevik.gui.streamer.quote.dialog.InterdayChartDialog;
import com.evvevik.gui.view.BidAskBarCanvas;
import com.evvevik.gui.view.CustomSubMenu;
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
import com.evvevik.market.response.BookUpdate;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.BrokerQueueResponse;
import com.evvevik.market.response.FreeTextResponse;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.market.response.OrderBookMessage;
import com.evvevik.market.response.OrderQueueResponse;
import com.evvevik.model2.Candle;
import com.evvevik.session.SessionInfo;
import com.evvevik.gui.helpers.WebCallBridge;
import com.evvevik.gui.listener.WebCallListener;
import com.evvevik.siuon.activity.R;
import com.evvevik.net3.WatchlistListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.evvevik.net2.MessageSender;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.MessageCache;
import com.evvevik.protocol.message.ControlMessage;
import com.evvevik.protocol.message.IdMessage;
import com.evvevik.protocol.message.AckMessage;
import com.evvevik.gui.helpers.RadioGroups;
import com.evvevik.gui.helpers.ActiveSource;
import com.evvevik.gui.helpers.NewsSelection;
import com.evvevik.gui.view.NewsCustomSubMenu;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.model.NewsSourceInfo;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.model.SpreadTable;
import com.evvevik.log.Logger;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.streamer.quote.handler.MoneyFlowChartHandler;
import com.evvevik.gui.streamer.quote.handler.VWAPChartHandler;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.error.ProtocolException;
import android.content.Context;
import android.view.LayoutInflater;
import com.evvevik.cache2.InstrumentCache;
import android.util.DisplayMetrics;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.RelativeLayout;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import com.evvevik.base.util.Utils;
import com.evvevik.gui.helpers.DimensionUtils;
import com.evvevik.gui.dialog2.NewsFilterPanel;
import com.evvevik.gui.state.AppFlags;
import com.evvevik.gui.streamer.quote.gesture.GestureTouchListener;
import com.evvevik.gui.streamer.quote.gesture.TabSwipeListener;
import android.hardware.Sensor;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import com.evvevik.gui.dialog.ReconnectDialog;
import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.dialog2.DialogFactory;
import com.evvevik.gui.streamer.quote.dialog.NotYetSelectDefaultPortfolioDialog;
import com.evvevik.gui.streamer.quote.portfolio2.PortfolioManager;
import com.evvevik.model.IconEntry;
import com.evvevik.cache2.IdPool;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.market.response.DataResetResponse;
import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.d.registry.Navigator;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.watchlist.service.WatchlistService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.widget.RadioGroup.OnCheckedChangeListener;
import com.evvevik.dispatch.LoaderManager;
import com.evvevik.model2.Item;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import android.hardware.SensorEvent;
import com.evvevik.dispatch.MarketDataHolder;
import com.evvevik.protocol.cache.ExceptionCache;
import com.evvevik.cache2.EventDispatcher;
import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.protocol.message.IdListResponse;
import java.math.BigDecimal;
import java.util.List;

/**
 * The one instance serves as every listener it implements. EventDispatcher hands it each feed type
 * under connectionId. The widgets wired in initViews send it their clicks, keys, focus changes,
 * tab changes, radio checks and spinner choices, and the sensor manager delivers orientation
 * events to it.
 */
public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, View.OnLongClickListener,
AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, TabHost.OnTabChangeListener, ImageChartListener, BasicQuoteListener, 
BidAskQueueListener, BrokerNameListListener, BrokerQueueListener, DataResetListener,FreeTextListener, NumericStaticInfoListener, 
PreviousClosedListener, StockNameListener, TechInfoListener, TransLogListener, FinishListener, WatchlistListener, EvveVikExceptionListener, WebCallListener {
	
	//components declaration
		Button actionButton;
		/**
		 * The quote bar input. Its text, parsed as an integer, is the code used by
		 * sendControlMessage, requestQuoteData and the fundamental URL. lastPlainCode holds the
		 * code whose feeds are actually subscribed, and the two can differ while the user is
		 * typing.
		 */
		EditText stockCodeInput;
		Button quoteButton;
		private TextView lastPriceView, nominalPriceView;
		
		//last display code
		private int lastPlainCode = -1;
		/**
		 * Code of the underlying instrument whose name lookup is still pending, or -1 for none.
		 * Quote and previous-close replies for this code update the underlying price row instead
		 * of the main quote. onResume restores it from the CURRENT_UNDERLYING entry in ValueStore.
		 */
		private int underlyingCode = -1;
		
		//Basic Quote Information
			//Header
			private TextView changeView;
			//Three Tabs
				//Basic Quote
				private RadioGroup basicQuoteRadioGroup;
				private TableLayout basicQuoteMainLayout;
				/**
				 * Set when the name reply shows the code is unknown. dispatchTouchEvent then skips
				 * swipe detection, so the hidden quote layout cannot be paged.
				 */
				private boolean gestureDisabled;
				private TextView openValueView, highValueView, averageView, volumeValueView, turnoverValueView;
				private TableRow peRow,yieldRow, premiumRow, extraRow;
				/**
				 * Ten bid-depth cells, level i at index i, each showing quantity(price), or "-"
				 * for an empty level.
				 */
				private TextView bidVolumeViews[];
				/**
				 * Four parallel arrays for the summary transaction rows on the basic quote tab.
				 * updateTransactionLog and clearAllViews index them together.
				 */
				private TextView transactionTimeViews[], transactionVolumeViews[], transactionPriceViews[], transactionBidAskViews[];
				
				//Image Chart
				private TabHost mainTabHost;
				/**
				 * Full display width and height, passed unchanged to both chart loaders as the
				 * image size.
				 */
				private int chartWidth, chartHeight;
				private InterdayChartDialog interdayChartDialog;
				/**
				 * True while an interday chart dialog opened by a tilt is on screen, so further
				 * tilt readings do not open a second dialog on top of it.
				 */
				private boolean interdayChartShowing;
				/**
				 * Captured in onCreate before super.onCreate, and used wherever a view is sized to
				 * half the display width.
				 */
				private Display display;
				/**
				 * Set at the end of onResume so the quoteButton click made there re-subscribes
				 * even when the restored code equals lastPlainCode. That click clears it again.
				 */
				private boolean initialized;
				private TextView highLowLabel;
				
				//Level 2
				private TableLayout bidAskQueueLayout;
				/**
				 * Rows six to ten of the bid/ask table. A click on any queue cell hides or shows
				 * them together.
				 */
				private ArrayList bidAskQueueRows;
				private TextView priceLabelView;
				private TextView volumeLabelView;
				private TextView askVolumeViews[];
				
				//Transaction Log
				private TableLayout transactionLogLayout;
				private ScrollView transactionLogScrollView;
				
				
				//High Low
				private TableLayout highLowLayout;
				private TableRow week52HighLowRow;
				private TableRow underlyingRow;
				private TextView dayHighLowView;
				
			//KeyStats
			private TextView turnoverLabelView;
			private TextView nameView;
			private TextView changeValueView;
			private ImageView changeArrowView;
			private TextView bidValueView, askValueView, peValueView, epsValueView, dividendValueView;
			
			//Broker queue 
		    private TextView bidBrokerHeader, askBrokerHeader;
		    private TableLayout bidBrokerQueueLayout, askBrokerQueueLayout;
		    /**
		     * False shows broker queue entries as raw ids, true resolves them to names through
		     * InstrumentCache. Clicking either header flips it.
		     */
		    private boolean brokerQueueReady;
		    
			//Gradient Bar
			private FrameLayout bidAskGradientFrame;
			/**
			 * Depth bars sized to the display width less 110 dp. Only one is in
			 * bidAskGradientFrame at a time: fullDepthBar while the queue is expanded,
			 * shortDepthBar otherwise.
			 */
			private BidAskBarCanvas shortDepthBar, fullDepthBar;
			
		/**
		 * Holds the related information radio group that setupSubMenu rebuilds for each
		 * instrument's menu type.
		 */
		private CustomSubMenu relatedInfoSubMenu;
		
		//tab backgrounds: [0] selected, [1] unselected
		private Drawable tabDrawables[];	
		
		/**
		 * Parent tab helper read from the "parent_tab" intent extra in refreshContent.
		 * loadContent, showTabPage and onClick use its header view and tab activity.
		 */
		private TabViews quoteHelper;
		/**
		 * Host of the enclosing tab activity. onTabChanged turns focus-in-touch-mode off on its
		 * children while a tab switches, then back on.
		 */
		private TabHost tabHost;
		private TabHost infoTabHost;
		
		//components declaration for shaking
		private SensorManager sensorManager;
		/**
		 * Inner tab host with the technical information, main and broker queue tabs. Swipes seen
		 * by gestureDetector switch its tabs.
		 */
		public TabHost streamingBasicQuoteMainTabHost;
		/**
		 * True only while this activity is registered with sensorManager, so onPause unregisters
		 * it just once.
		 */
		private boolean sensorFlag;
		
		//For display
		private final int maxDisplayRows = 10;
		/**
		 * This matches the length of the four transaction log row arrays. Change them together.
		 */
		private final int maxTransactionRows = 4;
		
	
	//Value
		private byte connectionId = -1;
		/**
		 * Language code sent with name requests and cancels. onResume maps languageIndex 0, 1, 2
		 * and 3 to 1, 3, 2 and 4, and otherwise picks it from the default locale.
		 */
		private byte languageCode = -1;
		private final short pageCode = 48;
		private boolean pageReady = false;
		/**
		 * Fundamental page selector chosen by the company sub menu and inserted just before
		 * "stock_id=" in buildFundamentalUrl. Every prefix the sub menu sets ends in "?", which
		 * opens the query string. Being static, the last choice outlives this instance.
		 */
		private static String pathPrefix = "";
		private static String defaultPrefix = "";
		/**
		 * Index of the user's "LANG" preference, read on each onResume. It picks the news source
		 * column, the no-permission page text and several label sizes.
		 */
		private int languageIndex;
		
		private LinearLayout headerLayout = null;
		private LinearLayout contentLayout = null;
		
		//Basic Data InfoBar
	    private TableRow basicDataRow1, basicDataRow2;
	    
	    //RelatedStockWebView
	    private WebView relatedStockWebView;
	    
	//Handle update for streaming
	    Handler quoteHandler = new Handler();
	
	//Handle update for sector 
	    Handler sectorHandler = new Handler();
	//Handle update for news
	    Handler newsHandler = new Handler();
	    
	    private Handler refreshHandler;
	    
	    /**
	     * Touch listener that forwards events to gestureDetector for the inner tab host.
	     */
	    View.OnTouchListener touchListener;
	    
	//News Customization	
	    private Spinner newsSourceSpinner;
	    private SubCategoryAdapter newsSourceAdapter;
	    private EditText subCategoryEditText; 
	    private Button newsButton;
	    
	//News Information
	    private WebView newsWebView;
	    /**
	     * List of news sources inside the filter drawer. onTabChanged fills it when the news tab
	     * opens.
	     */
	    private ListView newsListView;
	    private ArrayAdapter newsListAdapter;
	    
	//Sector Web View
	    private WebView sectorWebView;
	    
	//Company Information
	    private CustomSubMenu companySubMenu;
	    /**
	     * Company sub menu group currently shown. onCheckedChanged tells it apart from
	     * basicQuoteRadioGroup by object identity.
	     */
	    private RadioGroup companySubMenuGroup;
	    private WebView companyProfileWebView;
	    
	//Technical Indicator
	    private TableLayout transactionLogTable;
	    
	//Free text
	    private Button firstPageButton, previousPageButton, nextPageButton, lastPageButton; 
	    private TextView pageNumberView;
	    /**
	     * Paging state of the full transaction log, set by a non-incremental reply. totalPages is
	     * at least 1 once set, and currentPage counts from the newest page. resetBasicData puts
	     * both back to zero.
	     */
	    private int totalPages, currentPage;
	    
	//footer for display
	    private View disclaimerFooterOne, brokerDisclaimerFooter, disclaimerFooterThree, basicFooter;
	    
	//Money Flow Chart
	    static ProgressDialog progressDialog = null;
	    
	    /**
	     * Chart loaders for the VWAP and money-flow images. loadCharts stops the old loader before
	     * creating a new one, and a new quote stops and drops both.
	     */
	    private MoneyFlowChartLoader vwapChartTask, moneyFlowChartTask;
	    /**
	     * Threads running the two loaders. A new quote only drops these references; stopping goes
	     * through the loaders' stop().
	     */
	    private Thread vwapChartThread, moneyFlowChartThread;
	    /**
	     * Targets for the two chart images, filled by showChart.
	     */
	    private ImageView vwapChartView, moneyFlowChartView;

	//Underlying 
	     private MarketQuoteResponse stockQuote;
	     /**
	      * Latest reply of each kind for lastPlainCode, plus the underlying's quote and previous
	      * close. The quote click sets all of them back to null, so values from a previous code
	      * are never combined with new ones.
	      */
	     private MarketQuoteResponse underlyingQuote;
	     private BrokerQueueDetail previousClosedData;
	     private BrokerQueueDetail underlyingPreviousClosedData;
	     private BookUpdate techInfoData;
	     private KeyStatsResponse relatedStockData;
	     private OrderQueueResponse bidOrderQueue, askOrderQueue;
	     private BrokerQueueResponse bidBrokerQueue, askBrokerQueue;
	     private FreeTextResponse freeTextInfo;
	     /**
	      * False until the first onResume has finished its quote click. While false, that click
	      * does not cancel feeds for the restored code. It is never reset, so later resumes do
	      * cancel.
	      */
	     private boolean resumeComplete;
	     /**
	      * TextViews of the basic-data rows, keyed by their view id.
	      * onRecvNumericStaticInfoResponse registers the fields that stream in later, and
	      * updateBasicData and updateUnderlyingChange look them up here. Those updates therefore
	      * work only after the rows for the current instrument type have been built.
	      */
	     private ConcurrentHashMap basicDataViewsById = new ConcurrentHashMap<>();
	     
	//Digit Display
	     private HashMap issuerMap = null;
	     
	//Market Name Display
	     private HashMap underlyingItemsByCode = null;
	     /**
	      * Spread tables keyed by the key-stats spread table key, loaded from MarketDataHolder on
	      * each onResume. updateBasicData uses them to look up the minimum spread at the best
	      * prices.
	      */
	     private HashMap spreadTableMap = null;
	     
	     
	     /**
	      * From and to indices of the transaction log page last drawn, -1 until a full page has
	      * arrived. The paging buttons build their requests from them.
	      */
	     private int lastFromIndex = -1;
	     private int lastToIndex = -1;

	     /**
	      * Detects swipes on the inner tab host. dispatchTouchEvent feeds it every touch unless
	      * gestureDisabled is set.
	      */
	     private GestureDetector gestureDetector;
    /**
     * News source passed to buildNewsUrl, taken from the tag of the selected spinner item. It is
     * static, so it outlives this instance.
     */
    private static String newsSource = "";
    private static String secondaryCode = "";
    private TableRow gearingRow;
    private TextView previousCloseValueView;
    private TextView yieldValueView;
    private TextView premiumValueView;
    private TextView gearingValueView;
    private TextView week52HighLowView;
    /**
     * Latest bid queue for lastPlainCode. Its best price feeds the bid cell and the bid side of
     * the spread.
     */
    private OrderQueueResponse bidQueue;
    private BidAskBarCanvas bidBar;
    private TextView bidPriceView;
    private TextView askPriceView;
    private TextView headerTextView;

	private static String currentCode = "";

	/**
	 * Latest ask queue for lastPlainCode. refreshQuoteDisplay draws it, and updateBasicData reads
	 * it for the ask side of the spread.
	 */
	private OrderQueueResponse askQueue;

	Button submitButton;

	EditText inputEditText;

	Button clearButton;
    private TextView percentChangeView;
    private LinearLayout bidPriceLayout;
    private LinearLayout askPriceLayout;
	
	private TabHost basicDataTabHost;

	/**
	 * Tags selected after a new quote: the main tab of the inner host and the basic data tab of
	 * the technical information host.
	 */
	private static final String STREAMING_BASIC_QUOTE_MAIN_TAB_HOST_BASIC_QUOTE = "main_basic_quote";

	private static final String BASIC_DATA_TAG = "basic_data";

	/**
	 * ValueStore keys shared with the rest of the app. clearWatchingStockCache and onResume use
	 * the same literal texts, so renaming a key means changing those places too.
	 */
	private static final String WATCHLIST_CURRENT_STOCK = "CURRENT_WATCHING_STOCK";
	private static final String WATCHLIST_CURRENT_WATCHLISTS = "CURRENT_WATCHLISTS";

	private static final String WATCHLIST_CURRENT_STOCK_BASIC_QUOTE_RESPONSE = "CURRENT_WATCHING_STOCK_BASIC_QUOTE_RESPONSE";
	private static final String WATCHLIST_CURRENT_STOCK_BID_QUEUE_RESPONSE = "CURRENT_WATCHING_STOCK_BID_QUEUE_RESPONSE";
	private static final String WATCHLIST_CURRENT_STOCK_ASK_QUEUE_RESPONSE = "CURRENT_WATCHING_STOCK_ASK_QUEUE_RESPONSE";

	/**
	 * ValueStore key of the context used to build the disclaimer dialog. onClick shows nothing
	 * when it is absent.
	 */
	private static final String STREAMER_TAB_ACTIVITY_CONTEXT = "STREAMER_TAB_ACTIVITY_CONTEXT";

	/**
	 * Ids that onClick compares with the clicked view's id for the header's add-to-watchlist,
	 * view, news filter and show-all buttons.
	 */
	private static final int ADD_WATCHLIST_BUTTON_ID = 101;
	private static final int VIEW_BUTTON_ID = 102;
	private static final int NEWS_FILTER_BUTTON_ID = 104;
	private static final int SHOW_ALL_BUTTON_ID = 106;

	/**
	 * True while rows six to ten of the bid/ask table are shown. It picks which depth bar goes
	 * into the gradient frame.
	 */
	private boolean queueExpanded;

	/**
	 * Handlers bound to the thread that constructs the activity. Watchlist replies post their
	 * toast runnables through them.
	 */
	Handler watchlistAddedHandler = new Handler();
	Handler stockExistsHandler = new Handler();
	Handler watchlistFullHandler = new Handler();
	    
	    /**
	     * Created in setupTechnicalInfoTabs. setStockCodeFromWeb and showDisclaimer are called by
	     * page scripts, which run off the UI thread, so they post their work through this handler.
	     */
	    private Handler handler;

	    

		public StreamingQuotePageActivity(){ 
			// The page id 101 passed up here is the same value used to register and unregister
			// with Navigator in onResume and onPause.
			super((short) 101);
		}
		
		/**
		 * Shows a finished chart image scaled to fit and dismisses the shared loading dialog if it
		 * is up. It is static because it touches only its arguments and the static progressDialog.
		 */
		private static void showChart(BitmapDrawable bmpDrawable, ImageView chartView){
			chartView.setImageDrawable(bmpDrawable);
			chartView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			chartView.refreshDrawableState();
			if(progressDialog!=null && progressDialog.isShowing()){
				progressDialog.dismiss();
			}
				
		}
		
		/**
		 * Builds the related-quote page address for a code. The stock flag picks the stock_id
		 * parameter; otherwise warrant_id is used. realtime is 0 when the entitled packages
		 * include "MT_SNAPSHOT_I" and 1 otherwise. Only the user id is URI-encoded; the code and
		 * the other values are appended as they are.
		 */
		private static String buildRelatedQuoteUrl(String code, boolean stock) {
			String codeName;
			if(stock)
				codeName = "stock_id="+code;
			else
				codeName = "warrant_id="+code;
				
			StringBuilder sb = new StringBuilder();
			sb.append("https://xml.stockquotes.example/mobile/1_0")
				.append(AppConfig.path)
				.append("/")
				.append(AppConfig.defaultLanguage)
				.append("/Quote/")
				.append("RelatedQuote?")
				.append(codeName)
				.append("&")
				.append("b").append("=").append(AccountInfo.getInstance().getBrokerId())
				.append("&")
				.append("u").append("=").append(Uri.encode(AccountInfo.getInstance().getUserId()))
				.append("&")
				.append("tgt").append("=").append(AccountInfo.getInstance().getTarget())
				.append("&")
				.append("a").append("=").append(AppConfig.version)
				.append("&")
				.append("realtime").append("=").append(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I") ? "0" : "1")
				.append("&")
				.append("platform").append("=").append("Android")
				.append("&")
				.append("rate").append("=").append("10");
			return sb.toString();
		}
		//Company Information
	    private static String buildFundamentalUrl(String code){
	    	// Builds the fundamental page address from the query prefix in pathPrefix and the
	    	// code. Before the company sub menu sets a prefix, pathPrefix is empty, so "stock_id="
	    	// follows the "/Fundamental/" path directly with no "?". realtime is always 0 here.
	    	StringBuilder sb = new StringBuilder(); 
	    	sb.append("https://xml.stockquotes.example/mobile/1_0")
	    		.append(AppConfig.path)
	    		.append("/")
	    		.append(AppConfig.defaultLanguage)
	    		.append("/Fundamental/")
	    		.append(pathPrefix)
	    		.append("stock_id=")
	    		.append(code)
	    		.append("&")
	    		.append("b").append("=").append(AccountInfo.getInstance().getBrokerId())
				.append("&")
				.append("u").append("=").append(Uri.encode(AccountInfo.getInstance().getUserId()))
				.append("&")
				.append("tgt").append("=").append(AccountInfo.getInstance().getTarget())
				.append("&")
				.append("a").append("=").append(AppConfig.version)
				.append("&")
				.append("realtime").append("=").append("0")
				.append("&")
				.append("platform").append("=").append("Android")
				.append("&")
				.append("rate").append("=").append("10");
			return sb.toString();
	    }
	    
	    

		
		/**
		 * Loads a fixed notice into the given web view when the user lacks the package for that
		 * page. languageIndex 2 selects the Chinese text and any other index the English text.
		 * Broker id 100 gets a variant with email and phone contacts; other brokers get a
		 * customer-service variant.
		 */
		private void showNoPermission(WebView view){
			String html = "";
			if(languageIndex != 2){
				SessionInfo.getInstance();
				//English, broker 100 gets the b2c text
				if (AccountInfo.getInstance().getBrokerId() == 100)
				{
					html = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\"><head><meta http-equiv=Content-Type content=\"text/html; charset=utf-8\"><meta name=ProgId content=Word.Document><meta name=Generator content=\"Microsoft Word 14\"><meta name=Originator content=\"Microsoft Word 14\"><link rel=File-List href=\"no_permission_b2c.files/filelist.xml\"><link rel=themeData href=\"no_permission_b2c.files/themedata.thmx\"><link rel=colorSchemeMapping href=\"no_permission_b2c.files/colorschememapping.xml\"><style></style></head><body lang=ZH-TW link=blue vlink=purple style='tab-interval:24.0pt;text-justify-trim:punctuation'><div class=WordSection1 style='layout-grid:18.0pt'><p class=MsoNormal align=center style='text-align:center'><b><span lang=EN-US style='font-size:14.0pt'>No Permission<o:p></o:p></span></b></p><p class=MsoNormal align=center style='text-align:center'><b><span lang=EN-US style='font-size:14.0pt'></span></b></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt'>You don’t have access right<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span class=GramE><span lang=EN-US style='font-size:14.0pt'>to</span></span><span lang=EN-US style='font-size:14.0pt'> obtain service<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt'></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt'>For inquiry, please email </span><span lang=EN-US><a href=\"mailto:support@stockquotes.example\"><span style='font-size:14.0pt'>support@stockquotes.example</span></a></span><span lang=EN-US style='font-size:14.0pt'><o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span class=GramE><span lang=EN-US style='font-size:14.0pt'>or</span></span><span lang=EN-US style='font-size:14.0pt'> call (000) 0000-0000<o:p></o:p></span></p><p class=MsoNormal><span lang=EN-US></span></p></div></body></html>";
				}
				else
				{
					html = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\"><head><meta http-equiv=Content-Type content=\"text/html; charset=utf-8\"><meta name=ProgId content=Word.Document><meta name=Generator content=\"Microsoft Word 14\"><meta name=Originator content=\"Microsoft Word 14\"><link rel=File-List href=\"no_permission_b2b.files/filelist.xml\"><link rel=themeData href=\"no_permission_b2b.files/themedata.thmx\"><link rel=colorSchemeMapping href=\"no_permission_b2b.files/colorschememapping.xml\"><style></style></head><body lang=ZH-TW style='tab-interval:24.0pt;text-justify-trim:punctuation'><div class=WordSection1 style='layout-grid:18.0pt'><p class=MsoNormal align=center style='text-align:center'><b><span lang=EN-US style='font-size:14.0pt'>No Permission<o:p></o:p></span></b></p><p class=MsoNormal align=center style='text-align:center'><b><span lang=EN-US style='font-size:14.0pt'></span></b></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt'>You don’t have access right<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span class=GramE><span lang=EN-US style='font-size:14.0pt'>to</span></span><span lang=EN-US style='font-size:14.0pt'> obtain service<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt'></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt'>Please contact<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt'>Customer Service Department<o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span class=GramE><span lang=EN-US style='font-size:14.0pt'>for</span></span><span lang=EN-US style='font-size:14.0pt'> inquiry</span></p></div></body></html>";
				}
			
			}
			else{
				SessionInfo.getInstance();
				//Chinese, broker 100 gets the b2c text
				if (AccountInfo.getInstance().getBrokerId() == 100){
					 html = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\"><head><meta http-equiv=Content-Type content=\"text/html; charset=utf-8\"><meta name=ProgId content=Word.Document><meta name=Generator content=\"Microsoft Word 14\"><meta name=Originator content=\"Microsoft Word 14\"><link rel=File-List href=\"沒有權限_b2c.files/filelist.xml\"><link rel=themeData href=\"沒有權限_b2c.files/themedata.thmx\"><link rel=colorSchemeMapping href=\"沒有權限_b2c.files/colorschememapping.xml\"><style></style></head><body lang=ZH-TW link=blue vlink=purple style='tab-interval:24.0pt;text-justify-trim:punctuation'><div class=WordSection1 style='layout-grid:18.0pt'><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'>沒有權限<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'>閣下沒有權限享用此服務<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'>如有查詢，敬請<span class=GramE>電郵至</span></span><span lang=EN-US><a href=\"mailto:support@stockquotes.example\"><span style='font-size:14.0pt'>support@stockquotes.example</span></a></span><span lang=EN-US style='font-size:14.0pt'><o:p></o:p></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'>或致電</span><span lang=EN-US style='font-size:14.0pt'>(000) 0000-0000</span></p></div></body></html>";
				}
				else{
					html = "<html xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w=\"urn:schemas-microsoft-com:office:word\" xmlns:m=\"http://schemas.microsoft.com/office/2004/12/omml\" xmlns=\"http://www.w3.org/TR/REC-html40\"><head><meta http-equiv=Content-Type content=\"text/html; charset=utf-8\"><meta name=ProgId content=Word.Document><meta name=Generator content=\"Microsoft Word 14\"><meta name=Originator content=\"Microsoft Word 14\"><link rel=File-List href=\"沒有權限_b2b.files/filelist.xml\"><link rel=themeData href=\"沒有權限_b2b.files/themedata.thmx\"><link rel=colorSchemeMapping href=\"沒有權限_b2b.files/colorschememapping.xml\"><style></style></head><body lang=ZH-TW style='tab-interval:24.0pt;text-justify-trim:punctuation'><div class=WordSection1 style='layout-grid:18.0pt'><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'>沒有權限<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span lang=EN-US style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'>閣下沒有權限享用此服務<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'>如有查詢，<span lang=EN-US><o:p></o:p></span></span></p><p class=MsoNormal align=center style='text-align:center'><span style='font-size:14.0pt;font-family:\"微軟正黑體\",\"sans-serif\"'>敬請聯絡客戶服務部</span></p></div></body></html>";
				}
			
			}	
			
			// loadData takes the markup inline with the text/html type and utf-8 encoding, so the
			// notice needs no network request.
			view.loadData(html, "text/html","utf-8");
		}
		
	
	
		/**
		 * Restyles a tab host's tabs in two passes. First every tab gets the unselected background
		 * and a white title, then the current tab gets the selected background and a black title.
		 * The order matters, because the second pass overrides the first for one tab. tabDrawables
		 * must be filled before the first call.
		 */
		private void updateTabStyle(TabHost tabHost){
			for(int i=0;i < tabHost.getTabWidget().getChildCount(); i++){
				tabHost.getTabWidget().getChildAt(i).setBackgroundDrawable(tabDrawables[1]); // unselected
				((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.WHITE);
			}
	
			tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundDrawable(tabDrawables[0]); //selected
			((TextView) tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(android.R.id.title)).setTextColor(Color.BLACK);
		}
	
		/**
		 * Sets a value cell's text. When the new text differs from the shown text, ignoring case,
		 * it first applies the change-highlight background from BackgroundDrawableCache. Identical
		 * text is still set but not highlighted.
		 */
		private void updateText(TextView target, String labelValue){
			boolean differentValue = !target.getText().toString().equalsIgnoreCase(labelValue);
			if(differentValue){
				BackgroundDrawableCache.getInstance().applyBackground(this, target, 0, false);
			}
			target.setText(labelValue);
		}
	
	
		/**
		 * Fills the four summary transaction rows from a log reply, taking entries in the map's
		 * iteration order. render false marks an incremental update: the first summary row then
		 * gets the change highlight once per entry drawn. Fewer than four entries leave the
		 * remaining rows with their old text, and a null entry map leaves all four untouched.
		 */
		private void updateTransactionLog(OrderBookMessage transactionData, boolean render){
			int rowIndex = 0;
			if(transactionData.getEntries() != null){
				Iterator it = transactionData.getEntries().entrySet().iterator();
				while(it.hasNext()){
					// Only the first four entries, in the map's iteration order, are shown. Four
					// is the number of slots in transactionTimeViews, transactionVolumeViews, transactionPriceViews and
					// transactionBidAskViews, so each of those arrays must hold at least four elements.
					if(rowIndex == maxTransactionRows)
						break;
					// Each entry's value is a Candle. Its level, prefix, timestamp, price and
					// suffix fill the time, volume, price and bid/ask cells.
					Candle trans = (Candle)((Map.Entry)it.next()).getValue();
					String prevClosePrice = "";
					// The level is zero-padded to four digits and split as HH:MM, so 930 becomes
					// "0930" and then "09:30". The trailing 10 has no matching format specifier
					// and is ignored by String.format.
					try{
						//time as HH:MM
						String time = String.format("%04d",trans.getLevel(),10);
						prevClosePrice = time.substring(0,2)+":"+time.substring(2,4);
					}catch(NumberFormatException nfe){
						// A NumberFormatException falls back to the raw level; other exceptions
						// leave the time empty.
						prevClosePrice = Integer.valueOf(trans.getLevel()).toString();
					}catch(NullPointerException npe){
					}catch(Exception e){
					}
					// A prefix other than a space is appended right after the time.
					prevClosePrice += trans.getPrefix() != ' ' ?  trans.getPrefix() : "";
					NumberFormatter.getInstance();
					// getTimestamp supplies the volume cell, formatted with type 54. The price
					// goes through its string form into a Float and is formatted with type 2.
					String volume = NumberFormatter.formatLongByType(54,trans.getTimestamp());
					NumberFormatter.getInstance();
					String bidPrice = NumberFormatter.formatFloatByType(2, new Float(String.valueOf(trans.getPrice())).floatValue());
					// getSuffix supplies the bid/ask marker cell.
					String preCode = String.valueOf(trans.getSuffix());
					
					if(!render){
						TableRow tempRow = (TableRow)findViewById(R.id.streaming_quote_page_four_rows_transaction_log_row1);
						BackgroundDrawableCache.getInstance().applyBackground(this, tempRow,0,false);
					}
					
					// A cell is set only when its slot was found in the layout.
					if(transactionBidAskViews[rowIndex] != null){
						transactionBidAskViews[rowIndex].setText(preCode);
					}
					
					if(transactionPriceViews[rowIndex] != null){
						transactionPriceViews[rowIndex].setText(bidPrice);
					}
					
					if(transactionTimeViews[rowIndex] != null){
						transactionTimeViews[rowIndex].setText(prevClosePrice);
					}
					
					if(transactionVolumeViews[rowIndex] != null){
						transactionVolumeViews[rowIndex].setText(volume);
					}					
					rowIndex++;
				}
			}
		}

    // Stock type 1: stock, 2: warrant, 3: CBBC
    private synchronized void updateBasicData(boolean isIep, boolean isInitialize, boolean isSpread)
    {
        // Refreshes the streaming fields of the basic-data rows for stock type 1, 2 or 3; other
        // types and a null relatedStockData change nothing. isIep copies IEP and IEV from the last
        // quote, isInitialize copies the tech-info values, and isSpread shows the minimum spread
        // at the bid and ask best prices as "bid/ask". Views come from basicDataViewsById, so rows
        // for the same type must already be built. The method is synchronized so two callers do
        // not interleave writes to the shared views.
        if(relatedStockData != null)
            if(relatedStockData.getStockType() == 1)
            {
                // Each field is read once into a local, so one pass works from a single set of
                // replies.
                MarketQuoteResponse relatedQuoteObj = stockQuote;
                KeyStatsResponse relatedStockDataObj = relatedStockData;
                BookUpdate relatedCbbcDataObj = techInfoData;
                OrderQueueResponse relatedOrderQueueBObj = bidQueue;
                OrderQueueResponse relatedOrderQueueAObj = askQueue;
                if(basicDataRow1 != null)
                {
                    if(isIep && relatedQuoteObj != null)
                    {
                        ((TextView)basicDataViewsById.get(Integer.valueOf(R.id.stock_basic_data_iep))).setText(NumberFormatter.getInstance().formatFloatByType(22, relatedQuoteObj.getIep()));
                        ((TextView)basicDataViewsById.get(Integer.valueOf(R.id.stock_basic_data_iev))).setText(NumberFormatter.getInstance().formatLongByType(21, relatedQuoteObj.getIev()));
                    }
                    // Tech-info values flash on change only when the reply is full; otherwise they
                    // are set without the highlight.
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView VolatilityValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.stock_basic_data_volatility));
                        TextView MarketCapValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.stock_basic_data_market_cap));
                        String volatility = NumberFormatter.getInstance().formatFloatByType(24, relatedCbbcDataObj.getVolatility());
                        String marketCap = NumberFormatter.getInstance().formatFloatByType(27, relatedCbbcDataObj.getMarketCap());
                        if(relatedCbbcDataObj.isFull())
                        {
                            updateText(VolatilityValueView, volatility);
                            updateText(MarketCapValueView, marketCap);
                        } else
                        {
                            VolatilityValueView.setText(volatility);
                            MarketCapValueView.setText(marketCap);
                        }
                    }
                }
                // The spread table is looked up by the instrument's key. A missing queue gives an
                // empty side, so with no ask queue the cell reads the bid spread followed by "/".
                // Any exception, such as a missing table, blanks the whole cell.
                if(basicDataRow2 != null && isSpread)
                {
                    SpreadTable minSpreadTable = (SpreadTable)spreadTableMap.get(relatedStockDataObj.getSpreadTableKey());
                    TextView SpreadValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.stock_basic_data_spread));
                    try
                    {
                        String SpreadBidValue = relatedOrderQueueBObj == null ? "" : NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueBObj.getBestPrice(), true));
                        String SpreadAskValue = relatedOrderQueueAObj == null ? "" : NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueAObj.getBestPrice(), false));
                        updateText(SpreadValueView, (new StringBuilder(String.valueOf(SpreadBidValue))).append("/").append(SpreadAskValue).toString());
                    }
                    catch(Exception ex)
                    {
                        SpreadValueView.setText("");
                    }
                }
            } else
            if(relatedStockData.getStockType() == 2)
            {
                // Warrants use the shared warrant/CBBC ids for the top row and warrant ids for
                // moneyness and spread.
                MarketQuoteResponse relatedQuoteObj = stockQuote;
                KeyStatsResponse relatedStockDataObj = relatedStockData;
                BookUpdate relatedCbbcDataObj = techInfoData;
                OrderQueueResponse relatedOrderQueueBObj = bidQueue;
                OrderQueueResponse relatedOrderQueueAObj = askQueue;
                if(basicDataRow1 != null)
                {
                    if(isIep && relatedQuoteObj != null)
                    {
                        ((TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_iep))).setText(NumberFormatter.getInstance().formatFloatByType(22, relatedQuoteObj.getIep()));
                        ((TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_iev))).setText(NumberFormatter.getInstance().formatLongByType(21, relatedQuoteObj.getIev()));
                    }
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView EffectGearingValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_eff_gearing));
                        TextView impliedVolValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_imp_vol));
                        TextView DeltaValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_delta));
                        String effectiveGearing = NumberFormatter.getInstance().formatFloatByType(33, relatedCbbcDataObj.getEffectiveGearing());
                        String impliedVol = NumberFormatter.getInstance().formatFloatByType(34, relatedCbbcDataObj.getImpliedVolatility());
                        String delta = NumberFormatter.getInstance().formatFloatByType(35, relatedCbbcDataObj.getDelta());
                        if(relatedCbbcDataObj.isFull())
                        {
                            updateText(EffectGearingValueView, effectiveGearing);
                            updateText(impliedVolValueView, impliedVol);
                            updateText(DeltaValueView, delta);
                        } else
                        {
                            EffectGearingValueView.setText(effectiveGearing);
                            impliedVolValueView.setText(impliedVol);
                            DeltaValueView.setText(delta);
                        }
                    }
                }
                // Unlike the stock branch, the second row also carries moneyness, which is
                // refreshed together with the tech info.
                if(basicDataRow2 != null)
                {
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView moneynessValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_basic_data_moneyness));
                        String moneyness = NumberFormatter.getInstance().formatFloatByType(36, relatedCbbcDataObj.getMoneyness());
                        if(relatedCbbcDataObj.isFull())
                            updateText(moneynessValueView, moneyness);
                        else
                            moneynessValueView.setText(moneyness);
                    }
                    if(isSpread)
                    {
                        SpreadTable minSpreadTable = (SpreadTable)spreadTableMap.get(relatedStockDataObj.getSpreadTableKey());
                        TextView SpreadValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_basic_data_spread));
                        try
                        {
                            String SpreadBidValue = relatedOrderQueueBObj == null ? "" : NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueBObj.getBestPrice(), true));
                            String SpreadAskValue = relatedOrderQueueAObj == null ? "" : NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueAObj.getBestPrice(), false));
                            updateText(SpreadValueView, (new StringBuilder(String.valueOf(SpreadBidValue))).append("/").append(SpreadAskValue).toString());
                        }
                        catch(Exception ex)
                        {
                            SpreadValueView.setText("");
                        }
                    }
                }
            } else
            if(relatedStockData.getStockType() == 3)
            {
                // CBBCs share the top-row ids with warrants and use CBBC ids for moneyness and
                // spread.
                MarketQuoteResponse relatedQuoteObj = stockQuote;
                KeyStatsResponse relatedStockDataObj = relatedStockData;
                BookUpdate relatedCbbcDataObj = techInfoData;
                OrderQueueResponse relatedOrderQueueBObj = bidQueue;
                OrderQueueResponse relatedOrderQueueAObj = askQueue;
                if(basicDataRow1 != null)
                {
                    if(isIep && relatedQuoteObj != null)
                    {
                        ((TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_iep))).setText(NumberFormatter.getInstance().formatFloatByType(22, relatedQuoteObj.getIep()));
                        ((TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_iev))).setText(NumberFormatter.getInstance().formatLongByType(21, relatedQuoteObj.getIev()));
                    }
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView EffectGearingValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_eff_gearing));
                        TextView impliedVolValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_imp_vol));
                        TextView DeltaValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_delta));
                        String effectiveGearing = NumberFormatter.getInstance().formatFloatByType(33, relatedCbbcDataObj.getEffectiveGearing());
                        String impliedVol = NumberFormatter.getInstance().formatFloatByType(34, relatedCbbcDataObj.getImpliedVolatility());
                        String delta = NumberFormatter.getInstance().formatFloatByType(35, relatedCbbcDataObj.getDelta());
                        if(relatedCbbcDataObj.isFull())
                        {
                            updateText(EffectGearingValueView, effectiveGearing);
                            updateText(impliedVolValueView, impliedVol);
                            updateText(DeltaValueView, delta);
                        } else
                        {
                            EffectGearingValueView.setText(effectiveGearing);
                            impliedVolValueView.setText(impliedVol);
                            DeltaValueView.setText(delta);
                        }
                    }
                }
                if(basicDataRow2 != null)
                {
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView moneynessValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.cbbc_basic_data_moneyness));
                        String moneyness = NumberFormatter.getInstance().formatFloatByType(36, relatedCbbcDataObj.getMoneyness());
                        if(relatedCbbcDataObj.isFull())
                            updateText(moneynessValueView, moneyness);
                        else
                            moneynessValueView.setText(moneyness);
                    }
                    if(isSpread)
                    {
                        // Here both queues are read inside the try, so when either is missing the
                        // cell is blanked instead of showing one side.
                        SpreadTable minSpreadTable = (SpreadTable)spreadTableMap.get(relatedStockDataObj.getSpreadTableKey());
                        TextView SpreadValueView = (TextView)basicDataViewsById.get(Integer.valueOf(R.id.cbbc_basic_data_spread));
                        try
                        {
                            String SpreadBidValue = NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueBObj.getBestPrice(), true));
                            String SpreadAskValue = NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueAObj.getBestPrice(), false));
                            updateText(SpreadValueView, (new StringBuilder(String.valueOf(SpreadBidValue))).append("/").append(SpreadAskValue).toString());
                        }
                        catch(Exception ex)
                        {
                            SpreadValueView.setText("");
                        }
                    }
                }
            }
    }

    /**
     * Refreshes the level-one cells from the cached replies, one section per flag. isMarketQuote
     * covers open, average, volume, turnover and day range; isKStock covers lot size and the
     * 52-week or underlying row; isBook covers P/E and yield, or premium and gearing; isBroker
     * covers previous close. Each section needs its reply to be non-null. Every call ends by
     * dismissing the loading dialog.
     */
    private void updateQuoteViews(boolean isMarketQuote, boolean isKStock, boolean isBook, boolean isBroker)
    {
        MarketQuoteResponse relatedQuoteObj = stockQuote;
        KeyStatsResponse relatedStockDataObj = relatedStockData;
        BookUpdate relatedCbbcDataObj = techInfoData;
        BrokerQueueDetail relatedBrokerQueueObj = previousClosedData;
        if(relatedQuoteObj != null && isMarketQuote)
        {
            if(openValueView != null)
                if(relatedQuoteObj.isFull())
                    updateText(openValueView, NumberFormatter.getInstance().formatFloatByType(8, relatedQuoteObj.getDayOpen()));
                else
                    openValueView.setText(NumberFormatter.getInstance().formatFloatByType(8, relatedQuoteObj.getDayOpen()));
            if(averageView != null)
            {
                // The average price is turnover over volume, so 1,500,000 over 100,000 gives 15.0.
                // When either is zero or negative, -1 is passed to formatCompact.
                double VWAP = -1D;
                if(relatedQuoteObj.getTurnover() > 0L && relatedQuoteObj.getVolume() > 0L)
                    VWAP = (double)relatedQuoteObj.getTurnover() / (double)relatedQuoteObj.getVolume();
                if(relatedQuoteObj.isFull())
                    updateText(averageView, NumberFormatter.getInstance().formatCompact(VWAP));
                else
                    averageView.setText(NumberFormatter.getInstance().formatCompact(VWAP));
            }
            if(volumeValueView != null)
                if(relatedQuoteObj.isFull())
                    updateText(volumeValueView, NumberFormatter.getInstance().formatLongByType(6, relatedQuoteObj.getVolume()));
                else
                    volumeValueView.setText(NumberFormatter.getInstance().formatLongByType(6, relatedQuoteObj.getVolume()));
            if(turnoverValueView != null)
                if(relatedQuoteObj.isFull())
                    updateText(turnoverValueView, NumberFormatter.getInstance().formatLongByType(5, relatedQuoteObj.getTurnover()));
                else
                    turnoverValueView.setText(NumberFormatter.getInstance().formatLongByType(5, relatedQuoteObj.getTurnover()));
            // The day range is shown low first, as "low - high".
            if(dayHighLowView != null)
                if(relatedQuoteObj.isFull())
                    updateText(dayHighLowView, (new StringBuilder(String.valueOf(NumberFormatter.getInstance().formatFloatByType(17, relatedQuoteObj.getDayLow())))).append(" - ").append(NumberFormatter.getInstance().formatFloatByType(17, relatedQuoteObj.getDayHigh())).toString());
                else
                    dayHighLowView.setText((new StringBuilder(String.valueOf(NumberFormatter.getInstance().formatFloatByType(17, relatedQuoteObj.getDayLow())))).append(" - ").append(NumberFormatter.getInstance().formatFloatByType(17, relatedQuoteObj.getDayHigh())).toString());
        }
        if(relatedStockDataObj != null && isKStock)
        {
            // The lot size is shown for every stock type.
            if(dividendValueView != null)
                dividendValueView.setText(NumberFormatter.getInstance().formatIntByType(15, relatedStockDataObj.getBoardLotSize()));
            // Type 1 shows the 52-week range and hides the underlying row; other types do the
            // reverse. 0 and 8 are View.VISIBLE and View.GONE.
            if(relatedStockDataObj.getStockType() == 1)
            {
                if(week52HighLowRow != null)
                    week52HighLowRow.setVisibility(0);
                if(underlyingRow != null)
                    underlyingRow.setVisibility(8);
                if(week52HighLowView != null)
                    week52HighLowView.setText((new StringBuilder(String.valueOf(NumberFormatter.getInstance().formatFloatByType(18, relatedStockDataObj.getWeek52Low())))).append(" - ").append(NumberFormatter.getInstance().formatFloatByType(18, relatedStockDataObj.getWeek52High())).toString());
            } else
            {
                if(week52HighLowRow != null)
                    week52HighLowRow.setVisibility(8);
                if(underlyingRow != null)
                    underlyingRow.setVisibility(0);
            }
        }
        // The book section needs both key stats, for the type, and tech info, for the values.
        if(isBook && relatedStockDataObj != null && relatedCbbcDataObj != null)
        {
            if(relatedStockDataObj.getStockType() == 1)
            {
                if(peRow != null)
                    peRow.setVisibility(0);
                if(yieldRow != null)
                    yieldRow.setVisibility(0);
                if(premiumRow != null)
                    premiumRow.setVisibility(8);
                if(gearingRow != null)
                    gearingRow.setVisibility(8);
                if(peValueView != null)
                    if(relatedCbbcDataObj.isFull())
                        updateText(peValueView, NumberFormatter.getInstance().formatFloatByType(11, relatedCbbcDataObj.getPe()));
                    else
                        peValueView.setText(NumberFormatter.getInstance().formatFloatByType(11, relatedCbbcDataObj.getPe()));
                if(yieldValueView != null)
                    if(relatedCbbcDataObj.isFull())
                        updateText(yieldValueView, NumberFormatter.getInstance().formatFloatByType(12, relatedCbbcDataObj.getYield()));
                    else
                        yieldValueView.setText(NumberFormatter.getInstance().formatFloatByType(12, relatedCbbcDataObj.getYield()));
            } else
            {
                if(peRow != null)
                    peRow.setVisibility(8);
                if(yieldRow != null)
                    yieldRow.setVisibility(8);
                if(premiumRow != null)
                    premiumRow.setVisibility(0);
                if(gearingRow != null)
                    gearingRow.setVisibility(0);
                if(premiumValueView != null)
                {
                    // A "%" is appended only when the formatter returns text; an empty result
                    // stays empty. Gearing below follows the same rule with "x".
                    String premium = NumberFormatter.getInstance().formatFloatByType(13, relatedCbbcDataObj.getPremium());
                    if(relatedCbbcDataObj.isFull())
                    {
                        if(!"".equalsIgnoreCase(premium))
                            updateText(premiumValueView, (new StringBuilder(String.valueOf(premium))).append("%").toString());
                        else
                            updateText(premiumValueView, premium);
                    } else
                    if(!"".equalsIgnoreCase(premium))
                        premiumValueView.setText((new StringBuilder(String.valueOf(premium))).append("%").toString());
                    else
                        premiumValueView.setText(premium);
                }
                if(gearingValueView != null)
                {
                    String gearing = NumberFormatter.getInstance().formatFloatByType(14, relatedCbbcDataObj.getGearing());
                    if(relatedCbbcDataObj.isFull())
                    {
                        if(!"".equalsIgnoreCase(gearing))
                            updateText(gearingValueView, (new StringBuilder(String.valueOf(gearing))).append("x").toString());
                        else
                            updateText(gearingValueView, gearing);
                    } else
                    if(!"".equalsIgnoreCase(gearing))
                        gearingValueView.setText((new StringBuilder(String.valueOf(gearing))).append("x").toString());
                    else
                        gearingValueView.setText(gearing);
                }
            }
        }
        // Previous close comes from the previous-close reply, not from the quote.
        if(relatedBrokerQueueObj != null && isBroker && previousCloseValueView != null)
            previousCloseValueView.setText(NumberFormatter.getInstance().formatFloatByType(9, relatedBrokerQueueObj.getPreviousClose()));
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Builds the spinner labels. languageIndex 0 takes each source's getSourceLanguage, 1
     * getSourceUrl, 2 getSourceCode and 3 getSourceCategory; any other index falls back to
     * getSourceLanguage. A null list yields a single empty label, so the adapter still gets one
     * entry.
     */
    private String[] getSourceNames(ArrayList sourceInfo)
    {
        ArrayList sourceList = new ArrayList();
        if(sourceInfo != null)
        {
            for(NewsSourceInfo tmpInfo : (ArrayList<NewsSourceInfo>)sourceInfo)
            {
                switch(languageIndex)
                {
                case 0:
                    sourceList.add(tmpInfo.getSourceLanguage());
                    break;

                case 1:
                    sourceList.add(tmpInfo.getSourceUrl());
                    break;

                case 2:
                    sourceList.add(tmpInfo.getSourceCode());
                    break;

                case 3:
                    sourceList.add(tmpInfo.getSourceCategory());
                    break;

                default:
                    sourceList.add(tmpInfo.getSourceLanguage());
                    break;
                }
            }

            return (String[])sourceList.toArray(new String[0]);
        } else
        {
            return (new String[] {
                ""
            });
        }
    }

    /**
     * Builds the news list address for a code, using the static newsSource chosen in the spinner
     * and group 0. It passes getTargetId for tgt, where the related-quote and fundamental builders
     * use getTarget. realtime is fixed at 0.
     */
    private static String buildNewsUrl(int stockId)
    {
        StringBuilder inquiryNewsUrl = new StringBuilder("https://xml.feed.example/mobile/1_0");
        inquiryNewsUrl.append(AppConfig.path);
        inquiryNewsUrl.append("/");
        inquiryNewsUrl.append(AppConfig.defaultLanguage);
        inquiryNewsUrl.append("/News/List");
        inquiryNewsUrl.append("?").append("source").append("=").append(newsSource).append("&");
        inquiryNewsUrl.append("group").append("=").append("0").append("&");
        inquiryNewsUrl.append("stock").append("=").append(stockId).append("&");
        inquiryNewsUrl.append("b").append("=").append(AccountInfo.getInstance().getBrokerId()).append("&");
        inquiryNewsUrl.append("u").append("=").append(Uri.encode(AccountInfo.getInstance().getUserId())).append("&");
        inquiryNewsUrl.append("tgt").append("=").append(AccountInfo.getInstance().getTargetId()).append("&");
        inquiryNewsUrl.append("a").append("=").append(AppConfig.version).append("&");
        inquiryNewsUrl.append("realtime").append("=").append("0").append("&");
        inquiryNewsUrl.append("platform").append("=").append("Android").append("&");
        inquiryNewsUrl.append("rate").append("=").append("10");
        
        return inquiryNewsUrl.toString();
    }

    /**
     * Rebuilds the header tab layout for a main tab: basic_quote through money_flow map to layout
     * types 3 to 8 in tab order. Any other tag, such as bal_warrant, leaves the header as it is.
     */
    private void showTabPage(String tabName)
    {
        View header = quoteHelper.getHeaderView();
        if("basic_quote".equalsIgnoreCase(tabName))
            TabBarButtons.getInstance().buildTabLayout(this, header, (short)3, this);
        else
        if("related_news".equalsIgnoreCase(tabName))
            TabBarButtons.getInstance().buildTabLayout(this, header, (short)4, this);
        else
        if("related_sector".equalsIgnoreCase(tabName))
            TabBarButtons.getInstance().buildTabLayout(this, header, (short)5, this);
        else
        if("company_fundamental".equalsIgnoreCase(tabName))
            TabBarButtons.getInstance().buildTabLayout(this, header, (short)6, this);
        else
        if("transaction_log".equalsIgnoreCase(tabName))
            TabBarButtons.getInstance().buildTabLayout(this, header, (short)7, this);
        else
        if("money_flow".equalsIgnoreCase(tabName))
            TabBarButtons.getInstance().buildTabLayout(this, header, (short)8, this);
    }

    /**
     * Builds the sector search address for a code. realtime follows the same "MT_SNAPSHOT_I" rule
     * as the related-quote page.
     */
    private static String buildSectorUrl(int stockId)
    {
        StringBuilder inquiryNewsUrl = new StringBuilder("https://xml.feed.example/mobile/1_0");
        inquiryNewsUrl.append(AppConfig.path);
        inquiryNewsUrl.append("/");
        inquiryNewsUrl.append(AppConfig.defaultLanguage);
        inquiryNewsUrl.append("/Quote/");
        inquiryNewsUrl.append("SectorSearch?");
        inquiryNewsUrl.append("stock_id").append("=").append(stockId).append("&");
        inquiryNewsUrl.append("b").append("=").append(AccountInfo.getInstance().getBrokerId()).append("&");
        inquiryNewsUrl.append("u").append("=").append(Uri.encode(AccountInfo.getInstance().getUserId())).append("&");
        inquiryNewsUrl.append("tgt").append("=").append(AccountInfo.getInstance().getTargetId()).append("&");
        inquiryNewsUrl.append("a").append("=").append(AppConfig.version).append("&");
        inquiryNewsUrl.append("realtime").append("=").append(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I") ? "0": "1").append("&");
        inquiryNewsUrl.append("platform").append("=").append("Android").append("&");
        inquiryNewsUrl.append("rate").append("=").append("10");
        
        return inquiryNewsUrl.toString();
    }

    /**
     * Sends a control message for the code in the input with the given control value; the
     * transaction log paging buttons use it. It throws before sending when the standard socket is
     * down or not logged in. The message goes out on a new MessageSender thread and is then added
     * to MessageCache. Every exception, including an unparsable code, is printed and swallowed, so
     * a failed page request leaves the table as it was.
     */
    private void sendControlMessage(int controlType)
    {
        try
        {
            SendMsgManager.getInstance();
            byte currentConnectionId = connectionId;
            int stockCode = Integer.parseInt(stockCodeInput.getText().toString());
            if(!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn())
                throw ExceptionCache.getException((byte)2, (byte)1);
            ControlMessage Msg = new ControlMessage(currentConnectionId, stockCode, -49, controlType);
            new Thread(new MessageSender((byte)1, ConnectionManager.getInstance().getStandardOutputStream(), Msg.toBuffer())).start();
            MessageCache.getInstance().addMessage(Msg);
        }
        catch(ProtocolException exp)
        {
            exp.printStackTrace();
            return;
        }
        catch(NullPointerException exp)
        {
            exp.printStackTrace();
            return;
        }
        catch(NumberFormatException exp)
        {
            exp.printStackTrace();
            return;
        }
        catch(Exception exp)
        {
            exp.printStackTrace();
        }
        return;
    }

	/**
	 * Builds the Basic Data, Technical Data and Related Stock tabs, each 30 dp high and styled,
	 * then wires the basic-data rows, the related-stock web view and two disclaimer footers. The
	 * child count check keeps a repeated call from adding the tabs twice. The handler created here
	 * is the one the script callbacks post through, so this must run before any page can call
	 * them.
	 */
	private void setupTechnicalInfoTabs() {
		basicDataTabHost = (TabHost) findViewById(R.id.streaming_quote_page_technical_information_module);
		basicDataTabHost.setup();
		if (basicDataTabHost != null && basicDataTabHost.getTabWidget().getChildCount() == 0) {
			TabHost.TabSpec basicDataSpec = basicDataTabHost.newTabSpec("basic_data");
			basicDataSpec.setContent(R.id.streaming_quote_page_basic_data_module);
			basicDataSpec.setIndicator("Basic Data");
			basicDataTabHost.addTab(basicDataSpec);
			TabHost.TabSpec technicalDataSpec = basicDataTabHost.newTabSpec("technical_data");
			technicalDataSpec.setContent(R.id.streaming_quote_page_technical_data_module);
			technicalDataSpec.setIndicator("Technical Data");
			basicDataTabHost.addTab(technicalDataSpec);
			TabHost.TabSpec relatedStockSpec = basicDataTabHost.newTabSpec("related_stock");
			relatedStockSpec.setContent(R.id.streaming_quote_page_related_stock_module);
			relatedStockSpec.setIndicator("Related Stock");
			basicDataTabHost.addTab(relatedStockSpec);
			for (int i = 0; i < basicDataTabHost.getTabWidget().getChildCount(); i++) {
				basicDataTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = DimensionUtils.dpToPx(this, 30);
			}
			updateTabStyle(basicDataTabHost);
			basicDataTabHost.setOnTabChangedListener(this);
			basicDataTabHost.setCurrentTabByTag("basic_data");
		}
		basicDataRow1 = (TableRow) findViewById(R.id.streaming_quote_basic_data_tablerow1);
		basicDataRow2 = (TableRow) findViewById(R.id.streaming_quote_basic_data_tablerow2);
		relatedStockWebView = (WebView) findViewById(R.id.streaming_quote_page_related_stock_module);
		relatedStockWebView.getSettings().setJavaScriptEnabled(true);
		// Scripts in the related stock page reach this activity's setStockCodeFromWeb and
		// showDisclaimer through the object named "Android".
		relatedStockWebView.addJavascriptInterface(new WebCallBridge(this), "Android");
		// 0 is SCROLLBARS_INSIDE_OVERLAY, the style the other web views set by name.
		relatedStockWebView.setScrollBarStyle(0);
		relatedStockWebView.setOnLongClickListener(this);
		relatedStockWebView.setWebViewClient(new QuoteWebViewClient(this));
		relatedStockWebView.setPictureListener(new LoadingDialogPictureListener(this));
		handler = new Handler();
		basicFooter = findViewById(R.id.streaming_quote_page_basic_data_page_footer);
		basicFooter.setOnClickListener(this);
		disclaimerFooterThree = findViewById(R.id.streaming_quote_page_technical_data_page_footer);
		disclaimerFooterThree.setOnClickListener(this);
	}

	/**
	 * Rebuilds the related information sub menu for the menu type of the current key stats and
	 * listens to its checks. Non-stock menus then tag items 2007 and 2014 with the underlying
	 * code, which onCheckedChanged puts into the input to quote the underlying. A null
	 * relatedStockData, as on the first onResume, leaves the menu unchanged.
	 */
	private void setupSubMenu() {
		KeyStatsResponse relatedStockData = this.relatedStockData;
		if (relatedStockData != null) {
			// Menu type 1 builds the stock menu, 2 the warrant menu and 3 the CBBC menu. Any other
			// type keeps whatever basicQuoteRadioGroup held before.
			if (relatedStockData.getMenuType() == 1) {
				basicQuoteRadioGroup = relatedInfoSubMenu.generateSubMenu(RadioGroups.firstGroupIds);
			} else if (relatedStockData.getMenuType() == 2) {
				basicQuoteRadioGroup = relatedInfoSubMenu.generateSubMenu(RadioGroups.secondGroupIds);
			} else if (relatedStockData.getMenuType() == 3) {
				basicQuoteRadioGroup = relatedInfoSubMenu.generateSubMenu(RadioGroups.thirdGroupIds);
			}
			// The listener is attached to whichever group is current, including when the menu type
			// matched none of the three.
			basicQuoteRadioGroup.setOnCheckedChangeListener(this);
			if (relatedStockData.getMenuType() != 1 && relatedStockData.getUnderlyingCode() != -1 && basicQuoteRadioGroup != null) {
				// Submenu items 2007 and 2014 carry the underlying code as their tag
				for (int i = 0; i < basicQuoteRadioGroup.getChildCount(); i++) {
					switch (basicQuoteRadioGroup.getChildAt(i).getId()) {
						case 2007:
							basicQuoteRadioGroup.getChildAt(i).setTag(Integer.valueOf(relatedStockData.getUnderlyingCode()));
							break;
						case 2014:
							basicQuoteRadioGroup.getChildAt(i).setTag(Integer.valueOf(relatedStockData.getUnderlyingCode()));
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
        // Uses the same connection check, send thread and MessageCache step as sendControlMessage,
        // with the fixed control arguments -48 and -9999999. The first page button and
        // refreshQuote call it.
        try {
            SendMsgManager.getInstance();
            byte connection = connectionId;
            int code = Integer.parseInt(stockCodeInput.getText().toString());
            if (!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn()) {
                ExceptionCache.getInstance();
                throw ExceptionCache.getException((byte) 2, (byte) 1);
            }
            
            ControlMessage cMsg = new ControlMessage(connection, code, -48, -9999999);
            
            MessageSender messageSender = new MessageSender((byte) 1, ConnectionManager.getInstance().getStandardOutputStream(), cMsg.toBuffer());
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
    
	/**
	 * Shows the shared loading dialog over the parent tab activity. The first call creates a
	 * dialog object that is never shown and, since it is not showing, replaces it with one from
	 * ProgressDialog.show. Later calls do nothing while a dialog is up. The field is static, so
	 * whichever reply arrives first may dismiss it.
	 */
	private void showLoadingDialog() {
		if (progressDialog == null)
			progressDialog = new ProgressDialog(getParent());
		if (!progressDialog.isShowing())
			progressDialog = ProgressDialog.show(getParent(), null, getText(R.string.general_loading_dialog_label), true, true);
	}
	
	/**
	 * Releases every feed the page subscribed for the watched stock: its name (a local release),
	 * quote, order and broker queues, transactions, free text, previous close and tech info. Each
	 * cancel is tried on its own, so a failed one does not keep the others from going out.
	 */
	private void unsubscribeQuoteFeeds(int code) {
		// The name subscription is released first, as a list cancel carrying the language code.
		ArrayList list = new ArrayList();
		list.add(Integer.valueOf(code));
		try {
			SendMsgManager.cancelRequestList(connectionId, list, languageCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Feed numbers 0 to 8 each pick one cancel, and 9 falls to the default tech-info cancel,
		// so every feed gets exactly one attempt.
		for (int feed = 0; feed < 10; feed++) {
			try {
				switch (feed) {
				case 0: SendMsgManager.cancelQuote(connectionId, code); break;
				case 1: SendMsgManager.cancelBidAskQueue(connectionId, true, code); break;
				case 2: SendMsgManager.cancelBidAskQueue(connectionId, false, code); break;
				case 3: SendMsgManager.cancelBrokerQueue(connectionId, true, code); break;
				case 4: SendMsgManager.cancelBrokerQueue(connectionId, false, code); break;
				case 5: SendMsgManager.cancelTransLogRange(connectionId, code); break;
				case 6: SendMsgManager.cancelFreeText(connectionId, code); break;
				case 7: SendMsgManager.cancelPreviousClose(connectionId, code); break;
				case 8: SendMsgManager.cancelTransLog(connectionId, code); break;
				default: SendMsgManager.cancelTechInfo(connectionId, code); break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Releases the underlying's quote and previous close, the two feeds the page asks for when
	 * the underlying has no name in the reference data.
	 */
	private void unsubscribeStock(int code) {
		// Each cancel has its own try, so the previous-close cancel is still sent when the quote
		// cancel throws.
		try {
			SendMsgManager.cancelQuote(connectionId, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			SendMsgManager.cancelPreviousClose(connectionId, code);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes the watched stock, its cached quote and queue replies and the saved underlying from
	 * ValueStore. The next onResume then falls back to code 1 and no underlying. The key strings
	 * must match the constants and the CURRENT_UNDERLYING key read in onResume.
	 */
	private static void clearWatchingStockCache() {
        ValueStore.getInstance().remove("CURRENT_WATCHING_STOCK");
        
        //Clear the current watching stock cache
        ValueStore.getInstance().remove("CURRENT_WATCHING_STOCK_BASIC_QUOTE_RESPONSE");
        ValueStore.getInstance().remove("CURRENT_WATCHING_STOCK_BID_QUEUE_RESPONSE");
        ValueStore.getInstance().remove("CURRENT_WATCHING_STOCK_ASK_QUEUE_RESPONSE");
        ValueStore.getInstance().remove("CURRENT_UNDERLYING");

	}
	
	/**
	 * Blanks the three quote bar values; their colours are left as they were.
	 */
	private void clearChangeViews() {
		if (nominalPriceView != null)
			nominalPriceView.setText("");
		if (changeView != null)
			changeView.setText("");
		if (percentChangeView != null)
			percentChangeView.setText("");
	}
	
	/**
	 * With the "MT_NEWS_BUTTON" package, clicking newsButton loads the news list for the current
	 * code. Without it, the news view shows the no-permission page.
	 */
	private void openNewsPage() {
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_NEWS_BUTTON")) {
			newsButton.performClick();
		} else {
			if (newsWebView != null) {
				showNoPermission(newsWebView);
			}
		}
	}
	
	/**
	 * With the "MT_SECTOR" package and a non-empty input, this loads the sector page for the
	 * underlying when underlyingCode is positive, else for lastPlainCode. Without the package, the
	 * view shows the no-permission page.
	 */
	private void openSectorPage() {
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SECTOR")) {
			if (sectorWebView != null) {
	    		if (stockCodeInput != null) {
	    			if (!"".equalsIgnoreCase(stockCodeInput.getText().toString())) {
	    				showLoadingDialog();
	    				if (underlyingCode > 0) {
		    				sectorWebView.loadUrl(buildSectorUrl(underlyingCode));
	    				} else {
	    					sectorWebView.loadUrl(buildSectorUrl(lastPlainCode));
	    				}
	    			}
	    		}
	    	}
		} else {
			if (sectorWebView != null)
				showNoPermission(sectorWebView);
		}
	}
	
	/**
	 * With "MT_COMPANY_PROFILE" and a non-empty input, this loads the fundamental page for the
	 * input text, using the last sub menu prefix in pathPrefix. Without the package, the view
	 * shows the no-permission page.
	 */
	private void openCompanyProfile() {
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE")) {
			if (companyProfileWebView != null) {
	    		if (stockCodeInput != null) {
	    			if (!"".equalsIgnoreCase(stockCodeInput.getText().toString())) {
	    				showLoadingDialog();
	    				companyProfileWebView.loadUrl(buildFundamentalUrl(stockCodeInput.getText().toString()));
	    			}
	    		}
	    	}
		} else {
			if (companyProfileWebView != null)
				showNoPermission(companyProfileWebView);
		}
	}

	/**
	 * Paging state is reset before the new request, so no entry of the next reply is skipped as
	 * matching the previous page's from index.
	 */
	private void refreshQuote() {
		/* clear all data */
    	resetBasicData();

    	//Send message to retrieve quote data
    	requestQuoteData();
	}
	
	/**
	 * Starts the VWAP and money-flow chart loaders for the input code, each with its own result
	 * handler, error handler and the display size. A loader of the same kind is stopped before its
	 * replacement is created. An empty input does nothing.
	 */
	private void loadCharts() {
		if (stockCodeInput != null) {
			if (!"".equalsIgnoreCase(stockCodeInput.getText().toString())) {
				showLoadingDialog();

				VWAPChartHandler vwapChartHandler = new VWAPChartHandler(this);
				EvveVikExceptionHandler vwapErrorHandler = new EvveVikExceptionHandler(this);
				if (vwapChartTask != null) {
					vwapChartTask.stop();
				}
				vwapChartTask = new MoneyFlowChartLoader(stockCodeInput.getText().toString(), "20", vwapChartHandler, vwapErrorHandler, chartWidth, chartHeight);
				vwapChartThread = new Thread(vwapChartTask);
				vwapChartThread.start();

				MoneyFlowChartHandler moneyFlowChartHandler = new MoneyFlowChartHandler(this);
				EvveVikExceptionHandler moneyFlowErrorHandler = new EvveVikExceptionHandler(this);
				if (moneyFlowChartTask != null) {
					moneyFlowChartTask.stop();
				}
				moneyFlowChartTask = new MoneyFlowChartLoader(stockCodeInput.getText().toString(), "19", moneyFlowChartHandler, moneyFlowErrorHandler, chartWidth, chartHeight);
				moneyFlowChartThread = new Thread(moneyFlowChartTask);
				moneyFlowChartThread.start();
			}
		}
	}
	
	/**
	 * Clears the page counter and both paging indices. The previous page button needs lastToIndex
	 * and the next and last buttons need lastFromIndex, so all three do nothing until a full log
	 * page arrives again.
	 */
	private void resetBasicData() {
        if (pageNumberView != null)
        	pageNumberView.setText("");
        totalPages = 0;
        currentPage = 0;
        // -1 marks that no log page has been recorded yet.
        lastFromIndex = -1;
        lastToIndex = -1;
	}

	/**
	 * Redraws the underlying price row. The value shown is the underlying nominal price, or -1
	 * before any quote; the change against the underlying previous close only picks the colour and
	 * arrow. When either price is missing or not positive, the change stays NaN, which fails both
	 * comparisons below, so the text is white and the arrow invisible.
	 */
	private void updateUnderlyingChange() {
		MarketQuoteResponse underlyingQuote = this.underlyingQuote;
		BrokerQueueDetail queueDetail = this.underlyingPreviousClosedData;
		KeyStatsResponse relatedStockData = this.relatedStockData;

		float currentPrice = -1;
		if (underlyingQuote != null)
			currentPrice = underlyingQuote.getNominal();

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
			changeValueView.setText(NumberFormatter.getInstance().formatFloatByType(2, currentPrice));
		}

		/* update the up/down arrow image */
		int themeStyle = PreferenceStore.getInt(this, LocaleSettings.language, "THEME_STYLE", 2);

		View v = (ImageView) findViewById(R.id.streaming_quote_page_underlying_change_arrow_imageview);

		// Theme style 2, the default, uses a green up arrow and a red down arrow; style 3 swaps
		// them to red up and green down. Any other style keeps the old arrow for a non-zero
		// change.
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
			// For menu type 3, the distance to call is |call - nominal| / nominal × 100, so a call
			// of 20 with a nominal of 25 gives 20. The cell must have been registered by the CBBC
			// branch of onRecvNumericStaticInfoResponse.
			if (underlyingQuote != null) {
				if (relatedStockData != null) {
					if (relatedStockData.getMenuType() == 3) {
						float callPrice = relatedStockData.getCallPrice();
						float nominal = underlyingQuote.getNominal();
						float pctToCall = (callPrice - nominal) / nominal * 100;
						pctToCall = Math.abs(pctToCall);
						((TextView) basicDataViewsById.get(R.id.cbbc_basic_data_pct_to_call))
							.setText(NumberFormatter.getInstance().formatFloatByType(49, pctToCall));
					}
				}
			}
		}
	}
	
	/**
	 * Redraws the quote bar from the main quote and its previous close. With both replies present,
	 * change is nominal minus previous close, and percent is change over previous close times 100,
	 * so 10.5 against 10 gives 0.5 and 5; either price at zero or below gives 0 for both. With a
	 * reply missing, nominal stays -1 and both values stay NaN, and the formatter decides how
	 * those are shown.
	 */
	private void updateQuoteBar() {
		Logger.log("StreamingQuotePageActivity - updateQuoteBar()");
		MarketQuoteResponse quote = this.stockQuote;
		BrokerQueueDetail queueDetail = this.previousClosedData;
		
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
		if (percentChangeView != null) {
			String formattedChangePercent = NumberFormatter.getInstance().formatFloatByType(4, changePercent);
			// The percent is wrapped as "(x%)" only when the formatter returns text.
			if (!"".equalsIgnoreCase(formattedChangePercent)) {
				percentChangeView.setText("(" + formattedChangePercent + "%)");
			} else {
				percentChangeView.setText("");
			}
			if (change > 0) {
				percentChangeView.setTextColor(Color.parseColor(ColorConstants.colorGreen));
			} else if (change < 0) {
				percentChangeView.setTextColor(Color.parseColor(ColorConstants.colorRed));
			} else {
				percentChangeView.setTextColor(Color.parseColor(ColorConstants.colorWhite));
			}
		}
	}
	
	/**
	 * Blanks every value cell of the page for a new code or a data reset. Bid and ask volume cells
	 * go back to "-", the small chart gets its placeholder, the basic-data rows lose their views,
	 * the related-stock view loads a blank page, and the broker queue and log tables are emptied.
	 * Views registered in basicDataViewsById stay there until the next key-stats reply replaces
	 * them.
	 */
	private void clearAllViews() {
		if (openValueView != null)
			openValueView.setText("");
		if (previousCloseValueView != null)
			previousCloseValueView.setText("");
		if (averageView != null)
			averageView.setText("");
		if (volumeValueView != null)
			volumeValueView.setText("");
		if (turnoverValueView != null)
			turnoverValueView.setText("");
		if (peValueView != null)
			peValueView.setText("");
		if (yieldValueView != null)
			yieldValueView.setText("");
		if (premiumValueView != null)
			premiumValueView.setText("");
		if (gearingValueView != null)
			gearingValueView.setText("");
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
        if (bidVolumeViews != null) {
        	for (int i = 0; i < bidVolumeViews.length; i++) {
        		// Bid and ask volume cells reset to "-", while the other value cells reset
        		// to an empty string.
        		bidVolumeViews[i].setText("-");
        	}
        }
        if (askVolumeViews != null) {
        	for (int i = 0; i < askVolumeViews.length; i++) {
        		askVolumeViews[i].setText("-");
        	}
        }
        if (transactionTimeViews != null) {
        	for (int i = 0; i < transactionTimeViews.length; i++) {
        		transactionTimeViews[i].setText("");
        	}
        }
        if (transactionVolumeViews != null) {
        	for (int i = 0; i < transactionVolumeViews.length; i++) {
        		transactionVolumeViews[i].setText("");
        	}
        }
        if (transactionPriceViews != null) {
        	for (int i = 0; i < transactionPriceViews.length; i++) {
        		transactionPriceViews[i].setText("");
        	}
        }
        if (transactionBidAskViews != null) {
        	for (int i = 0; i < transactionBidAskViews.length; i++) {
        		transactionBidAskViews[i].setText("");
        	}
        }
        if (dayHighLowView != null)
        	dayHighLowView.setText("");;
        if (week52HighLowView != null)
        	week52HighLowView.setText("");;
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
		if (transactionLogTable != null)
			transactionLogTable.removeAllViews();
	}
	
	/**
	 * Rebuilds the bid broker column from the last bid broker reply, one inflated row per entry.
	 * Entries containing "+" or "-" are drawn as they are on blue. Other entries show the broker
	 * id, or its name from InstrumentCache when brokerQueueReady is on and a name exists. Plain
	 * rows alternate two dark shades by position, and marker rows count toward that position.
	 */
	private void refreshBidBrokerQueue() {

		if(bidBrokerQueue != null) {
			
			if(bidBrokerQueueLayout != null) bidBrokerQueueLayout.removeAllViews();
			
			Iterator itr = bidBrokerQueue.getBrokerQueue().iterator();
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			int count = 0;
			
			while ( itr.hasNext() ){
				
				View item = inflater.inflate( R.layout.streaming_quote_page_broker_queue_item_layout, null);
				
				TextView label = (TextView)item.findViewById(R.id.broker_queue_item_label_textview);
				
				String text = (String) itr.next();
				
				// Entries containing '+' or '-' are shown as-is on a marker colour; others may resolve to a name
				if ((!text.contains("+") && !text.contains("-"))){
					
					if (brokerQueueReady){
						// Plain entries must be numeric, because the name lookup parses them with
						// Short.valueOf.
						if (InstrumentCache.getInstance().lookupName(Short.valueOf(text), languageCode) != null){
							label.setText(InstrumentCache.getInstance().lookupName(Short.valueOf(text), languageCode));
						}else{
							label.setText(text);
						}
					}else{
						label.setText(text);
					}						
					
					if (count%2!=0){
						label.setBackgroundColor(Color.parseColor("#2D384A"));
					}
					else{
						label.setBackgroundColor(Color.parseColor("#131A28"));
					}
				}else{
					
					label.setText(text);
					label.setBackgroundColor(Color.BLUE);
					
				}
				
				bidBrokerQueueLayout.addView(item);
				
				count++;
			}			

		}

	}
	
	/**
	 * Mirrors refreshBidBrokerQueue for the ask column, except that marker rows are drawn on red
	 * instead of blue.
	 */
	private void refreshAskBrokerQueue() {
		
		if(askBrokerQueue != null) {
			
			if(askBrokerQueueLayout != null) askBrokerQueueLayout.removeAllViews();
			
			Iterator itr = askBrokerQueue.getBrokerQueue().iterator();
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			int count = 0;
			
			while ( itr.hasNext() ){
				
				View item = inflater.inflate( R.layout.streaming_quote_page_broker_queue_item_layout, null);
				
				TextView label = (TextView)item.findViewById(R.id.broker_queue_item_label_textview);
				
				String text = (String) itr.next();
				
				if ((!text.contains("+") && !text.contains("-"))){
					
					if (brokerQueueReady){
						if (InstrumentCache.getInstance().lookupName(Short.valueOf(text), languageCode) != null){
							label.setText(InstrumentCache.getInstance().lookupName(Short.valueOf(text), languageCode));
						}else{
							label.setText(text);
						}
					}else{
						label.setText(text);
					}						
					
					if (count%2!=0){
						label.setBackgroundColor(Color.parseColor("#2D384A"));
					}
					else{
						label.setBackgroundColor(Color.parseColor("#131A28"));
					}
				}else{
					
					label.setText(text);
					label.setBackgroundColor(Color.RED);
				}
				
				askBrokerQueueLayout.addView(item);
				
				count++;
			}			

		}

	}

	/**
	 * Redraws the best ask and the ten ask levels from askQueue. A level shows quantity(price), or
	 * "-" when either value is -1. On a full reply, each level whose text changed is highlighted
	 * before it is set.
	 */
	private void refreshQuoteDisplay() {

		OrderQueueResponse askQueue = this.askQueue;

		if(askQueue != null) {

			if(askPriceView != null) {
				
				if(askQueue.isFull()) {
					this.updateText(askPriceView, NumberFormatter.getInstance().formatFloatByType(2, askQueue.getBestPrice()));
				} else {
					askPriceView.setText(NumberFormatter.getInstance().formatFloatByType(2, askQueue.getBestPrice()));
				}

			}
			
			if(askVolumeViews != null) {

				for (int i = 0; i < askVolumeViews.length; i++) {
					String text = null;
					String oldText = askVolumeViews[i].getText().toString();

					// "quantity(price)" per level, or "-" when the level is empty
					if(askQueue.getQuantity(i) != -1 && askQueue.getPrice(i) != -1) {
						// Volume and price use format types 51 and 52, the same as the bid side.
						text = String.valueOf(NumberFormatter.getInstance().formatLongByType(51, askQueue.getQuantity(i))) + "(" + NumberFormatter.getInstance().formatFloatByType(52, askQueue.getPrice(i)) + ")";
					} else {
						text = "-";
					}

					if(askQueue.isFull()) {
						if(!oldText.equalsIgnoreCase(text)) {
							BackgroundDrawableCache.getInstance().applyBackground(this, askVolumeViews[i], Color.parseColor("#2D384A"), false);
						}
					}
					
					askVolumeViews[i].setText(text);
					
				}

			}

		}

	}


    /**
     * Looks up and wires the page's views: the quote bar, the main and inner tab hosts, level-one
     * cells, bid/ask and transaction cells, broker queues, technical tabs, and the news, sector,
     * fundamental, log and chart views. Tabs are added only when a host has none, so a repeat call
     * does not duplicate them. It reads display, which onCreate assigns before calling
     * super.onCreate.
     */
    @Override
    protected final void initViews() {

        this.interdayChartDialog = null;
        this.interdayChartShowing = false;

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        this.chartWidth = defaultDisplay.getWidth();
        this.chartHeight = defaultDisplay.getHeight();
        this.tabDrawables = new Drawable[2];
        tabDrawables[0] = getResources().getDrawable(R.drawable.background_tab_widget_pressed);
        tabDrawables[1] = getResources().getDrawable(R.drawable.background_tab_widget);

        View subMenuContainer = findViewById(R.id.streaming_quote_page_related_information_sub_menu_module);
        relatedInfoSubMenu = new CustomSubMenu(this, subMenuContainer);

        //Get Quote Bar widgets and set up menu buttons
        View quoteBar = findViewById(R.id.header_quote_bar_module);
        nominalPriceView = (TextView) quoteBar.findViewById(R.id.quote_bar_module_nominal_price);
        changeView = (TextView) quoteBar.findViewById(R.id.quote_bar_module_price_change);
        percentChangeView = (TextView) quoteBar.findViewById(R.id.quote_bar_module_pct_price_change);
        stockCodeInput = (EditText) quoteBar.findViewById(R.id.quote_bar_module_input_edittext);
        stockCodeInput.setOnFocusChangeListener(this);
        stockCodeInput.setOnClickListener(this);
        stockCodeInput.setOnKeyListener(this);

        quoteButton = (Button) quoteBar.findViewById(R.id.quote_bar_module_quote_button);
        quoteButton.setOnClickListener(this);

        //Set up main tab bar for main tab views
        mainTabHost = (TabHost) findViewById(R.id.streaming_quote_page_main_tabhost);
        // A TabHost found by id needs setup() before tabs can be added to it.
        mainTabHost.setup();
        //Check whether a tab is present to avoid multiple tab entries from being added repeatedly
        if (mainTabHost.getTabWidget().getChildCount() == 0) {
            TabSpec tab_1 = mainTabHost.newTabSpec("basic_quote");
            tab_1.setContent(R.id.streaming_quote_basic_quote);
            tab_1.setIndicator("Basic Quote");
            mainTabHost.addTab(tab_1);
            TabSpec tab_2 = mainTabHost.newTabSpec("related_news");
            tab_2.setContent(R.id.streaming_quote_related_news);
            tab_2.setIndicator("Related News");
            mainTabHost.addTab(tab_2);
            TabSpec tab_3 = mainTabHost.newTabSpec("related_sector");
            tab_3.setContent(R.id.streaming_quote_related_sector);
            tab_3.setIndicator("Related Sector");
            mainTabHost.addTab(tab_3);
            TabSpec tab_4 = mainTabHost.newTabSpec("company_fundamental");
            tab_4.setContent(R.id.streaming_quote_company_fundamental);
            tab_4.setIndicator("Company Fundamental");
            mainTabHost.addTab(tab_4);
            TabSpec tab_5 = mainTabHost.newTabSpec("transaction_log");
            tab_5.setContent(R.id.streaming_quote_transection_log);
            tab_5.setIndicator("Transection Log");
            mainTabHost.addTab(tab_5);
            TabSpec tab_6 = mainTabHost.newTabSpec("money_flow");
            tab_6.setContent(R.id.streaming_quote_money_flow);
            tab_6.setIndicator("Money Flow");
            mainTabHost.addTab(tab_6);
            mainTabHost.setOnTabChangedListener(this);
            mainTabHost.setCurrentTabByTag("basic_quote");
        }

        //Basic quote main views
        streamingBasicQuoteMainTabHost = (TabHost) findViewById(R.id.streaming_quote_basic_quote);
        streamingBasicQuoteMainTabHost.setup();
        //Check whether a tab is present to avoid multiple tab entries from being added repeatedly
        if (streamingBasicQuoteMainTabHost != null) {
            if (streamingBasicQuoteMainTabHost.getTabWidget().getChildCount() == 0) {
                TabSpec tab_1 = streamingBasicQuoteMainTabHost.newTabSpec("tech_data");
                tab_1.setContent(R.id.streaming_quote_page_technical_information_module);
                tab_1.setIndicator("Technical Information");
                streamingBasicQuoteMainTabHost.addTab(tab_1);
                TabSpec tab_2 = streamingBasicQuoteMainTabHost.newTabSpec("main_basic_quote");
                tab_2.setContent(R.id.streaming_quote_page_basic_quote_module);
                tab_2.setIndicator("Main");
                streamingBasicQuoteMainTabHost.addTab(tab_2);
                TabSpec tab_3 = streamingBasicQuoteMainTabHost.newTabSpec("broker_queue");
                tab_3.setContent(R.id.streaming_quote_page_broker_queue_module);
                tab_3.setIndicator("Broker Queue");
                streamingBasicQuoteMainTabHost.addTab(tab_3);
                streamingBasicQuoteMainTabHost.setCurrentTabByTag("main_basic_quote");
                streamingBasicQuoteMainTabHost.setOnTabChangedListener(this);

                int tabCount = streamingBasicQuoteMainTabHost.getTabWidget().getChildCount();
                for (int i = 0; i < tabCount; i++) {
                    View v = streamingBasicQuoteMainTabHost.getTabWidget().getChildAt(i);
                    LayoutParams params = v.getLayoutParams();
                    // Each tab indicator is fixed at 30 dp high.
                    params.height = DimensionUtils.dpToPx(this, 30);
                }

                this.updateTabStyle(streamingBasicQuoteMainTabHost);
            }
        }

        //Get Level One Quote widgets
        peRow = (TableRow) findViewById(R.id.streaming_quote_page_level_one_pe_tablerow);
        yieldRow = (TableRow) findViewById(R.id.streaming_quote_page_level_one_yield_tablerow);
        premiumRow = (TableRow) findViewById(R.id.streaming_quote_page_level_one_premium_tablerow);
        gearingRow = (TableRow) findViewById(R.id.streaming_quote_page_level_one_gearing_tablerow);
        openValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_open);
        previousCloseValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_prev_close);
        averageView = (TextView) findViewById(R.id.streaming_quote_page_level_one_average);
        volumeValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_volume);
        turnoverValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_turnover);
        peValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_pe);
        yieldValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_yield);
        premiumValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_premium);
        gearingValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_gearing);
        dividendValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_lot_size);

        //Bid/Ask Queue widgets
        bidAskQueueLayout = (TableLayout) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablelayout);
        // Only rows six to ten are collected; rows one to five stay visible when the queue
        // collapses.
        bidAskQueueRows = new ArrayList();
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_6));
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_7));
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_8));
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_9));
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_10));
        bidPriceLayout = (LinearLayout) findViewById(R.id.streaming_quote_page_bid_price_linearlayout);
        askPriceLayout = (LinearLayout) findViewById(R.id.streaming_quote_page_ask_price_linearlayout);
        bidPriceView = (TextView) findViewById(R.id.streaming_quote_page_bid_price);
        bidVolumeViews = new TextView[10];
        bidVolumeViews[0] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_1);
        bidVolumeViews[1] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_2);
        bidVolumeViews[2] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_3);
        bidVolumeViews[3] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_4);
        bidVolumeViews[4] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_5);
        bidVolumeViews[5] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_6);
        bidVolumeViews[6] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_7);
        bidVolumeViews[7] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_8);
        bidVolumeViews[8] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_9);
        bidVolumeViews[9] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_10);
        askPriceView = (TextView) findViewById(R.id.streaming_quote_page_ask_price);
        askVolumeViews = new TextView[10];
        askVolumeViews[0] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_1);
        askVolumeViews[1] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_2);
        askVolumeViews[2] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_3);
        askVolumeViews[3] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_4);
        askVolumeViews[4] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_5);
        askVolumeViews[5] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_6);
        askVolumeViews[6] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_7);
        askVolumeViews[7] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_8);
        askVolumeViews[8] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_9);
        askVolumeViews[9] = (TextView) findViewById(R.id.streaming_quote_page_ask_volume_10);
        // Every depth cell goes to onClick, which recognises them by their grandparent
        // bidAskQueueLayout and expands or collapses the table.
        for (int i = 0; i < 10; i++) {
            this.bidVolumeViews[i].setOnClickListener(this);
            this.askVolumeViews[i].setOnClickListener(this);
        }

        // Only with AppFlags.enabled do the best bid and ask blocks get a selector background and
        // respond to clicks.
        if (AppFlags.enabled) {
            bidPriceLayout.setBackgroundResource(R.drawable.background_bid_price_selector);
            bidPriceLayout.setOnClickListener(this);
            askPriceLayout.setBackgroundResource(R.drawable.background_ask_price_selector);
            askPriceLayout.setOnClickListener(this);
        }

        bidAskGradientFrame = (FrameLayout) findViewById(R.id.streaming_quote_page_bid_ask_gradient);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The depth bars span the display width less 110 dp, converted to pixels.
        int barWidth = metrics.widthPixels - Utils.dipToPixels(this, 110.0F);
        shortDepthBar = new BidAskBarCanvas(this, barWidth, false);
        fullDepthBar = new BidAskBarCanvas(this, barWidth, true);

        //Get Transaction Log widgets
        transactionLogLayout = (TableLayout) findViewById(R.id.streaming_quote_page_four_transaction_log_module_layout);
        // The four transaction log arrays are parallel: index i in transactionTimeViews, transactionVolumeViews,
        // transactionPriceViews and transactionBidAskViews is the time, volume, price and bid/ask cell of row i + 1.
        transactionTimeViews = new TextView[4];
        transactionTimeViews[0] = (TextView) findViewById(R.id.row_1_transaction_log_time);
        transactionTimeViews[1] = (TextView) findViewById(R.id.row_2_transaction_log_time);
        transactionTimeViews[2] = (TextView) findViewById(R.id.row_3_transaction_log_time);
        transactionTimeViews[3] = (TextView) findViewById(R.id.row_4_transaction_log_time);
        transactionVolumeViews = new TextView[4];
        transactionVolumeViews[0] = (TextView) findViewById(R.id.row_1_transaction_log_volume);
        transactionVolumeViews[1] = (TextView) findViewById(R.id.row_2_transaction_log_volume);
        transactionVolumeViews[2] = (TextView) findViewById(R.id.row_3_transaction_log_volume);
        transactionVolumeViews[3] = (TextView) findViewById(R.id.row_4_transaction_log_volume);
        transactionPriceViews = new TextView[4];
        transactionPriceViews[0] = (TextView) findViewById(R.id.row_1_transaction_log_price);
        transactionPriceViews[1] = (TextView) findViewById(R.id.row_2_transaction_log_price);
        transactionPriceViews[2] = (TextView) findViewById(R.id.row_3_transaction_log_price);
        transactionPriceViews[3] = (TextView) findViewById(R.id.row_4_transaction_log_price);
        transactionBidAskViews = new TextView[4];
        transactionBidAskViews[0] = (TextView) findViewById(R.id.row_1_transaction_log_bid_ask);
        transactionBidAskViews[1] = (TextView) findViewById(R.id.row_2_transaction_log_bid_ask);
        transactionBidAskViews[2] = (TextView) findViewById(R.id.row_3_transaction_log_bid_ask);
        transactionBidAskViews[3] = (TextView) findViewById(R.id.row_4_transaction_log_bid_ask);
        // A click on any summary transaction cell switches to the full log tab.
        for (int i = 0; i < maxTransactionRows; i++) {
            this.transactionTimeViews[i].setOnClickListener(this);
            this.transactionVolumeViews[i].setOnClickListener(this);
            this.transactionPriceViews[i].setOnClickListener(this);
            this.transactionBidAskViews[i].setOnClickListener(this);
        }

        //Get High/Low widgets
        highLowLayout = (TableLayout) findViewById(R.id.streaming_quote_page_high_low_module_layout);
        week52HighLowRow = (TableRow) findViewById(R.id.streaming_quote_page_52_week_high_low_tablerow);
        underlyingRow = (TableRow) findViewById(R.id.streaming_quote_page_underlying_tablerow);
        dayHighLowView = (TextView) findViewById(R.id.streaming_quote_page_day_high_low);
        week52HighLowView = (TextView) findViewById(R.id.streaming_quote_page_52_week_high_low);
        nameView = (TextView) findViewById(R.id.streaming_quote_page_underlying_symbol);
        // Clicking the underlying name re-quotes it when the text shown is all digits.
        nameView.setOnClickListener(this);
        changeValueView = (TextView) findViewById(R.id.streaming_quote_page_underlying_price);
        changeArrowView = (ImageView) findViewById(R.id.streaming_quote_page_small_stock_chart_imageview);

        disclaimerFooterOne = findViewById(R.id.quote_page_list_footer);
        disclaimerFooterOne.setOnClickListener(this);

        bidBrokerHeader = (TextView) findViewById(R.id.streaming_quote_page_broker_queue_bid_header_label);
        bidBrokerHeader.setOnClickListener(this);
        TableRow.LayoutParams params1 = (TableRow.LayoutParams) bidBrokerHeader.getLayoutParams();
        // The broker headers and columns each take half the display width.
        params1.width = display.getWidth() / 2;
        bidBrokerHeader.setLayoutParams(params1);
        askBrokerHeader = (TextView) findViewById(R.id.streaming_quote_page_broker_queue_ask_header_label);
        askBrokerHeader.setOnClickListener(this);
        TableRow.LayoutParams params2 = (TableRow.LayoutParams) askBrokerHeader.getLayoutParams();
        params2.width = display.getWidth() / 2;
        askBrokerHeader.setLayoutParams(params2);
        bidBrokerQueueLayout = (TableLayout) findViewById(R.id.streaming_quote_page_broker_queue_bid_tablelayout);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) bidBrokerQueueLayout.getLayoutParams();
        params3.width = display.getWidth() / 2;
        bidBrokerQueueLayout.setLayoutParams(params3);
        askBrokerQueueLayout = (TableLayout) findViewById(R.id.streaming_quote_page_broker_queue_ask_tablelayout);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) askBrokerQueueLayout.getLayoutParams();
        params4.width = display.getWidth() / 2;
        askBrokerQueueLayout.setLayoutParams(params4);
        // Broker queues start as ids; updateTexts labels the headers from this flag.
        brokerQueueReady = false;
        brokerDisclaimerFooter = findViewById(R.id.streaming_quote_page_broker_queue_short_disclaimer_footer);
        brokerDisclaimerFooter.setOnClickListener(this);

        this.setupTechnicalInfoTabs();

        // Swipes on the inner tab host are detected here and fed in by dispatchTouchEvent.
        this.gestureDetector = new GestureDetector(new TabSwipeListener(streamingBasicQuoteMainTabHost));

        this.touchListener = new GestureTouchListener(streamingBasicQuoteMainTabHost, gestureDetector);

        this.basicQuoteMainLayout = (TableLayout) findViewById(R.id.streaming_quote_page_basic_quote_module_main_tablelayout);
        this.gestureDisabled = false;

		/* News Widgets */
        View subCategoryBar = findViewById(R.id.streaming_quote_page_related_news_sub_category_bar_module);
        newsSourceSpinner = (Spinner) subCategoryBar.findViewById(R.id.sub_category_spinner);
        newsSourceSpinner.setOnItemSelectedListener(this);
        newsSourceSpinner.setVisibility(LinearLayout.VISIBLE);
        subCategoryEditText = (EditText) subCategoryBar.findViewById(R.id.sub_category_bar_module_input_edittext);
        subCategoryEditText.setVisibility(LinearLayout.GONE);

        newsButton = (Button) subCategoryBar.findViewById(R.id.sub_category_bar_module_sub_category_button);
        // The news button stays invisible; openNewsPage and the spinner trigger it with
        // performClick.
        newsButton.setVisibility(Button.INVISIBLE);
        newsButton.setOnClickListener(this);

        /* Entitlement News Button */
        DiscountPackageRegistry registry = DiscountPackageRegistry.getInstance();
        if (registry.getPackageNames().contains("MT_NEWS_BUTTON")) {
            subCategoryBar.setVisibility(View.VISIBLE);
        } else {
            subCategoryBar.setVisibility(View.GONE);
        }
        newsWebView = (WebView) findViewById(R.id.streaming_quote_page_related_news_webview);
        newsWebView.getSettings().setJavaScriptEnabled(true);
        newsWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        newsWebView.setOnLongClickListener(this);
        newsWebView.setWebViewClient(new QuoteWebViewErrorClient(this));
        newsWebView.setPictureListener(new LoadingDialogPictureListenerAlt(this));

        // The list view comes from the NewsFilterPanel singleton; onTabChanged fills it when the
        // news tab opens.
        newsListView = NewsFilterPanel.getInstance(this).getListView();
		/* News Widgets */

		/* Sector Related Widgets */
        sectorWebView = (WebView) findViewById(R.id.streaming_quote_page_related_sector_webview);
        sectorWebView.getSettings().setJavaScriptEnabled(true);
        // Scripts in the sector page can call the same two methods under the name "Android".
        sectorWebView.addJavascriptInterface(new WebCallBridge(this), "Android");
        sectorWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        sectorWebView.setOnLongClickListener(this);
        sectorWebView.setWebViewClient(new NoDataWebViewClient(this));
        sectorWebView.setPictureListener(new PictureDismissListener(this));
		/* Sector Related Widgets */

		/* Fundamental Widgets */
        View companySubCategoryBar = findViewById(R.id.streaming_quote_page_fundamental_sub_menu_module);
        companySubMenu = new CustomSubMenu(this, companySubCategoryBar);

        companyProfileWebView = (WebView) findViewById(R.id.streaming_quote_page_fundamental_webview);
        companyProfileWebView.getSettings().setJavaScriptEnabled(true);
        companyProfileWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Same "Android" interface as the sector view.
        companyProfileWebView.addJavascriptInterface(new WebCallBridge(this), "Android");
        companyProfileWebView.setOnLongClickListener(this);
        companyProfileWebView.setWebViewClient(new NoDataWebViewClient(this));
        companyProfileWebView.setPictureListener(new PictureDismissHandler(this));
		/* Fundamental Widgets */

        transactionLogScrollView = (ScrollView) findViewById(R.id.streaming_quote_page_transaction_log_scrollview);

		/* Transaction Log Widgets */
        transactionLogTable = (TableLayout) findViewById(R.id.streaming_quote_page_transaction_log_content_table_layout);
        // All four paging buttons go through onClick, which checks lastFromIndex, lastToIndex and
        // the page counts before sending anything.
        firstPageButton = (Button) findViewById(R.id.switch_to_first_page_button);
        firstPageButton.setOnClickListener(this);
        previousPageButton = (Button) findViewById(R.id.switch_to_previous_page_button);
        previousPageButton.setOnClickListener(this);
        nextPageButton = (Button) findViewById(R.id.switch_to_next_page_button);
        nextPageButton.setOnClickListener(this);
        lastPageButton = (Button) findViewById(R.id.switch_to_last_page_button);
        lastPageButton.setOnClickListener(this);
        pageNumberView = (TextView) findViewById(R.id.switch_page_footer_page_current_page_textview);
		/* Transaction Log Widgets */

		/* Money Flow widgets */
        vwapChartView = (ImageView) findViewById(R.id.vwap_chart);
        moneyFlowChartView = (ImageView) findViewById(R.id.money_flow_chart);
		/* Money Flow widgets */
    }

	/**
	 * Rebuilds the header with tab layout type 2, then finds the last price label by id 100 and
	 * the action button by id 107 in it. onRecvStockNameResponse writes the name or an error into
	 * that label.
	 */
	@Override
	protected final void loadContent() {
		// Build Title
		View header = quoteHelper.getHeaderView();
		((RelativeLayout) header).removeAllViewsInLayout();
		TabBarButtons.getInstance().buildTabLayout(this, header, (short) 2, this);
		
		lastPriceView = (TextView) header.findViewById(100);
		
		actionButton = (Button) header.findViewById(107);
	}

	/**
	 * Reads the parent tab helper from the intent and makes its content visible. quoteHelper and
	 * tabHost are assigned only here, and loadContent, showTabPage and onTabChanged use them.
	 */
	@Override
	protected final void refreshContent() {
		quoteHelper = (TabViews) getIntent().getSerializableExtra("parent_tab");
		tabHost = quoteHelper.getTabActivity().getTabHost();
		
		quoteHelper.getContentView().setVisibility(View.VISIBLE);
	}
	
	/**
	 * Sets every fixed label from string resources, so the page follows the current language. The
	 * basic-data tab titles are found by index 0 to 2, so setupTechnicalInfoTabs must already have
	 * added the tabs. The broker headers follow brokerQueueReady.
	 */
	@Override
	protected final void updateTexts() {
		// Top Bar Quote Button
		if (quoteButton != null) {
			quoteButton.setText(R.string.quote_bar_quote_button_label);
		}
		
		TextView tv;
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_open_label);
		tv.setText(R.string.streaming_quote_page_open_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_prev_close_label);
		tv.setText(R.string.streaming_quote_page_previous_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_average_label);
		tv.setText(R.string.streaming_quote_page_average_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_volume_label);
		tv.setText(R.string.streaming_quote_page_volume_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_turnover_label);
		tv.setText(R.string.streaming_quote_page_turnover_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_pe_label);
		tv.setText(R.string.streaming_quote_page_pe_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_yield_label);
		tv.setText(R.string.streaming_quote_page_yield_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_lot_size_label);
		tv.setText(R.string.streaming_quote_page_lot_size);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_premium_label);
		tv.setText(R.string.streaming_quote_page_premium_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_level_one_gearing_label);
		tv.setText(R.string.streaming_quote_page_gearing_label);

		tv = (TextView) findViewById(R.id.streaming_quote_page_bid_label_textview);
		tv.setText(R.string.streaming_quote_page_best_bid_price_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_ask_label_textview);
		tv.setText(R.string.streaming_quote_page_best_ask_price_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_day_high_low_label);
		tv.setText(R.string.streaming_quote_page_day_high_low_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_52_week_high_low_label);
		tv.setText(R.string.streaming_quote_page_52_week_high_low_label);
		
		tv = (TextView) findViewById(R.id.streaming_quote_page_underlying_label);
		tv.setText(R.string.streaming_quote_page_underlying_label);
		
		// Basic Data Tab Widget
		tv = (TextView) basicDataTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
		tv.setText(R.string.streaming_quote_tech_info_page_tab_basic_data_label);
		
		tv = (TextView) basicDataTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
		tv.setText(R.string.streaming_quote_tech_info_page_tab_technical_label);
		
		tv = (TextView) basicDataTabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
		tv.setText(R.string.streaming_quote_tech_info_page_tab_rel_sec_label);
		
		// Technical Data Tab
		tv = (TextView) findViewById(R.id.technical_data_sma_10_label);
		tv.setText(R.string.streaming_quote_tech_info_page_sma_10_label);
		
		tv = (TextView) findViewById(R.id.technical_data_sma_20_label);
		tv.setText(R.string.streaming_quote_tech_info_page_sma_20_label);
		
		tv = (TextView) findViewById(R.id.technical_data_sma_50_label);
		tv.setText(R.string.streaming_quote_tech_info_page_sma_50_label);
		
		tv = (TextView) findViewById(R.id.technical_data_sma_100_label);
		tv.setText(R.string.streaming_quote_tech_info_page_sma_100_label);
		
		tv = (TextView) findViewById(R.id.technical_data_sma_250_label);
		tv.setText(R.string.streaming_quote_tech_info_page_sma_250_label);
		
		tv = (TextView) findViewById(R.id.technical_data_macd_8_17_label);
		tv.setText(R.string.streaming_quote_tech_info_page_macd_817_label);
		
		tv = (TextView) findViewById(R.id.technical_data_macd_12_25_label);
		tv.setText(R.string.streaming_quote_tech_info_page_macd_1215_label);
		
		tv = (TextView) findViewById(R.id.technical_data_rsi_10_label);
		tv.setText(R.string.streaming_quote_tech_info_page_rsi_9_label);
		
		tv = (TextView) findViewById(R.id.technical_data_rsi_14_label);
		tv.setText(R.string.streaming_quote_tech_info_page_rsi_14_label);
		
		tv = (TextView) findViewById(R.id.technical_data_rsi_20_label);
		tv.setText(R.string.streaming_quote_tech_info_page_rsi_20_label);
		
		tv = (TextView) findViewById(R.id.technical_data_stc_10_label);
		tv.setText(R.string.streaming_quote_tech_info_page_stc_10_label);
		
		tv = (TextView) findViewById(R.id.technical_data_stc_14_label);
		tv.setText(R.string.streaming_quote_tech_info_page_stc_14_label);
		
		tv = (TextView) findViewById(R.id.technical_data_stc_20_label);
		tv.setText(R.string.streaming_quote_tech_info_page_stc_20_label);
		
		// Broker Queue Header
		if (askBrokerHeader != null) {
			if (brokerQueueReady) {
				askBrokerHeader.setText(R.string.streaming_quote_page_broker_queue_ask_broker_name_header_label);
			} else {
				askBrokerHeader.setText(R.string.streaming_quote_page_broker_queue_ask_broker_id_header_label);
			}
		}
		
		if (bidBrokerHeader != null) {
			if (brokerQueueReady) {
				bidBrokerHeader.setText(R.string.streaming_quote_page_broker_queue_bid_broker_name_header_label);
			} else {
				bidBrokerHeader.setText(R.string.streaming_quote_page_broker_queue_bid_broker_id_header_label);
			}
		}
		
		// Transection Log
		tv = (TextView) findViewById(R.id.transection_log_header_time_label);
		tv.setText(R.string.streaming_quote_page_trans_log_header_time_label);
		
		tv = (TextView) findViewById(R.id.transection_log_header_volume_label);
		tv.setText(R.string.streaming_quote_page_trans_log_header_volume_label);
		
		tv = (TextView) findViewById(R.id.transection_log_header_price_label);
		tv.setText(R.string.streaming_quote_page_trans_log_header_price_label);
		
		tv = (TextView) findViewById(R.id.transection_log_header_bid_ask_label);
		tv.setText(R.string.streaming_quote_page_trans_log_header_bid_and_ask_label);
		
		// Money Flow
		tv = (TextView) findViewById(R.id.vwap_chart_title);
		tv.setText(R.string.streaming_quote_page_vwap_chart_label);
		
		tv = (TextView) findViewById(R.id.money_flow_chart_title);
		tv.setText(R.string.streaming_quote_page_money_flow_index_and_money_flow_chart_label);
	 
		tv = (TextView) disclaimerFooterOne.findViewById(R.id.quote_page_list_footer_disclaimer);
		tv.setText(R.string.short_disclaimer_label);
		
		tv = (TextView) brokerDisclaimerFooter.findViewById(R.id.quote_page_list_footer_disclaimer);
		tv.setText(R.string.short_disclaimer_label);
		
		tv = (TextView) basicFooter.findViewById(R.id.quote_page_list_footer_disclaimer);
		tv.setText(R.string.short_disclaimer_label);
		
		tv = (TextView) disclaimerFooterThree.findViewById(R.id.quote_page_list_footer_disclaimer);
		tv.setText(R.string.short_disclaimer_label);
	}

	/**
	 * Lets the swipe detector see every touch first. When it reports a handled gesture, the event
	 * is changed to ACTION_CANCEL before normal dispatch, so child views drop the touch instead of
	 * treating it as a click. With gestureDisabled the detector is skipped.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (gestureDisabled)
			return super.dispatchTouchEvent(ev);
		
		if (gestureDetector.onTouchEvent(ev)) {
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
		
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * Handles both the related information sub menu and the company sub menu. In the related menu,
	 * ids 2001 to 2020 switch the main tab and load that page (news, sector, fundamental,
	 * transaction log or charts), while 2007 and 2014 quote the underlying stored in the button's
	 * tag. In the company menu, ids 6001 to 6007 choose the fundamental page prefix and the page
	 * reloads; any other id reloads with the previous prefix.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group == basicQuoteRadioGroup) {
			switch(checkedId) {
			case 2001:
				mainTabHost.setCurrentTabByTag("related_news");
				openNewsPage();
				break;
			case 2002:
				mainTabHost.setCurrentTabByTag("related_warrant");
				break;
			case 2003:
				mainTabHost.setCurrentTabByTag("related_sector");
				openSectorPage();
				break;
			case 2004:
				mainTabHost.setCurrentTabByTag("company_fundamental");
				openCompanyProfile();
				break;
			case 2005:
				mainTabHost.setCurrentTabByTag("transaction_log");
				// refreshQuote resets paging and requests the log again.
				refreshQuote();
				break;
			case 2006:
				mainTabHost.setCurrentTabByTag("money_flow");
				loadCharts();
				break;
			case 2007:
				mainTabHost.setCurrentTabByTag("basic_quote");
				
				if (stockCodeInput != null) {
					RadioButton rb = (RadioButton) basicQuoteRadioGroup.findViewById(checkedId);
					// A re-quote happens only when the button carries a code tag and
					// underlyingCode is no longer -1. When the code is put into the input,
					// quoteButton is clicked. This assumes quoteButton is set whenever
					// stockCodeInput is.
					if (rb.getTag() != null && underlyingCode != -1) {
						stockCodeInput.setText(String.valueOf(rb.getTag()));
						
						quoteButton.performClick();
					}
				}
				break;
			case 2008:
				mainTabHost.setCurrentTabByTag("bal_warrant");
				break;
			case 2009:
				mainTabHost.setCurrentTabByTag("related_news");
				openNewsPage();
				break;
			case 2010:
				mainTabHost.setCurrentTabByTag("related_sector");
				openSectorPage();
				break;
			case 2011:
				mainTabHost.setCurrentTabByTag("company_fundamental");
				openCompanyProfile();
				break;
			case 2012:
				mainTabHost.setCurrentTabByTag("transaction_log");
				refreshQuote();
				break;
			case 2013:
				mainTabHost.setCurrentTabByTag("money_flow");
				loadCharts();
				break;
			case 2014:
				mainTabHost.setCurrentTabByTag("basic_quote");
				
				if (stockCodeInput != null) {
					RadioButton rb2 = (RadioButton) basicQuoteRadioGroup.findViewById(checkedId);
					if (rb2.getTag() != null && underlyingCode != -1) {
						stockCodeInput.setText(String.valueOf(rb2.getTag()));
						
						quoteButton.performClick();
					}
				}
				break;
			case 2015:
				mainTabHost.setCurrentTabByTag("bal_warrant");
				break;
			case 2016:
				mainTabHost.setCurrentTabByTag("related_news");
				openNewsPage();
				break;
			case 2017:
				mainTabHost.setCurrentTabByTag("related_sector");
				openSectorPage();
				break;
			case 2018:
				mainTabHost.setCurrentTabByTag("company_fundamental");
				openCompanyProfile();
				break;
			case 2019:
				mainTabHost.setCurrentTabByTag("transaction_log");
				refreshQuote();
				break;
			case 2020:
				mainTabHost.setCurrentTabByTag("money_flow");
				loadCharts();
				break;
			default:
				break;
			}
		} else if (group == companySubMenuGroup) {
			// Company fundamental sub page selected by the sub menu
			switch(checkedId) {
			case 6001:
				pathPrefix = "MarketData?";
				break;
			case 6002:
				pathPrefix = "CompProfile?";
				break;
			case 6003:
				pathPrefix = "CorpInfo?";
				break;
			case 6004:
				pathPrefix = "BalSheet?";
				break;
			case 6005:
				pathPrefix = "ProfitLoss?";
				break;
			case 6006:
				pathPrefix = "FinRatio?";
				break;
			case 6007:
				pathPrefix = "Dividend?";
				break;
			default:
				break;
			}
			
			if (companyProfileWebView != null && stockCodeInput != null && ! "".equalsIgnoreCase(stockCodeInput.getText().toString())) {
				showLoadingDialog();
				companyProfileWebView.loadUrl(buildFundamentalUrl(stockCodeInput.getText().toString()));
			}
		}
	}

	/**
	 * Routes every click by the view clicked, and the order matters. Specific views and the fixed
	 * header ids are tested first, then any view whose grandparent is bidAskQueueLayout, then the
	 * broker headers and the underlying name, and last the summary transaction cells.
	 */
	public void onClick(View view) {
		if (view.equals(askPriceLayout)) {
			// The best bid and ask blocks parse their displayed price as a float and report it in
			// a toast. Text that does not parse shows an error toast instead.
			String askPrice = askPriceView.getText().toString();
			try {
				float value = Float.valueOf(askPrice).floatValue();
				Utils.showToast(quoteHelper.getTabActivity(), "Copy Symbol "
						+ lastPlainCode + "'s ask price : " + value);
			} catch (Exception e) {
				Utils.showToast(quoteHelper.getTabActivity(),
						"Error to copy ask price");
			}
		} else if (view.equals(bidPriceLayout)) {
			String bidPrice = bidPriceView.getText().toString();
			try {
				float value = Float.valueOf(bidPrice).floatValue();
				Utils.showToast(quoteHelper.getTabActivity(), "Copy Symbol "
						+ lastPlainCode + "'s bid price : " + value);
			} catch (Exception e) {
				Utils.showToast(quoteHelper.getTabActivity(),
						"Error to copy bid price");
			}
		} else if (view == stockCodeInput) {
			// Tapping the input clears it for a new code.
			stockCodeInput.setText("");
		} else if (view == quoteButton) {
			// Without a standard socket connection, the quote click only offers to reconnect.
			if (!ConnectionManager.getInstance().isStandardSocketConnected()) {
				new ReconnectDialog(this).show();
			} else {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard using newsButton's window token, which belongs to the same
				// activity window as the input.
				imm.hideSoftInputFromWindow(newsButton
						.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				// Both chart loaders are stopped and their references dropped before the code
				// changes.
				if (vwapChartTask != null) {
					vwapChartTask.stop();
					vwapChartTask = null;
				}

				if (vwapChartThread != null) {
					vwapChartThread = null;
				}

				if (moneyFlowChartTask != null) {
					moneyFlowChartTask.stop();
					moneyFlowChartTask = null;
				}

				if (moneyFlowChartThread != null) {
					moneyFlowChartThread = null;
				}

				// An empty or non-numeric input does nothing.
				if (stockCodeInput.getText() == null
						|| "".equals(stockCodeInput.getText().toString())) {

				} else {
					if (Utils.isNumeric(stockCodeInput.getText().toString())) {
						int request = Integer.valueOf(
								stockCodeInput.getText().toString())
								.intValue();

						// Subscribes only when the code changed or onResume set initialized;
						// otherwise re-quoting the same code does nothing.
						if (lastPlainCode != request || initialized) {
							if (initialized) {
								initialized = false;
							}

							// The previous code's feeds are cancelled and its cached entries
							// removed, except on the first onResume, when this instance has not
							// subscribed anything yet.
							if (lastPlainCode > 0 && resumeComplete) {
								unsubscribeQuoteFeeds(lastPlainCode);
								clearWatchingStockCache();
							}

							if (underlyingCode > 0 && resumeComplete) {
								unsubscribeStock(underlyingCode);
							}

							// Every cached reply is dropped so the views cannot mix old and new
							// codes, and underlyingCode is cleared until the new key stats name an
							// underlying.
							stockQuote = null;
							underlyingQuote = null;
							previousClosedData = null;
							underlyingPreviousClosedData = null;
							techInfoData = null;
							relatedStockData = null;
							bidQueue = null;
							askQueue = null;
							bidBrokerQueue = null;
							askBrokerQueue = null;
							freeTextInfo = null;

							// lastPlainCode is assigned only here and in onResume, and every feed
							// callback filters on it.
							lastPlainCode = request;
							underlyingCode = -1;

							// The new code is saved as the watched stock so that onResume and the
							// add-to-watchlist button can find it.
							ValueStore store = ValueStore.getInstance();
							store.put(WATCHLIST_CURRENT_STOCK,
									String.valueOf(lastPlainCode));

							// subscribe to the newly entered stock
							int stockCode = lastPlainCode;
							ArrayList list = new ArrayList();
							list.add(Integer.valueOf(stockCode));
							// Only the name is requested here. The other subscriptions are sent
							// from onRecvStockNameResponse and onRecvNumericStaticInfoResponse.
							try {
								SendMsgManager.getInstance().requestIndexName(
										connectionId, list, languageCode);
							} catch (ProtocolException e) {
								e.printStackTrace();
							} catch (NumberFormatException e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							}

							// The input is rewritten in display format using type 1.
							stockCodeInput
									.setText(NumberFormatter
											.getInstance()
											.formatIntByType(1, lastPlainCode));

							clearChangeViews();
							clearAllViews();

							// The old sub menu is removed; setupSubMenu builds a new one when key
							// stats arrive.
							if (basicQuoteRadioGroup != null
									&& basicQuoteRadioGroup.getChildCount() > 0) {
								basicQuoteRadioGroup.removeAllViews();
							}

							// The header and the three tab hosts return to their first pages, and
							// the loading dialog stays up until a reply dismisses it.
							showTabPage("basic_quote");
							mainTabHost
									.setCurrentTabByTag("basic_quote");
							streamingBasicQuoteMainTabHost
									.setCurrentTabByTag(STREAMING_BASIC_QUOTE_MAIN_TAB_HOST_BASIC_QUOTE);
							basicDataTabHost.setCurrentTabByTag(BASIC_DATA_TAG);

							showLoadingDialog();
						}

					}
				}

			}
		} else if (view.getId() == ADD_WATCHLIST_BUTTON_ID) {

			// String.valueOf turns a missing entry into the text "null", which parseInt rejects,
			// so the catch below ends the click with no effect.
			String stockCodeStr = String.valueOf(ValueStore
					.getInstance().get(WATCHLIST_CURRENT_STOCK));

			if (stockCodeStr != null) {
				try {
					int stockCode = Integer.parseInt(stockCodeStr);

					Logger.log("addStockToWatchlist(int stockCode)");
					// The code is parked in PortfolioManager as the position to add. With a
					// default portfolio, that watchlist is fetched. Otherwise the cached watchlist
					// list picks the dialog variant, or all watchlists are fetched when none is
					// cached.
					PortfolioManager.getInstance(this).setPosition(stockCode);
					if (PortfolioManager.getInstance(this).loadDefaultPortfolio()) {
						int watchlistId = PortfolioManager.getInstance(this)
								.getDefaultPortfolio();
						WatchlistService.getInstance();
						SessionInfo.getInstance();
						WatchlistService.fetchWatchlist(this, watchlistId);
					} else {
						ArrayList list = (ArrayList) ValueStore.getInstance()
								.get(WATCHLIST_CURRENT_WATCHLISTS);
						if (list == null) {
							WatchlistService.getInstance();
							SessionInfo.getInstance();
							WatchlistService.fetchAllWatchlist(this);
						} else {
							try {
								if (list.isEmpty()) {
									new NotYetSelectDefaultPortfolioDialog(
											this, this, false, stockCode)
											.show();
								} else {
									new NotYetSelectDefaultPortfolioDialog(
											this, this, true, stockCode)
											.show();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				} catch (Exception ex) {
					// an invalid stock code is ignored
				}
			}

		} else if (view.getId() == VIEW_BUTTON_ID) {
			// The view button returns any other main tab to basic_quote. On basic_quote itself, it
			// moves focus into the tab bar at splitIndex - 1 when ListPartitions reports entry 2
			// in its second part.
			if (mainTabHost == null)
				return;
			else {
				if ("basic_quote".equalsIgnoreCase(mainTabHost
						.getCurrentTabTag())) {
					if (ListPartitions.containsInSecond((short) 2)) {
						quoteHelper.getTabActivity().getCustomTabBar()
								.getChildAt(ListPartitions.splitIndex - 1)
								.requestFocus();
					}

				} else if ("related_news".equalsIgnoreCase(mainTabHost
						.getCurrentTabTag())) {
					mainTabHost
							.setCurrentTabByTag("basic_quote");
				} else if ("related_sector".equalsIgnoreCase(mainTabHost
						.getCurrentTabTag())) {
					mainTabHost
							.setCurrentTabByTag("basic_quote");
				} else if ("company_fundamental".equalsIgnoreCase(mainTabHost
						.getCurrentTabTag())) {
					mainTabHost
							.setCurrentTabByTag("basic_quote");
				} else if ("transaction_log".equalsIgnoreCase(mainTabHost
						.getCurrentTabTag())) {
					mainTabHost
							.setCurrentTabByTag("basic_quote");
				} else if ("money_flow".equalsIgnoreCase(mainTabHost
						.getCurrentTabTag())) {
					mainTabHost
							.setCurrentTabByTag("basic_quote");
				} else if ("bal_warrant".equalsIgnoreCase(mainTabHost
						.getCurrentTabTag())) {
					mainTabHost
							.setCurrentTabByTag("basic_quote");
				}
			}
		} else if (view.getId() == NEWS_FILTER_BUTTON_ID) {

			NewsFilterPanel npv = NewsFilterPanel.getInstance(this);

			// Opens the news filter drawer of the NewsFilterPanel singleton.
			npv.getDrawer().animateOpen();

		} else if (view.getId() == SHOW_ALL_BUTTON_ID) {
			if (sectorWebView != null) {
				// Runs the sector page's own showAll script.
				sectorWebView.loadUrl("javascript:showAll()");
			}
		} else if (view.equals(actionButton) || view.equals(disclaimerFooterOne)
				|| view.equals(brokerDisclaimerFooter)
				|| view.equals(disclaimerFooterThree) || view.equals(basicFooter)) {
			// The disclaimer dialog is built on the context stored under
			// STREAMER_TAB_ACTIVITY_CONTEXT, not on this activity; without that context nothing is
			// shown.
			Context startActivity = (Context) ValueStore.getInstance().get(
					STREAMER_TAB_ACTIVITY_CONTEXT);
			if (startActivity != null) {
				try {
					EvveVikDisclaimerDialog theDialog = (EvveVikDisclaimerDialog) DialogFactory
							.getInstance().createDialog(startActivity,
									(byte) 2,
									EvveVikDisclaimerDialog.class);
					theDialog.show();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} else if (view == newsButton) {

			// Loads the news list for the underlying when one is pending, else for lastPlainCode.
			if (stockCodeInput != null
					&& !"".equalsIgnoreCase(stockCodeInput.getText()
							.toString())) {
				showLoadingDialog();
				if (underlyingCode > 0) {
					newsWebView.loadUrl(buildNewsUrl(underlyingCode));
				} else {
					newsWebView.loadUrl(buildNewsUrl(lastPlainCode));
				}

			}

		} else if (view == firstPageButton) {
			// The first page is a fresh request rather than a paging control.
			requestQuoteData();
		} else if (view == previousPageButton) {
			// Going back needs a drawn table, a recorded lastToIndex and at least two pages.
			if (transactionLogTable == null || transactionLogTable.getChildCount() == 0
					|| lastToIndex == -1 || totalPages < 2) {

			} else {

				// One page back is 48 codes past lastToIndex. For example, 100 gives 148.
				int requestCode = lastToIndex + 48;
				sendControlMessage(requestCode);

			}
		} else if (view == nextPageButton) {
			// Going forward needs a drawn table and a recorded lastFromIndex, and does nothing on
			// the last page; the current page's from index is sent as the control value.
			if (transactionLogTable == null || transactionLogTable.getChildCount() == 0
					|| lastFromIndex == -1 || currentPage == totalPages) {

			} else {

				sendControlMessage(lastFromIndex);
			}
		} else if (view == lastPageButton) {
			if (transactionLogTable == null || transactionLogTable.getChildCount() == 0
					|| lastFromIndex == -1 || currentPage == totalPages) {

			} else {

				// Counts back from lastFromIndex for every page but one between here and the end.
				// With 5 pages on page 2 this is (5-2-1)*48 = 96, then 95, so lastFromIndex 200
				// requests 105.
				int offset = (((totalPages - currentPage) - 1) * 48);
				if (offset != 0) {
					offset--;
				}
				int requestCode = lastFromIndex - offset;
				sendControlMessage(requestCode);
			}
		} else if (view.getParent().getParent() == bidAskQueueLayout) {

			// Each of rows six to ten flips between shown and gone. Since they always flip
			// together, queueExpanded ends up equal to the new state of the last row.
			this.queueExpanded = false;
			for (Iterator iterator = this.bidAskQueueRows.iterator(); iterator
					.hasNext();) {
				TableRow rows = (TableRow) iterator.next();
				if (rows.getVisibility() == View.VISIBLE) {
					rows.setVisibility(View.GONE);
					this.queueExpanded = false;
				} else if (rows.getVisibility() == View.GONE) {
					rows.setVisibility(View.VISIBLE);
					this.queueExpanded = true;
				}
			}

			// An expanded queue hides the summary log and the high/low block to make room.
			if (this.queueExpanded) {
				this.transactionLogLayout.setVisibility(View.GONE);
				this.highLowLayout.setVisibility(View.GONE);
			} else {
				this.transactionLogLayout.setVisibility(View.VISIBLE);
				this.highLowLayout.setVisibility(View.VISIBLE);
			}
			if (bidAskGradientFrame != null) {
				bidAskGradientFrame.removeAllViews();
				// The frame holds exactly one bar: fullDepthBar when expanded, shortDepthBar
				// otherwise. The same rule applies in onRecvBidAskQueueResponse.
				bidAskGradientFrame.addView(this.queueExpanded ? this.fullDepthBar
						: this.shortDepthBar);
				bidAskGradientFrame.postInvalidate();
			}

			return;
		} else if (view == bidBrokerHeader || view == askBrokerHeader) {
			// Flips between broker ids and names, relabels both headers, and redraws both columns
			// from the cached replies.
			if (this.brokerQueueReady) {
				this.brokerQueueReady = false;
				if (this.bidBrokerHeader != null) {
					this.bidBrokerHeader
							.setText(getText(R.string.streaming_quote_page_broker_queue_bid_broker_id_header_label));
				}
				if (this.askBrokerHeader != null) {
					this.askBrokerHeader
							.setText(getText(R.string.streaming_quote_page_broker_queue_ask_broker_id_header_label));
				}
			} else {
				this.brokerQueueReady = true;
				if (this.bidBrokerHeader != null) {
					this.bidBrokerHeader
							.setText(getText(R.string.streaming_quote_page_broker_queue_bid_broker_name_header_label));
				}
				if (this.askBrokerHeader != null) {
					this.askBrokerHeader
							.setText(getText(R.string.streaming_quote_page_broker_queue_ask_broker_name_header_label));
				}
			}
			refreshBidBrokerQueue();
			refreshAskBrokerQueue();
		} else if (view == nameView) {
			// Only all-digit text re-quotes; a title, or any text with other characters, does
			// nothing.
			String plainStockCodeStr = this.nameView.getText().toString();

			if (!"".equalsIgnoreCase(plainStockCodeStr)) {
				Pattern intPattern = Pattern.compile("\\d+");
				Matcher m = intPattern.matcher(plainStockCodeStr);
				boolean codeValid = m.matches();

				if (codeValid) {
					this.stockCodeInput.setText(plainStockCodeStr);
					quoteButton.performClick();
				}
			}
		} else {

			// Falls through to the four summary rows; a click on any of their cells opens the full
			// log tab and requests the log again.
			for (int i = 0; i < maxTransactionRows; ++i) {

				if (view.equals(transactionBidAskViews[i]) || view.equals(transactionTimeViews[i])
						|| view.equals(transactionVolumeViews[i])
						|| view.equals(transactionPriceViews[i])) {
					this.mainTabHost
							.setCurrentTabByTag("transaction_log");
					refreshQuote();
					break;
				}

			}

		}
	}

	/**
	 * Inflates the layout and captures the display before calling super.onCreate. It then gets the
	 * sensor manager used by onResume and onPause, and registers with the dispatch EventDispatcher
	 * for image chart replies under connectionId, which is still -1 here because only onResume
	 * acquires an id.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.streamer_quote_page_main_layout);

		display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		super.onCreate(savedInstanceState);

		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		sensorFlag = false;

		com.evvevik.dispatch.EventDispatcher dispatcher = com.evvevik.dispatch.EventDispatcher.getInstance();
		dispatcher.registerImageListener(connectionId, this);
	}

	/**
	 * After the normal destroy, sends SIGNAL_QUIT and then SIGNAL_KILL to its own process, so
	 * destroying this page ends the whole application process.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT);
		Process.sendSignal(Process.myPid(), Process.SIGNAL_KILL);
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {

	}

	/**
	 * A spinner choice stores its label's tag as newsSource and reloads the news through
	 * newsButton. Android can also report the initial selection after an adapter is set, so
	 * filling the spinner in onTabChanged may load the news once.
	 */
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
		if (parent == this.newsSourceSpinner) {
			// The selected item's tag becomes the static newsSource before the news reload.
			newsSource = ((TextView) view
					.findViewById(R.id.spinner_item_label)).getTag().toString();
			this.newsButton.performClick();
		}
	}

	/**
	 * Enter on the input acts as the quote button. Returning false lets the key still reach the
	 * input's own handling.
	 */
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (v == stockCodeInput) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (stockCodeInput != null
							&& stockCodeInput.getText().toString() != null
							&& !"".equalsIgnoreCase(stockCodeInput.getText()
									.toString())) {
						if (quoteButton != null) {
							quoteButton.performClick();
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Long clicks on the web views are not consumed.
	 */
	public boolean onLongClick(View view) {
		return false;
	}

	public void onNothingSelected(AdapterView arg0) {

	}

	/**
	 * Mirrors onResume. It unregisters from Navigator, cancels the main and underlying feeds, and
	 * removes every EventDispatcher handler while connectionId is still valid. It then releases
	 * the id and marks it -1 so the next onResume acquires a fresh one. The sensor is unregistered
	 * only if registration succeeded.
	 */
	@Override
	public void onPause() {

		Navigator.getInstance().unregister(Short.valueOf((short) 101));

		if (lastPlainCode > 0) {
			this.unsubscribeQuoteFeeds(lastPlainCode);

		}

		if (underlyingCode > 0) {
			unsubscribeStock(underlyingCode);
		}

		EventDispatcher.getInstance().removeAHandler(
				connectionId, (byte) 1);
		EventDispatcher.getInstance().removeMHandler(
				connectionId);
		EventDispatcher.getInstance().removeEHandler(
				connectionId);
		EventDispatcher.getInstance().removeNHandler(
				connectionId);
		EventDispatcher.getInstance().removePHandler(
				connectionId);
		EventDispatcher.getInstance().removeQHandler(
				connectionId);
		EventDispatcher.getInstance().removeRHandler(
				connectionId);
		EventDispatcher.getInstance().removeGHandler(
				connectionId);
		EventDispatcher.getInstance().removeFHandler(
				connectionId);
		EventDispatcher.getInstance().removeDHandler(
				connectionId);
		EventDispatcher.getInstance().removeBHandler(
				connectionId);
		EventDispatcher.getInstance().removeAHandler(
				connectionId);

		// The id is released only after the handler removals above, which are keyed by it.
		IdPool.getInstance().releaseId(connectionId);
		connectionId = (byte) -1; // idle
		if (sensorFlag) {
			sensorManager.unregisterListener(this);
			sensorFlag = false;
		}
		super.onPause();
	}

	@Override
	public void onReceiveAddSingleWatchlistResponse(WatchlistItem arg0) {

	}

	/**
	 * A data reset clears the cached store entries, the quote bar, every view and the paging
	 * state; the reply fields and the subscriptions stay as they are.
	 */
	public void onReceiveDataResetResponse(DataResetResponse response) {
		clearWatchingStockCache();
		clearChangeViews();
		clearAllViews();
		resetBasicData();
	}

	public void onReceiveDeleteWatchlistResponse(int arg0) {

	}

	/**
	 * A successful edit posts the added-to-watchlist toast through its handler.
	 */
	public void onReceiveEditSingleWatchlistResponse(WatchlistItem arg0) {
		watchlistAddedHandler.post(new WatchlistAddedToastRunnable(this));
	}

	@Override
	public void onReceiveFinishSignal() {
		finish();
	}

	/**
	 * Stores the fetched watchlists under WATCHLIST_CURRENT_WATCHLISTS so the next
	 * add-to-watchlist click can choose the dialog without fetching. It then shows the
	 * default-portfolio dialog for the parked code. A null list does nothing.
	 */
	@Override
	public void onReceiveGetAllWatchlistResponse(final ArrayList list) {
		// Watchlist replies arrive on a worker thread; the dialogs below are built on the UI thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			runOnUiThread(new Runnable() { public void run() { onReceiveGetAllWatchlistResponse(list); } });
			return;
		}
		if (list != null) {
			try {
				ValueStore store = ValueStore.getInstance();
				store.put(WATCHLIST_CURRENT_WATCHLISTS, list);

				if (list.isEmpty()) {
					NotYetSelectDefaultPortfolioDialog npd = new NotYetSelectDefaultPortfolioDialog(
							this, this, false, PortfolioManager.getInstance(
									this).getPosition());
					npd.show();
				} else {
					NotYetSelectDefaultPortfolioDialog npd = new NotYetSelectDefaultPortfolioDialog(
							this, this, true, PortfolioManager.getInstance(
									this).getPosition());
					npd.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Adds the parked code to a fetched watchlist. When loadCodes returns false, the list-full
	 * toast is posted; when the code is already present, the already-there toast is posted.
	 * Otherwise the code goes into the first zero slot, or at index getNonZeroCount when there is
	 * none, and the edited list is sent with editWatchlist.
	 */
	public void onReceiveGetSingleWatchlistResponse(WatchlistItem item) {
		if (item != null) {
			if (PortfolioManager.getInstance(this).loadCodes(item)) {
				if (PortfolioManager.getInstance(this).containsCode(
						PortfolioManager.getInstance(this).getPosition())) {
					stockExistsHandler.post(new StockExistsToastRunnable(this));
				} else {
					if (PortfolioManager.getInstance(this).getFirstZeroIndex() != -1) {
						item.putInt(PortfolioManager.getInstance(this)
								.getFirstZeroIndex(), PortfolioManager
								.getInstance(this).getPosition());
					} else {
						item.putInt(PortfolioManager.getInstance(this)
								.getNonZeroCount(), PortfolioManager
								.getInstance(this).getPosition());
					}

					WatchlistService.getInstance();
					SessionInfo.getInstance();
					WatchlistService.editWatchlist(this, item);
				}
			} else {

				watchlistFullHandler
						.post(new DefaultWatchlistFullToastRunnable(this));
			}
		}
	}

	/**
	 * Shows the one-day chart image as the small chart's background, scaled to fit.
	 */
	@Override
	public void onReceiveImageChart(BitmapDrawable bd) {
		this.changeArrowView.setBackgroundDrawable(bd);
		this.changeArrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		this.changeArrowView.refreshDrawableState();
	}

	@Override
	public void onReceiveImageChart(IconEntry entry) {
	}

	/**
	 * An error reply dismisses the loading dialog so the page does not stay blocked behind it; the
	 * argument must be an ErrorCodeException for the cast.
	 */
	@Override
	public void onReceiveEvveVikException(Object obj) {

		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();

		((ErrorCodeException) obj).getCode();

	}

	/**
	 * Both chart callbacks cast the result to BitmapDrawable and show it; the first of the two to
	 * arrive dismisses the shared loading dialog.
	 */
	public void onReceiveMoneyFlowChart(Object obj) {
		BitmapDrawable buf = (BitmapDrawable) obj;
		showChart(buf, this.moneyFlowChartView);
	}

	public void onReceiveVWAPChart(Object obj) {
		BitmapDrawable buf = (BitmapDrawable) obj;
		showChart(buf, this.vwapChartView);
	}

	public void onReceiveWatchlistException(WatchlistException exception) {
		exception.printStackTrace();
	}

	/**
	 * Routes a quote reply. For lastPlainCode it caches the reply, redraws the quote bar and the
	 * market-quote section, and refreshes IEP and IEV. For underlyingCode it redraws the
	 * underlying row. Exceptions while drawing are printed and dropped, so one bad reply does not
	 * stop later ones.
	 */
	public void onRecvBasicQuoteResponse(MarketQuoteResponse response) {
		Logger.log("StreamingQuotePageActivity - onRecvBasicQuoteResponse() " + response.getStockCode() + " " + response.isFull());
		if (response != null) {
			try {
				// Responses are routed by code. The entered code updates the main quote,
				// underlyingCode updates the underlying change, and any other code is logged and
				// dropped.
				if (lastPlainCode == response.getStockCode()) {
					this.stockQuote = response;

					// The reply is also kept in ValueStore under the watchlist key until
					// clearWatchingStockCache removes it.
					ValueStore.getInstance().put(
							WATCHLIST_CURRENT_STOCK_BASIC_QUOTE_RESPONSE,
							response);
					updateQuoteBar();
					// Only the market-quote section is redrawn, because the other flags' replies
					// did not change.
					updateQuoteViews(true, false, false, false);
					updateBasicData(true, false, false);
				} else if (underlyingCode == response.getStockCode()) {
					this.underlyingQuote = response;
					updateUnderlyingChange();

				} else {
					Logger.log("Received Unwanted Message of Stock Code: "
							+ response.getStockCode());

				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Handles a bid or ask depth reply for lastPlainCode. The reply is cached and stored in
	 * ValueStore by side; the bid side is drawn inline and the ask side through
	 * refreshQuoteDisplay. The depth bar matching queueExpanded is then put back into the frame,
	 * and the spread cell is refreshed.
	 */
	public void onRecvBidAskQueueResponse(OrderQueueResponse response) {
		if ((response != null)
				&& (lastPlainCode == response.getStockCode())) {
			if (response.isBid()) {
				this.bidQueue = response;
				ValueStore.getInstance().put(
						WATCHLIST_CURRENT_STOCK_BID_QUEUE_RESPONSE,
						response);
			} else {
				this.askQueue = response;
				ValueStore.getInstance().put(
						WATCHLIST_CURRENT_STOCK_ASK_QUEUE_RESPONSE,
						response);
			}
			boolean isBid = response.isBid();
			if (isBid && this.bidQueue != null) {
				OrderQueueResponse bidAskQueueInfo = this.bidQueue;
				if (bidAskQueueInfo != null) {
					if (this.bidPriceView != null) {
						if (bidAskQueueInfo.isFull()) {
							String numberFormatterStr = NumberFormatter.getInstance().formatFloatByType(2, bidAskQueueInfo.getBestPrice());
							updateText(this.bidPriceView, numberFormatterStr);
						} else {
							String numberFormatterStr = NumberFormatter.getInstance().formatFloatByType(2, bidAskQueueInfo.getBestPrice());

							this.bidPriceView.setText(numberFormatterStr);
						}
					}
					if (this.bidVolumeViews != null) {
						for (int i = 0; i < bidVolumeViews.length; i++) {
							String oldValue = this.bidVolumeViews[i].getText()
									.toString();
							String newValue;
							// Same level rule as the ask side in refreshQuoteDisplay, but changed
							// bid cells flash with the other dark shade.
							if (bidAskQueueInfo.getQuantity(i) != -1L
									&& bidAskQueueInfo.getPrice(i) != -1.0F) {
								NumberFormatter numberFormatter = NumberFormatter
										.getInstance();
								String numberFormatterStr = String
										.valueOf(numberFormatter.formatLongByType(
												51,
												bidAskQueueInfo.getQuantity(i)));
								StringBuilder builder = new StringBuilder(
										numberFormatterStr).append("(");
								numberFormatter = NumberFormatter.getInstance();
								numberFormatterStr = numberFormatter
										.formatFloatByType(
												52,
												bidAskQueueInfo.getPrice(i));
								builder.append(numberFormatterStr).append(")");
								newValue = builder.toString();
							} else {
								newValue = "-";
							}
							if (bidAskQueueInfo.isFull()
									&& oldValue.equalsIgnoreCase(newValue) == false) {
								BackgroundDrawableCache.getInstance().applyBackground(
										this, bidVolumeViews[i],
										Color.parseColor("#131A28"), false);
							}
							this.bidVolumeViews[i].setText(newValue);
						}
					}
				}
			} else if (!isBid && askQueue != null) {
				refreshQuoteDisplay();
			}

			if (this.bidQueue != null || askQueue != null) {

				Logger.log("updateBidAskTable()");

				// The frame is emptied first because a view can have only one parent; the bar for
				// the current queueExpanded state is then added back.
				if (bidAskGradientFrame != null) {
					bidAskGradientFrame.removeAllViews();
					bidAskGradientFrame
							.addView(this.queueExpanded ? this.fullDepthBar
									: this.shortDepthBar);
					bidAskGradientFrame.postInvalidate();
				}
			}

			// Only the spread changes with new best prices, so only isSpread is set.
			updateBasicData(false, false, true);
		}
	}

	/**
	 * Broker name list replies are accepted but not used.
	 */
	public void onRecvBrokerNameListResponse(StockInfoResponse response) {

	}

	/**
	 * Caches a broker queue reply for lastPlainCode by side and rebuilds only that column.
	 */
	public void onRecvBrokerQueueResponse(BrokerQueueResponse response) {
		if (response != null && lastPlainCode == response.getStockCode()) {
			if (response.isBid()) {
				this.bidBrokerQueue = response;

				refreshBidBrokerQueue();
			} else {
				this.askBrokerQueue = response;

				refreshAskBrokerQueue();
			}

		}

	}

	/**
	 * Shows the free text for lastPlainCode. A null or empty text leaves the old text in place;
	 * clearAllViews blanks it when the code changes.
	 */
	@Override
	public void onRecvFreeTextResponse(FreeTextResponse response) {

		if (response != null) {
			if (lastPlainCode == response.getStockCode()) {
				freeTextInfo = response;
				if (freeTextInfo != null) {
					if (freeTextInfo.getFreeText() != null && !"".equals(freeTextInfo.getFreeText())) {
						TextView freeText = (TextView) findViewById(R.id.streaming_quote_page_free_text);
						freeText.setText(freeTextInfo.getFreeText());
					}
				}
			}
		}
	}
	
	/**
	 * Key stats for lastPlainCode drive the rest of the page setup: the sub menu, the lot size and
	 * row visibility, and the basic-data rows for the instrument type. It then sends the remaining
	 * subscriptions: previous close, both depth queues at 10 levels, the quote, the id, ack and
	 * control messages, both broker queues and, with "MT_CHART", the one-day chart. For warrants
	 * and CBBCs it also shows the underlying and may subscribe to it.
	 */
	@Override
	public void onRecvNumericStaticInfoResponse(KeyStatsResponse response) {
		
		if (response != null) {
			// Responses for any code other than lastPlainCode are dropped, so a late reply for a
			// symbol the page has already left cannot overwrite the current one. relatedStockData is
			// stored before the sub-menu and quote views are refreshed.
			if (lastPlainCode == response.getStockCode()) {
				relatedStockData = response;

				setupSubMenu();
				
				updateQuoteViews(false, true, false, false);

				// instrument type 1: stock, 2: warrant, 3: CBBC
				if (relatedStockData != null) {
					// The three branches differ in their layouts and in the fields they register.
					// Types 2 and 3 share the top-row ids, so updateBasicData handles that row the
					// same way for both.
					if (relatedStockData.getInstrumentType() == 1) {
						// All three branches read from this local copy of relatedStockData when building
						// the rows.
						final KeyStatsResponse in_keyStats = relatedStockData;
						LayoutInflater in_inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

						if (basicDataRow1 != null) {
							basicDataRow1.removeAllViews();

							// top left part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							// The two top halves each take half the display width in columns 0 and
							// 1; the bottom part spans both columns.
							params.width = display.getWidth() / 2;
							params.column = 0;
							params.span = 1;

							View topLeftModuleLayout = in_inflater.inflate(R.layout.stock_basic_data_top_left_module_layout, null);
							topLeftModuleLayout.setLayoutParams(params);

							// top right part
							TableRow.LayoutParams params2 = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params2.width = display.getWidth() / 2;
							params2.column = 1;
							params2.span = 1;

							View topRightModuleLayout = in_inflater.inflate(R.layout.stock_basic_data_top_right_module_layout, null);
							topRightModuleLayout.setLayoutParams(params2);

							// top left part
							// setting iep
							TextView iep = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_iep);
							iep.setText("");
							// Fields that stream in later start blank and are registered in
							// basicDataViewsById under their view id, so a later update can find the
							// TextView by id. Values known from key stats are written straight
							// away instead.
							basicDataViewsById.put(R.id.stock_basic_data_iep, iep);

							// setting iev
							TextView iev = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_iev);
							iev.setText("");
							iev.setTextSize(12);
							basicDataViewsById.put(R.id.stock_basic_data_iev, iev);

							// setting currency
							TextView currency = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_currency);
							currency.setText(NumberFormatter.getInstance().nullToEmpty(in_keyStats.getCurrency()));

							// setting auth cap label
							TextView market_cap_label = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_auth_cap_label);
							// Some labels shrink for certain languages so they fit: index 3 here,
							// and index 0 as well for the shares-issued label.
							if (languageIndex == 3) {
								market_cap_label.setTextSize(12);
							}

							// setting auth cap
							TextView auth_cap = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_auth_cap);
							auth_cap.setText(NumberFormatter.getInstance().formatLongByType(25, in_keyStats.getAuthorizedCapital()));

							// setting share issued label
							TextView shares_issued_label = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_shares_issued_label);
							if (languageIndex == 0) {
								shares_issued_label.setTextSize(12);
							} else if (languageIndex == 3) {
								shares_issued_label.setTextSize(12);
							}

							// setting share issued
							TextView shares_issued = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_shares_issued);
							shares_issued.setText(NumberFormatter.getInstance().formatLongByType(26, in_keyStats.getSharesIssued()));

							// setting nav label
							TextView nav_label = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_nav_label);
							if (languageIndex == 3) {
								nav_label.setTextSize(10);
							}

							// setting nav
							TextView nav = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_nav);
							nav.setText(NumberFormatter.getInstance().formatFloatByType(48, in_keyStats.getNetAssetValue()));

							// setting volatility label
							TextView volatility_label = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_volatility_label);
							if (languageIndex == 3) {
								volatility_label.setTextSize(10);
							}

							// setting volatility
							TextView volatility = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_volatility);
							volatility.setText("");
							basicDataViewsById.put(R.id.stock_basic_data_volatility, volatility);

							// setting market cap
							TextView market_cap = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_market_cap);
							market_cap.setText("");
							market_cap.setTextSize(12);
							basicDataViewsById.put(R.id.stock_basic_data_market_cap, market_cap);

							basicDataRow1.addView(topLeftModuleLayout);
							basicDataRow1.addView(topRightModuleLayout);
						}

						if (basicDataRow2 != null) {
							basicDataRow2.removeAllViews();

							// bottom part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params.column = 0;
							params.span = 2;

							View bottomModuleLayout = in_inflater.inflate(R.layout.stock_basic_data_bottom_module_layout, null);
							bottomModuleLayout.setLayoutParams(params);

							// setting eps
							TextView eps = (TextView) bottomModuleLayout.findViewById(R.id.stock_basic_data_eps);
							eps.setText(NumberFormatter.getInstance().formatFloatByType(28, in_keyStats.getEps()));

							// setting dps
							TextView dps = (TextView) bottomModuleLayout.findViewById(R.id.stock_basic_data_dps);
							dps.setText(NumberFormatter.getInstance().formatFloatByType(29, in_keyStats.getDps()));

							// setting hi/lo 1 month
							TextView one_mon_hi_lo = (TextView) bottomModuleLayout.findViewById(R.id.stock_basic_data_1_mon_hi_lo);
							// The one-month range is shown high first, as "high - low", the
							// reverse of the day range in the level-one block.
							one_mon_hi_lo.setText(NumberFormatter.getInstance().formatFloatByType(38, in_keyStats.getOneMonthHigh()) + " - "
									+ NumberFormatter.getInstance().formatFloatByType(38, in_keyStats.getOneMonthLow()));

							// setting spread
							TextView spread = (TextView) bottomModuleLayout.findViewById(R.id.stock_basic_data_spread);
							spread.setText("");
							basicDataViewsById.put(R.id.stock_basic_data_spread, spread);

							basicDataRow2.addView(bottomModuleLayout);
						}
					} else if (relatedStockData.getInstrumentType() == 2) {
						final KeyStatsResponse in_keyStats = relatedStockData;

						LayoutInflater in_inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

						if (basicDataRow1 != null) {
							basicDataRow1.removeAllViews();

							// top left part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params.width = display.getWidth() / 2;
							params.column = 0;
							params.span = 1;

							View topLeftModuleLayout = in_inflater.inflate(R.layout.warrents_cbbc_basic_data_top_left_module_layout, null);
							topLeftModuleLayout.setLayoutParams(params);

							// top right part
							TableRow.LayoutParams params2 = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params2.width = display.getWidth() / 2;
							params2.column = 1;
							params2.span = 1;

							View topRightModuleLayout = in_inflater.inflate(R.layout.warrents_cbbc_basic_data_top_right_module_layout, null);
							topRightModuleLayout.setLayoutParams(params2);

							// top left part
							// -- setting iep
							TextView iep = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_iep);
							iep.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_iep, iep);

							// setting iev
							TextView iev = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_iev);
							iev.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_iev, iev);

							// setting currency
							TextView currency = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_currency);
							currency.setText(NumberFormatter.getInstance().nullToEmpty(in_keyStats.getCurrency()));

							// setting issuer
							TextView issuer = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_issuer);
							issuer.setText(in_keyStats.getIssuer());

							// setting entitlement ratio label
							TextView entitlement_ratio_label = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_entitlement_ratio_label);
							if (languageIndex == 0) {
								entitlement_ratio_label.setTextSize(10);
							} else if (languageIndex == 3) {
								entitlement_ratio_label.setTextSize(12);
							}

							// setting entitlement ratio
							TextView entitlement_ratio = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_entitlement_ratio);
							entitlement_ratio.setText(NumberFormatter.getInstance().formatFloatByType(30, in_keyStats.getEntitlementRatio()));

							// setting strike
							TextView strike = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_strike);
							strike.setText(NumberFormatter.getInstance().formatFloatByType(31, in_keyStats.getStrike()));

							// top right part
							// setting outstanding PCT label
							TextView outstanding_pct_label = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_outstanding_pct_label);
							if (languageIndex == 0) {
								outstanding_pct_label.setTextSize(12);
							} else if (languageIndex == 3) {
								outstanding_pct_label.setTextSize(12);
							}

							// setting outstanding PCT
							TextView outstanding_pct = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_outstanding_pct);
							outstanding_pct.setText(NumberFormatter.getInstance().formatFloatByType(32, in_keyStats.getOutstandingPercent()));

							// setting eff gearing
							TextView eff_gearing = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_eff_gearing);
							eff_gearing.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_eff_gearing, eff_gearing);

							// setting implied vol
							TextView imp_vol = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_imp_vol);
							imp_vol.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_imp_vol, imp_vol);

							// setting delta
							TextView delta = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_delta);
							delta.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_delta, delta);

							basicDataRow1.addView(topLeftModuleLayout);
							basicDataRow1.addView(topRightModuleLayout);
						}

						if (basicDataRow2 != null) {
							basicDataRow2.removeAllViews();

							// bottom part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params.column = 0;
							params.span = 2;

							View bottomModuleLayout = in_inflater.inflate(R.layout.warrents_basic_data_bottom_module_layout, null);
							bottomModuleLayout.setLayoutParams(params);

							// setting moneyness
							TextView moneyness = (TextView) bottomModuleLayout.findViewById(R.id.warrents_basic_data_moneyness);
							moneyness.setText("");
							basicDataViewsById.put(R.id.warrents_basic_data_moneyness, moneyness);

							TextView spread = (TextView) bottomModuleLayout.findViewById(R.id.warrents_basic_data_spread);
							spread.setText("");
							basicDataViewsById.put(R.id.warrents_basic_data_spread, spread);

							// setting maturity
							TextView maturity = (TextView) bottomModuleLayout.findViewById(R.id.warrents_basic_data_maturity);
							// The maturity date's decimal text is read as yyyyMMdd and shown as
							// yyyy-MM-dd. Text that does not parse leaves the cell as the layout
							// had it.
							String maturityDateStr = String.valueOf(in_keyStats.getMaturityDate());
							SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
							SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
							Date rawDatetime = null;
							try {
								rawDatetime = sdf.parse(maturityDateStr);
							} catch (ParseException e) {
							}
							if (rawDatetime != null) {
								maturity.setText(sdf2.format(rawDatetime));
							}

							// setting hi/lo 1 month
							TextView one_mon_hi_lo = (TextView) bottomModuleLayout.findViewById(R.id.warrents_basic_data_1_mon_hi_lo);
							one_mon_hi_lo.setText(NumberFormatter.getInstance().formatFloatByType(38, in_keyStats.getOneMonthHigh()) + " - "
									+ NumberFormatter.getInstance().formatFloatByType(38, in_keyStats.getOneMonthLow()));

							basicDataRow2.addView(bottomModuleLayout);
						}
					} else if (relatedStockData.getInstrumentType() == 3) {
						final KeyStatsResponse in_keyStats = relatedStockData;
						LayoutInflater in_inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

						if (basicDataRow1 != null) {
							basicDataRow1.removeAllViews();

							// top left part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params.width = display.getWidth() / 2;
							params.column = 0;
							params.span = 1;

							View topLeftModuleLayout = in_inflater.inflate(R.layout.warrents_cbbc_basic_data_top_left_module_layout, null);
							topLeftModuleLayout.setLayoutParams(params);

							// top right part
							TableRow.LayoutParams params2 = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params2.width = display.getWidth() / 2;
							params2.column = 1;
							params2.span = 1;

							View topRightModuleLayout = in_inflater.inflate(R.layout.warrents_cbbc_basic_data_top_right_module_layout, null);
							topRightModuleLayout.setLayoutParams(params2);

							// top left part
							// -- setting iep
							TextView iep = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_iep);
							iep.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_iep, iep);

							// setting iev
							TextView iev = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_iev);
							iev.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_iev, iev);

							// setting currency
							TextView currency = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_currency);
							currency.setText(NumberFormatter.getInstance().nullToEmpty(in_keyStats.getCurrency()));

							// setting issuer
							TextView issuer = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_issuer);
							issuer.setText(in_keyStats.getIssuer());

							// setting entitlement ratio label
							TextView entitlement_ratio_label = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_entitlement_ratio_label);
							if (languageIndex == 0) {
								entitlement_ratio_label.setTextSize(10);
							} else if (languageIndex == 3) {
								entitlement_ratio_label.setTextSize(12);
							}

							// setting entitlement ratio
							TextView entitlement_ratio = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_entitlement_ratio);
							entitlement_ratio.setText(NumberFormatter.getInstance().formatFloatByType(30, in_keyStats.getEntitlementRatio()));

							// setting strike
							TextView strike = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_strike);
							strike.setText(NumberFormatter.getInstance().formatFloatByType(31, in_keyStats.getStrike()));

							// top right part
							// setting outstanding PCT label
							TextView outstanding_pct_label = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_outstanding_pct_label);
							if (languageIndex == 0) {
								outstanding_pct_label.setTextSize(12);
							} else if (languageIndex == 3) {
								outstanding_pct_label.setTextSize(12);
							}

							// setting outstanding PCT
							TextView outstanding_pct = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_outstanding_pct);
							outstanding_pct.setText(NumberFormatter.getInstance().formatFloatByType(32, in_keyStats.getOutstandingPercent()));

							// setting eff gearing
							TextView eff_gearing = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_eff_gearing);
							eff_gearing.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_eff_gearing, eff_gearing);

							// setting implied vol
							TextView imp_vol = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_imp_vol);
							imp_vol.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_imp_vol, imp_vol);

							// setting delta
							TextView delta = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_delta);
							delta.setText("");
							basicDataViewsById.put(R.id.warrents_cbbc_basic_data_delta, delta);

							basicDataRow1.addView(topLeftModuleLayout);
							basicDataRow1.addView(topRightModuleLayout);
						}

						if (basicDataRow2 != null) {
							basicDataRow2.removeAllViews();

							// bottom part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params.column = 0;
							params.span = 2;

							View bottomModuleLayout = in_inflater.inflate(R.layout.cbbc_basic_data_bottom_module_layout, null);
							bottomModuleLayout.setLayoutParams(params);

							// setting moneyness
							TextView moneyness = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_moneyness);
							moneyness.setText("");
							basicDataViewsById.put(R.id.cbbc_basic_data_moneyness, moneyness);

							// setting PCT to call
							TextView pct_to_call = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_pct_to_call);
							pct_to_call.setText("");
							basicDataViewsById.put(R.id.cbbc_basic_data_pct_to_call, pct_to_call);

							// setting maturity
							TextView maturity = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_maturity);
							String maturityDateStr = String.valueOf(in_keyStats.getMaturityDate());
							SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
							SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
							Date rawDatetime = null;
							try {
								rawDatetime = sdf.parse(maturityDateStr);
							} catch (ParseException e) {
							}
							if (rawDatetime != null) {
								maturity.setText(sdf2.format(rawDatetime));
							}

							// setting call level
							TextView call_level = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_call_level);
							call_level.setText(NumberFormatter.getInstance().formatFloatByType(50, in_keyStats.getCallLevel()));

							// setting hi/lo 1 month
							TextView one_mon_hi_lo = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_1_mon_hi_lo);
							one_mon_hi_lo.setText(NumberFormatter.getInstance().formatFloatByType(38, in_keyStats.getOneMonthHigh()) + " - "
									+ NumberFormatter.getInstance().formatFloatByType(38, in_keyStats.getOneMonthLow()));

							// setting spread
							TextView spread = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_spread);
							spread.setText("");
							basicDataViewsById.put(R.id.cbbc_basic_data_spread, spread);

							basicDataRow2.addView(bottomModuleLayout);
						}
					}
				}

				// The subscriptions go out only after the rows exist, so a fast reply finds its
				// views already registered in basicDataViewsById.
				int stock = lastPlainCode;

				try {
					SendMsgManager.getInstance();
					SendMsgManager.subscribePreviousClose(this.connectionId, stock);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					// Both depth queues are requested with 10 levels, one per bid or ask cell.
					SendMsgManager.subscribeBidAskQueue(this.connectionId, true, stock, (byte) 10);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					SendMsgManager.subscribeBidAskQueue(this.connectionId, false, stock, (byte) 10);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					SendMsgManager.getInstance();
					SendMsgManager.subscribeQuote(this.connectionId, stock);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// the following requests are only sent while connected and logged in
				try {
					SendMsgManager.getInstance();
					MessageCache registry = MessageCache.getInstance();
					if (!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn()) {
						ExceptionCache.getInstance();
						throw ExceptionCache.getException((byte) 2, (byte) 1);
					}
					// The id, ack and control messages are sent directly: each checks the
					// connection, sends on its own MessageSender thread and is recorded in
					// MessageCache.
					IdMessage request = new IdMessage(this.connectionId, stock);
					OutputStream stream = ConnectionManager.getInstance().getStandardOutputStream();
					ByteBuffer buffer = request.toBuffer();
					MessageSender sender = new MessageSender((byte) 1, stream, buffer);
					new Thread(sender).start();
					registry.addMessage(request);
				} catch (ProtocolException e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					if (!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn()) {
						ExceptionCache.getInstance();
						throw ExceptionCache.getException((byte) 2, (byte) 1);
					}
					AckMessage request = new AckMessage(this.connectionId, stock);
					OutputStream stream = ConnectionManager.getInstance().getStandardOutputStream();
					ByteBuffer buffer = request.toBuffer();
					MessageSender sender = new MessageSender((byte) 1, stream, buffer);
					new Thread(sender).start();
					MessageCache.getInstance().addMessage(request);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					SendMsgManager.getInstance();
					if (!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn()) {
						ExceptionCache.getInstance();
						throw ExceptionCache.getException((byte) 2, (byte) 1);
					}
					// This ControlMessage uses the two-argument constructor, unlike the paging
					// requests.
					ControlMessage request = new ControlMessage(this.connectionId, stock);
					OutputStream stream = ConnectionManager.getInstance().getStandardOutputStream();
					ByteBuffer buffer = request.toBuffer();
					MessageSender sender = new MessageSender((byte) 1, stream, buffer);
					new Thread(sender).start();
					MessageCache.getInstance().addMessage(request);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					SendMsgManager.getInstance();
					SendMsgManager.subscribeBrokerQueue(this.connectionId, true, stock);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					SendMsgManager.getInstance();
					SendMsgManager.subscribeBrokerQueue(this.connectionId, false, stock);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// With the "MT_CHART" package the one-day chart is requested; without it the small
				// chart shows its placeholder.
				if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_CHART")) {
					switch (languageIndex) {
						case 0:
						case 1:
						case 2:
						case 3:
							break;
						
						default:
							if (!Locale.getDefault().equals(Locale.ENGLISH) && !Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE)
									&& !Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE)) {
								Locale.getDefault().equals(Locale.JAPANESE);
							}
							break;
					}
					LoaderManager.getInstance().loadOneDayChart(stock);
				} else {
					if (changeArrowView != null) {
						changeArrowView.setBackgroundResource(R.drawable.background_small_chart);
					}
				}

				// For warrants and CBBCs the name view shows the underlying instrument rather than
				// the instrument itself. relatedStockData is non-null here because it was just set from a
				// non-null response.
				if (relatedStockData.getInstrumentType() != 1) {
					// show the name of the underlying instrument
					final int stockCode = relatedStockData.getUnderlyingCode();
					if (nameView != null) {
						if (underlyingItemsByCode != null) {
							Item item = (Item)underlyingItemsByCode.get(stockCode);
							if (item != null) {
								if (item.getTitle() != null && !"".equals(item.getTitle())) {
									// A known title means no name lookup is pending, so
									// underlyingCode is reset to -1.
									underlyingCode = -1;
									nameView.setText(item.getTitle());
								} else {
									// If the title is missing or empty, or there is no lookup
									// entry, the underlying code formatted by formatIntByType(1, ...)
									// is shown instead.
									nameView.setText(NumberFormatter.getInstance().formatIntByType(1, stockCode));
								}
							} else {
								nameView.setText(NumberFormatter.getInstance().formatIntByType(1, stockCode));
							}
						} else {
							nameView.setText(NumberFormatter.getInstance().formatIntByType(1, stockCode));
						}
					}
					
					// A title that exists but is empty means the underlying's name is still
					// unknown. The underlying's quote and previous close are then subscribed and
					// routed to the underlying row through underlyingCode, and unsubscribeStock
					// later releases exactly these two feeds.
					if (underlyingItemsByCode != null) {
						Item item = (Item)underlyingItemsByCode.get(relatedStockData.getUnderlyingCode());
						if (item != null) {
							if (item.getTitle() != null) {
								if ("".equals(item.getTitle())) {
									// name of the underlying is still empty, request it
									final int targetStockCode = relatedStockData.getUnderlyingCode();
									
									try {
										SendMsgManager.getInstance();
										SendMsgManager.subscribePreviousClose(this.connectionId, targetStockCode);
									} catch (ProtocolException e2) {
										e2.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}
									
									try {
										SendMsgManager.getInstance();
										SendMsgManager.subscribeQuote(this.connectionId, targetStockCode);
									} catch (ProtocolException e2) {
										e2.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}
									
									// underlyingCode records which underlying code has a name
									// request outstanding. -1 means none.
									underlyingCode = relatedStockData.getUnderlyingCode();
								}
							}
						}
					}
				}
			}
		}
	}

		/**
		 * Routes a previous-close reply. For lastPlainCode it redraws the quote bar and the
		 * previous-close cell; for underlyingCode it redraws the underlying row; other codes are
		 * logged and dropped.
		 */
		@Override
		public void onRecvPreviousClosedResponse(BrokerQueueDetail msg) {
			Logger.log("StreamingQuotePageActivity - onRecvPreviousClosedResponse()");
			if(msg != null) {
				if(lastPlainCode == msg.getStockCode()) {
					previousClosedData = msg;
					updateQuoteBar();
					updateQuoteViews(false,false,false,true);
				}
				else if(underlyingCode == msg.getStockCode()){
					underlyingPreviousClosedData = msg;
					updateUnderlyingChange();
				}
				else {
					Logger.log("Received Unwanted Message of Stock Code: "+msg.getStockCode());
				}
			}
		}

		/**
		 * Checks the entered code against its name reply, matched on getSectionType. A missing or
		 * empty name shows the invalid-code message, hides and disables the quote layout, turns
		 * swipes off, and clears the views and cached store entries. A known name is shown, the
		 * layout is re-enabled, a one-code id list message is sent, and the input is rewritten in
		 * display format.
		 */
		@Override
		public void onRecvStockNameResponse(StockInfoResponse message) {
			if(lastPlainCode == message.getSectionType())
			{
				String name = message.getStockName(lastPlainCode);
				if(name == null || "".equals(name))
				{
					lastPriceView.setText(R.string.invalid_stock_code_message);
					if(progressDialog != null && progressDialog.isShowing())
					{
						progressDialog.dismiss();
					}
					clearAllViews();
					basicQuoteMainLayout.setEnabled(false);
					basicQuoteMainLayout.setVisibility(View.GONE);
					gestureDisabled = true;
					clearChangeViews();
					clearWatchingStockCache();
				}
				else
				{
					basicQuoteMainLayout.setEnabled(true);
					basicQuoteMainLayout.setVisibility(View.VISIBLE);
					gestureDisabled = false;
					lastPriceView.setText(message.getStockName(lastPlainCode));
					int stockCode = lastPlainCode;
					ArrayList tempList = new ArrayList();
					tempList.add(Integer.valueOf(stockCode));
					try {
						SendMsgManager.getInstance();
						byte id = connectionId;
						
						if(ConnectionManager.getInstance().isStandardSocketConnected() == false ||
						ConnectionManager.getInstance().isStandardLoggedIn() == false)
						{
							throw ExceptionCache.getInstance().getException((byte)2,(byte)1);
						}
						
						if(ConnectionManager.getInstance().isStandardSocketConnected() && 
						ConnectionManager.getInstance().isStandardLoggedIn())
						{
							// The message is recorded in MessageCache before its sender thread
							// starts.
							IdListResponse msg = new IdListResponse(id,tempList);
							MessageCache.getInstance().addMessage(msg);
							MessageSender sender = new MessageSender((byte)1,ConnectionManager.getInstance().getStandardOutputStream(), msg.toBuffer());
							new Thread(sender).start();
						}
					} catch (ProtocolException e) {
						e.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
					stockCodeInput.setText(NumberFormatter.getInstance().formatIntByType(1, lastPlainCode));
				}
			}
		}

		/**
		 * Shows the 13 technical values for lastPlainCode, formatted by kind: type 39 for the
		 * SMAs, 40 for MACD, 42 for RSI and 41 for STC. An extended-format reply flashes changed
		 * values; other replies set them without the highlight. It then refreshes the book section
		 * and the tech-info fields of the basic-data rows.
		 */
		@Override
		public void onRecvTechInfoResponse(BookUpdate msg) {
			if(msg != null && lastPlainCode == msg.getStockCode())
			{
				this.techInfoData = msg;
				BookUpdate d = techInfoData;
				TextView tv = (TextView)findViewById(R.id.technical_data_sma_10);
				String techValue = NumberFormatter.getInstance().formatFloatByType(
						39,
						d.getSma10());
				
				TextView sma20 = (TextView)findViewById(R.id.technical_data_sma_20);
				String sma20Value = NumberFormatter.getInstance().formatFloatByType(
						39,
						d.getSma20());
				
				TextView sma50 = (TextView)findViewById(R.id.technical_data_sma_50);
				String sma50Value = NumberFormatter.getInstance().formatFloatByType(
						39,
						d.getSma50());
				TextView sma100 = (TextView)findViewById(R.id.technical_data_sma_100);
				String sma100Value = NumberFormatter.getInstance().formatFloatByType(
						39,
						d.getSma100());
				TextView sma250 = (TextView)findViewById(R.id.technical_data_sma_250);
				String sma250Value = NumberFormatter.getInstance().formatFloatByType(
						39,
						d.getSma250());		
				TextView macd8_17 = (TextView)findViewById(R.id.technical_data_macd_8_17);
				String macd8_17Value = NumberFormatter.getInstance().formatFloatByType(
						40,
						d.getMacd8To17());
				TextView macd12_26 = (TextView)findViewById(R.id.technical_data_macd_12_25);
				String macd12_26Value = NumberFormatter.getInstance().formatFloatByType(
						40,
						d.getMacd12To25());
				TextView rsi10 = (TextView)findViewById(R.id.technical_data_rsi_10);
				String rsi10Value = NumberFormatter.getInstance().formatFloatByType(
						42,
						d.getRsi10());
				TextView rsi14 = (TextView)findViewById(R.id.technical_data_rsi_14);
				String rsi14Value = NumberFormatter.getInstance().formatFloatByType(
						42,
						d.getRsi14());
				TextView rsi20 = (TextView)findViewById(R.id.technical_data_rsi_20);
				String rsi20Value = NumberFormatter.getInstance().formatFloatByType(
						42,
						d.getRsi20());
				TextView stc10 = (TextView)findViewById(R.id.technical_data_stc_10);
				String stc10Value = NumberFormatter.getInstance().formatFloatByType(
						41,
						d.getStc10());
				TextView stc14 = (TextView)findViewById(R.id.technical_data_stc_14);
				String stc14Value = NumberFormatter.getInstance().formatFloatByType(
						41,
						d.getStc14());
				TextView stc20 = (TextView)findViewById(R.id.technical_data_stc_20);
				String stc20Value = NumberFormatter.getInstance().formatFloatByType(
						41,
						d.getStc20());
				if(d.isExtendedFormat() == true)
				{
					updateText(tv,techValue);
					updateText(sma20,sma20Value);
					updateText(sma50,sma50Value);
					updateText(sma100,sma100Value);
					updateText(sma250,sma250Value);
					updateText(macd8_17,macd8_17Value);
					updateText(macd12_26,macd12_26Value);
					updateText(rsi10,rsi10Value);
					updateText(rsi14,rsi14Value);
					updateText(rsi20,rsi20Value);
					updateText(stc10,stc10Value);
					updateText(stc14,stc14Value);
					updateText(stc20,stc20Value);
				}
				else
				{
					tv.setText(techValue);
					sma20.setText(sma20Value);
					sma50.setText(sma50Value);
					sma100.setText(sma100Value);
					sma250.setText(sma250Value);
					macd8_17.setText(macd8_17Value);
					macd12_26.setText(macd12_26Value);
					rsi10.setText(rsi10Value);
					rsi14.setText(rsi14Value);
					rsi20.setText(rsi20Value);
					stc10.setText(stc10Value);
					stc14.setText(stc14Value);
					stc20.setText(stc20Value);
				}
				// Tech info completes the book section, which needs both the key stats and this
				// reply.
				updateQuoteViews(false, false, true, false);
				updateBasicData(false,true,false);
			}
		}

		/**
		 * Handles transaction log replies. Type 33 on the basic_quote tab fills the four summary
		 * rows. On the transaction_log tab, a non-incremental type 33 reply rebuilds the full
		 * table, the page counter and the paging indices, and incremental ones are ignored there.
		 * Type 43 updates the summary rows with row highlighting. Other types, and type 33 on
		 * other tabs, do nothing.
		 */
		@Override
		public void onRecvTransLogResponse(OrderBookMessage transLog) {
			if(transLog != null)
			{
				if(transLog.getMessageType() == 33)
				{
					if("basic_quote".equalsIgnoreCase(
							mainTabHost.getCurrentTabTag())
						)
					{
						updateTransactionLog(transLog, true);
					}
					else if("transaction_log".equalsIgnoreCase(
							mainTabHost.getCurrentTabTag())
						)
					{
						if(!transLog.isIncremental())
						{
							if(transactionLogScrollView != null)
							{
								// A new page starts scrolled to the top.
								transactionLogScrollView.scrollTo(0, 0);
							}
							BigDecimal total = null;
							try
							{
								int totalPages = 0 ;
								totalPages = (transLog.getTotalCount()-1)/48;
								total = new BigDecimal(totalPages);
								total.setScale(0,BigDecimal.ROUND_UP);
							}
							catch(Exception e)
							{
								total = new BigDecimal(0);
								total.setScale(0,BigDecimal.ROUND_UP);
								e.printStackTrace();
							}
							// The totalPages declared inside the try shadows this field; only this
							// line sets the field. With getTotalCount() 100, 99/48 is 2, giving 3
							// pages; 0 records, or any exception, gives 1 page.
							totalPages = total.intValue() + 1;
							// The table is cleared and stretched only when it already has rows.
							if(transactionLogTable != null && transactionLogTable.getChildCount() != 0)
							{
								transactionLogTable.removeAllViews();
								transactionLogTable.setStretchAllColumns(true);
							}
							LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							Iterator it = transLog.getEntries().keySet().iterator();
							int i = 0;
							while(it.hasNext())
							{
								View orderBook = layoutInflater.inflate(R.layout.streaming_quote_page_transaction_log_list_item_layout, null);
								// Rows alternate dark and light backgrounds by their position in
								// the reply.
								if(i % 2 == 0)orderBook.setBackgroundResource(R.drawable.background_row_dark_small);
								else orderBook.setBackgroundResource(R.drawable.background_row_light_small);
								Integer orderBookNo = (Integer)it.next();
								// lastFromIndex holds the from index of the previous page, so the
								// entry keyed by that index is not drawn. Because i still advances
								// for it, the row shading keeps its alternation.
								if(lastFromIndex != orderBookNo.intValue())
								{
									TextView t = (TextView)orderBook.findViewById(R.id.transaction_log_time);
									String transactionLogDateTime = "";
									try
									{
										int time = Integer.parseInt(
												Short.valueOf(((Candle)transLog.getEntries().get(orderBookNo)).getLevel()).toString()
												);
										// The time is the level padded to four digits and split as
										// HH:MM, so 1405 gives "14:05".
										String timeS = String.format("%04d", time,10);
										timeS = timeS.substring(0,2)+":"+timeS.substring(2,4);
										transactionLogDateTime = timeS;
									}
									catch(NumberFormatException e)
									{
										transactionLogDateTime = Short.valueOf(((Candle)transLog.getEntries().get(orderBookNo)).getLevel()).toString();
									}
									catch(NullPointerException e)
									{
										
									}
									catch(Exception f)
									{
										
									}
									
									t.setText(transactionLogDateTime+
											(((Candle)transLog.getEntries().get(orderBookNo)).getPrefix() != ' '?
											Character.valueOf(((Candle)transLog.getEntries().get(orderBookNo)).getPrefix()):"")
											);
									t.setTextColor(Color.parseColor("#99D9FF"));
									try
									{
										TextView tvOrderType = (TextView)orderBook.findViewById(R.id.transaction_log_volume);
										tvOrderType.setText(
												NumberFormatter.getInstance().formatLongByType(
														54, 
														((Candle)transLog.getEntries().get(orderBookNo)).getTimestamp()
														)
												);
									}
									catch(Exception e)
									{
										
									}
									try
									{
										TextView tvPrice = (TextView)orderBook.findViewById(R.id.transaction_log_price);
										String tempPrice = String.valueOf(((Candle)transLog.getEntries().get(orderBookNo)).getPrice());
										tempPrice = NumberFormatter.getInstance().formatFloatByType(
													2, 
													new Float(tempPrice).floatValue()
													);
										tvPrice.setText(tempPrice);
									}
									catch(Exception e)
									{
										
									}
									TextView t3 = (TextView)orderBook.findViewById(R.id.transaction_log_bid_ask);
									t3.setText(String.valueOf(((Candle)transLog.getEntries().get(orderBookNo)).getSuffix()));
									
									transactionLogTable.addView(orderBook);
								}
								i++;
							}
							if(pageNumberView != null)
							{
								
								int currentPage = 0;
								// Maps the page's start index to the number of pages before it:
								// fromIndex 96 gives 2, fromIndex 49 and 50 give 1 and 2, fromIndex
								// 30 gives 1, and fromIndex 1 gives 0. This local shadows the
								// currentPage field.
								currentPage = (transLog.getFromIndex() + 46) / 48;
								// Pages count from the newest: with 3 pages, fromIndex 96 gives
								// page 3 - 2 = 1, and fromIndex 1 gives page 3.
								this.currentPage = totalPages-currentPage;
								pageNumberView.setText(
										getText(R.string.switch_page_footer_front_label).toString()+
										this.currentPage+
										getText(R.string.switch_page_footer_middle_label).toString()+
										totalPages+
										getText(R.string.switch_page_footer_end_label).toString()
										);
							}
							// The paging buttons send from these indices next, and the entry at
							// lastFromIndex is skipped when the following page is drawn.
							lastFromIndex = transLog.getFromIndex();
							lastToIndex = transLog.getToIndex();
						}
						
					}
				}
				else if(transLog.getMessageType() == 43)
				{
					updateTransactionLog(transLog, false);
				}
				
			}
		}

		/**
		 * Re-attaches the page each time it is shown. It registers with Navigator, reloads the
		 * issuer, underlying and spread maps, acquires a connection id if it has none, and adds
		 * every feed handler before super.onResume. It then maps the language, resets paging and
		 * the sub menu, restores the watched and underlying codes, applies any code handed over
		 * through ValueStore, selects the first tabs, and clicks quoteButton with initialized set
		 * so the feeds are subscribed again.
		 */
		@Override
		public void onResume()
		{
			Navigator.getInstance().register(Short.valueOf((short) 101), this);
			issuerMap = ReferenceDataCache.getInstance().getIssuers();
			underlyingItemsByCode = ReferenceDataCache.getInstance().getUnderlyings();
			spreadTableMap = MarketDataHolder.getInstance().getSpreadMap();
		    // connectionId is -1 after onPause released it, so each resume gets an id from IdPool
		    // before registering.
		    if(connectionId == -1)connectionId = IdPool.getInstance().acquireId();
		    EventDispatcher.getInstance().addAHandler(connectionId, (byte) 1, this);
		    EventDispatcher.getInstance().addBHandler(connectionId, (BidAskQueueListener)this);
		    EventDispatcher.getInstance().addMHandler(connectionId, (NumericStaticInfoListener)this);
		    EventDispatcher.getInstance().addEHandler(connectionId, (BrokerQueueListener)this);
		    EventDispatcher.getInstance().addFHandler(connectionId, (FreeTextListener)this);
		    EventDispatcher.getInstance().addNHandler(connectionId, (PreviousClosedListener)this);
		    EventDispatcher.getInstance().addRHandler(connectionId, (TransLogListener)this);
		    EventDispatcher.getInstance().addPHandler(connectionId, (StockNameListener)this);
		    EventDispatcher.getInstance().addDHandler(connectionId, (BrokerNameListListener)this);
		    EventDispatcher.getInstance().addQHandler(connectionId, (TechInfoListener)this);
		    EventDispatcher.getInstance().addGHandler(connectionId, (DataResetListener)this);
			super.onResume();
			
			languageIndex = 
				PreferenceStore.getInt(this, LocaleSettings.language, "LANG", 0);
			// language codes: 1 English, 2 traditional Chinese, 3 simplified Chinese, 4 Japanese
			switch (languageIndex) {
			case 0:
				languageCode = 1;
				break;
			case 1:
				languageCode = 3;
				break;
			case 2:
				languageCode = 2;
				break;
			case 3:
				languageCode = 4;
				break;

			// An unknown index falls back to the default locale, then to English.
			default:
				if(Locale.getDefault().equals(Locale.ENGLISH))
					languageCode = 1;
				else if(Locale.getDefault().equals(Locale.TRADITIONAL_CHINESE))
					languageCode = 2;
				else if(Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE	))
					languageCode = 3;
				else if(Locale.getDefault().equals(Locale.JAPANESE))
					languageCode = 4;
				else
					languageCode = 1;
				break;
			}
			
			resetBasicData();
			
			// relatedStockData survives pause and resume, so the sub menu is rebuilt here for it.
			setupSubMenu();
			
			if(stockCodeInput != null)
			{
				try
				{
					// Restored values go through String.valueOf, so a missing entry parses as
					// "null" and throws; the fallbacks are -1 for the underlying and code 1 for
					// the stock.
					underlyingCode = Integer.parseInt(String.valueOf(ValueStore.getInstance().get("CURRENT_UNDERLYING")));
				}
				catch(Exception e)
				{
					underlyingCode = -1;
				}
				
				try
				{
					int savedStockCode = Integer.parseInt(String.valueOf(ValueStore.getInstance().get("CURRENT_WATCHING_STOCK")));
					stockCodeInput.setText(NumberFormatter.getInstance().formatIntByType(1, savedStockCode));
					lastPlainCode = savedStockCode;
				}
				catch(Exception e)
				{
					lastPlainCode = 1;
					stockCodeInput.setText(NumberFormatter.getInstance().formatIntByType(1, lastPlainCode));
				}
			}
			if(mainTabHost != null)
			{
				try
				{
					mainTabHost.setCurrentTabByTag("basic_quote");
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
			}
			
			// Orientation events drive the tilt-to-chart feature in onSensorChanged, and
			// sensorFlag records whether registration took effect.
			List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
			if(sensorList.size() > 0)
			{
				Sensor sensor = sensorList.get(0);
				sensorFlag = sensorManager.registerListener(this, 
					sensor,SensorManager.SENSOR_DELAY_UI);
			}
			
			// A code stored by setStockCodeFromWeb replaces the input, cut to its first five
			// characters. The entry is then reset to "" so it is applied only once.
			final Object tempStockCode = ValueStore.getInstance().get("WEB_CALL_NATIVE_STOCK_CODE");
			if(tempStockCode != null)
			{
				String code = String.valueOf(tempStockCode);
				if(!"".equalsIgnoreCase(code) && stockCodeInput != null)
				{
					stockCodeInput.setText(code.substring(0, Math.min(5, code.length())));
				}
				ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", "");
			}
			// A code stored under SPECIFY_WATCHLISTS_STOCK_QUOTE replaces the input unless it is 0
			// or -1. The entry is reset to -1 so it is applied only once.
			final Object stockFromWatchlists = ValueStore.getInstance().get("SPECIFY_WATCHLISTS_STOCK_QUOTE");
			if(stockFromWatchlists != null)
			{
				int stockCode = ((Integer)stockFromWatchlists).intValue();
				if(stockCode != 0 && stockCode != -1 && stockCodeInput != null)
				{
					stockCodeInput.setText(String.valueOf(stockCode));
				}
				ValueStore.getInstance().put("SPECIFY_WATCHLISTS_STOCK_QUOTE", Integer.valueOf(-1));
			}
			mainTabHost.setCurrentTabByTag("basic_quote");
			streamingBasicQuoteMainTabHost.setCurrentTabByTag("main_basic_quote");
			basicDataTabHost.setCurrentTabByTag("basic_data");
			// initialized is set before the click so the quote path subscribes even for an
			// unchanged code. resumeComplete is set after it, so the first resume's click skips
			// cancelling.
			initialized = true;

			if(quoteButton != null)
			{
				quoteButton.performClick();
			}
			resumeComplete = true;
			
		}

		/**
		 * Tilts open and close the interday chart for lastPlainCode when "MT_CHART" is entitled.
		 * values[1] is pitch and values[2] is roll: a roll above 45 degrees opens the dialog with
		 * true, a roll below -45 opens it with false, and a pitch between -135 and -45 closes it.
		 * interdayChartShowing prevents a second dialog while one is open.
		 */
		@Override
		public void onSensorChanged(SensorEvent event)
		{
			if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_CHART")
					&& event.sensor.getType() == Sensor.TYPE_ORIENTATION && lastPlainCode > 0)
			{
				EvveVikExceptionHandler exceptionHandler = new EvveVikExceptionHandler(this);
				float pitch = event.values[1];
				float roll = event.values[2];
				// tilting the device sideways opens the interday chart, tilting it back upright closes it
				if(roll > 45.0F && !interdayChartShowing)
				{
					interdayChartDialog = new InterdayChartDialog(this, exceptionHandler, String.valueOf(lastPlainCode), true, true);
					interdayChartDialog.show();
					interdayChartShowing = true;
				}
				else if(roll < -45.0F && !interdayChartShowing)
				{
					interdayChartDialog = new InterdayChartDialog(this, exceptionHandler, String.valueOf(lastPlainCode), false, true);
					interdayChartDialog.show();
					interdayChartShowing = true;
				}
				else if(pitch < -45.0F && pitch > -135.0F && interdayChartDialog != null)
				{
					interdayChartDialog.dismiss();
					interdayChartDialog = null;
					interdayChartShowing = false;
				}
			}
		}

		@Override
		public void onStop()
		{
			super.onStop();
		}

		/**
		 * Reacts to a tab change on any of the three tab hosts and tells them apart only by tag.
		 * Main tabs rebuild the header, and most of them reset paging. Inner tabs only restyle
		 * their host, and related_stock also loads the page for the current key stats.
		 */
		@Override
		public void onTabChanged(String tag)
		{
			// tab children must not take focus while the tab is switching
			for(int i = 0; i < tabHost.getChildCount(); i++)
			{
				tabHost.getChildAt(i).setFocusableInTouchMode(false);
			}
			if("basic_quote".equalsIgnoreCase(tag))
			{
				showTabPage(tag);
				// The check is cleared with the listener detached, so the same sub menu item fires
				// again next time without the clear itself running onCheckedChanged.
				if(basicQuoteRadioGroup != null && basicQuoteRadioGroup.getChildCount() > 0)
				{
					basicQuoteRadioGroup.setOnCheckedChangeListener(null);
					basicQuoteRadioGroup.clearCheck();
					basicQuoteRadioGroup.setOnCheckedChangeListener(this);
				}
				resetBasicData();
			}
			else if("related_news".equalsIgnoreCase(tag))
			{
				showTabPage(tag);
				try
				{
					ArrayList sources = ActiveSource.getSource().getItems();
					newsListAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice,
							NewsSelection.extractColumn(sources, languageIndex));
					newsListAdapter.setNotifyOnChange(false);
					newsListView.setAdapter(newsListAdapter);
					NewsSelection.restoreSelection(this, newsListView);
					ArrayList savedSources = ActiveSource.getSource().getItems();
					ArrayList spinnerSources = new ArrayList<>();
					spinnerSources.addAll(savedSources);
					// The custom source is inserted at position 1, after the first saved source.
					// With no saved sources the insert throws, and the catch leaves the spinner
					// with its old adapter.
					spinnerSources.add(1, NewsCustomSubMenu.getCustomNewsSource(this));
					newsSourceAdapter = new SubCategoryAdapter(this, spinnerSources, getSourceNames(spinnerSources));
					newsSourceAdapter.setNotifyOnChange(true);
					newsSourceSpinner.setAdapter(newsSourceAdapter);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				resetBasicData();
			}
			else if("related_sector".equalsIgnoreCase(tag))
			{
				showTabPage(tag);
				resetBasicData();
			}
			else if("company_fundamental".equalsIgnoreCase(tag))
			{
				showTabPage(tag);
				if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_COMPANY_PROFILE"))
				{
					// The seven ids build the company sub menu. Clicking its first child checks
					// it, which runs onCheckedChanged for the company group and loads that page.
					Short[] menuIds = {(short) 33, (short) 34, (short) 35, (short) 36, (short) 37, (short) 38, (short) 39};
					companySubMenuGroup = companySubMenu.generateSubMenu(menuIds);
					companySubMenuGroup.setOnCheckedChangeListener(this);
					companySubMenuGroup.getChildAt(0).performClick();
				}
				else if(companySubMenuGroup != null)
				{
					companySubMenuGroup.removeAllViews();
				}
				resetBasicData();
			}
			else if("transaction_log".equalsIgnoreCase(tag))
			{
				// Switching to the log tab leaves the paging state untouched.
				showTabPage(tag);
			}
			else if("money_flow".equalsIgnoreCase(tag))
			{
				showTabPage(tag);
				resetBasicData();
			}
			else if("bal_warrant".equalsIgnoreCase(tag))
			{
				showTabPage(tag);
				resetBasicData();
			}
			else if("main_basic_quote".equalsIgnoreCase(tag))
			{
				updateTabStyle(streamingBasicQuoteMainTabHost);
			}
			else if("broker_queue".equalsIgnoreCase(tag))
			{
				updateTabStyle(streamingBasicQuoteMainTabHost);
			}
			else if("tech_data".equalsIgnoreCase(tag))
			{
				updateTabStyle(streamingBasicQuoteMainTabHost);
				updateTabStyle(basicDataTabHost);
			}
			else if("basic_data".equalsIgnoreCase(tag))
			{
				updateTabStyle(basicDataTabHost);
			}
			else if("technical_data".equalsIgnoreCase(tag))
			{
				updateTabStyle(basicDataTabHost);
			}
			else if("related_stock".equalsIgnoreCase(tag))
			{
				updateTabStyle(basicDataTabHost);
				KeyStatsResponse relatedStock = this.relatedStockData;
				// Only key stats for the current code load a page: stock type 1 uses the stock
				// parameter, and types 2 and 3 use the warrant parameter.
				if(relatedStock != null && lastPlainCode == relatedStock.getStockCode())
				{
					String code = String.valueOf(relatedStock.getStockCode());
					if(relatedStock.getStockType() == 1)
					{
						relatedStockWebView.loadUrl(buildRelatedQuoteUrl(code, true));
					}
					else if(relatedStock.getStockType() == 2)
					{
						relatedStockWebView.loadUrl(buildRelatedQuoteUrl(code, false));
					}
					else if(relatedStock.getStockType() == 3)
					{
						relatedStockWebView.loadUrl(buildRelatedQuoteUrl(code, false));
					}
					showLoadingDialog();
				}
			}
			for(int i = 0; i < tabHost.getChildCount(); i++)
			{
				tabHost.getChildAt(i).setFocusableInTouchMode(true);
			}
		}

		public void relogin() {
			
		}
		
		/**
		 * Called by page scripts through the "Android" interface. It stores the code under
		 * WEB_CALL_NATIVE_STOCK_CODE, the entry onResume also reads, and posts StockCodeApplier
		 * through handler so it runs on the handler's thread.
		 */
		public void setStockCodeFromWeb(String code)
		{
			ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", code);
			handler.post(new StockCodeApplier(this));
		}
		
		/**
		 * Called by page scripts; it posts ClickViewRunnable through handler so it runs on the
		 * handler's thread rather than the script's.
		 */
		public void showDisclaimer()
		{
			handler.post(new ClickViewRunnable(this));
		}
}

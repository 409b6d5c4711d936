package com.evvevik.gui.streamer.quote.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.listener.ImageChartListener;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.base.util.Utils;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.helpers.DimensionUtils;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.dialog2.NewsFilterPanel;
import com.evvevik.gui.quote.QuoteDataHelper;
import com.evvevik.gui.state.AppFlags;
import com.evvevik.gui.streamer.quote.dialog.InterdayChartDialog;
import com.evvevik.gui.streamer.quote.gesture.GestureTouchListener;
import com.evvevik.gui.streamer.quote.gesture.TabSwipeListener;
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
import com.evvevik.siuon.activity.R;
import com.evvevik.net3.WatchlistListener;
import java.util.ArrayList;

/**
 * Quote screen for one symbol. The activity is itself the click, focus, key, long-click,
 * item-selected and tab-change handler for the widgets wired up in initViews, so every callback
 * has to tell apart which view or tab host fired it.
 */
public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener, OnClickListener, OnFocusChangeListener, OnKeyListener, OnLongClickListener,
        OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, OnTabChangeListener, ImageChartListener, BasicQuoteListener, BidAskQueueListener, BrokerNameListListener, BrokerQueueListener, DataResetListener,
        FreeTextListener, NumericStaticInfoListener, PreviousClosedListener, StockNameListener, TechInfoListener, TransLogListener,
        FinishListener, WatchlistListener, EvveVikExceptionListener {

    /**
     * Static, so one value is shared by every instance of this activity in the process and
     * outlives any single instance.
     */
    private static String currentSymbol = "";

    private final short pageCode;
    private final int requestCode;

    private byte connectionId;
    private byte languageCode;

    //Sub-menu widgets
    private CustomSubMenu relatedInfoSubMenu;
    private TabHost mainTabHost;

    private int chartWidth;
    private int chartHeight;

    private InterdayChartDialog interdayChartDialog;
    private boolean interdayChartShowing;

    //Basic Quote Widgets
    private TextView nominalPriceView;
    private TextView changeView;
    private TextView percentChangeView;
    EditText stockCodeInput;
    Button quoteButton;

    public TabHost streamingBasicQuoteMainTabHost;
    private TabHost tabHost;

    private TableRow peRow;
    private TableRow yieldRow;
    private TableRow premiumRow;
    private TableRow gearingRow;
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
    private TableLayout bidAskQueueLayout;
    private TableLayout transactionLogLayout;
    private ArrayList bidAskQueueRows;
    private LinearLayout bidPriceLayout;
    private TextView bidPriceView;
    private TextView[] basicDataValues;
    private LinearLayout askPriceLayout;
    private TextView askPriceView;
    private TextView[] askVolumeViews;
    private TextView[] keyValues;
    private TextView[] rowValues;
    private TextView[] columnValues;
    private TextView[] extraValues;
    private TableLayout highLowLayout;
    private TableRow week52HighLowRow;
    private TableRow underlyingRow;
    private TextView dayHighLowView;
    private TextView turnoverLabelView;
    private TextView nameView;
    private TextView changeValueView;
    private ImageView changeArrowView;
    private BidAskBarCanvas bidAskBarCanvas;
    private BidAskBarCanvas askBar;
    private QuoteDataHelper quoteHelper;
    //Gestures
    private GestureDetector gestureDetector;
    private boolean gestureDisabled;
    private TableLayout basicQuoteMainLayout;
    View.OnTouchListener touchListener;

    //Bid/Ask Queue
    private FrameLayout bidAskGradientFrame;

    //Broker Queue Widgets
    private TableLayout bidBrokerQueueLayout;
    private TableLayout askBrokerQueueLayout;
    private TextView bidBrokerHeader;
    private TextView askBrokerHeader;
    private View brokerDisclaimerFooter;
    private View disclaimerFooterOne;
    private boolean brokerQueueReady;

    //News Widgets
    private Spinner newsSourceSpinner;
    private EditText subCategoryEditText;
    private Button newsButton;
    private WebView newsWebView;
    private ListView newsListView;

    //Sector Widgets
    private WebView sectorWebView;

    //Fundamental Widgets
    private CustomSubMenu companySubMenu;
    private WebView companyProfileWebView;
    private ScrollView transactionLogScrollView;

    //Transaction Log Widgets
    private TableLayout technicalTable;
    private Button lastPageButton;
    private Button firstPageButton;
    private Button previousPageButton;
    private Button nextPageButton;
    private TextView freeTextView;

    //Money Flow Widgets
    private ImageView vwapChartView;
    private ImageView moneyFlowChartView;

    private Drawable[] tabDrawables;

    private Display display;


    /**
     * Looks up all widgets, builds both tab hosts and wires listeners. The tabs are only added
     * when a host has none, so a repeated call does not duplicate them. Every flag set here (chart
     * dialog, gestures, broker queue) is reset on each call.
     */
    @Override
    protected final void initViews() {

        // Drop any chart dialog from an earlier call so a stale one is never reused.
        this.interdayChartDialog = null;
        this.interdayChartShowing = false;

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // Chart size is read once from the default display here and is not recomputed anywhere
        // else in this method.
        this.chartWidth = DimensionUtils.dpToPx(this, defaultDisplay.getWidth());
        this.chartHeight = DimensionUtils.dpToPx(this, defaultDisplay.getHeight());
        // Index 0 is the pressed tab background and index 1 the normal one; code reading
        // tabDrawables relies on this order.
        this.tabDrawables = new Drawable[2];
        tabDrawables[0] = getResources().getDrawable(R.drawable.background_tab_widget_pressed);
        tabDrawables[1] = getResources().getDrawable(R.drawable.background_tab_widget);

        View subMenuContainer = (View) findViewById(R.id.streaming_quote_page_related_information_sub_menu_module);
        relatedInfoSubMenu = new CustomSubMenu(this, subMenuContainer);

        //Get Quote Bar widgets and set up menu buttons
        View quoteBar = (View) findViewById(R.id.header_quote_bar_module);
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
            // The listener is registered before the default tab is chosen, so this activity
            // receives tab changes from here on.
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
                // Here the default tab is chosen before the listener is set, so selecting
                // "main_basic_quote" does not reach this activity's onTabChanged. Swapping these
                // two lines would change that.
                streamingBasicQuoteMainTabHost.setCurrentTabByTag("main_basic_quote");
                streamingBasicQuoteMainTabHost.setOnTabChangedListener(this);

                int tabCount = streamingBasicQuoteMainTabHost.getTabWidget().getChildCount();
                // Forces every inner tab indicator to 30dp high. The params object is edited in
                // place, so the height takes effect when the tab widget is next laid out.
                for (int i = 0; i < tabCount; i++) {
                    View v = streamingBasicQuoteMainTabHost.getTabWidget().getChildAt(i);
                    LayoutParams params = v.getLayoutParams();
                    params.height = DimensionUtils.dpToPx(this, 30);
                }

                // Runs only when the tabs were just added, after their heights are set.
                this.setupTabHost(streamingBasicQuoteMainTabHost);
            }
        }

        //Get Level One Quote widgets
        peRow = (TableRow) findViewById(R.id.streaming_quote_page_level_one_pe_tablerow);
        yieldRow = (TableRow) findViewById(R.id.streaming_quote_page_level_one_yield_tablerow);
        premiumRow = (TableRow) findViewById(R.id.streaming_quote_page_level_one_premium_tablerow);
        gearingRow = (TableRow) findViewById(R.id.streaming_quote_page_level_one_gearing_tablerow);
        openValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_open);
        highValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_prev_close);
        averageView = (TextView) findViewById(R.id.streaming_quote_page_level_one_average);
        volumeValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_volume);
        turnoverValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_turnover);
        bidValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_pe);
        askValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_yield);
        peValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_premium);
        epsValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_gearing);
        dividendValueView = (TextView) findViewById(R.id.streaming_quote_page_level_one_lot_size);

        //Bid/Ask Queue widgets
        bidAskQueueLayout = (TableLayout) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablelayout);
        // Holds only queue rows 6 to 10, in order, so index 0 is row 6 and index 4 is row 10.
        bidAskQueueRows = new ArrayList();
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_6));
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_7));
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_8));
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_9));
        bidAskQueueRows.add((TableRow) findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_10));
        bidPriceLayout = (LinearLayout) findViewById(R.id.streaming_quote_page_bid_price_linearlayout);
        askPriceLayout = (LinearLayout) findViewById(R.id.streaming_quote_page_ask_price_linearlayout);
        bidPriceView = (TextView) findViewById(R.id.streaming_quote_page_bid_price);
        // Index i holds bid level i + 1. askVolumeViews below uses the same layout for the ask
        // side.
        basicDataValues = new TextView[10];
        basicDataValues[0] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_1);
        basicDataValues[1] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_2);
        basicDataValues[2] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_3);
        basicDataValues[3] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_4);
        basicDataValues[4] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_5);
        basicDataValues[5] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_6);
        basicDataValues[6] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_7);
        basicDataValues[7] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_8);
        basicDataValues[8] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_9);
        basicDataValues[9] = (TextView) findViewById(R.id.streaming_quote_page_bid_volume_10);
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
        // Both arrays must hold exactly ten resolved views; a missing view ID in the layout fails
        // here on setOnClickListener.
        for (int i = 0; i < 10; i++) {
            this.basicDataValues[i].setOnClickListener(this);
            this.askVolumeViews[i].setOnClickListener(this);
        }

        // The bid and ask price blocks get a selector background and become clickable only when
        // AppFlags.enabled is set. Otherwise they keep the layout's background and ignore taps.
        if (AppFlags.enabled) {
            bidPriceLayout.setBackgroundResource(R.drawable.background_bid_price_selector);
            bidPriceLayout.setOnClickListener(this);
            askPriceLayout.setBackgroundResource(R.drawable.background_ask_price_selector);
            askPriceLayout.setOnClickListener(this);
        }

        bidAskGradientFrame = (FrameLayout) findViewById(R.id.streaming_quote_page_bid_ask_gradient);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Bar width is the screen width in pixels less 110dp of margin. For example, on a
        // 720-pixel-wide screen where dipToPixels(110) gives 220, each bar is 500 pixels wide.
        int barWidth = metrics.widthPixels - Utils.dipToPixels(this, 110.0F);
        // Both canvases get the same width and differ only in the last flag.
        bidAskBarCanvas = new BidAskBarCanvas(this, barWidth, false);
        askBar = new BidAskBarCanvas(this, barWidth, true);

        //Get Transaction Log widgets
        transactionLogLayout = (TableLayout) findViewById(R.id.streaming_quote_page_four_transaction_log_module_layout);
        // The four transaction log arrays are parallel: index i in keyValues, rowValues,
        // columnValues and extraValues is the time, volume, price and bid/ask cell of row i + 1.
        keyValues = new TextView[4];
        keyValues[0] = (TextView) findViewById(R.id.row_1_transaction_log_time);
        keyValues[1] = (TextView) findViewById(R.id.row_2_transaction_log_time);
        keyValues[2] = (TextView) findViewById(R.id.row_3_transaction_log_time);
        keyValues[3] = (TextView) findViewById(R.id.row_4_transaction_log_time);
        rowValues = new TextView[4];
        rowValues[0] = (TextView) findViewById(R.id.row_1_transaction_log_volume);
        rowValues[1] = (TextView) findViewById(R.id.row_2_transaction_log_volume);
        rowValues[2] = (TextView) findViewById(R.id.row_3_transaction_log_volume);
        rowValues[3] = (TextView) findViewById(R.id.row_4_transaction_log_volume);
        columnValues = new TextView[4];
        columnValues[0] = (TextView) findViewById(R.id.row_1_transaction_log_price);
        columnValues[1] = (TextView) findViewById(R.id.row_2_transaction_log_price);
        columnValues[2] = (TextView) findViewById(R.id.row_3_transaction_log_price);
        columnValues[3] = (TextView) findViewById(R.id.row_4_transaction_log_price);
        extraValues = new TextView[4];
        extraValues[0] = (TextView) findViewById(R.id.row_1_transaction_log_bid_ask);
        extraValues[1] = (TextView) findViewById(R.id.row_2_transaction_log_bid_ask);
        extraValues[2] = (TextView) findViewById(R.id.row_3_transaction_log_bid_ask);
        extraValues[3] = (TextView) findViewById(R.id.row_4_transaction_log_bid_ask);
        // Every one of the sixteen cells must resolve to a view for this loop to complete.
        for (int i = 0; i < 4; i++) {
            this.keyValues[i].setOnClickListener(this);
            this.rowValues[i].setOnClickListener(this);
            this.columnValues[i].setOnClickListener(this);
            this.extraValues[i].setOnClickListener(this);
        }

        //Get High/Low widgets
        highLowLayout = (TableLayout) findViewById(R.id.streaming_quote_page_high_low_module_layout);
        week52HighLowRow = (TableRow) findViewById(R.id.streaming_quote_page_52_week_high_low_tablerow);
        underlyingRow = (TableRow) findViewById(R.id.streaming_quote_page_underlying_tablerow);
        dayHighLowView = (TextView) findViewById(R.id.streaming_quote_page_day_high_low);
        turnoverLabelView = (TextView) findViewById(R.id.streaming_quote_page_52_week_high_low);
        nameView = (TextView) findViewById(R.id.streaming_quote_page_underlying_symbol);
        nameView.setOnClickListener(this);
        changeValueView = (TextView) findViewById(R.id.streaming_quote_page_underlying_price);
        changeArrowView = (ImageView) findViewById(R.id.streaming_quote_page_small_stock_chart_imageview);

        disclaimerFooterOne = findViewById(R.id.quote_page_list_footer);
        disclaimerFooterOne.setOnClickListener(this);

        bidBrokerHeader = (TextView) findViewById(R.id.streaming_quote_page_broker_queue_bid_header_label);
        bidBrokerHeader.setOnClickListener(this);
        // The header params are cast to TableRow.LayoutParams, so these headers must stay direct
        // children of a TableRow in the layout or the cast fails.
        TableRow.LayoutParams params1 = (TableRow.LayoutParams) bidBrokerHeader.getLayoutParams();
        // Each side gets half the display width with integer division, so a 721-pixel display
        // gives 360 per side. display is not assigned in this method and must already be set
        // before initViews runs.
        params1.width = display.getWidth() / 2;
        bidBrokerHeader.setLayoutParams(params1);
        askBrokerHeader = (TextView) findViewById(R.id.streaming_quote_page_broker_queue_ask_header_label);
        askBrokerHeader.setOnClickListener(this);
        TableRow.LayoutParams params2 = (TableRow.LayoutParams) askBrokerHeader.getLayoutParams();
        params2.width = display.getWidth() / 2;
        askBrokerHeader.setLayoutParams(params2);
        bidBrokerQueueLayout = (TableLayout) findViewById(R.id.streaming_quote_page_broker_queue_bid_tablelayout);
        // The queue tables are cast to RelativeLayout.LayoutParams, so their parent in the layout
        // must remain a RelativeLayout.
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) bidBrokerQueueLayout.getLayoutParams();
        params3.width = display.getWidth() / 2;
        bidBrokerQueueLayout.setLayoutParams(params3);
        askBrokerQueueLayout = (TableLayout) findViewById(R.id.streaming_quote_page_broker_queue_ask_tablelayout);
        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) askBrokerQueueLayout.getLayoutParams();
        params4.width = display.getWidth() / 2;
        askBrokerQueueLayout.setLayoutParams(params4);
        // The broker queue starts out not ready on every call of initViews.
        brokerQueueReady = false;
        brokerDisclaimerFooter = findViewById(R.id.streaming_quote_page_broker_queue_short_disclaimer_footer);
        brokerDisclaimerFooter.setOnClickListener(this);

        // Runs after both tab hosts are built and all widgets above are looked up.
        this.initTabsAndViews();

        // Both the detector and the touch listener are bound to the inner basic-quote tab host,
        // which must already hold its tabs at this point.
        this.gestureDetector = new GestureDetector(new TabSwipeListener(streamingBasicQuoteMainTabHost));

        this.touchListener = new GestureTouchListener(streamingBasicQuoteMainTabHost, gestureDetector);

        this.basicQuoteMainLayout = (TableLayout) findViewById(R.id.streaming_quote_page_basic_quote_module_main_tablelayout);
        // Gestures start enabled on every call.
        this.gestureDisabled = false;

		/* News Widgets */
        View subCategoryBar = (View) findViewById(R.id.streaming_quote_page_related_news_sub_category_bar_module);
        newsSourceSpinner = (Spinner) subCategoryBar.findViewById(R.id.sub_category_spinner);
        newsSourceSpinner.setOnItemSelectedListener(this);
        // Inside the sub-category bar, only the spinner is shown at first. The edit text is GONE
        // and takes no space.
        newsSourceSpinner.setVisibility(LinearLayout.VISIBLE);
        subCategoryEditText = (EditText) subCategoryBar.findViewById(R.id.sub_category_bar_module_input_edittext);
        subCategoryEditText.setVisibility(LinearLayout.GONE);

        newsButton = (Button) subCategoryBar.findViewById(R.id.sub_category_bar_module_sub_category_button);
        // INVISIBLE rather than GONE, so the button still keeps its place in the bar while hidden.
        newsButton.setVisibility(Button.INVISIBLE);
        newsButton.setOnClickListener(this);

        /* Entitlement News Button */
        DiscountPackageRegistry registry = DiscountPackageRegistry.getInstance();
        // The whole news sub-category bar appears only when the entitlement registry lists
        // "MT_NEWS_BUTTON". Otherwise it is GONE and the visibility settings above have no visible
        // effect.
        if (registry.getPackageNames().contains("MT_NEWS_BUTTON")) {
            subCategoryBar.setVisibility(View.VISIBLE);
        } else {
            subCategoryBar.setVisibility(View.GONE);
        }
        newsWebView = (WebView) findViewById(R.id.streaming_quote_page_related_news_webview);
        // News pages run JavaScript but, unlike the sector and fundamental views, get no "Android"
        // interface.
        newsWebView.getSettings().setJavaScriptEnabled(true);
        newsWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        newsWebView.setOnLongClickListener(this);
        newsWebView.setWebViewClient(new QuoteWebViewErrorClient(this));
        newsWebView.setPictureListener(new LoadingDialogPictureListenerAlt(this));

        // The list comes from the shared NewsFilterPanel instance, not from this activity's
        // layout.
        newsListView = NewsFilterPanel.getInstance(this).getListView();
		/* News Widgets */

		/* Sector Related Widgets */
        sectorWebView = (WebView) findViewById(R.id.streaming_quote_page_related_sector_webview);
        sectorWebView.getSettings().setJavaScriptEnabled(true);
        // Scripts in the sector page can call this activity's exposed methods under the name
        // "Android".
        sectorWebView.addJavascriptInterface(this, "Android");
        sectorWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        sectorWebView.setOnLongClickListener(this);
        sectorWebView.setWebViewClient(new NoDataWebViewClient(this));
        sectorWebView.setPictureListener(new PictureDismissListener(this));
		/* Sector Related Widgets */

		/* Fundamental Widgets */
        View companySubCategoryBar = (View) findViewById(R.id.streaming_quote_page_fundamental_sub_menu_module);
        companySubMenu = new CustomSubMenu(this, companySubCategoryBar);

        companyProfileWebView = (WebView) findViewById(R.id.streaming_quote_page_fundamental_webview);
        companyProfileWebView.getSettings().setJavaScriptEnabled(true);
        companyProfileWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Same "Android" interface as the sector view, bound to this activity.
        companyProfileWebView.addJavascriptInterface(this, "Android");
        companyProfileWebView.setOnLongClickListener(this);
        companyProfileWebView.setWebViewClient(new FundamentalWebViewClient(this));
        companyProfileWebView.setPictureListener(new FundamentalPictureDismissHandler(this));
		/* Fundamental Widgets */

        transactionLogScrollView = (ScrollView) findViewById(R.id.streaming_quote_page_transaction_log_scrollview);

		/* Transaction Log Widgets */
        technicalTable = (TableLayout) findViewById(R.id.streaming_quote_page_transaction_log_content_table_layout);
        // All four paging buttons are handled by this activity's onClick.
        firstPageButton = (Button) findViewById(R.id.switch_to_first_page_button);
        firstPageButton.setOnClickListener(this);
        previousPageButton = (Button) findViewById(R.id.switch_to_previous_page_button);
        previousPageButton.setOnClickListener(this);
        nextPageButton = (Button) findViewById(R.id.switch_to_next_page_button);
        nextPageButton.setOnClickListener(this);
        lastPageButton = (Button) findViewById(R.id.switch_to_last_page_button);
        lastPageButton.setOnClickListener(this);
        freeTextView = (TextView) findViewById(R.id.switch_page_footer_page_current_page_textview);
		/* Transaction Log Widgets */

		/* Money Flow widgets */
        vwapChartView = (ImageView) findViewById(R.id.vwap_chart);
        moneyFlowChartView = (ImageView) findViewById(R.id.money_flow_chart);
		/* Money Flow widgets */
    }
}

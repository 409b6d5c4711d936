package com.evvevik.gui.streamer.quote.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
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
import com.evvevik.gui.listener.AppExceptionListener;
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
import com.evvevik.siuon.activity.R;
import com.evvevik.net3.WatchlistListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is the streaming quote screen. It takes every market data callback it listens for (quotes,
 * queues, broker lists, transaction log, free text, technical info) and pushes the values into its
 * own views.
 */
public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, View.OnLongClickListener,
AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, TabHost.OnTabChangeListener, ImageChartListener, BasicQuoteListener, 
BidAskQueueListener, BrokerNameListListener, BrokerQueueListener, DataResetListener,FreeTextListener, NumericStaticInfoListener, 
PreviousClosedListener, StockNameListener, TechInfoListener, TransLogListener, FinishListener, WatchlistListener, AppExceptionListener {
	
	//components declaration
		Button actionButton;
		EditText stockCodeInput;
		Button quoteButton;
		private TextView lastPriceView, nominalPriceView;
		
		//last display code
		private int lastPlainCode = -1;
		private int lastCodeNumber = -1;
		
		//Basic Quote Information
			//Header
			private TextView changeView;
			//Three Tabs
				//Basic Quote
				private RadioGroup basicQuoteRadioGroup;
				private TableLayout basicQuoteMainLayout;
				private boolean gestureDisabled;
				private TextView openValueView, highValueView, averageView, volumeValueView, turnoverValueView;
				private TableRow peRow,yieldRow, premiumRow, extraRow;
				private TextView basicDataValues[];
				private TextView keyValues[], rowValues[], columnValues[], extraValues[];
				
				//Image Chart
				private TabHost mainTabHost;
				private int chartWidth, chartHeight;
				private InterdayChartDialog interdayChartDialog;
				private boolean interdayChartShowing;
				private Display display;
				private boolean initialized;
				private TextView highLowLabel;
				
				//Level 2
				private TableLayout bidAskQueueLayout;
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
		     * Broker queue rows are filled only after this flag is true, which keeps early broker
		     * updates out of a layout that has not been built.
		     */
		    private boolean brokerQueueReady;
		    
			//Gradient Bar
			private FrameLayout bidAskGradientFrame;
			private BidAskBarCanvas bidAskBarCanvas, askBar;
			
		private CustomSubMenu relatedInfoSubMenu;
		
		//tab backgrounds: [0] selected, [1] unselected
		private Drawable tabDrawables[];	
		
		private TabViews quoteHelper;
		private TabHost tabHost;
		/**
		 * This holds its own tabs, separate from tabHost and mainTabHost, and each host is styled
		 * through updateTabStyle on its own.
		 */
		private TabHost infoTabHost;
		
		//components declaration for shaking
		private SensorManager sensorManager;
		public TabHost streamingBasicQuoteMainTabHost;
		private boolean sensorFlag;
		
		//For display
		private final int maxDisplayRows = 10;
		/**
		 * This matches the local row limit in updateTransactionLog and the four transaction log
		 * row arrays. Change all of them together.
		 */
		private final int maxTransactionRows = 4;
		
	
	//Value
		private byte connectionId = -1;
		private byte languageCode = -1;
		/**
		 * This is fixed for the page, separate from the code passed to the superclass constructor.
		 */
		private final short pageCode = 48;
		private boolean pageReady = false;
		private static String pathPrefix = "";
		private static String defaultPrefix = "";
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
	    
	    View.OnTouchListener touchListener;
	    
	//News Customization	
	    private Spinner newsSourceSpinner;
	    private SubCategoryAdapter newsSourceAdapter;
	    private EditText subCategoryEditText; 
	    private Button newsButton;
	    
	//News Information
	    private WebView newsWebView;
	    private ListView newsListView;
	    private ArrayAdapter newsListAdapter;
	    
	//Sector Web View
	    private WebView sectorWebView;
	    
	//Company Information
	    private CustomSubMenu companySubMenu;
	    private RadioGroup companySubMenuGroup;
	    private WebView companyProfileWebView;
	    
	//Technical Indicator
	    private TableLayout technicalTable;
	    
	//Free text
	    private Button firstPageButton, previousPageButton, nextPageButton, lastPageButton; 
	    private TextView freeTextView;
	    private int totalPages, currentPage;
	    
	//footer for display
	    private View disclaimerFooterOne, brokerDisclaimerFooter, disclaimerFooterThree, basicFooter;
	    
	//Money Flow Chart
	    static ProgressDialog progressDialog = null;
	    
	    /**
	     * Each loader runs on the thread declared with it, so a chart and its thread are replaced
	     * as a pair.
	     */
	    private MoneyFlowChartLoader vwapChartTask, moneyFlowChartTask;
	    /**
	     * Each thread field is the worker for the matching loader in the line above.
	     */
	    private Thread vwapChartThread, moneyFlowChartThread;
	    private ImageView vwapChartView, moneyFlowChartView;

	//Underlying 
	     private MarketQuoteResponse underlyingQuote;
	     private MarketQuoteResponse watchingQuote;
	     private BrokerQueueDetail previousClosedData;
	     private BrokerQueueDetail underlyingPreviousClosedData;
	     private KeyStatsResponse techInfoData;
	     private BookUpdate relatedStockData;
	     private OrderQueueResponse bidOrderQueue, askOrderQueue;
	     private BrokerQueueResponse bidBrokerQueue, askBrokerQueue;
	     private FreeTextResponse freeTextInfo;
	     /**
	      * This is set once the resume work has finished, so callbacks arriving earlier can tell
	      * that the screen is not ready yet.
	      */
	     private boolean resumeComplete;
	     private ConcurrentHashMap cbbcValues = new ConcurrentHashMap<>();
	     
	//Digit Display
	     private HashMap quoteFieldMap = null;
	     
	//Market Name Display
	     private HashMap infoByCode = null;
	     private HashMap marketNameMap = null;
	     
	     
	     private int lastBidCode = -1;
	     private int lastAskCode = -1;

	     private GestureDetector gestureDetector;
	    

		public StreamingQuotePageActivity(){ 
			super((short) 101);
		}
		
		/**
		 * Only the arguments and the shared static progressDialog are touched, so this method can
		 * be static. The dialog is dismissed only while it is showing, so calling this again after
		 * the dialog is gone does nothing extra. Like any view change, it has to run on the UI
		 * thread.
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
		 * When stock is true the URL carries stock_id; otherwise it carries warrant_id. realtime
		 * is "0" when the user holds the MT_SNAPSHOT_I package and "1" otherwise. The code and
		 * account values are appended as they are, without URL encoding. For example, code "5"
		 * with stock true produces "...RelatedQuote?stock_id=5&b=<broker>&u=<user>...". The
		 * account values are read again on every call, so the result follows the current login.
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
				.append("u").append("=").append(AccountInfo.getInstance().getUserId())
				.append("&")
				.append("tgt").append("=").append(AccountInfo.getInstance().getTarget())
				.append("&")
				.append("a").append("=").append(AppConfig.version)
				.append("&")
				.append("realtime").append("=").append(DiscountPackageRegistry.getInstance().getPackages().contains("MT_SNAPSHOT_I") ? "0" : "1")
				.append("&")
				.append("platform").append("=").append("Android")
				.append("&")
				.append("rate").append("=").append("10");
			return sb.toString();
		}
		//Company Information
	    private static String buildFundamentalUrl(String code){
	    	// pathPrefix is placed directly before "stock_id=" with no separator added, so any "?"
	    	// or path tail has to come from pathPrefix itself. Unlike the related quote URL,
	    	// realtime is always "0" here.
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
				.append("u").append("=").append(AccountInfo.getInstance().getUserId())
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
		 * A languageIndex of 2 selects the Chinese text, and every other value selects English.
		 * Within each language, broker id 100 gets the variant that lists an email address and
		 * phone number, and other brokers are told to contact customer service.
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
			
			// The page is loaded as inline HTML with a utf-8 charset, so the Chinese text depends
			// on that encoding being declared.
			view.loadData(html, "text/html","utf-8");
		}
		
	
	
		/**
		 * All tabs are first reset to the unselected background and white title, and then the
		 * current tab is restyled. Running the reset after the selection step would undo it. This
		 * needs tabDrawables to hold at least two entries, and every tab view needs an
		 * android.R.id.title TextView.
		 */
		private void updateTabStyle(TabHost tabHost){
			for(int i=0;i < tabHost.getTabWidget().getChildCount(); i++){
				tabHost.getTabWidget().getChildAt(i).setBackgroundDrawable(tabDrawables[1]); // unselected
				((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title)).setTextColor(Color.WHITE);
			}
	
			// This needs at least one tab. With none, getCurrentTab gives an index that has no
			// child, getChildAt returns null, and the call throws.
			tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundDrawable(tabDrawables[0]); //selected
			((TextView) tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).findViewById(android.R.id.title)).setTextColor(Color.BLACK);
		}
	
		private void updateText(TextView target, String labelValue){
			// The comparison ignores case, so "1.2K" replacing "1.2k" counts as unchanged and does
			// not flash. The text is set in every case, so only the highlight depends on the
			// difference.
			boolean differentValue = !target.getText().toString().equalsIgnoreCase(labelValue);
			if(differentValue){
				BackgroundDrawableCache.getInstance().highlight(this, target, 0, false);
			}
			target.setText(labelValue);
		}
	
	
		private void updateTransactionLog(OrderBookMessage transactionData, boolean render){
			// This must stay equal to maxTransactionRows and to the length of the four cell
			// arrays. A larger value would index past the arrays.
			final int maxRows = 4;
			int rowIndex = 0;
			// If the entries map is null, nothing is written, and the rows keep whatever text they
			// showed before.
			if(transactionData.getEntries() != null){
				Iterator it = transactionData.getEntries().entrySet().iterator();
				while(it.hasNext()){
					// Only the first four entries, in the map's iteration order, are shown. Four
					// is the number of slots in keyValues, rowValues, columnValues and
					// extraValues, so each of those arrays must hold at least four elements.
					if(rowIndex == maxRows)
						break;
					Candle trans = (Candle)((Map.Entry)it.next()).getValue();
					String prevClosePrice = "";
					try{
						//time as HH:MM
						String time = String.format("%04d",trans.getLevel(),10);
						prevClosePrice = time.substring(0,2)+":"+time.substring(2,4);
					}catch(NumberFormatException nfe){
						// If formatting fails, the raw level number is shown as it is, with no
						// colon.
						prevClosePrice = Integer.valueOf(trans.getLevel()).toString();
					}catch(NullPointerException npe){
					}catch(Exception e){
					}
					// The prefix character is added after the time, unless it is a space. A space
					// means no prefix.
					prevClosePrice += trans.getPrefix() != ' ' ?  trans.getPrefix() : "";
					NumberFormatter.getInstance();
					String volume = NumberFormatter.format(54,trans.getTimestamp());
					NumberFormatter.getInstance();
					// The price goes through its string form before it becomes a Float, so the
					// value shown is the one given by its decimal text.
					String bidPrice = NumberFormatter.format(2, new Float(String.valueOf(trans.getPrice())).floatValue());
					String preCode = String.valueOf(trans.getSuffix());
					
					// On a non-render update, the highlight goes to the first log row on every
					// pass, whatever rowIndex is. The row looked up here never changes inside the
					// loop.
					if(!render){
						TableRow tempRow = (TableRow)findViewById(R.id.streaming_quote_page_four_rows_transaction_log_row1);
						BackgroundDrawableCache.getInstance().highlight(this, tempRow,0,false);
					}
					
					// Each cell is null-checked on its own. A layout that lacks one column still
					// gets the other three filled for that row.
					if(extraValues[rowIndex] != null){
						extraValues[rowIndex].setText(preCode);
					}
					
					if(columnValues[rowIndex] != null){
						columnValues[rowIndex].setText(bidPrice);
					}
					
					if(keyValues[rowIndex] != null){
						keyValues[rowIndex].setText(prevClosePrice);
					}
					
					if(rowValues[rowIndex] != null){
						rowValues[rowIndex].setText(volume);
					}					
					rowIndex++;
				}
			}
		}

}

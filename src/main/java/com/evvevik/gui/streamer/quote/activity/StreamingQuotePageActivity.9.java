package com.evvevik.gui.streamer.quote.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TextView;

import com.evvevik.app.config.FeatureConfig;
import com.evvevik.dispatch.MarketDataHolder;
import com.evvevik.base.dispatch.DispatchListener;
import com.evvevik.engine.EngineCallback;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.adapter.SubCategoryAdapter;
import com.evvevik.listener.ImageChartListener;
import com.evvevik.gui.handler.EvveVikExceptionHandler;
import com.evvevik.gui.news.NewsSourceRepository;
import com.evvevik.gui.news.NewsUtils;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.streamer.quote.dialog.InterdayChartDialog;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.view.BidAskBarCanvas;
import com.evvevik.gui.view.CustomSubMenu;
import com.evvevik.gui.view.NewsCustomSubMenu;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol.cache.ExceptionCache;
import com.evvevik.protocol.listeners.BidAskQueueListener;
import com.evvevik.protocol.listeners.BrokerNameListListener;
import com.evvevik.protocol.listeners.BrokerQueueListener;
import com.evvevik.protocol.listeners.DataResetListener;
import com.evvevik.protocol.listeners.FreeTextListener;
import com.evvevik.protocol.listeners.NumericStaticInfoListener;
import com.evvevik.protocol.listeners.PreviousClosedListener;
import com.evvevik.protocol.listeners.QuoteUpdateListener;
import com.evvevik.protocol.listeners.StockNameListener;
import com.evvevik.protocol.listeners.TechInfoListener;
import com.evvevik.protocol.listeners.TransLogListener;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.cache2.EventDispatcher;
import com.evvevik.cache2.IdPool;
import com.evvevik.cache2.MessageCache;
import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.protocol.manager.RequestQueue;
import com.evvevik.protocol.message.IdListResponse;
import com.evvevik.market.response.BookUpdate;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.market.response.OrderBookMessage;
import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.model2.Candle;
import com.evvevik.net2.MessageSender;
import com.evvevik.siuon.activity.R;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.util.event.NavigableScreen;
import com.evvevik.log.Logger;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// Streaming quote page for a single stock: receives previous-close, stock name, technical info and
// transaction log data, handles resume, orientation sensor and tab switching, and the entry points
// called from the web view.
public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener, View.OnClickListener,
		View.OnFocusChangeListener, View.OnKeyListener, View.OnLongClickListener, AdapterView.OnItemSelectedListener,
		RadioGroup.OnCheckedChangeListener, TabHost.OnTabChangeListener, DispatchListener, QuoteUpdateListener,
		BidAskQueueListener, BrokerNameListListener, BrokerQueueListener, DataResetListener, FreeTextListener,
		NumericStaticInfoListener, PreviousClosedListener, StockNameListener, TechInfoListener, TransLogListener,
		NavigableScreen, EngineCallback, ImageChartListener
{
	/**
	 * Static, so one dialog reference is shared by all instances of this page.
	 */
	static ProgressDialog progressDialog;
	private static String currentSymbol = "";
	
	    private RadioGroup basicQuoteRadioGroup;
	    private TabHost mainTabHost;
	    private int languageIndex;
	    private InterdayChartDialog interdayChartDialog;
	    private boolean chartDialogShown;
	    private boolean initialized;
	    private TableLayout basicQuoteMainLayout;
	    private boolean gestureDisabled;
	    private TabHost basicDataTabHost;
	    
	    private WebView relatedStockWebView;
	    
	    private Handler handler;
	    
		private Spinner newsSourceSpinner;
		private SubCategoryAdapter newsSourceAdapter;
		private ListView newsListView;
		private ArrayAdapter newsListAdapter;
		private CustomSubMenu companySubMenu;
		private RadioGroup companySubMenuGroup;
		private ScrollView transactionLogScrollView;
		private TableLayout technicalTable;
	    
	    private TextView freeTextView;
	    
	    private int totalPages;
	    private int currentPage;
	    
	    private BrokerQueueDetail previousClosedData;
	    private BrokerQueueDetail underlyingPreviousClosedData;

	    private BookUpdate techInfoData;

	    private KeyStatsResponse relatedStockData;
	    
	    private BidAskBarCanvas bidAskBarCanvas;
	    private BidAskBarCanvas askBar;
	    
	    private TabViews quoteHelper;
	    
	    private TabHost quoteTabHost;
	    
	    private SensorManager sensorManager;
	    
	    public TabHost streamingBasicQuoteMainTabHost;
		
	    private boolean sensorFlag;
	    
	    private TextView lastPriceView;
	    
		EditText stockCodeInput;
		Button quoteButton;
		
	    /**
	     * -1 means no stock; onResume replaces both from stored values.
	     */
	    private int lastPlainCode = -1;
	    private int lastCodeNumber = -1;
	    private byte connectionId;
	    private byte languageCode;
	    private final short pageCode;
	    /**
	     * Holds the from and to indexes of the last transaction-log page shown.
	     */
	    private int lastBidCode;
	    private int lastAskCode;
	    private boolean resumeComplete;
	    private HashMap quoteFieldMap;
	    private HashMap infoByCode;
	    private HashMap marketNameMap;

		@Override
		public void onRecvPreviousClosedResponse(BrokerQueueDetail msg) {
			Logger.log("StreamingQuotePageActivity - onRecvPreviousClosedResponse()");
			if(msg != null) {
				// A previous close for the watched stock fills the quote bar; one for the
				// underlying only updates the underlying change. If both codes are equal, the
				// watched stock takes it.
				if(lastPlainCode == msg.getStockCode()) {
					previousClosedData = msg;
					updateQuoteBar2();
					refreshQuoteSections(false,false,false,true);
				}
				else if(lastCodeNumber == msg.getStockCode()){
					underlyingPreviousClosedData = msg;
					updateUnderlyingChange();
				}
				else {
					Logger.log("Received Unwanted Message of Stock Code: "+msg.getStockCode());
				}
			}
		}

		@Override
		public void onRecvStockNameResponse(StockInfoResponse message) {
			// Names for any code other than the watched stock are ignored.
			if(lastPlainCode == message.getType2())
			{
				String name = message.getStockName(lastPlainCode);
				// A null or empty name means the code is invalid. The quote layout is hidden,
				// gestures are disabled, and cached watching data is cleared.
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
						RequestQueue.getInstance();
						byte id = connectionId;
						
						// When not connected or not logged in, this throws, and the catch below
						// skips the subscription. The name is still shown and the input still
						// rewritten.
						if(ConnectionManager.getInstance().isStandardSocketConnected() == false ||
						ConnectionManager.getInstance().isStandardLoggedIn() == false)
						{
							throw ExceptionCache.getInstance().getException((byte)2,(byte)1);
						}
						
						if(ConnectionManager.getInstance().isStandardSocketConnected() && 
						ConnectionManager.getInstance().isStandardLoggedIn())
						{
							// The request is cached before it is sent. The socket write runs on
							// its own thread, off the UI thread.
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
					// Rewrites the input in the type-1 format, so typed and restored codes look
					// the same.
					stockCodeInput.setText(NumberFormatter.getInstance().formatIntByType(1, lastPlainCode));
				}
			}
		}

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
				// The extended format writes values through setTechText; the plain format sets the
				// text directly.
				if(d.isExtendedFormat() == true)
				{
					setTechText(tv,techValue);
					setTechText(sma20,sma20Value);
					setTechText(sma50,sma50Value);
					setTechText(sma100,sma100Value);
					setTechText(sma250,sma250Value);
					setTechText(macd8_17,macd8_17Value);
					setTechText(macd12_26,macd12_26Value);
					setTechText(rsi10,rsi10Value);
					setTechText(rsi14,rsi14Value);
					setTechText(rsi20,rsi20Value);
					setTechText(stc10,stc10Value);
					setTechText(stc14,stc14Value);
					setTechText(stc20,stc20Value);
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
				refreshQuoteSections(false, false, true, false);
				updateDisplay(false,true,false);
			}
		}

		@Override
		public void onRecvTransLogResponse(OrderBookMessage transLog) {
			if(transLog != null)
			{
				// Type 33 goes to whichever of the two tabs is showing. Type 43 is always applied
				// to the quote view, whatever the tab.
				if(transLog.getMessageType() == 33)
				{
					if("basic_quote".equalsIgnoreCase(
							mainTabHost.getCurrentTabTag())
						)
					{
						applyTransLog(transLog, true);
					}
					else if("transaction_log".equalsIgnoreCase(
							mainTabHost.getCurrentTabTag())
						)
					{
						// On this tab only full pages rebuild the table; incremental logs are
						// ignored here.
						if(!transLog.isIncremental())
						{
							if(transactionLogScrollView != null)
							{
								transactionLogScrollView.scrollTo(0, 0);
							}
							BigDecimal total = null;
							try
							{
								int totalPages = 0 ;
								totalPages = transLog.getTotalCount()/48;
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
							// line sets the field. With getTotalCount() 100, 100/48 is 2, giving 3
							// pages; 0 records, or any exception, gives 1 page.
							totalPages = total.intValue() + 1;
							if(technicalTable != null && technicalTable.getChildCount() != 0)
							{
								technicalTable.removeAllViews();
								technicalTable.setStretchAllColumns(true);
							}
							LayoutInflater layoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
							Iterator it = transLog.getEntries().keySet().iterator();
							int i = 0;
							while(it.hasNext())
							{
								View orderBook = layoutInflater.inflate(R.layout.streaming_quote_page_transaction_log_list_item_layout, null);
								if(i % 2 == 0)orderBook.setBackgroundResource(R.drawable.background_row_dark_small);
								else orderBook.setBackgroundResource(R.drawable.background_row_light_small);
								Integer orderBookNo = (Integer)it.next();
								// lastBidCode holds the from index of the previous page, so the
								// entry keyed by that index is not drawn. Because i still advances
								// for it, the row shading keeps its alternation.
								if(lastBidCode != orderBookNo.intValue())
								{
									TextView t = (TextView)orderBook.findViewById(R.id.transaction_log_time);
									String transactionLogDateTime = "";
									try
									{
										// The time is a short padded to four digits and split into
										// hours and minutes, so 930 becomes "0930" and then
										// "09:30".
										int time = Integer.parseInt(
												Short.valueOf(((Candle)transLog.getEntries().get(orderBookNo)).getLevel()).toString()
												);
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
									
									// The flag character is appended after the time unless it is a
									// space.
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
									
									technicalTable.addView(orderBook);
								}
								i++;
							}
							if(freeTextView != null)
							{
								
								int currentPage = 0;
								// Maps the page's start index to a page number. Examples:
								// fromIndex 96 gives 2, fromIndex 50 gives 50/48+1 = 2, fromIndex
								// 30 gives 1, and fromIndex 1 gives 0. This local shadows the
								// currentPage field.
								if((transLog.getFromIndex() % 48) == 0)
								{
									currentPage = transLog.getFromIndex()/48;
								}
								else if(transLog.getFromIndex() > 48)
								{
									if(transLog.getFromIndex()/48 != 0)
									{
										currentPage = (transLog.getFromIndex()/48)+1;
									}
								}
								else if(transLog.getFromIndex()/48 <= 0 && transLog.getFromIndex() != 1)
								{
									currentPage = (transLog.getFromIndex()/48)+1;
								}
								// The footer counts pages from the end. With 3 total pages,
								// fromIndex 1 shows page 3 and fromIndex 50 shows page 1.
								this.currentPage = totalPages-currentPage;
								freeTextView.setText(
										getText(R.string.switch_page_footer_front_label).toString()+
										this.currentPage+
										getText(R.string.switch_page_footer_middle_label).toString()+
										totalPages+
										getText(R.string.switch_page_footer_end_label).toString()
										);
							}
							// These indexes are kept for the skip check above when the next page
							// arrives.
							lastBidCode = transLog.getFromIndex();
							lastAskCode = transLog.getToIndex();
						}
						
					}
				}
				else if(transLog.getMessageType() == 43)
				{
					applyTransLog(transLog, false);
				}
				
			}
		}

		@Override
		public void onResume()
		{
			Navigator.getInstance().register(Short.valueOf((short) 101), this);
			quoteFieldMap = ReferenceDataCache.getInstance().getIssuers();
			infoByCode = ReferenceDataCache.getInstance().getUnderlyings();
			marketNameMap = MarketDataHolder.getInstance().getSpreadMap();
		    // An id is acquired only while connectionId is -1, so later resumes reuse the same id.
		    if(connectionId == -1)connectionId = IdPool.getInstance().acquireId();
		    // All listeners are registered under the one id before super.onResume() runs.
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
			
			// The stored index and the language code do not line up one to one: index 1 gives code
			// 3 and index 2 gives code 2.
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

			default:
				// Locale.equals compares language and country exactly, so a default such as zh_HK
				// matches none of these and gets English.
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
			
			initScreen();
			
			updateSubMenu();
			
			if(stockCodeInput != null)
			{
				try
				{
					// A missing or unparseable underlying gives -1, which matches no stock code.
					lastCodeNumber = Integer.parseInt(String.valueOf(ValueStore.getInstance().get("CURRENT_UNDERLYING")));
				}
				catch(Exception e)
				{
					lastCodeNumber = -1;
				}
				
				try
				{
					// A missing or unparseable watching stock falls back to stock code 1.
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
			
			List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ORIENTATION);
			if(sensorList.size() > 0)
			{
				Sensor sensor = sensorList.get(0);
				sensorFlag = sensorManager.registerListener(this, 
					sensor,SensorManager.SENSOR_DELAY_UI);
			}
			
			// A code passed in from the web view is used once and then cleared to "". Only its
			// first five characters go into the input.
			final Object tempStockCode = ValueStore.getInstance().get("WEB_CALL_NATIVE_STOCK_CODE");
			if(tempStockCode != null)
			{
				String code = String.valueOf(tempStockCode);
				if(!"".equalsIgnoreCase(code) && stockCodeInput != null)
				{
					stockCodeInput.setText(code.substring(0, 5));
				}
				ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", "");
			}
			final Object stockFromWatchlists = ValueStore.getInstance().get("SPECIFY_WATCHLISTS_STOCK_QUOTE");
			if(stockFromWatchlists != null)
			{
				int stockCode = ((Integer)stockFromWatchlists).intValue();
				// 0 and -1 mean no watchlist stock. The key is reset to -1 after being read, so it
				// applies only once.
				if(stockCode != 0 && stockCode != -1 && stockCodeInput != null)
				{
					stockCodeInput.setText(String.valueOf(stockCode));
				}
				ValueStore.getInstance().put("SPECIFY_WATCHLISTS_STOCK_QUOTE", Integer.valueOf(-1));
			}
			// Each resume puts all three tab hosts back on their first tab.
			mainTabHost.setCurrentTabByTag("basic_quote");
			streamingBasicQuoteMainTabHost.setCurrentTabByTag("main_basic_quote");
			basicDataTabHost.setCurrentTabByTag("basic_data");
			initialized = true;

			// This click follows every write to stockCodeInput above, so it sees the final code.
			if(quoteButton != null)
			{
				quoteButton.performClick();
			}
			resumeComplete = true;
			
		}

		@Override
		public void onSensorChanged(SensorEvent event)
		{
			// Orientation events work only with the MT_CHART feature and a positive stock code.
			// For this sensor type, values[1] is pitch and values[2] is roll, in degrees.
			if(FeatureConfig.getInstance().getEnabledFeatures().contains("MT_CHART")
					&& event.sensor.getType() == Sensor.TYPE_ORIENTATION && lastPlainCode > 0)
			{
				EvveVikExceptionHandler exceptionHandler = new EvveVikExceptionHandler(this);
				float pitch = event.values[1];
				float roll = event.values[2];
				// tilting the device sideways opens the interday chart, tilting it back upright closes it
				if(roll > 45.0F && !chartDialogShown)
				{
					interdayChartDialog = new InterdayChartDialog(this, exceptionHandler, String.valueOf(lastPlainCode), true, true);
					interdayChartDialog.show();
					chartDialogShown = true;
				}
				else if(roll < -45.0F && !chartDialogShown)
				{
					interdayChartDialog = new InterdayChartDialog(this, exceptionHandler, String.valueOf(lastPlainCode), false, true);
					interdayChartDialog.show();
					chartDialogShown = true;
				}
				else if(pitch < -45.0F && pitch > -135.0F && interdayChartDialog != null)
				{
					interdayChartDialog.dismiss();
					interdayChartDialog = null;
					chartDialogShown = false;
				}
			}
		}

		@Override
		public void onStop()
		{
			super.onStop();
		}

		@Override
		public void onTabChanged(String tag)
		{
			// tab children must not take focus while the tab is switching
			for(int i = 0; i < quoteTabHost.getChildCount(); i++)
			{
				quoteTabHost.getChildAt(i).setFocusableInTouchMode(false);
			}
			if("basic_quote".equalsIgnoreCase(tag))
			{
				activateTab(tag);
				// The listener is detached while clearing the check, so clearCheck() does not fire
				// onCheckedChanged on this activity.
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
				activateTab(tag);
				try
				{
					ArrayList sources = NewsSourceRepository.getInstance().getSources();
					newsListAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice,
							NewsUtils.buildSourceLabels(sources, languageIndex));
					newsListAdapter.setNotifyOnChange(false);
					newsListView.setAdapter(newsListAdapter);
					NewsUtils.restoreCheckedSources(this, newsListView);
					ArrayList savedSources = NewsSourceRepository.getInstance().getSources();
					ArrayList spinnerSources = new ArrayList<>();
					spinnerSources.addAll(savedSources);
					// The custom source is inserted at position 1, so this needs at least one
					// saved source. An empty list throws, and the catch below leaves the spinner
					// unchanged.
					spinnerSources.add(1, NewsCustomSubMenu.getCustomNewsSource(this));
					newsSourceAdapter = new SubCategoryAdapter(this, spinnerSources, resolveSourceNames(spinnerSources));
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
				activateTab(tag);
				resetBasicData();
			}
			else if("company_fundamental".equalsIgnoreCase(tag))
			{
				activateTab(tag);
				if(FeatureConfig.getInstance().getEnabledFeatures().contains("MT_COMPANY_PROFILE"))
				{
					// The first sub-menu item is clicked so the tab opens with a section loaded.
					// Without the feature, any earlier sub-menu is removed.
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
				// Unlike the other main tabs, the transaction log keeps its basic data.
				activateTab(tag);
			}
			else if("money_flow".equalsIgnoreCase(tag))
			{
				activateTab(tag);
				resetBasicData();
			}
			else if("bal_warrant".equalsIgnoreCase(tag))
			{
				activateTab(tag);
				resetBasicData();
			}
			else if("main_basic_quote".equalsIgnoreCase(tag))
			{
				refreshTabHost(streamingBasicQuoteMainTabHost);
			}
			else if("broker_queue".equalsIgnoreCase(tag))
			{
				refreshTabHost(streamingBasicQuoteMainTabHost);
			}
			else if("tech_data".equalsIgnoreCase(tag))
			{
				refreshTabHost(streamingBasicQuoteMainTabHost);
				refreshTabHost(basicDataTabHost);
			}
			else if("basic_data".equalsIgnoreCase(tag))
			{
				refreshTabHost(basicDataTabHost);
			}
			else if("technical_data".equalsIgnoreCase(tag))
			{
				refreshTabHost(basicDataTabHost);
			}
			else if("related_stock".equalsIgnoreCase(tag))
			{
				refreshTabHost(basicDataTabHost);
				KeyStatsResponse relatedStock = this.relatedStockData;
				// Related stocks load only when the data matches the watched stock. Type 1 passes
				// true, types 2 and 3 pass false, and other types load nothing but still show the
				// loading dialog.
				if(relatedStock != null && lastPlainCode == relatedStock.getStockCode())
				{
					String code = String.valueOf(relatedStock.getStockCode());
					if(relatedStock.getStockType() == 1)
					{
						relatedStockWebView.loadUrl(buildRelatedStockUrl(code, true));
					}
					else if(relatedStock.getStockType() == 2)
					{
						relatedStockWebView.loadUrl(buildRelatedStockUrl(code, false));
					}
					else if(relatedStock.getStockType() == 3)
					{
						relatedStockWebView.loadUrl(buildRelatedStockUrl(code, false));
					}
					showLoadingDialog();
				}
			}
			// Focus in touch mode returns to the tab children once switching is done.
			for(int i = 0; i < quoteTabHost.getChildCount(); i++)
			{
				quoteTabHost.getChildAt(i).setFocusableInTouchMode(true);
			}
		}

		public void relogin() {
			
		}
		
		public void setStockCodeFromWeb(String code)
		{
			// The code goes through the same key onResume reads. The handler then applies it on
			// the handler's thread rather than the caller's.
			ValueStore.getInstance().put("WEB_CALL_NATIVE_STOCK_CODE", code);
			handler.post(new StockCodeApplier(this));
		}
		
		public void showDisclaimer()
		{
			// Posted through the handler so the view work runs on the handler's thread.
			handler.post(new ClickViewRunnable(this));
		}
		
}

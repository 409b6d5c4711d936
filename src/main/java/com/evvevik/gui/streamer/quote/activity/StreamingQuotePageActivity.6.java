package com.evvevik.gui.streamer.quote.activity;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.listener.ImageChartListener;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.view.BidAskBarCanvas;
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
import com.evvevik.base.listener.FinishListener;
import com.evvevik.net3.WatchlistListener;

public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener,
		View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, View.OnLongClickListener,
		AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener,
		TabHost.OnTabChangeListener, ImageChartListener, BasicQuoteListener, BidAskQueueListener,
		BrokerNameListListener, BrokerQueueListener, DataResetListener, FreeTextListener,
		NumericStaticInfoListener, PreviousClosedListener, StockNameListener, TechInfoListener,
		TransLogListener, FinishListener, WatchlistListener, EvveVikExceptionListener {
	
	private static String defaultQuoteCode = "";
	
	/**
	 * Holds the company fundamental page prefix chosen in onCheckedChanged, not a stock code.
	 */
	private static String currentSymbol = "";
	
	private TabViews quoteHelper;
	
	private TabHost tabHost;
	
	private byte connectionId;
	
	/**
	 * -1 is the unset value. The basic-quote buttons do not re-quote while it stays -1.
	 */
	private int lastCodeNumber = -1;
	
	// Last Price View
	private TextView lastPriceView;
	
	// Top Bar Stock Code Selector
	EditText stockCodeInput;
	
	// Top Bar Quote Button
	Button quoteButton;
	
	// Top Bar Action Button
	Button actionButton;
	
	private boolean gestureDisabled;
	
	private TabHost mainTabHost;
	
	private GestureDetector gestureDetector;
	
	private TabHost basicDataTabHost;
	
	private BidAskBarCanvas askBar;
	
	private BidAskBarCanvas bidAskBarCanvas;
	
	// Company Fundamental Tab
	private WebView companyProfileWebView;
	
	private RadioGroup companySubMenuGroup;
	
	private RadioGroup basicQuoteRadioGroup;
	
	// Broker Name Enabled?
	private boolean brokerQueueReady;
	
	private TextView bidBrokerHeader;
	private TextView askBrokerHeader;
	
	private View disclaimerFooterOne;
	private View brokerDisclaimerFooter;
	private View disclaimerFooterThree;
	private View basicFooter;

	@Override
	protected final void loadContent() {
		// Build Title
		View header = quoteHelper.getHeaderView();
		((RelativeLayout) header).removeAllViewsInLayout();
		// The header is cleared first, so running this again does not stack a second tab bar. The
		// cast assumes the header view is a RelativeLayout.
		TabBarButtons.getInstance().buildTabLayout(this, header, (short) 2, this);
		
		// Views with ids 100 and 107 are looked up in the rebuilt header, so these lookups must
		// come after buildTabLayout.
		lastPriceView = (TextView) header.findViewById(100);
		
		actionButton = (Button) header.findViewById(107);
	}

	@Override
	protected final void refreshContent() {
		// quoteHelper comes from the "parent_tab" intent extra. loadContent reads it, so this must
		// have run first.
		quoteHelper = (TabViews) getIntent().getSerializableExtra("parent_tab");
		tabHost = quoteHelper.getTabActivity().getTabHost();
		
		quoteHelper.getContentView().setVisibility(View.VISIBLE);
	}
	
	@Override
	protected final void updateTexts() {
		// Top Bar Quote Button
		if (quoteButton != null) {
			quoteButton.setText(R.string.quote_bar_quote_button_label);
		}
		
		// Only quoteButton and the broker headers are null-checked. Every other label, the three
		// basic-data tabs and all four footers must exist before this runs.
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
			// Column headers show broker names once the broker queue is ready and broker ids
			// before then. This must run again when the flag changes.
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
	 
		// All four footers share one layout id for their disclaimer text, so each lookup is scoped
		// to its own footer view.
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
	 * When the detector claims the event as a gesture, the event is turned into ACTION_CANCEL
	 * before normal dispatch. Child views then drop their pressed or scrolling state instead of
	 * also acting on the swipe. With gestures disabled, the detector is skipped and need not be
	 * set.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (gestureDisabled)
			return super.dispatchTouchEvent(ev);
		
		if (gestureDetector.onTouchEvent(ev)) {
            // The event itself is changed, so any later handler in this dispatch sees the cancel,
            // not the original action.
            ev.setAction(MotionEvent.ACTION_CANCEL);
        }
		
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group == basicQuoteRadioGroup) {
			// The ids come in blocks of seven (2001-2007, 2008-2014, 2015-2020). Each block maps
			// to the same tabs in the same order. The first block starts with related_warrant and
			// the others start with bal_warrant. A new button must follow this layout, or it
			// switches to the wrong tab.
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
					// lastCodeNumber is no longer -1. When the code is put into the input,
					// quoteButton is clicked. This assumes quoteButton is set whenever
					// stockCodeInput is.
					if (rb.getTag() != null && lastCodeNumber != -1) {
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
					// Same re-quote rule as the 2007 case.
					if (rb2.getTag() != null && lastCodeNumber != -1) {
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
				// Each page prefix ends in "?" and is kept in a static field, so it is shared by
				// every instance of this activity. An unknown id leaves the previous page
				// selected.
				currentSymbol = "MarketData?";
				break;
			case 6002:
				currentSymbol = "CompProfile?";
				break;
			case 6003:
				currentSymbol = "CorpInfo?";
				break;
			case 6004:
				currentSymbol = "BalSheet?";
				break;
			case 6005:
				currentSymbol = "ProfitLoss?";
				break;
			case 6006:
				currentSymbol = "FinRatio?";
				break;
			case 6007:
				currentSymbol = "Dividend?";
				break;
			default:
				break;
			}
			
			// The page is only loaded when there is a non-blank stock code. Otherwise the web view
			// keeps its current content and no loading dialog is shown.
			if (companyProfileWebView != null && stockCodeInput != null && ! "".equalsIgnoreCase(stockCodeInput.getText().toString())) {
				// The loading dialog is shown before loadUrl, so it is up before the request
				// starts.
				showLoadingDialog();
				companyProfileWebView.loadUrl(buildUrl(stockCodeInput.getText().toString()));
			}
		}
	}

}

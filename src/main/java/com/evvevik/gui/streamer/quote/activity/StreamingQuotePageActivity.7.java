package com.evvevik.gui.streamer.quote.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.dialog.ReconnectDialog;
import com.evvevik.gui.drawables.BackgroundDrawableCache;
import com.evvevik.gui.error.ErrorCodeException;
import com.evvevik.gui.helpers.ListPartitions;
import com.evvevik.gui.listener.EvveVikExceptionListener;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.dialog2.DialogFactory;
import com.evvevik.gui.dialog2.NewsFilterPanel;
import com.evvevik.gui.streamer.quote.chart.MoneyFlowChartLoader;
import com.evvevik.gui.streamer.quote.dialog.NotYetSelectDefaultPortfolioDialog;
import com.evvevik.gui.streamer.quote.portfolio2.PortfolioManager;
import com.evvevik.gui.view.BidAskBarCanvas;
import com.evvevik.image.dispatch.EventDispatcher;
import com.evvevik.listener.ImageChartListener;
import com.evvevik.model.IconEntry;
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
import com.evvevik.cache2.IdPool;
import com.evvevik.protocol.manager.ResponseDispatcher;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.market.response.BookUpdate;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.BrokerQueueResponse;
import com.evvevik.market.response.DataResetResponse;
import com.evvevik.market.response.FreeTextResponse;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.market.response.OrderQueueResponse;
import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.siuon.activity.R;
import com.evvevik.base.util.Utils;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.log.Logger;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.d.registry.ValueStore;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.watchlist.service.WatchlistService;
import com.evvevik.session.SessionInfo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Quote page for one entered stock code. It subscribes to that code's feeds and also handles the
 * button clicks, tab switches and watchlist callbacks for the page.
 */
public class StreamingQuotePageActivity extends MTActivity implements
		SensorEventListener, View.OnClickListener, View.OnFocusChangeListener,
		View.OnKeyListener, View.OnLongClickListener, AdapterView.OnItemSelectedListener,
		RadioGroup.OnCheckedChangeListener, TabHost.OnTabChangeListener, ImageChartListener,
		BasicQuoteListener, BidAskQueueListener, BrokerNameListListener,
		BrokerQueueListener, DataResetListener, FreeTextListener,
		NumericStaticInfoListener, PreviousClosedListener, StockNameListener,
		TechInfoListener, TransLogListener, FinishListener, WatchlistListener,
		EvveVikExceptionListener {

	/**
	 * The ValueStore keys below are shared with other screens that read the current stock and its
	 * last responses.
	 */
	private static final String STREAMING_BASIC_QUOTE_MAIN_TAB_HOST_BASIC_QUOTE = "main_basic_quote";

	private static final String BASIC_DATA_TAG = "basic_data";

	private static final String WATCHLIST_CURRENT_STOCK = "CURRENT_WATCHING_STOCK";
	private static final String WATCHLIST_CURRENT_WATCHLISTS = "CURRENT_WATCHLISTS";

	private static final String WATCHLIST_CURRENT_STOCK_BASIC_QUOTE_RESPONSE = "CURRENT_WATCHING_STOCK_BASIC_QUOTE_RESPONSE";
	private static final String WATCHLIST_CURRENT_STOCK_BID_QUEUE_RESPONSE = "CURRENT_WATCHING_STOCK_BID_QUEUE_RESPONSE";
	private static final String WATCHLIST_CURRENT_STOCK_ASK_QUEUE_RESPONSE = "CURRENT_WATCHING_STOCK_ASK_QUEUE_RESPONSE";

	private static final String STREAMER_TAB_ACTIVITY_CONTEXT = "STREAMER_TAB_ACTIVITY_CONTEXT";

	/**
	 * These ids are compared against view.getId() in onClick, so the buttons must be created with
	 * exactly these ids.
	 */
	private static final int ADD_WATCHLIST_BUTTON_ID = 101;
	private static final int VIEW_BUTTON_ID = 102;
	private static final int NEWS_FILTER_BUTTON_ID = 104;
	private static final int SHOW_ALL_BUTTON_ID = 106;

	/**
	 * Static, so a dialog opened by one instance can be dismissed by another.
	 */
	static ProgressDialog progressDialog;

	public TabHost streamingBasicQuoteMainTabHost;

	private TabHost basicDataTabHost;

	private Button newsButton;
	private Spinner newsSourceSpinner;

	private ImageView vwapChartView;
	private ImageView moneyFlowChartView;

	private WebView newsWebView;
	private WebView sectorWebView;

	private TableLayout technicalTable;
	private Button firstPageButton;
	private Button previousPageButton;
	private Button nextPageButton;
	private Button lastPageButton;
	private int totalPages, currentPage;

	private ArrayList bidAskQueueRows;
	private TableLayout bidAskQueueLayout;
	private LinearLayout askPriceLayout, bidPriceLayout;
	private TextView bidPriceView, askPriceView;

	private BidAskBarCanvas bidAskBarCanvas, askBar;
	private TableLayout transactionLogLayout, highLowLayout;
	private FrameLayout bidAskGradientFrame;

	private ImageView changeArrowView;
	private TextView nameView;
	private TextView lastPriceView;
	private TextView[] rowValues, columnValues;
	private TextView[] basicDataValues;
	private TextView[] keyValues;
	private TextView[] extraValues;
	private TextView bidBrokerHeader;
	private TextView askBrokerHeader;

	private View disclaimerFooterOne;
	private View brokerDisclaimerFooter;
	private View disclaimerFooterThree;
	private View basicFooter;

	private RadioGroup basicQuoteRadioGroup;

	/**
	 * Both fields are static, so their values outlive a single instance of the page.
	 */
	private static String defaultQuoteCode = "";
	private static String currentSymbol = "";
	/**
	 * -1 means no code yet. Every use checks for a value above 0 before subscribing or
	 * unsubscribing.
	 */
	private int lastPlainCode = -1;
	private int lastCodeNumber = -1;
	private final int requestCode;
	private byte connectionId;
	private byte languageCode;
	private final short pageCode;
	private boolean initialized;

	private MarketQuoteResponse underlyingQuote, watchingQuote;
	private BrokerQueueDetail previousClosedData,
			underlyingPreviousClosedData;
	private BookUpdate techInfoData;
	private KeyStatsResponse relatedStockData;
	private OrderQueueResponse bidQueue;
	private OrderQueueResponse quote;
	private BrokerQueueResponse bidBrokerQueue, askBrokerQueue;
	private FreeTextResponse freeTextInfo;

	private boolean queueExpanded;
	private boolean brokerQueueReady;
	private boolean resumeComplete;

	private MoneyFlowChartLoader vwapChartTask;
	private MoneyFlowChartLoader moneyFlowChartTask;

	private Thread vwapChartThread;
	private Thread moneyFlowChartThread;

	private Display display;

	private TabViews quoteHelper;

	private TabHost mainTabHost;

	private TabHost quoteTabHost;

	private SensorManager sensorManager;
	private boolean sensorFlag;

	private int lastBidCode;
	private int lastAskCode;

	Button actionButton;
	EditText stockCodeInput;
	Button quoteButton;

	Handler watchlistAddedHandler;
	Handler stockExistsHandler;
	Handler watchlistFullHandler;

	public void onClick(View view) {
		if (view.equals(askPriceLayout)) {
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
			stockCodeInput.setText("");
		} else if (view == quoteButton) {
			// Without a connected socket nothing is subscribed; only the reconnect dialog is
			// shown.
			if (!ConnectionManager.getInstance().isStandardSocketConnected()) {
				new ReconnectDialog(this).show();
			} else {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(newsButton
						.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);

				// Chart loaders are stopped before the input is checked, so even an empty or
				// non-numeric entry ends the current charts.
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

				// An empty entry does nothing beyond stopping the charts above.
				if (stockCodeInput.getText() == null
						|| "".equals(stockCodeInput.getText().toString())) {

				} else {
					if (Utils.isNumeric(stockCodeInput.getText().toString())) {
						int request = Integer.valueOf(
								stockCodeInput.getText().toString())
								.intValue();

						// The same code is reloaded only while initialized is set. The flag is
						// cleared so the next press of an unchanged code does nothing.
						if (lastPlainCode != request || initialized) {
							if (initialized) {
								initialized = false;
							}

							// Old feeds are dropped only after resume has completed. Before that,
							// nothing for the old code is assumed to be subscribed.
							if (lastPlainCode > 0 && resumeComplete) {
								unsubscribeQuoteFeeds(lastPlainCode);
								clearWatchingStockCache();
							}

							if (lastCodeNumber > 0 && resumeComplete) {
								unsubscribeStock(lastCodeNumber);
							}

							// Cached responses from the previous code are cleared so the refresh
							// methods start from empty until the new code's data arrives.
							underlyingQuote = null;
							watchingQuote = null;
							previousClosedData = null;
							underlyingPreviousClosedData = null;
							techInfoData = null;
							relatedStockData = null;
							bidQueue = null;
							quote = null;
							bidBrokerQueue = null;
							askBrokerQueue = null;
							freeTextInfo = null;

							lastPlainCode = request;
							// A reset to -1 makes onRecvBasicQuoteResponse ignore the previous
							// underlying code. The news button also falls back to lastPlainCode.
							lastCodeNumber = -1;

							ValueStore store = ValueStore.getInstance();
							store.put(WATCHLIST_CURRENT_STOCK,
									String.valueOf(lastPlainCode));

							// subscribe to the newly entered stock
							int stockCode = lastPlainCode;
							ArrayList list = new ArrayList();
							list.add(Integer.valueOf(stockCode));
							// Subscription errors are only printed. The views are still reset and
							// the loading dialog still shown.
							try {
								SendMsgManager.getInstance().subscribeStocks(
										connectionId, list, languageCode);
							} catch (ProtocolException e) {
								e.printStackTrace();
							} catch (NumberFormatException e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							}

							// The input is rewritten in the formatter's type-1 form of the code
							// now being watched.
							stockCodeInput
									.setText(NumberFormatter
											.getInstance()
											.formatIntByType(1, lastPlainCode));

							clearChangeViews();
							clearAllViews();

							if (basicQuoteRadioGroup != null
									&& basicQuoteRadioGroup.getChildCount() > 0) {
								basicQuoteRadioGroup.removeAllViews();
							}

							selectTab("basic_quote");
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

			// String.valueOf turns a missing entry into the text "null". parseInt then throws, and
			// the catch below drops the click.
			String stockCodeStr = String.valueOf(((ValueStore) ValueStore
					.getInstance()).get(WATCHLIST_CURRENT_STOCK));

			if (stockCodeStr != null) {
				try {
					int stockCode = Integer.parseInt(stockCodeStr);

					Logger.log("addStockToWatchlist(int stockCode)");
					// The code is stored before any asynchronous watchlist request. The watchlist
					// callbacks read it back through getPosition().
					PortfolioManager.getInstance(this).setPosition(stockCode);
					if (PortfolioManager.getInstance(this).hasDefaultWatchlist()) {
						int watchlistId = PortfolioManager.getInstance(this)
								.getDefaultWatchlistId();
						WatchlistService.getInstance();
						SessionInfo.getInstance();
						WatchlistService.fetchWatchlist(this, watchlistId);
					} else {
						// This list is cached by onReceiveGetAllWatchlistResponse. Null means it
						// was never fetched; empty and non-empty pick the dialog's flag.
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

			npv.getDrawer().animateOpen();

		} else if (view.getId() == SHOW_ALL_BUTTON_ID) {
			if (sectorWebView != null) {
				sectorWebView.loadUrl("javascript:showAll()");
			}
		} else if (view.equals(actionButton) || view.equals(disclaimerFooterOne)
				|| view.equals(brokerDisclaimerFooter)
				|| view.equals(disclaimerFooterThree) || view.equals(basicFooter)) {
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

			if (stockCodeInput != null
					&& !"".equalsIgnoreCase(stockCodeInput.getText()
							.toString())) {
				showLoadingDialog();
				if (lastCodeNumber > 0) {
					newsWebView.loadUrl(buildUrl(lastCodeNumber));
				} else {
					newsWebView.loadUrl(buildUrl(lastPlainCode));
				}

			}

		} else if (view == firstPageButton) {
			requestQuoteData();
		} else if (view == previousPageButton) {
			// This does nothing without a loaded table, without a known page code, or with fewer
			// than 2 pages.
			if (technicalTable == null || technicalTable.getChildCount() == 0
					|| lastAskCode == -1 || totalPages < 2) {

			} else {

				// One page back is 48 codes past lastAskCode. For example, 100 gives 148.
				int requestCode = lastAskCode + 48;
				loadPage(requestCode);

			}
		} else if (view == nextPageButton) {
			// This does nothing on the last page or when no page code is known.
			if (technicalTable == null || technicalTable.getChildCount() == 0
					|| lastBidCode == -1 || currentPage == totalPages) {

			} else {

				loadPage(lastBidCode);
			}
		} else if (view == lastPageButton) {
			if (technicalTable == null || technicalTable.getChildCount() == 0
					|| lastBidCode == -1 || currentPage == totalPages) {

			} else {

				// Counts back from lastBidCode for every page but one between here and the end.
				// With 5 pages on page 2 this is (5-2-1)*48 = 96, then 95, so lastBidCode 200
				// requests 105.
				int offset = (((totalPages - currentPage) - 1) * 48);
				if (offset != 0) {
					offset--;
				}
				int requestCode = lastBidCode - offset;
				loadPage(requestCode);
			}
		} else if (view.getParent().getParent() == bidAskQueueLayout) {

			this.queueExpanded = false;
			// Every row is toggled. queueExpanded ends up reflecting the state of the last row
			// visited.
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

			// While the queue is expanded, the transaction log and high/low tables are hidden to
			// make room.
			if (this.queueExpanded) {
				this.transactionLogLayout.setVisibility(View.GONE);
				this.highLowLayout.setVisibility(View.GONE);
			} else {
				this.transactionLogLayout.setVisibility(View.VISIBLE);
				this.highLowLayout.setVisibility(View.VISIBLE);
			}
			if (bidAskGradientFrame != null) {
				bidAskGradientFrame.removeAllViews();
				// The frame holds exactly one bar: askBar when expanded, bidAskBarCanvas
				// otherwise. The same rule applies in onRecvBidAskQueueResponse.
				bidAskGradientFrame.addView(this.queueExpanded ? this.askBar
						: this.bidAskBarCanvas);
				bidAskGradientFrame.postInvalidate();
			}

			return;
		} else if (view == bidBrokerHeader || view == askBrokerHeader) {
			// Toggles the broker headers between ids and names, then repaints both queues in the
			// new mode.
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
			String plainStockCodeStr = this.nameView.getText().toString();

			if (!"".equalsIgnoreCase(plainStockCodeStr)) {
				// Only an all-digit name is resubmitted. It goes through quoteButton so the
				// connection check and resubscription run as for typed input.
				Pattern intPattern = Pattern.compile("\\d+");
				Matcher m = intPattern.matcher(plainStockCodeStr);
				boolean codeValid = m.matches();

				if (codeValid) {
					this.stockCodeInput.setText(plainStockCodeStr);
					quoteButton.performClick();
				}
			}
		} else {

			// Indexes 0 to 3 are read from all four arrays, so each must hold at least 4 views.
			for (int i = 0; i < 4; ++i) {

				if (view.equals(extraValues[i]) || view.equals(keyValues[i])
						|| view.equals(rowValues[i])
						|| view.equals(columnValues[i])) {
					this.mainTabHost
							.setCurrentTabByTag("transaction_log");
					refreshQuote();
					break;
				}

			}

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.streamer_quote_page_main_layout);

		display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		super.onCreate(savedInstanceState);

		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		sensorFlag = false;

		EventDispatcher dispatcher = EventDispatcher.getInstance();
		dispatcher.registerImageListener(connectionId, this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Quits and then kills this process, so the whole app ends with this activity and no code
		// after these calls runs.
		Process.sendSignal(Process.myPid(), Process.SIGNAL_QUIT);
		Process.sendSignal(Process.myPid(), Process.SIGNAL_KILL);
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {

	}

	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
		if (parent == this.newsSourceSpinner) {
			// The selected item's tag becomes the static defaultQuoteCode before the news reload.
			defaultQuoteCode = ((TextView) view
					.findViewById(R.id.spinner_item_label)).getTag().toString();
			this.newsButton.performClick();
		}
	}

	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (v == stockCodeInput) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				// Only key-down of Enter submits, so one press triggers one quote request.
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
		// Returning false lets the EditText still process the key itself.
		return false;
	}

	public boolean onLongClick(View view) {
		return false;
	}

	public void onNothingSelected(AdapterView arg0) {

	}

	@Override
	public void onPause() {

		Navigator.getInstance().unregister(Short.valueOf((short) 101));

		// Feeds are dropped while connectionId still holds its pooled id. The id is released and
		// set to -1 only after all listeners on it are removed.
		if (lastPlainCode > 0) {
			this.unsubscribeQuoteFeeds(lastPlainCode);

		}

		if (lastCodeNumber > 0) {
			unsubscribeStock(lastCodeNumber);
		}

		ResponseDispatcher.getInstance().removeListenerOfType(
				connectionId, (byte) 1);
		ResponseDispatcher.getInstance().removeNumericStaticInfoListener(
				connectionId);
		ResponseDispatcher.getInstance().removeBrokerQueueListener(
				connectionId);
		ResponseDispatcher.getInstance().removePreviousClosedListener(
				connectionId);
		ResponseDispatcher.getInstance().removeStockNameListener(
				connectionId);
		ResponseDispatcher.getInstance().removeTechInfoListener(
				connectionId);
		ResponseDispatcher.getInstance().removeTransLogListener(
				connectionId);
		ResponseDispatcher.getInstance().removeDataResetListener(
				connectionId);
		ResponseDispatcher.getInstance().removeFreeTextListener(
				connectionId);
		ResponseDispatcher.getInstance().removeBrokerNameListListener(
				connectionId);
		ResponseDispatcher.getInstance().removeBidAskQueueListener(
				connectionId);
		ResponseDispatcher.getInstance().removeBasicQuoteListener(
				connectionId);

		IdPool.getInstance().releaseId(connectionId);
		connectionId = (byte) -1; // idle
		// The sensor is unregistered only if it was registered, tracked by sensorFlag.
		if (sensorFlag) {
			sensorManager.unregisterListener(this);
			sensorFlag = false;
		}
		super.onPause();
	}

	@Override
	public void onReceiveAddSingeWatchlistResponse(WatchlistItem arg0) {

	}

	/**
	 * A data reset clears the cached responses and all views. Fresh data then rebuilds them.
	 */
	public void onReceiveDataResetResponse(DataResetResponse response) {
		clearWatchingStockCache();
		clearChangeViews();
		clearAllViews();
		resetBasicData();
	}

	public void onReceiveDeleteWatchlistResponse(int arg0) {

	}

	public void onReceiveEditSingleWatchlistResponse(WatchlistItem arg0) {
		watchlistAddedHandler.post(new WatchlistAddedToastRunnable(this));
	}

	@Override
	public void onReceiveFinishSignal() {
		finish();
	}

	@Override
	public void onReceiveGetAllWatchlistResponse(ArrayList list) {
		// A null list is ignored. Otherwise it is cached for the next add-to-watchlist click, and
		// an empty list opens the dialog with false.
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

	public void onReceiveGetSingleWatchlistResponse(WatchlistItem item) {
		if (item != null) {
			// When loadCodes returns false the watchlist is treated as full and only a toast is
			// shown.
			if (PortfolioManager.getInstance(this).loadCodes(item)) {
				// A code already in the list is not added twice.
				if (PortfolioManager.getInstance(this).containsCode(
						PortfolioManager.getInstance(this).getPosition())) {
					stockExistsHandler.post(new StockExistsToastRunnable(this));
				} else {
					// The code fills the first empty (zero) slot if there is one, otherwise the
					// slot right after the filled ones. For example, slots 5,0,7 take the code at
					// index 1.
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

	@Override
	public void onReceiveImageChart(BitmapDrawable bd) {
		this.changeArrowView.setBackgroundDrawable(bd);
		this.changeArrowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		this.changeArrowView.refreshDrawableState();
	}

	@Override
	public void onReceiveImageChart(IconEntry entry) {
	}

	@Override
	public void onReceiveEvveVikException(Object obj) {

		// Any error closes the shared loading dialog. obj must be an ErrorCodeException or the
		// cast throws.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();

		((ErrorCodeException) obj).getCode();

	}

	public void onReceiveMoneyFlowChart(Object obj) {
		BitmapDrawable buf = (BitmapDrawable) obj;
		setChartImage(buf, this.moneyFlowChartView);
	}

	public void onReceiveVWAPChart(Object obj) {
		BitmapDrawable buf = (BitmapDrawable) obj;
		setChartImage(buf, this.vwapChartView);
	}

	public void onReceiveWatchlistException(WatchlistException exception) {
		exception.printStackTrace();
	}

	public void onRecvBasicQuoteResponse(MarketQuoteResponse response) {
		Logger.log("StreamingQuotePageActivity - onRecvBasicQuoteResponse() " + response.getStockCode() + " " + response.isFull());
		if (response != null) {
			try {
				// Responses are routed by code. The entered code updates the main quote,
				// lastCodeNumber updates the underlying change, and any other code is logged and
				// dropped.
				if (lastPlainCode == response.getStockCode()) {
					this.underlyingQuote = response;

					((ValueStore) ValueStore.getInstance()).put(
							WATCHLIST_CURRENT_STOCK_BASIC_QUOTE_RESPONSE,
							response);
					updateQuoteBar2();
					refreshBasicViews(true, false, false, false);
					refreshViews(true, false, false);
				} else if (lastCodeNumber == response.getStockCode()) {
					this.watchingQuote = response;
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

	public void onRecvBidAskQueueResponse(OrderQueueResponse response) {
		// Only queues for the entered code are kept. Bid and ask are cached separately, and each
		// side is also published to ValueStore.
		if ((response != null)
				&& (lastPlainCode == response.getStockCode())) {
			if (response.isBid()) {
				this.bidQueue = response;
				((ValueStore) ValueStore.getInstance()).put(
						WATCHLIST_CURRENT_STOCK_BID_QUEUE_RESPONSE,
						response);
			} else {
				this.quote = response;
				((ValueStore) ValueStore.getInstance()).put(
						WATCHLIST_CURRENT_STOCK_ASK_QUEUE_RESPONSE,
						response);
			}
			boolean isBid = response.isBid();
			if (isBid && this.bidQueue != null) {
				OrderQueueResponse bidAskQueueInfo = this.bidQueue;
				if (bidAskQueueInfo != null) {
					if (this.bidPriceView != null) {
						// A full snapshot goes through applyText. A partial update sets the best
						// price directly.
						if (bidAskQueueInfo.isFull()) {
							String numberFormatterStr = NumberFormatter.getInstance().formatIntByType(2, bidAskQueueInfo.getBestPrice());
							applyText(this.bidPriceView, numberFormatterStr);
						} else {
							String numberFormatterStr = NumberFormatter.getInstance().formatIntByType(2, bidAskQueueInfo.getBestPrice());

							this.bidPriceView.setText(numberFormatterStr);
						}
					}
					if (this.basicDataValues != null) {
						for (int i = 0; i < basicDataValues.length; i++) {
							String oldValue = this.basicDataValues[i].getText()
									.toString();
							String newValue;
							// -1 marks an empty queue level and is shown as "-". Otherwise the
							// text is quantity(price) in formatter types 51 and 52.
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
							// Highlights a level only when a full update changes its text.
							if (bidAskQueueInfo.isFull()
									&& oldValue.equalsIgnoreCase(newValue) == false) {
								BackgroundDrawableCache.getInstance().highlight(
										this, basicDataValues[i],
										Color.parseColor("#131A28"), false);
							}
							this.basicDataValues[i].setText(newValue);
						}
					}
				}
			} else if (!isBid && quote != null) {
				refreshQuoteDisplay();
			}

			// The bar frame is rebuilt once either side's queue is known.
			if (this.bidQueue != null || quote != null) {

				Logger.log("updateBidAskTable()");

				if (bidAskGradientFrame != null) {
					bidAskGradientFrame.removeAllViews();
					bidAskGradientFrame
							.addView(this.queueExpanded ? this.askBar
									: this.bidAskBarCanvas);
					bidAskGradientFrame.postInvalidate();
				}
			}

			refreshViews(false, false, true);
		}
	}

	public void onRecvBrokerNameListResponse(StockInfoResponse response) {

	}

	public void onRecvBrokerQueueResponse(BrokerQueueResponse response) {
		// Broker queues for other codes are ignored. Each side repaints only its own column.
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

}

package com.evvevik.gui.streamer.quote.activity;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.View.OnLongClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageView;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TableRow;
import android.widget.TextView;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.listener.ImageChartListener;
import com.evvevik.dispatch.LoaderManager;
import com.evvevik.base.listener.FinishListener;
import com.evvevik.d.registry.NumberFormatter;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.listener.ExceptionListener;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.view.BidAskBarCanvas;
import com.evvevik.error.ProtocolException;
import com.evvevik.protocol.exception.ExceptionFactory;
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
import com.evvevik.protocol.manager.RequestMonitor;
import com.evvevik.protocol.manager.RequestRegistry;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.protocol.message.request.ExchangeCodeRequest;
import com.evvevik.protocol.message.request.ExchangeDelayInfoRequest;
import com.evvevik.protocol.message.request.TransLogRequest;
import com.evvevik.market.response.FreeTextResponse;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.model2.Item;
import com.evvevik.net2.MessageSender;
import com.evvevik.siuon.activity.R;
import com.evvevik.net3.WatchlistListener;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Streaming quote page for a single instrument. It builds the basic-data rows from the key-stats
 * response according to instrument type (1 stock, 2 warrant, 3 CBBC), then sends the name, quote,
 * queue, exchange, transaction-log and broker requests for that code.
 */
public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener, OnClickListener, OnFocusChangeListener, OnKeyListener,
		OnLongClickListener, OnItemSelectedListener, OnCheckedChangeListener, OnTabChangeListener, ImageChartListener,
		BasicQuoteListener, BidAskQueueListener, BrokerNameListListener, BrokerQueueListener, DataResetListener, FreeTextListener, NumericStaticInfoListener,
		PreviousClosedListener, StockNameListener, TechInfoListener, TransLogListener, FinishListener, WatchlistListener, ExceptionListener{
	/**
	 * Static, so the value is shared by every instance of this activity.
	 */
	private static String currentSymbol = "";
	
	private Display display;
	
	private TextView nameView;
	private ImageView changeArrowView;
	
	private int languageIndex;

	private TableRow basicDataRow1, basicDataRow2;
	private BidAskBarCanvas bidAskBarCanvas, askBar;

	private TabViews quoteHelper;
	private TabHost tabHost;

	/**
	 * Maps a view id to the TextView that is filled in later. Entries are added each time a
	 * key-stats layout is built and are not removed here.
	 */
	private ConcurrentHashMap cbbcValues;
	private HashMap infoByCode;

	private SensorManager sensorManager;
	private KeyStatsResponse keyStats;
	private FreeTextResponse freeTextInfo;

	/**
	 * -1 means no code yet; incoming responses are compared against lastPlainCode.
	 */
	private int lastPlainCode = -1;
	private int lastCodeNumber = -1;

	/**
	 * Passed to every request this page sends.
	 */
	private byte connectionId;

	@Override
	public void onRecvFreeTextResponse(FreeTextResponse response) {

		if (response != null) {
			// Same filter as the key-stats handler: free text for a code other than lastPlainCode
			// is ignored.
			if (lastPlainCode == response.getStockCode()) {
				freeTextInfo = response;
				if (freeTextInfo != null) {
					// A null or empty text leaves the view unchanged, so the previous text stays
					// on screen.
					if (freeTextInfo.getFreeText() != null && !"".equals(freeTextInfo.getFreeText())) {
						TextView freeText = (TextView) findViewById(R.id.streaming_quote_page_free_text);
						freeText.setText(freeTextInfo.getFreeText());
					}
				}
			}
		}
	}
	
	@Override
	public void onRecvNumericStaticInfoResponse(KeyStatsResponse response) {
		
		if (response != null) {
			// Responses for any code other than lastPlainCode are dropped, so a late reply for a
			// symbol the page has already left cannot overwrite the current one. keyStats is
			// stored before the sub-menu and quote views are refreshed.
			if (lastPlainCode == response.getStockCode()) {
				keyStats = response;

				updateSubMenu();
				
				refreshQuoteViews(false, true, false, false);

				// instrument type 1: stock, 2: warrant, 3: CBBC
				if (keyStats != null) {
					if (keyStats.getInstrumentType() == 1) {
						// All three branches read from this local copy of keyStats when building
						// the rows.
						final KeyStatsResponse in_keyStats = keyStats;
						LayoutInflater in_inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

						if (basicDataRow1 != null) {
							// The row is cleared before new modules are added, so a repeated
							// key-stats response for the same code replaces the layout instead of
							// stacking a second copy.
							basicDataRow1.removeAllViews();

							// top left part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							// Each top module gets half the display width in its own column. For
							// example, a 480 px display gives 240 px each; with 481 px integer
							// division still gives 240, and the spare pixel stays unassigned.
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
							// cbbcValues under their view id, so a later update can find the
							// TextView by id. Values known from key stats are written straight
							// away instead.
							cbbcValues.put(R.id.stock_basic_data_iep, iep);

							// setting iev
							TextView iev = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_iev);
							iev.setText("");
							iev.setTextSize(12);
							cbbcValues.put(R.id.stock_basic_data_iev, iev);

							// setting currency
							TextView currency = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_currency);
							currency.setText(NumberFormatter.getInstance().formatCurrency(in_keyStats.getCurrency()));

							// setting auth cap label
							TextView market_cap_label = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_auth_cap_label);
							// Labels are shrunk only for some language indexes, presumably where
							// the text is longer. The other indexes keep the layout's size.
							if (languageIndex == 3) {
								market_cap_label.setTextSize(12);
							}

							// setting auth cap
							TextView auth_cap = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_auth_cap);
							auth_cap.setText(NumberFormatter.getInstance().formatField(25, in_keyStats.getAuthorizedCapital()));

							// setting share issued label
							TextView shares_issued_label = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_shares_issued_label);
							if (languageIndex == 0) {
								shares_issued_label.setTextSize(12);
							} else if (languageIndex == 3) {
								shares_issued_label.setTextSize(12);
							}

							// setting share issued
							TextView shares_issued = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_shares_issued);
							shares_issued.setText(NumberFormatter.getInstance().formatField(26, in_keyStats.getSharesIssued()));

							// setting nav label
							TextView nav_label = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_nav_label);
							if (languageIndex == 3) {
								nav_label.setTextSize(10);
							}

							// setting nav
							TextView nav = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_nav);
							nav.setText(NumberFormatter.getInstance().formatField(48, in_keyStats.getNetAssetValue()));

							// setting volatility label
							TextView volatility_label = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_volatility_label);
							if (languageIndex == 3) {
								volatility_label.setTextSize(10);
							}

							// setting volatility
							TextView volatility = (TextView) topLeftModuleLayout.findViewById(R.id.stock_basic_data_volatility);
							volatility.setText("");
							cbbcValues.put(R.id.stock_basic_data_volatility, volatility);

							// setting market cap
							TextView market_cap = (TextView) topRightModuleLayout.findViewById(R.id.stock_basic_data_market_cap);
							market_cap.setText("");
							market_cap.setTextSize(12);
							cbbcValues.put(R.id.stock_basic_data_market_cap, market_cap);

							basicDataRow1.addView(topLeftModuleLayout);
							basicDataRow1.addView(topRightModuleLayout);
						}

						// Both rows are null-checked independently, so one row can still be built
						// when the other is absent.
						if (basicDataRow2 != null) {
							basicDataRow2.removeAllViews();

							// bottom part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							// The bottom module spans both columns and sets no explicit width,
							// unlike the two top modules.
							params.column = 0;
							params.span = 2;

							View bottomModuleLayout = in_inflater.inflate(R.layout.stock_basic_data_bottom_module_layout, null);
							bottomModuleLayout.setLayoutParams(params);

							// setting eps
							TextView eps = (TextView) bottomModuleLayout.findViewById(R.id.stock_basic_data_eps);
							eps.setText(NumberFormatter.getInstance().formatField(28, in_keyStats.getEps()));

							// setting dps
							TextView dps = (TextView) bottomModuleLayout.findViewById(R.id.stock_basic_data_dps);
							dps.setText(NumberFormatter.getInstance().formatField(29, in_keyStats.getDps()));

							// setting hi/lo 1 month
							TextView one_mon_hi_lo = (TextView) bottomModuleLayout.findViewById(R.id.stock_basic_data_1_mon_hi_lo);
							one_mon_hi_lo.setText(NumberFormatter.getInstance().formatField(38, in_keyStats.getOneMonthHigh()) + " - "
									+ NumberFormatter.getInstance().formatField(38, in_keyStats.getOneMonthLow()));

							// setting spread
							TextView spread = (TextView) bottomModuleLayout.findViewById(R.id.stock_basic_data_spread);
							spread.setText("");
							cbbcValues.put(R.id.stock_basic_data_spread, spread);

							basicDataRow2.addView(bottomModuleLayout);
						}
					} else if (keyStats.getInstrumentType() == 2) {
						// Warrants share the top-left and top-right layouts with CBBCs (type 3).
						// Only the bottom module differs: warrants show moneyness and spread,
						// CBBCs show moneyness, percent to call, call level and spread.
						final KeyStatsResponse in_keyStats = keyStats;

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
							cbbcValues.put(R.id.warrents_cbbc_basic_data_iep, iep);

							// setting iev
							TextView iev = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_iev);
							iev.setText("");
							cbbcValues.put(R.id.warrents_cbbc_basic_data_iev, iev);

							// setting currency
							TextView currency = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_currency);
							currency.setText(NumberFormatter.getInstance().formatCurrency(in_keyStats.getCurrency()));

							// setting issuer
							TextView issuer = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_issuer);
							issuer.setText(in_keyStats.getIssuer());

							// setting entitlement ratio label
							TextView entitlement_ratio_label = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_entitlement_ratio_label);
							// Entitlement ratio and outstanding percent labels are resized only
							// for language indexes 0 and 3.
							if (languageIndex == 0) {
								entitlement_ratio_label.setTextSize(10);
							} else if (languageIndex == 3) {
								entitlement_ratio_label.setTextSize(12);
							}

							// setting entitlement ratio
							TextView entitlement_ratio = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_entitlement_ratio);
							entitlement_ratio.setText(NumberFormatter.getInstance().formatField(30, in_keyStats.getEntitlementRatio()));

							// setting strike
							TextView strike = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_strike);
							strike.setText(NumberFormatter.getInstance().formatField(31, in_keyStats.getStrike()));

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
							outstanding_pct.setText(NumberFormatter.getInstance().formatField(32, in_keyStats.getOutstandingPercent()));

							// setting eff gearing
							TextView eff_gearing = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_eff_gearing);
							eff_gearing.setText("");
							cbbcValues.put(R.id.warrents_cbbc_basic_data_eff_gearing, eff_gearing);

							// setting implied vol
							TextView imp_vol = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_imp_vol);
							imp_vol.setText("");
							cbbcValues.put(R.id.warrents_cbbc_basic_data_imp_vol, imp_vol);

							// setting delta
							TextView delta = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_delta);
							delta.setText("");
							cbbcValues.put(R.id.warrents_cbbc_basic_data_delta, delta);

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
							cbbcValues.put(R.id.warrents_basic_data_moneyness, moneyness);

							TextView spread = (TextView) bottomModuleLayout.findViewById(R.id.warrents_basic_data_spread);
							spread.setText("");
							cbbcValues.put(R.id.warrents_basic_data_spread, spread);

							// setting maturity
							TextView maturity = (TextView) bottomModuleLayout.findViewById(R.id.warrents_basic_data_maturity);
							// The maturity date is an integer shaped yyyyMMdd and is reshown as
							// yyyy-MM-dd. SimpleDateFormat is lenient by default, so out-of-range
							// fields roll over rather than throw. If parsing does fail,
							// rawDatetime stays null and the view keeps whatever its layout holds.
							String maturityDateStr = String.valueOf(in_keyStats.getMaturityDate());
							SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
							SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
							Date rawDatetime = null;
							try {
								rawDatetime = (Date) sdf.parse(maturityDateStr);
							} catch (ParseException e) {
							}
							if (rawDatetime != null) {
								maturity.setText(sdf2.format(rawDatetime));
							}

							// setting hi/lo 1 month
							TextView one_mon_hi_lo = (TextView) bottomModuleLayout.findViewById(R.id.warrents_basic_data_1_mon_hi_lo);
							one_mon_hi_lo.setText(NumberFormatter.getInstance().formatField(38, in_keyStats.getOneMonthHigh()) + " - "
									+ NumberFormatter.getInstance().formatField(38, in_keyStats.getOneMonthLow()));

							basicDataRow2.addView(bottomModuleLayout);
						}
					} else if (keyStats.getInstrumentType() == 3) {
						final KeyStatsResponse in_keyStats = keyStats;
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
							cbbcValues.put(R.id.warrents_cbbc_basic_data_iep, iep);

							// setting iev
							TextView iev = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_iev);
							iev.setText("");
							cbbcValues.put(R.id.warrents_cbbc_basic_data_iev, iev);

							// setting currency
							TextView currency = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_currency);
							currency.setText(NumberFormatter.getInstance().formatCurrency(in_keyStats.getCurrency()));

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
							entitlement_ratio.setText(NumberFormatter.getInstance().formatField(30, in_keyStats.getEntitlementRatio()));

							// setting strike
							TextView strike = (TextView) topLeftModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_strike);
							strike.setText(NumberFormatter.getInstance().formatField(31, in_keyStats.getStrike()));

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
							outstanding_pct.setText(NumberFormatter.getInstance().formatField(32, in_keyStats.getOutstandingPercent()));

							// setting eff gearing
							TextView eff_gearing = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_eff_gearing);
							eff_gearing.setText("");
							cbbcValues.put(R.id.warrents_cbbc_basic_data_eff_gearing, eff_gearing);

							// setting implied vol
							TextView imp_vol = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_imp_vol);
							imp_vol.setText("");
							cbbcValues.put(R.id.warrents_cbbc_basic_data_imp_vol, imp_vol);

							// setting delta
							TextView delta = (TextView) topRightModuleLayout.findViewById(R.id.warrents_cbbc_basic_data_delta);
							delta.setText("");
							cbbcValues.put(R.id.warrents_cbbc_basic_data_delta, delta);

							basicDataRow1.addView(topLeftModuleLayout);
							basicDataRow1.addView(topRightModuleLayout);
						}

						if (basicDataRow2 != null) {
							basicDataRow2.removeAllViews();

							// bottom part
							TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
							params.column = 0;
							params.span = 2;

							// CBBC bottom module. It adds call level and percent to call, which
							// the warrant bottom module does not show.
							View bottomModuleLayout = in_inflater.inflate(R.layout.cbbc_basic_data_bottom_module_layout, null);
							bottomModuleLayout.setLayoutParams(params);

							// setting moneyness
							TextView moneyness = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_moneyness);
							moneyness.setText("");
							cbbcValues.put(R.id.cbbc_basic_data_moneyness, moneyness);

							// setting PCT to call
							TextView pct_to_call = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_pct_to_call);
							pct_to_call.setText("");
							cbbcValues.put(R.id.cbbc_basic_data_pct_to_call, pct_to_call);

							// setting maturity
							TextView maturity = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_maturity);
							String maturityDateStr = String.valueOf(in_keyStats.getMaturityDate());
							SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
							SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
							Date rawDatetime = null;
							try {
								rawDatetime = (Date) sdf.parse(maturityDateStr);
							} catch (ParseException e) {
							}
							if (rawDatetime != null) {
								maturity.setText(sdf2.format(rawDatetime));
							}

							// setting call level
							TextView call_level = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_call_level);
							call_level.setText(NumberFormatter.getInstance().formatField(50, in_keyStats.getCallLevel()));

							// setting hi/lo 1 month
							TextView one_mon_hi_lo = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_1_mon_hi_lo);
							one_mon_hi_lo.setText(NumberFormatter.getInstance().formatField(38, in_keyStats.getOneMonthHigh()) + " - "
									+ NumberFormatter.getInstance().formatField(38, in_keyStats.getOneMonthLow()));

							// setting spread
							TextView spread = (TextView) bottomModuleLayout.findViewById(R.id.cbbc_basic_data_spread);
							spread.setText("");
							cbbcValues.put(R.id.cbbc_basic_data_spread, spread);

							basicDataRow2.addView(bottomModuleLayout);
						}
					}
				}

				// All following requests use the code this response was accepted for.
				int stock = lastPlainCode;

				// Each request has its own try block, so a failure in one does not stop the later
				// ones from being sent.
				try {
					SendMsgManager.getInstance();
					SendMsgManager.sendStockNameRequest(this.connectionId, stock);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					// The bid/ask queue is requested twice, once with true and once with false,
					// each with a depth argument of 10.
					SendMsgManager.requestOrderStatus(this.connectionId, true, stock, (byte) 10);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					SendMsgManager.requestOrderStatus(this.connectionId, false, stock, (byte) 10);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					SendMsgManager.getInstance();
					SendMsgManager.requestIndexData(this.connectionId, stock);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// the following requests are only sent while connected and logged in
				try {
					SendMsgManager.getInstance();
					RequestRegistry registry = RequestRegistry.getInstance();
					if (!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn()) {
						ExceptionFactory.getInstance();
						throw ExceptionFactory.createException((byte) 2, (byte) 1);
					}
					// Unlike the others, this block catches only ProtocolException. Any other
					// exception leaves the whole method, and none of the later requests, the chart
					// load or the underlying-name handling run.
					ExchangeCodeRequest request = new ExchangeCodeRequest(this.connectionId, stock);
					OutputStream stream = ConnectionManager.getInstance().getStandardOutputStream();
					ByteBuffer buffer = request.toByteBuffer();
					MessageSender sender = new MessageSender((byte) 1, stream, buffer);
					// The message is written on a new thread so the UI thread never blocks on the
					// output stream. The request is registered only after that thread starts.
					new Thread(sender).start();
					registry.register(request);
				} catch (ProtocolException e) {
					e.printStackTrace();
				}
				
				try {
					SendMsgManager.getInstance();
					if (!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn()) {
						ExceptionFactory.getInstance();
						throw ExceptionFactory.createException((byte) 2, (byte) 1);
					}
					ExchangeDelayInfoRequest request = new ExchangeDelayInfoRequest(this.connectionId, stock);
					OutputStream stream = ConnectionManager.getInstance().getStandardOutputStream();
					ByteBuffer buffer = request.toByteBuffer();
					MessageSender sender = new MessageSender((byte) 1, stream, buffer);
					new Thread(sender).start();
					RequestRegistry.getInstance().register(request);
					// Only the delay-info request triggers a RequestMonitor check after
					// registering.
					RequestMonitor.getInstance().check();
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					SendMsgManager.getInstance();
					if (!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn()) {
						ExceptionFactory.getInstance();
						throw ExceptionFactory.createException((byte) 2, (byte) 1);
					}
					TransLogRequest request = new TransLogRequest(this.connectionId, stock);
					OutputStream stream = ConnectionManager.getInstance().getStandardOutputStream();
					ByteBuffer buffer = request.toByteBuffer();
					MessageSender sender = new MessageSender((byte) 1, stream, buffer);
					new Thread(sender).start();
					RequestRegistry.getInstance().register(request);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					SendMsgManager.getInstance();
					// The broker queue stream is requested twice, once with true and once with
					// false.
					SendMsgManager.requestOrderBook(this.connectionId, true, stock);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					SendMsgManager.getInstance();
					SendMsgManager.requestOrderBook(this.connectionId, false, stock);
				} catch (ProtocolException e2) {
					e2.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The one-day chart is loaded only when the account's packages include MT_CHART.
				// Otherwise the arrow view gets a static small-chart background instead.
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
				// the instrument itself. keyStats is non-null here because it was just set from a
				// non-null response.
				if (keyStats.getInstrumentType() != 1) {
					// show the name of the underlying instrument
					final int stockCode = keyStats.getUnderlyingCode();
					if (nameView != null) {
						if (infoByCode != null) {
							Item item = (Item)infoByCode.get(stockCode);
							if (item != null) {
								if (item.getTitle() != null && !"".equals(item.getTitle())) {
									// A known title means no name lookup is pending, so
									// lastCodeNumber is reset to -1.
									lastCodeNumber = -1;
									nameView.setText(item.getTitle());
								} else {
									// If the title is missing or empty, or there is no lookup
									// entry, the underlying code formatted by formatField(1, ...)
									// is shown instead.
									nameView.setText(NumberFormatter.getInstance().formatField(1, stockCode));
								}
							} else {
								nameView.setText(NumberFormatter.getInstance().formatField(1, stockCode));
							}
						} else {
							nameView.setText(NumberFormatter.getInstance().formatField(1, stockCode));
						}
					}
					
					if (infoByCode != null) {
						Item item = (Item)infoByCode.get(keyStats.getUnderlyingCode());
						if (item != null) {
							if (item.getTitle() != null) {
								// The name and a basic quote are requested only when an item for
								// the underlying exists with an empty title. A missing item or a
								// null title sends nothing.
								if ("".equals(item.getTitle())) {
									// name of the underlying is still empty, request it
									final int targetStockCode = keyStats.getUnderlyingCode();
									
									try {
										SendMsgManager.getInstance();
										SendMsgManager.sendStockNameRequest(this.connectionId, targetStockCode);
									} catch (ProtocolException e2) {
										e2.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}
									
									try {
										SendMsgManager.getInstance();
										SendMsgManager.requestIndexData(this.connectionId, targetStockCode);
									} catch (ProtocolException e2) {
										e2.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}
									
									// lastCodeNumber records which underlying code has a name
									// request outstanding. -1 means none.
									lastCodeNumber = keyStats.getUnderlyingCode();
								}
							}
						}
					}
				}
			}
		}
	}
}

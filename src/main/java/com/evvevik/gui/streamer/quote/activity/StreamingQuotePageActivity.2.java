package com.evvevik.gui.streamer.quote.activity;

import android.app.ProgressDialog;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TableRow;
import android.widget.TextView;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.account.entitlement.EntitlementRegistry;
import com.evvevik.net2.MessageSender;
import com.evvevik.core.error.ErrorFactory;
import com.evvevik.core.exception.ClientException;
import com.evvevik.protocol.listeners.BrokerQueueListener;
import com.evvevik.core.listener.ChartListener;
import com.evvevik.core.listener.ConnectionListener;
import com.evvevik.core.listener.KeyStatsListener;
import com.evvevik.core.listener.LoginListener;
import com.evvevik.core.listener.MarketQuoteListener;
import com.evvevik.core.listener.OrderQueueListener;
import com.evvevik.core.listener.PreviousCloseListener;
import com.evvevik.core.listener.SpreadTableListener;
import com.evvevik.protocol.listeners.TechInfoListener;
import com.evvevik.core.listener.TransactionListener;
import com.evvevik.cache2.ConnectionManager;
import com.evvevik.core.manager.MessageBuilder;
import com.evvevik.cache2.MessageCache;
import com.evvevik.protocol.message.ControlMessage;
import com.evvevik.market.response.BookUpdate;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.market.response.OrderQueueResponse;
import com.evvevik.event.EventCallback;
import com.evvevik.gui.activity.MTActivity;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.event.TabBarListener;
import com.evvevik.gui.model.NewsSourceInfo;
import com.evvevik.gui.model.TabViews;
import com.evvevik.gui.dialog2.TabBarButtons;
import com.evvevik.gui.view.BidAskBarCanvas;
import com.evvevik.market.download.DownloadListener;
import com.evvevik.model.SpreadTable;
import com.evvevik.siuon.activity.R;
import com.evvevik.util.event.RefreshListener;
import com.evvevik.d.registry.NumberFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class StreamingQuotePageActivity extends MTActivity implements SensorEventListener, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, View.OnLongClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener, TabHost.OnTabChangeListener, DownloadListener, MarketQuoteListener, BrokerQueueListener, ChartListener, ConnectionListener, KeyStatsListener, LoginListener, OrderQueueListener, PreviousCloseListener, SpreadTableListener, TechInfoListener, TransactionListener, RefreshListener, EventCallback, TabBarListener
{

    /**
     * Static, so one dialog is shared by every instance of this activity.
     */
    static ProgressDialog progressDialog;
    private static String newsSource = "";
    private static String secondaryCode = "";
    private int languageIndex;
    private TableRow peRow;
    private TableRow yieldRow;
    private TableRow premiumRow;
    private TableRow gearingRow;
    private TextView openValueView;
    private TextView previousCloseValueView;
    private TextView averageView;
    private TextView volumeValueView;
    private TextView turnoverValueView;
    private TextView peValueView;
    private TextView yieldValueView;
    private TextView premiumValueView;
    private TableRow basicDataRow1;
    private TableRow basicDataRow2;
    private TextView gearingValueView;
    private TextView dividendValueView;
    private TableRow week52HighLowRow;
    private TableRow underlyingRow;
    private TextView dayHighLowView;
    private TextView week52HighLowView;
    private MarketQuoteResponse underlyingQuote;
    private BrokerQueueDetail previousClosedData;
    private BookUpdate techInfoData;
    private KeyStatsResponse relatedStockData;
    private OrderQueueResponse bidQueue;
    private OrderQueueResponse askQueue;
    private BidAskBarCanvas bidBar;
    private BidAskBarCanvas askBar;
    private TabViews quoteHelper;
    private TabHost tabHost;
    private SensorManager sensorManager;
    EditText stockCodeInput;
    private byte connectionId;
    /**
     * Maps boxed layout resource ids to their TextViews. Every id looked up in updateBasicData
     * must be present, or the lookup returns null and setText throws.
     */
    private ConcurrentHashMap cbbcValues;
    /**
     * Values are SpreadTable objects, looked up by KeyStatsResponse.getSpreadTableKey().
     */
    private HashMap marketNameMap;

    // Stock type 1: stock, 2: warrant, 3: CBBC
    private synchronized void updateBasicData(boolean isIep, boolean isInitialize, boolean isSpread)
    {
        // Nothing is drawn until key stats exist, and a stock type outside 1 to 3 leaves every
        // cell untouched. The flags gate separate groups: isIep the IEP/IEV cells, isInitialize
        // the analytics cells, isSpread the spread cell.
        if(relatedStockData != null)
            if(relatedStockData.getStockType() == 1)
            {
                // Fields are copied to locals so the branch reads one set of references, even if a
                // field is reassigned while it runs.
                MarketQuoteResponse relatedQuoteObj = underlyingQuote;
                KeyStatsResponse relatedStockDataObj = relatedStockData;
                BookUpdate relatedCbbcDataObj = techInfoData;
                OrderQueueResponse relatedOrderQueueBObj = bidQueue;
                OrderQueueResponse relatedOrderQueueAObj = askQueue;
                if(basicDataRow1 != null)
                {
                    // IEP and IEV are always set directly and never animated. They also need the
                    // underlying quote to be present.
                    if(isIep && relatedQuoteObj != null)
                    {
                        ((TextView)cbbcValues.get(Integer.valueOf(R.id.stock_basic_data_iep))).setText(NumberFormatter.getInstance().formatLongByType(22, relatedQuoteObj.getIep()));
                        ((TextView)cbbcValues.get(Integer.valueOf(R.id.stock_basic_data_iev))).setText(NumberFormatter.getInstance().formatLongByType(21, relatedQuoteObj.getIev()));
                    }
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView VolatilityValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.stock_basic_data_volatility));
                        TextView MarketCapValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.stock_basic_data_market_cap));
                        String volatility = NumberFormatter.getInstance().formatFloatByType(24, relatedCbbcDataObj.getVolatility());
                        String marketCap = NumberFormatter.getInstance().formatFloatByType(27, relatedCbbcDataObj.getMarketCap());
                        // A full update animates the new text; otherwise the text is set directly.
                        // Stock rows show volatility and market cap.
                        if(relatedCbbcDataObj.isFull())
                        {
                            setAnimatedText(VolatilityValueView, volatility);
                            setAnimatedText(MarketCapValueView, marketCap);
                        } else
                        {
                            VolatilityValueView.setText(volatility);
                            MarketCapValueView.setText(marketCap);
                        }
                    }
                }
                // For stocks the second row holds only the spread, so it is drawn only when
                // isSpread is set.
                if(basicDataRow2 != null && isSpread)
                {
                    // The table is chosen by the key carried in the key stats. Lookup takes the
                    // best price, with true for the bid side and false for the ask side.
                    SpreadTable minSpreadTable = (SpreadTable)marketNameMap.get(relatedStockDataObj.getSpreadTableKey());
                    TextView SpreadValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.stock_basic_data_spread));
                    try
                    {
                        // A missing queue leaves only its side empty, so with no ask queue the
                        // cell shows the bid value followed by a bare slash. A missing spread
                        // table throws inside lookup and ends in the catch.
                        String SpreadBidValue = relatedOrderQueueBObj == null ? "" : NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueBObj.getBestPrice(), true));
                        String SpreadAskValue = relatedOrderQueueAObj == null ? "" : NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueAObj.getBestPrice(), false));
                        setAnimatedText(SpreadValueView, (new StringBuilder(String.valueOf(SpreadBidValue))).append("/").append(SpreadAskValue).toString());
                    }
                    catch(Exception ex)
                    {
                        // Any failure while building the spread clears the cell, so no stale value
                        // stays on screen.
                        SpreadValueView.setText("");
                    }
                }
            } else
            if(relatedStockData.getStockType() == 2)
            {
                // Warrants share the warrants/CBBC view ids for IEP, IEV, gearing, implied
                // volatility and delta. Only moneyness and spread in the second row have
                // warrant-specific ids.
                MarketQuoteResponse relatedQuoteObj = underlyingQuote;
                KeyStatsResponse relatedStockDataObj = relatedStockData;
                BookUpdate relatedCbbcDataObj = techInfoData;
                OrderQueueResponse relatedOrderQueueBObj = bidQueue;
                OrderQueueResponse relatedOrderQueueAObj = askQueue;
                if(basicDataRow1 != null)
                {
                    if(isIep && relatedQuoteObj != null)
                    {
                        ((TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_iep))).setText(NumberFormatter.getInstance().formatLongByType(22, relatedQuoteObj.getIep()));
                        ((TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_iev))).setText(NumberFormatter.getInstance().formatLongByType(21, relatedQuoteObj.getIev()));
                    }
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView EffectGearingValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_eff_gearing));
                        TextView ImperialVolValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_imp_vol));
                        TextView DeltaValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_delta));
                        String effecitveGearing = NumberFormatter.getInstance().formatFloatByType(33, relatedCbbcDataObj.getEffectiveGearing());
                        String imperialVol = NumberFormatter.getInstance().formatFloatByType(34, relatedCbbcDataObj.getImpliedVolatility());
                        String delta = NumberFormatter.getInstance().formatFloatByType(35, relatedCbbcDataObj.getDelta());
                        if(relatedCbbcDataObj.isFull())
                        {
                            setAnimatedText(EffectGearingValueView, effecitveGearing);
                            setAnimatedText(ImperialVolValueView, imperialVol);
                            setAnimatedText(DeltaValueView, delta);
                        } else
                        {
                            EffectGearingValueView.setText(effecitveGearing);
                            ImperialVolValueView.setText(imperialVol);
                            DeltaValueView.setText(delta);
                        }
                    }
                }
                // The warrant second row also holds moneyness, which follows isInitialize
                // independently of isSpread.
                if(basicDataRow2 != null)
                {
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView MonenessValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_basic_data_moneyness));
                        String moneyness = NumberFormatter.getInstance().formatFloatByType(36, relatedCbbcDataObj.getMoneyness());
                        if(relatedCbbcDataObj.isFull())
                            setAnimatedText(MonenessValueView, moneyness);
                        else
                            MonenessValueView.setText(moneyness);
                    }
                    if(isSpread)
                    {
                        SpreadTable minSpreadTable = (SpreadTable)marketNameMap.get(relatedStockDataObj.getSpreadTableKey());
                        TextView SpreadValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_basic_data_spread));
                        try
                        {
                            String SpreadBidValue = relatedOrderQueueBObj == null ? "" : NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueBObj.getBestPrice(), true));
                            String SpreadAskValue = relatedOrderQueueAObj == null ? "" : NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueAObj.getBestPrice(), false));
                            setAnimatedText(SpreadValueView, (new StringBuilder(String.valueOf(SpreadBidValue))).append("/").append(SpreadAskValue).toString());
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
                // CBBC reuses the first-row ids of warrants. Its second row uses CBBC ids for
                // moneyness and spread.
                MarketQuoteResponse relatedQuoteObj = underlyingQuote;
                KeyStatsResponse relatedStockDataObj = relatedStockData;
                BookUpdate relatedCbbcDataObj = techInfoData;
                OrderQueueResponse relatedOrderQueueBObj = bidQueue;
                OrderQueueResponse relatedOrderQueueAObj = askQueue;
                if(basicDataRow1 != null)
                {
                    if(isIep && relatedQuoteObj != null)
                    {
                        ((TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_iep))).setText(NumberFormatter.getInstance().formatLongByType(22, relatedQuoteObj.getIep()));
                        ((TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_iev))).setText(NumberFormatter.getInstance().formatLongByType(21, relatedQuoteObj.getIev()));
                    }
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView EffectGearingValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_eff_gearing));
                        TextView ImperialVolValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_imp_vol));
                        TextView DeltaValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.warrents_cbbc_basic_data_delta));
                        String effecitveGearing = NumberFormatter.getInstance().formatFloatByType(33, relatedCbbcDataObj.getEffectiveGearing());
                        String imperialVol = NumberFormatter.getInstance().formatFloatByType(34, relatedCbbcDataObj.getImpliedVolatility());
                        String delta = NumberFormatter.getInstance().formatFloatByType(35, relatedCbbcDataObj.getDelta());
                        if(relatedCbbcDataObj.isFull())
                        {
                            setAnimatedText(EffectGearingValueView, effecitveGearing);
                            setAnimatedText(ImperialVolValueView, imperialVol);
                            setAnimatedText(DeltaValueView, delta);
                        } else
                        {
                            EffectGearingValueView.setText(effecitveGearing);
                            ImperialVolValueView.setText(imperialVol);
                            DeltaValueView.setText(delta);
                        }
                    }
                }
                if(basicDataRow2 != null)
                {
                    if(isInitialize && relatedCbbcDataObj != null)
                    {
                        TextView MonenessValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.cbbc_basic_data_moneyness));
                        String moneyness = NumberFormatter.getInstance().formatFloatByType(36, relatedCbbcDataObj.getMoneyness());
                        if(relatedCbbcDataObj.isFull())
                            setAnimatedText(MonenessValueView, moneyness);
                        else
                            MonenessValueView.setText(moneyness);
                    }
                    if(isSpread)
                    {
                        SpreadTable minSpreadTable = (SpreadTable)marketNameMap.get(relatedStockDataObj.getSpreadTableKey());
                        TextView SpreadValueView = (TextView)cbbcValues.get(Integer.valueOf(R.id.cbbc_basic_data_spread));
                        try
                        {
                            // In this CBBC branch the queues are not null-checked. A missing bid
                            // or ask queue throws here, and the catch below blanks the whole cell
                            // instead of showing one side.
                            String SpreadBidValue = NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueBObj.getBestPrice(), true));
                            String SpreadAskValue = NumberFormatter.getInstance().formatFloatByType(53, minSpreadTable.lookup(relatedOrderQueueAObj.getBestPrice(), false));
                            setAnimatedText(SpreadValueView, (new StringBuilder(String.valueOf(SpreadBidValue))).append("/").append(SpreadAskValue).toString());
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
     * Each flag redraws one group: isMarketQuote covers open, average, volume, turnover and day
     * range. isKStock covers dividend and the 52-week or underlying row. isBook covers P/E, yield,
     * premium and gearing. isBroker covers the previous close.
     */
    private void updateQuoteViews(boolean isMarketQuote, boolean isKStock, boolean isBook, boolean isBroker)
    {
        MarketQuoteResponse relatedQuoteObj = underlyingQuote;
        KeyStatsResponse relatedStockDataObj = relatedStockData;
        BookUpdate relatedCbbcDataObj = techInfoData;
        // The previous close is read from this BrokerQueueDetail field, not from the market quote.
        BrokerQueueDetail relatedBrokerQueueObj = previousClosedData;
        if(relatedQuoteObj != null && isMarketQuote)
        {
            if(openValueView != null)
                if(relatedQuoteObj.isFull())
                    setAnimatedText(openValueView, NumberFormatter.getInstance().formatLongByType(8, relatedQuoteObj.getDayOpen()));
                else
                    openValueView.setText(NumberFormatter.getInstance().formatLongByType(8, relatedQuoteObj.getDayOpen()));
            if(averageView != null)
            {
                // -1 is passed to the formatter when turnover or volume is zero, which also avoids
                // dividing by zero. For example, turnover 5,000,000 over volume 100,000 gives
                // 50.0.
                double VWAP = -1D;
                if(relatedQuoteObj.getTurnover() > 0L && relatedQuoteObj.getVolume() > 0L)
                    VWAP = (double)relatedQuoteObj.getTurnover() / (double)relatedQuoteObj.getVolume();
                if(relatedQuoteObj.isFull())
                    setAnimatedText(averageView, NumberFormatter.getInstance().formatCompact(VWAP));
                else
                    averageView.setText(NumberFormatter.getInstance().formatCompact(VWAP));
            }
            if(volumeValueView != null)
                if(relatedQuoteObj.isFull())
                    setAnimatedText(volumeValueView, NumberFormatter.getInstance().formatLongByType(6, relatedQuoteObj.getVolume()));
                else
                    volumeValueView.setText(NumberFormatter.getInstance().formatLongByType(6, relatedQuoteObj.getVolume()));
            if(turnoverValueView != null)
                if(relatedQuoteObj.isFull())
                    setAnimatedText(turnoverValueView, NumberFormatter.getInstance().formatLongByType(5, relatedQuoteObj.getTurnover()));
                else
                    turnoverValueView.setText(NumberFormatter.getInstance().formatLongByType(5, relatedQuoteObj.getTurnover()));
            // Shown as "low - high", both formatted with the same type.
            if(dayHighLowView != null)
                if(relatedQuoteObj.isFull())
                    setAnimatedText(dayHighLowView, (new StringBuilder(String.valueOf(NumberFormatter.getInstance().formatFloatByType(17, relatedQuoteObj.getDayLow())))).append(" - ").append(NumberFormatter.getInstance().formatFloatByType(17, relatedQuoteObj.getDayHigh())).toString());
                else
                    dayHighLowView.setText((new StringBuilder(String.valueOf(NumberFormatter.getInstance().formatFloatByType(17, relatedQuoteObj.getDayLow())))).append(" - ").append(NumberFormatter.getInstance().formatFloatByType(17, relatedQuoteObj.getDayHigh())).toString());
        }
        if(relatedStockDataObj != null && isKStock)
        {
            // The dividend is shown for every stock type.
            if(dividendValueView != null)
                dividendValueView.setText(NumberFormatter.getInstance().formatFloatByType(15, relatedStockDataObj.getDividend()));
            // Only type 1 shows the 52-week range; every other type hides it and shows the
            // underlying row instead. 0 is View.VISIBLE and 8 is View.GONE.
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
        // Needs key stats for the type and tech info for the values. Stocks get P/E and yield; all
        // other types get premium and gearing.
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
                        setAnimatedText(peValueView, NumberFormatter.getInstance().formatFloatByType(11, relatedCbbcDataObj.getPe()));
                    else
                        peValueView.setText(NumberFormatter.getInstance().formatFloatByType(11, relatedCbbcDataObj.getPe()));
                if(yieldValueView != null)
                    if(relatedCbbcDataObj.isFull())
                        setAnimatedText(yieldValueView, NumberFormatter.getInstance().formatFloatByType(12, relatedCbbcDataObj.getYield()));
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
                    String premium = NumberFormatter.getInstance().formatFloatByType(13, relatedCbbcDataObj.getPremium());
                    if(relatedCbbcDataObj.isFull())
                    {
                        // The "%" suffix is added only to a non-empty value, so a blank premium
                        // never shows a lone "%".
                        if(!"".equalsIgnoreCase(premium))
                            setAnimatedText(premiumValueView, (new StringBuilder(String.valueOf(premium))).append("%").toString());
                        else
                            setAnimatedText(premiumValueView, premium);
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
                        // The "x" suffix is added only to a non-empty value, so a blank gearing
                        // never shows a lone "x".
                        if(!"".equalsIgnoreCase(gearing))
                            setAnimatedText(gearingValueView, (new StringBuilder(String.valueOf(gearing))).append("x").toString());
                        else
                            setAnimatedText(gearingValueView, gearing);
                    } else
                    if(!"".equalsIgnoreCase(gearing))
                        gearingValueView.setText((new StringBuilder(String.valueOf(gearing))).append("x").toString());
                    else
                        gearingValueView.setText(gearing);
                }
            }
        }
        if(relatedBrokerQueueObj != null && isBroker && previousCloseValueView != null)
            previousCloseValueView.setText(NumberFormatter.getInstance().formatFloatByType(9, relatedBrokerQueueObj.getPreviousClose()));
        // Any call dismisses the shared dialog whichever flags are set, so the first update of any
        // kind clears it.
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Picks one display name per source by languageIndex.
     */
    private String[] getSourceNames(ArrayList sourceInfo)
    {
        ArrayList sourceList = new ArrayList();
        if(sourceInfo != null)
        {
            for(NewsSourceInfo tmpInfo : (ArrayList<NewsSourceInfo>)sourceInfo)
            {
                // Indexes 0 to 3 select English, Traditional Chinese, Simplified Chinese and
                // Japanese; any other index falls back to English.
                switch(languageIndex)
                {
                case 0:
                    sourceList.add(tmpInfo.getEnglishName());
                    break;

                case 1:
                    sourceList.add(tmpInfo.getTraditionalChineseName());
                    break;

                case 2:
                    sourceList.add(tmpInfo.getSimplifiedChineseName());
                    break;

                case 3:
                    sourceList.add(tmpInfo.getJapaneseName());
                    break;

                default:
                    sourceList.add(tmpInfo.getEnglishName());
                    break;
                }
            }

            // An empty list gives a zero-length array.
            return (String[])sourceList.toArray(new String[0]);
        } else
        {
            // A null list gives one empty-string entry rather than an empty array.
            return (new String[] {
                ""
            });
        }
    }

    /**
     * Values are appended without URL encoding, so newsSource and the account ids must already be
     * valid in a query string. realtime is always 0 here, unlike the sector URL.
     */
    private static String buildNewsUrl(int stockId)
    {
        StringBuilder inquiryNewsUrl = new StringBuilder("https://xml.feed.example/mobile/1_0");
        inquiryNewsUrl.append(AppConfig.path);
        inquiryNewsUrl.append("/");
        inquiryNewsUrl.append(AppConfig.defaultLanguage);
        inquiryNewsUrl.append("/News/List");
        // newsSource is static, so every instance builds its URL from the same value.
        inquiryNewsUrl.append("?").append("source").append("=").append(newsSource).append("&");
        inquiryNewsUrl.append("group").append("=").append("0").append("&");
        inquiryNewsUrl.append("stock").append("=").append(stockId).append("&");
        inquiryNewsUrl.append("b").append("=").append(AccountInfo.getInstance().getBrokerId()).append("&");
        inquiryNewsUrl.append("u").append("=").append(AccountInfo.getInstance().getUserId()).append("&");
        inquiryNewsUrl.append("tgt").append("=").append(AccountInfo.getInstance().getTargetId()).append("&");
        inquiryNewsUrl.append("a").append("=").append(AppConfig.version).append("&");
        inquiryNewsUrl.append("realtime").append("=").append("0").append("&");
        inquiryNewsUrl.append("platform").append("=").append("Android").append("&");
        inquiryNewsUrl.append("rate").append("=").append("10");
        
        return inquiryNewsUrl.toString();
    }

    private void showTabPage(String tabName)
    {
        View header = quoteHelper.getHeaderView();
        // Tab names compare case-insensitively and each maps to its own layout code, 3 to 8. An
        // unknown name builds nothing, and the header keeps its current bar.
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
     * Uses the same base, path, language and account parameters as the news URL, but queries by
     * stock_id.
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
        inquiryNewsUrl.append("u").append("=").append(AccountInfo.getInstance().getUserId()).append("&");
        inquiryNewsUrl.append("tgt").append("=").append(AccountInfo.getInstance().getTargetId()).append("&");
        inquiryNewsUrl.append("a").append("=").append(AppConfig.version).append("&");
        // realtime is 0 when the user holds the MT_SNAPSHOT_I entitlement and 1 otherwise.
        inquiryNewsUrl.append("realtime").append("=").append(EntitlementRegistry.getInstance().getEntitlements().contains("MT_SNAPSHOT_I") ? "0": "1").append("&");
        inquiryNewsUrl.append("platform").append("=").append("Android").append("&");
        inquiryNewsUrl.append("rate").append("=").append("10");
        
        return inquiryNewsUrl.toString();
    }

    /**
     * Every failure is printed and swallowed, so the caller gets no signal when nothing was sent.
     */
    private void sendControlMessage(int controlType)
    {
        try
        {
            MessageBuilder.getInstance();
            // The connection id is read once, so the message and its cache entry carry the same
            // id.
            byte currentConnectionId = connectionId;
            // The stock code comes from the text field. Empty or non-numeric input throws
            // NumberFormatException, and nothing is sent or cached.
            int stockCode = Integer.parseInt(stockCodeInput.getText().toString());
            // Checked before the message is built, so nothing is sent or cached while disconnected
            // or logged out.
            if(!ConnectionManager.getInstance().isStandardSocketConnected() || !ConnectionManager.getInstance().isStandardLoggedIn())
                throw ErrorFactory.getInstance().createException((byte)2, (byte)1);
            ControlMessage Msg = new ControlMessage(currentConnectionId, stockCode, -49, controlType);
            // Sending runs on its own thread. The cache entry on the next line is added without
            // waiting for that thread to finish.
            new Thread(new MessageSender((byte)1, ConnectionManager.getInstance().getStandardOutputStream(), Msg.toBuffer())).start();
            MessageCache.getInstance().addMessage(Msg);
        }
        catch(ClientException exp)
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

}

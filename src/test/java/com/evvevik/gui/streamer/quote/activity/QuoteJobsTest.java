/*
 * Robolectric tests of the quote tab after a login through LoggedIn. They cover the quote bar,
 * level-one rows, bid/ask and broker queues, transaction log paging, technical data, charts and
 * the orientation-driven interday dialog, watchlist adds, the news, sector and fundamental web
 * pages, swipes, data resets and language changes. Most tests start with quote, which types a
 * code, presses Quote and waits until the bar and the first log row are filled, so later
 * assertions read a filled page. Live changes, resets and cancels go through
 * app.standIns.streaming. Dialogs and toasts are read from Robolectric's ShadowDialog and
 * ShadowToast through the dialog and toast helpers.
 */
package com.evvevik.gui.streamer.quote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.streamer.quote.dialog.CreateNewPortfolioDialog;
import com.evvevik.gui.streamer.quote.dialog.InterdayChartDialog;
import com.evvevik.gui.streamer.quote.dialog.NotYetSelectDefaultPortfolioDialog;
import com.evvevik.gui.streamer.quote.dialog.SelectDefaultPortFolioDialog;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.testing.LoggedIn;
import com.evvevik.watchlist.service.WatchlistService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The quote page's jobs, on the page MainTabActivity opens after a login against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class QuoteJobsTest {

    /** Types the code, presses Quote and waits for the quote bar and the 4-row log to fill. */
    static StreamingQuotePageActivity quote(LoggedIn app, String code) throws Exception {
        // The cast needs the quote tab to be current, as it is right after login.
        StreamingQuotePageActivity page = (StreamingQuotePageActivity) app.tabs().getCurrentActivity();
        ((EditText) page.findViewById(R.id.quote_bar_module_input_edittext)).setText(code);
        page.findViewById(R.id.quote_bar_module_quote_button).performClick();
        // Both the percentage change and the first transaction row must be non-empty, so a quote
        // with an empty log would never satisfy this wait.
        AppProcess.await("the quote of " + code, () -> !text(page, R.id.quote_bar_module_pct_price_change).isEmpty()
                && !text(page, R.id.row_1_transaction_log_time).isEmpty());
        return page;
    }

    /**
     * Takes any activity, so it also reads header views such as 100 on the main tabs.
     */
    static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void typedCodeShowsItsQuoteAndLiveUpdates() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        // The page opens on 00001.
        AppProcess.await("the first quote", () -> text(app.tabs(), 100).equals("CK Hutchison Holdings"));
        // Typing 939 is expected to show 00939, the code padded to five digits.
        StreamingQuotePageActivity page = quote(app, "939");

        assertEquals("China Construction Bank", text(app.tabs(), 100));
        assertEquals("00939", text(page, R.id.quote_bar_module_input_edittext));
        assertEquals("5.650", text(page, R.id.quote_bar_module_nominal_price));
        assertEquals("0.030", text(page, R.id.quote_bar_module_price_change));
        assertEquals("(0.53%)", text(page, R.id.quote_bar_module_pct_price_change));
        assertEquals("5.600 - 5.680", text(page, R.id.streaming_quote_page_day_high_low));
        assertEquals("5.630", text(page, R.id.streaming_quote_page_level_one_open));
        assertEquals("5.620", text(page, R.id.streaming_quote_page_level_one_prev_close));
        assertEquals("182.400M", text(page, R.id.streaming_quote_page_level_one_volume));
        assertEquals("1.030B", text(page, R.id.streaming_quote_page_level_one_turnover));
        assertEquals("1000", text(page, R.id.streaming_quote_page_level_one_lot_size));

        // Only this test moves 939's price.
        app.standIns.streaming.updateQuote(939, 5.7f);
        // From the previous close of 5.620, the pushed 5.700 gives a change of 0.080; because it
        // passes the earlier high of 5.680, the day range becomes 5.600 - 5.700.
        AppProcess.await("the live quote", () -> text(page, R.id.quote_bar_module_nominal_price).equals("5.700"));
        assertEquals("0.080", text(page, R.id.quote_bar_module_price_change));
        assertEquals("5.600 - 5.700", text(page, R.id.streaming_quote_page_day_high_low));

        ((EditText) page.findViewById(R.id.quote_bar_module_input_edittext)).setText("99");
        page.findViewById(R.id.quote_bar_module_quote_button).performClick();
        // An unknown code, 99, shows its message in header view 100 and clears the price.
        AppProcess.await("the invalid code message", () -> text(app.tabs(), 100).equals("Invalid stock code"));
        assertEquals("", text(page, R.id.quote_bar_module_nominal_price));
    }

    @Test
    public void stockWarrantAndCbbcGetTheirOwnRowsAndColours() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        // Stock 5 is expected to lay out the stock rows: the EPS view present, the PE row shown
        // and the premium row gone.
        AppProcess.await("the stock's rows", () -> page.findViewById(R.id.stock_basic_data_eps) != null
                && !text(page, R.id.streaming_quote_page_level_one_pe).isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.streaming_quote_page_level_one_pe_tablerow).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.streaming_quote_page_level_one_premium_tablerow).getVisibility());
        assertEquals("50.500 - 73.000", text(page, R.id.streaming_quote_page_52_week_high_low));
        assertEquals(Color.GREEN, ((TextView) page.findViewById(R.id.quote_bar_module_price_change)).getCurrentTextColor());

        // Warrant 16888 swaps the layout: the EPS view is removed rather than hidden, so
        // findViewById gives null, and the premium row and the underlying appear.
        quote(app, "16888");
        AppProcess.await("the warrant's rows", () -> page.findViewById(R.id.warrents_basic_data_maturity) != null
                && !text(page, R.id.streaming_quote_page_level_one_premium).isEmpty());
        assertEquals(null, page.findViewById(R.id.stock_basic_data_eps));
        assertEquals(View.GONE, page.findViewById(R.id.streaming_quote_page_level_one_pe_tablerow).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.streaming_quote_page_level_one_premium_tablerow).getVisibility());
        assertEquals("TENCENT", text(page, R.id.streaming_quote_page_underlying_symbol));
        assertEquals("2024-12-30", text(page, R.id.warrents_basic_data_maturity));

        // CBBC 61234 replaces the warrant rows with its call level, while the underlying row
        // stays.
        quote(app, "61234");
        AppProcess.await("the CBBC's rows", () -> page.findViewById(R.id.cbbc_basic_data_call_level) != null
                && !text(page, R.id.cbbc_basic_data_call_level).isEmpty());
        assertEquals(null, page.findViewById(R.id.warrents_basic_data_maturity));
        assertEquals("360.000", text(page, R.id.cbbc_basic_data_call_level));
        assertEquals("TENCENT", text(page, R.id.streaming_quote_page_underlying_symbol));

        // Stocks 388 and 2800 check red and white for the price change, after green for stock 5.
        quote(app, "388");
        assertEquals(Color.RED, ((TextView) page.findViewById(R.id.quote_bar_module_price_change)).getCurrentTextColor());
        quote(app, "2800");
        assertEquals(Color.WHITE, ((TextView) page.findViewById(R.id.quote_bar_module_price_change)).getCurrentTextColor());
    }

    @Test
    public void bidAskQueueShowsTenLevelsTogglesFiveAndTenAndItsSpread() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        // All ten levels on both sides must arrive before the tenth volumes are read.
        AppProcess.await("both queues", () -> !text(page, R.id.streaming_quote_page_ask_volume_10).isEmpty()
                && !text(page, R.id.streaming_quote_page_bid_volume_10).isEmpty());
        assertEquals("62.700", text(page, R.id.streaming_quote_page_bid_price));
        assertEquals("62.750", text(page, R.id.streaming_quote_page_ask_price));
        assertEquals("128.0K(21)", text(page, R.id.streaming_quote_page_bid_volume_1));
        assertEquals("99.6K(11)", text(page, R.id.streaming_quote_page_bid_volume_10));
        assertEquals("101.2K(25)", text(page, R.id.streaming_quote_page_ask_volume_10));
        // The first part of the spread matches the ask 62.750 less the bid 62.700, which is 0.050.
        assertEquals("0.050/0.050", text(page, R.id.stock_basic_data_spread));

        // At first only five levels show, so the tenth row is GONE; a click on a bid volume cell
        // shows all ten, and a click on an ask cell goes back to five.
        View row10 = page.findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_10);
        assertEquals(View.GONE, row10.getVisibility());
        page.findViewById(R.id.streaming_quote_page_bid_volume_1).performClick();
        assertEquals(View.VISIBLE, row10.getVisibility());
        page.findViewById(R.id.streaming_quote_page_ask_volume_3).performClick();
        assertEquals(View.GONE, row10.getVisibility());
    }

    /**
     * For each direct child of root, in order, collects the text of the view with itemId inside
     * it. Root must be a ViewGroup; an empty one gives an empty list, and a child without that
     * TextView fails.
     */
    static List<String> labels(View root, int itemId) {
        List<String> texts = new ArrayList<>();
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i).findViewById(itemId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void brokerQueueListsBothSidesAndItsHeaderSwitchesCodesAndNames() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        View bid = page.findViewById(R.id.streaming_quote_page_broker_queue_bid_tablelayout);
        View ask = page.findViewById(R.id.streaming_quote_page_broker_queue_ask_tablelayout);
        // Rows are added as the queues arrive, so the wait needs at least one row on each side.
        AppProcess.await("both broker queues", () -> ((ViewGroup) bid).getChildCount() > 0 && ((ViewGroup) ask).getChildCount() > 0);
        // Entries such as -1, -2, +1 and +2 sit between the broker codes and stay as they are in
        // both display modes.
        assertEquals(Arrays.asList("1001", "2001", "1002", "-1", "3001", "-2", "2002", "1003"),
                labels(bid, R.id.broker_queue_item_label_textview));
        assertEquals(Arrays.asList("3002", "1001", "+1", "2001", "2002", "+2", "3003"),
                labels(ask, R.id.broker_queue_item_label_textview));

        // Tapping the bid header switches both sides to broker names, while the numbered entries
        // keep their text.
        page.findViewById(R.id.streaming_quote_page_broker_queue_bid_header_label).performClick();
        assertEquals("Bid Broker", text(page, R.id.streaming_quote_page_broker_queue_bid_header_label));
        assertEquals(Arrays.asList("Harbour Securities", "Peak Brokerage", "Harbour Securities", "-1"),
                labels(bid, R.id.broker_queue_item_label_textview).subList(0, 4));
        assertEquals("Lantern Capital Markets", labels(ask, R.id.broker_queue_item_label_textview).get(0));

        // Tapping the ask header switches both sides back to codes, so the two queues share one
        // mode.
        page.findViewById(R.id.streaming_quote_page_broker_queue_ask_header_label).performClick();
        assertEquals("Ask Broker No.", text(page, R.id.streaming_quote_page_broker_queue_ask_header_label));
        assertEquals("1001", labels(bid, R.id.broker_queue_item_label_textview).get(0));
    }

    @Test
    public void transactionLogShowsFourRowsAndPagesThroughTheFullLog() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "700");
        // Rows run newest first: stock 700's first row reads time, volume, price and side, and the
        // fourth row is 15:26.
        assertEquals(Arrays.asList("15:38", "600", "382.000", "A"), Arrays.asList(text(page, R.id.row_1_transaction_log_time),
                text(page, R.id.row_1_transaction_log_volume), text(page, R.id.row_1_transaction_log_price),
                text(page, R.id.row_1_transaction_log_bid_ask)));
        assertEquals("15:26", text(page, R.id.row_4_transaction_log_time));

        ViewGroup table = (ViewGroup) page.findViewById(R.id.streaming_quote_page_transaction_log_content_table_layout);
        // Clicking a price in the short log opens the transaction_log tab with the full log.
        page.findViewById(R.id.row_2_transaction_log_price).performClick();
        AppProcess.await("the log's first page", () -> table.getChildCount() > 0);
        assertEquals("transaction_log", ((TabHost) page.findViewById(R.id.streaming_quote_page_main_tabhost)).getCurrentTabTag());
        // A full page holds 48 rows, and the second page holds 12, so 60 trades fill two pages.
        assertEquals(48, table.getChildCount());
        assertEquals("Page 1 of 2", text(page, R.id.switch_page_footer_page_current_page_textview));
        assertEquals("15:38", labels(table, R.id.transaction_log_time).get(0));

        // Next page loads the remaining 12 rows, ending with the oldest at 09:36.
        page.findViewById(R.id.switch_to_next_page_button).performClick();
        AppProcess.await("the log's last page", () -> table.getChildCount() == 12);
        assertEquals("Page 2 of 2", text(page, R.id.switch_page_footer_page_current_page_textview));
        assertEquals("09:36", labels(table, R.id.transaction_log_time).get(11));

        // First page reloads the 48 newer rows.
        page.findViewById(R.id.switch_to_first_page_button).performClick();
        AppProcess.await("the first page again", () -> table.getChildCount() == 48);
        assertEquals("Page 1 of 2", text(page, R.id.switch_page_footer_page_current_page_textview));
    }

    @Test
    public void technicalDataFillsEachCellFromTechInfoAndKeyStats() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        // Waits for one technical cell and for the PE cell, so values from both sources the test
        // names have arrived before the assertions.
        AppProcess.await("the tech info", () -> !text(page, R.id.technical_data_stc_20).isEmpty()
                && !text(page, R.id.streaming_quote_page_level_one_pe).isEmpty());
        assertEquals("62.050", text(page, R.id.technical_data_sma_10));
        assertEquals("57.100", text(page, R.id.technical_data_sma_250));
        assertEquals("0.550", text(page, R.id.technical_data_macd_12_25));
        assertEquals("58.700", text(page, R.id.technical_data_rsi_14));
        assertEquals("64.300", text(page, R.id.technical_data_stc_20));
        assertEquals("11.442", text(page, R.id.streaming_quote_page_level_one_pe));
        assertEquals("5.343", text(page, R.id.streaming_quote_page_level_one_yield));
        assertEquals("5.480", text(page, R.id.stock_basic_data_eps));
        // The one-month cell shows the high first, then the low.
        assertEquals("64.800 - 60.100", text(page, R.id.stock_basic_data_1_mon_hi_lo));
    }

    @Test
    public void freeTextShowsTheExchangeLine() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "700");
        AppProcess.await("the free text", () -> !text(page, R.id.streaming_quote_page_free_text).isEmpty());
        assertEquals("Annual general meeting on 15 May; share buy-back continues.", text(page, R.id.streaming_quote_page_free_text));
    }

    @Test
    public void chartsLoadAndTiltingOpensAndClosesTheInterdayChart() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_CHART");
        SensorManager sensors = (SensorManager) app.app.getSystemService(Context.SENSOR_SERVICE);
        // The orientation sensor is added before login, so it already exists when the quote page
        // starts.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        app.login();
        StreamingQuotePageActivity page = quote(app, "5");
        ImageView oneDay = (ImageView) page.findViewById(R.id.streaming_quote_page_small_stock_chart_imageview);
        // The one-day chart counts as loaded once its background is a bitmap 110 pixels wide.
        AppProcess.await("the one-day chart", () -> oneDay.getBackground() instanceof BitmapDrawable
                && ((BitmapDrawable) oneDay.getBackground()).getBitmap().getWidth() == 110);

        // Tab view 2006 opens money_flow, where the VWAP and money-flow images load.
        page.findViewById(2006).performClick();
        assertEquals("money_flow", ((TabHost) page.findViewById(R.id.streaming_quote_page_main_tabhost)).getCurrentTabTag());
        ImageView vwap = (ImageView) page.findViewById(R.id.vwap_chart);
        ImageView moneyFlow = (ImageView) page.findViewById(R.id.money_flow_chart);
        AppProcess.await("the VWAP and money-flow charts", () -> vwap.getDrawable() != null && moneyFlow.getDrawable() != null);

        SensorManager pageSensors = (SensorManager) page.getSystemService(Context.SENSOR_SERVICE);
        // Events go to listeners on the page's SensorManager; a reading of {0, 0, 80} is expected
        // to open the interday dialog, and {0, -90, 0} to close it.
        shadowOf(pageSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {0, 0, 80}).build());
        Dialog chart = ShadowDialog.getLatestDialog();
        assertTrue(chart instanceof InterdayChartDialog && chart.isShowing());
        ImageView interday = (ImageView) chart.findViewById(R.id.three_day_five_min_chart);
        AppProcess.await("the interday chart", () -> interday.getDrawable() != null);
        shadowOf(pageSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {0, -90, 0}).build());
        assertTrue(!chart.isShowing());
    }

    /** Presses the header's add-to-watchlist button and waits for the dialog or toast it leads to. */
    static void addToWatchlist(LoggedIn app, java.util.function.BooleanSupplier outcome) throws Exception {
        // Clearing toasts first stops a toast from an earlier add from satisfying outcome before
        // this press is handled.
        ShadowToast.reset();
        app.tabs().findViewById(101).performClick();
        AppProcess.await("the watchlist reply", outcome);
    }

    /**
     * False until a toast has been shown, because ShadowToast gives null when there is none.
     */
    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gives the latest dialog only if it has this type and is still showing; a dismissed dialog or
     * one of another type gives null, which callers wait on.
     */
    static <T extends Dialog> T dialog(Class<T> type) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return type.isInstance(latest) && latest.isShowing() ? type.cast(latest) : null;
    }

    @Test
    public void addsToTheDefaultWatchlistWithAddedExistsAndFullToasts() throws Exception {
        // This account is expected to start with no default watchlist, so the first add asks for
        // one.
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH").as("trader3", "pass3").login();
        StreamingQuotePageActivity page = quote(app, "5");
        addToWatchlist(app, () -> dialog(NotYetSelectDefaultPortfolioDialog.class) != null);
        Dialog notYet = dialog(NotYetSelectDefaultPortfolioDialog.class);
        // Here the no button is hidden, so yes, which leads to the create dialog, is the only way
        // forward.
        assertEquals(View.GONE, notYet.findViewById(R.id.quote_page_not_yet_select_default_portfolio_no_button).getVisibility());
        notYet.findViewById(R.id.quote_page_not_yet_select_default_portfolio_yes_button).performClick();
        Dialog create = dialog(CreateNewPortfolioDialog.class);
        ((EditText) create.findViewById(R.id.portfolio_name)).setText("Banks");
        create.findViewById(R.id.create_new_portfolio_dialog_confirm_button).performClick();
        AppProcess.await("the new default watchlist", () -> toast("The stock was added to the watchlist.") && !create.isShowing());
        // The new default is saved under DEFAULT_PORTFOLIO; -1 is what the lookup gives when none
        // is saved.
        int defaultId = PreferenceStore.getInt(page, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1);
        assertTrue(defaultId > 0);

        // Adding the same stock again reports it as already present; a new stock, 700, is added
        // once and then reported as present.
        addToWatchlist(app, () -> toast("The stock is already in the watchlist."));
        quote(app, "700");
        addToWatchlist(app, () -> toast("The stock was added to the watchlist."));
        addToWatchlist(app, () -> toast("The stock is already in the watchlist."));

        // Fills the default watchlist directly to 20 entries, with codes 1 to 20 in slots 0 to 19.
        WatchlistItem full = new WatchlistItem();
        full.setGroupId(defaultId);
        full.setName("Banks");
        for (int i = 0; i < 20; i++) {
            full.putInt(i, i + 1);
        }
        // The reset lets the wait see the toast from this edit, which has the same text as an add.
        ShadowToast.reset();
        WatchlistService.editWatchlist(page, full);
        AppProcess.await("the filled watchlist", () -> toast("The stock was added to the watchlist."));
        // With 20 entries, the next add reports the list as full.
        addToWatchlist(app, () -> toast("The default watchlist is full (20 stocks)."));
    }

    @Test
    public void withoutDefaultPicksAnExistingWatchlistAsDefault() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH").as("trader4", "pass4").login();
        StreamingQuotePageActivity page = quote(app, "5");
        addToWatchlist(app, () -> dialog(NotYetSelectDefaultPortfolioDialog.class) != null);
        dialog(NotYetSelectDefaultPortfolioDialog.class).findViewById(R.id.quote_page_not_yet_select_default_portfolio_yes_button).performClick();
        Dialog create = dialog(CreateNewPortfolioDialog.class);
        ((EditText) create.findViewById(R.id.portfolio_name)).setText("Tech");
        // Choosing not to make it the default leaves DEFAULT_PORTFOLIO at -1.
        create.findViewById(R.id.set_as_default_portfolio_no_radiobutton).performClick();
        create.findViewById(R.id.create_new_portfolio_dialog_confirm_button).performClick();
        AppProcess.await("the new watchlist", () -> toast("The stock was added to the watchlist.") && !create.isShowing());
        assertEquals(-1, PreferenceStore.getInt(page, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1));

        quote(app, "700");
        addToWatchlist(app, () -> dialog(NotYetSelectDefaultPortfolioDialog.class) != null);
        Dialog notYet = dialog(NotYetSelectDefaultPortfolioDialog.class);
        // Answering no to the prompt opens the select dialog, whose spinner offers the one
        // existing watchlist.
        notYet.findViewById(R.id.quote_page_not_yet_select_default_portfolio_no_button).performClick();
        Dialog select = dialog(SelectDefaultPortFolioDialog.class);
        Spinner lists = (Spinner) select.findViewById(R.id.streaming_quote_page_select_default_portfolio_spinner);
        assertEquals(1, lists.getCount());
        // Running the main looper lets the spinner settle its selection before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        // OK adds the stock to the picked watchlist and saves that watchlist as the default, so
        // the next add reports the stock as present.
        select.findViewById(R.id.streaming_quote_page_select_default_portfolio_ok_button).performClick();
        AppProcess.await("the stock in the picked watchlist", () -> toast("The stock was added to the watchlist."));
        assertTrue(PreferenceStore.getInt(page, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1) > 0);
        addToWatchlist(app, () -> toast("The stock is already in the watchlist."));
    }

    /**
     * Gives null when the WebView has loaded no URL.
     */
    static String url(StreamingQuotePageActivity page, int webView) {
        return shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl();
    }

    @Test
    public void newsSectorFundamentalAndRelatedStockLoadTheirPages() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_NEWS_BUTTON", "MT_SECTOR", "MT_COMPANY_PROFILE").login();
        StreamingQuotePageActivity page = quote(app, "5");
        // The tail stops at realtime= because the value differs by page: news and fundamentals end
        // in 0, while sector and related stock end in 1.
        String account = "&b=165&u=demo&tgt=" + AccountInfo.getInstance().getTarget() + "&a=2&realtime=";
        page.findViewById(2001).performClick();
        assertEquals("https://xml.feed.example/mobile/1_0/SIOHK/en/News/List?source=&group=0&stock=5" + account + "0&platform=Android&rate=10",
                url(page, R.id.streaming_quote_page_related_news_webview));
        page.findViewById(2003).performClick();
        assertEquals("https://xml.feed.example/mobile/1_0/SIOHK/en/Quote/SectorSearch?stock_id=5" + account + "1&platform=Android&rate=10",
                url(page, R.id.streaming_quote_page_related_sector_webview));
        page.findViewById(2004).performClick();
        // The fundamental page uses the padded code 00005, whereas news and sector use 5.
        assertTrue(url(page, R.id.streaming_quote_page_fundamental_webview).startsWith(
                "https://xml.stockquotes.example/mobile/1_0/SIOHK/en/Fundamental/MarketData?stock_id=00005" + account + "0&"));
        // View 6007 is expected to switch the fundamental page to its Dividend view.
        page.findViewById(6007).performClick();
        assertTrue(url(page, R.id.streaming_quote_page_fundamental_webview).contains("/Fundamental/Dividend?stock_id=00005&"));

        ((TabHost) page.findViewById(R.id.streaming_quote_page_main_tabhost)).setCurrentTabByTag("basic_quote");
        ((TabHost) page.findViewById(R.id.streaming_quote_page_technical_information_module)).setCurrentTabByTag("related_stock");
        // The related_stock tab sits inside the technical information module of the basic_quote
        // tab.
        assertTrue(url(page, R.id.streaming_quote_page_related_stock_module).startsWith(
                "https://xml.stockquotes.example/mobile/1_0/SIOHK/en/Quote/RelatedQuote?stock_id=5" + account + "1&"));

        // The related stock page's script sends a code without leading zeros.
        Thread script = new Thread(() -> page.setStockCodeFromWeb("939"));
        // The call runs on a separate thread and is joined, then the result is awaited, because
        // the new quote is expected to show only once the main thread handles it.
        script.start();
        script.join();
        // The code arrives as 939 and must show padded to 00939.
        AppProcess.await("the related stock's quote", () -> "00939".equals(text(page, R.id.quote_bar_module_input_edittext)));
    }

    @Test
    public void withoutTheirPackagesNewsSectorAndFundamentalShowNoPermission() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        // Each pair is a button id and the WebView that button fills; without the news, sector and
        // profile packages, each WebView shows No Permission and loads no URL.
        for (int[] pair : new int[][] {{2001, R.id.streaming_quote_page_related_news_webview},
                {2003, R.id.streaming_quote_page_related_sector_webview}, {2004, R.id.streaming_quote_page_fundamental_webview}}) {
            page.findViewById(pair[0]).performClick();
            WebView view = (WebView) page.findViewById(pair[1]);
            assertTrue(shadowOf(view).getLastLoadData().data.contains("No Permission"));
            assertEquals(null, shadowOf(view).getLastLoadedUrl());
        }
    }

    /**
     * A horizontal drag at y=300, sent to the page itself: a down, a move to the midpoint and an
     * up, 20 ms apart.
     */
    static void swipe(StreamingQuotePageActivity page, float fromX, float toX) {
        long t = android.os.SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void swipesInnerTabsOpensDisclaimersAndGoesBack() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        TabHost inner = (TabHost) page.findViewById(R.id.streaming_quote_basic_quote);
        assertEquals("main_basic_quote", inner.getCurrentTabTag());
        // A swipe from 400 to 100 moves to broker_queue; two swipes the other way pass
        // main_basic_quote and reach tech_data, and a third swipe leaves it there.
        swipe(page, 400, 100);
        assertEquals("broker_queue", inner.getCurrentTabTag());
        swipe(page, 100, 400);
        swipe(page, 100, 400);
        assertEquals("tech_data", inner.getCurrentTabTag());
        swipe(page, 100, 400);
        assertEquals("tech_data", inner.getCurrentTabTag());

        // Each opener must show a new disclaimer; dismissing each one makes dialog() give null if
        // the next opener shows nothing.
        for (View opener : new View[] {page.findViewById(R.id.streaming_quote_page_broker_queue_short_disclaimer_footer),
                page.findViewById(R.id.quote_page_list_footer), app.tabs().findViewById(107)}) {
            opener.performClick();
            Dialog disclaimer = dialog(EvveVikDisclaimerDialog.class);
            assertTrue(disclaimer != null);
            disclaimer.dismiss();
        }

        TabHost tabs = (TabHost) page.findViewById(R.id.streaming_quote_page_main_tabhost);
        // Tab view 2005 opens the transaction log, and header view 102 goes back to basic_quote.
        page.findViewById(2005).performClick();
        assertEquals("transaction_log", tabs.getCurrentTabTag());
        app.tabs().findViewById(102).performClick();
        assertEquals("basic_quote", tabs.getCurrentTabTag());
    }

    @Test
    public void dataResetRefillsThePageAndLeavingItCancelsItsFeeds() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "700");
        // Requests seen before the reset, so the wait counts only the 22:700 requests sent after
        // it.
        List<String> before = app.standIns.streaming.receivedRequests();
        app.standIns.streaming.sendDataReset((byte) 0);
        AppProcess.await("the feeds again", () -> Collections.frequency(app.standIns.streaming.receivedRequests(), "22:700")
                > Collections.frequency(before, "22:700"));
        // After the reset, the page must refill with 382.000 and a log row.
        AppProcess.await("the page refilled", () -> text(page, R.id.quote_bar_module_nominal_price).equals("382.000")
                && !text(page, R.id.row_1_transaction_log_time).isEmpty());

        // Only requests after this mark are checked as cancels.
        List<String> sent = app.standIns.streaming.receivedRequests();
        app.tabs().getTabHost().setCurrentTabByTag("streaming_news");
        // Leaving for the news tab is expected to send the cancels; the wait ends at the one for
        // channel 31.
        AppProcess.await("the cancels", () -> app.standIns.streaming.receivedRequests().subList(sent.size(),
                app.standIns.streaming.receivedRequests().size()).contains("997:31:700"));
        List<String> cancels = app.standIns.streaming.receivedRequests().subList(sent.size(), app.standIns.streaming.receivedRequests().size());
        // Each of the nine channels must be cancelled for 700 exactly once; a missed or repeated
        // cancel fails with the channel as its message.
        for (String channel : new String[] {"22", "34", "37", "25", "28", "40", "44", "46", "31"}) {
            assertEquals(channel, 1, Collections.frequency(cancels, "997:" + channel + ":700"));
        }
    }

    @Test
    public void languageChangeRelabelsThePage() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        app.tabs().getTabHost().setCurrentTabByTag("inside_settings");
        Activity settings = app.tabs().getCurrentActivity();
        // Picks the row at position 2 of the language list on the settings tab.
        settings.findViewById(R.id.inside_setting_page_language_setting_button).performClick();
        ((ListView) settings.findViewById(R.id.setting_page_language_type_listview)).performItemClick(null, 2, 2);
        // The pages take the new language when they start again, as when the app comes back.
        app.frame.pause().stop();
        app.frame.restart().resume();
        app.tabs().getTabHost().setCurrentTabByTag("streaming_quote");
        // After the restart, the labels are expected in Traditional Chinese.
        assertEquals("開市價", text(page, R.id.streaming_quote_page_level_one_open_label));
        assertEquals("報價", text(page, R.id.quote_bar_module_quote_button));
    }

    @Test
    public void logPagingStaysWithinItsPages() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "700");
        ViewGroup table = (ViewGroup) page.findViewById(R.id.streaming_quote_page_transaction_log_content_table_layout);
        // Opens the log through tab view 2005, then goes to the last page of 12 rows.
        page.findViewById(2005).performClick();
        AppProcess.await("the log's first page", () -> table.getChildCount() == 48);
        page.findViewById(R.id.switch_to_last_page_button).performClick();
        AppProcess.await("the log's last page", () -> table.getChildCount() == 12);

        // Counts the command 32 page requests sent so far, so that only those sent by the clicks
        // below are compared.
        int pageRequests = Collections.frequency(app.standIns.streaming.receivedCommands(), (short) 32);
        page.findViewById(R.id.switch_to_next_page_button).performClick();
        page.findViewById(R.id.switch_to_last_page_button).performClick();
        // Next and last on the last page leave the footer at Page 2 of 2.
        assertEquals("Page 2 of 2", text(page, R.id.switch_page_footer_page_current_page_textview));
        page.findViewById(R.id.switch_to_previous_page_button).performClick();
        // Previous loads the first page, which has more than 12 rows, with the newest at 15:38.
        AppProcess.await("the newer page", () -> table.getChildCount() > 12);
        // Only the previous page was asked for: next and last do nothing on the last page.
        assertEquals(pageRequests + 1, Collections.frequency(app.standIns.streaming.receivedCommands(), (short) 32));
        assertEquals("Page 1 of 2", text(page, R.id.switch_page_footer_page_current_page_textview));
        assertEquals("15:38", labels(table, R.id.transaction_log_time).get(0));
    }
}

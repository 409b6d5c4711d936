package com.evvevik.gui.streamer.quote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.d.registry.PreferenceStore;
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
        StreamingQuotePageActivity page = (StreamingQuotePageActivity) app.tabs().getCurrentActivity();
        ((EditText) page.findViewById(R.id.quote_bar_module_input_edittext)).setText(code);
        page.findViewById(R.id.quote_bar_module_quote_button).performClick();
        AppProcess.await("the quote of " + code, () -> !text(page, R.id.quote_bar_module_pct_price_change).isEmpty()
                && !text(page, R.id.row_1_transaction_log_time).isEmpty());
        return page;
    }

    static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void typedCodeShowsItsQuoteAndLiveUpdates() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "1299");

        assertEquals("AIA Group", text(app.tabs(), 100));
        assertEquals("01299", text(page, R.id.quote_bar_module_input_edittext));
        assertEquals("67.550", text(page, R.id.quote_bar_module_nominal_price));
        assertEquals("0.400", text(page, R.id.quote_bar_module_price_change));
        assertEquals("(0.60%)", text(page, R.id.quote_bar_module_pct_price_change));
        assertEquals("66.900 - 67.800", text(page, R.id.streaming_quote_page_day_high_low));
        assertEquals("67.300", text(page, R.id.streaming_quote_page_level_one_open));
        assertEquals("67.150", text(page, R.id.streaming_quote_page_level_one_prev_close));
        assertEquals("21.340M", text(page, R.id.streaming_quote_page_level_one_volume));
        assertEquals("1.440B", text(page, R.id.streaming_quote_page_level_one_turnover));
        assertEquals("200", text(page, R.id.streaming_quote_page_level_one_lot_size));

        // Only this test moves 1299's price, and only upwards.
        app.standIns.streaming.updateQuote(1299, 68f);
        AppProcess.await("the live quote", () -> text(page, R.id.quote_bar_module_nominal_price).equals("68.000"));
        assertEquals("0.850", text(page, R.id.quote_bar_module_price_change));
        assertEquals("66.900 - 68.000", text(page, R.id.streaming_quote_page_day_high_low));

        ((EditText) page.findViewById(R.id.quote_bar_module_input_edittext)).setText("99");
        page.findViewById(R.id.quote_bar_module_quote_button).performClick();
        AppProcess.await("the invalid code message", () -> text(app.tabs(), 100).equals("Invalid stock code"));
        assertEquals("", text(page, R.id.quote_bar_module_nominal_price));
    }

    @Test
    public void stockWarrantAndCbbcGetTheirOwnRowsAndColours() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        AppProcess.await("the stock's basic data", () -> page.findViewById(R.id.stock_basic_data_eps) != null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.streaming_quote_page_level_one_pe_tablerow).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.streaming_quote_page_level_one_premium_tablerow).getVisibility());
        assertEquals("50.500 - 73.000", text(page, R.id.streaming_quote_page_52_week_high_low));
        assertEquals(Color.GREEN, ((TextView) page.findViewById(R.id.quote_bar_module_price_change)).getCurrentTextColor());

        quote(app, "16888");
        AppProcess.await("the warrant's basic data", () -> page.findViewById(R.id.warrents_basic_data_maturity) != null);
        assertEquals(null, page.findViewById(R.id.stock_basic_data_eps));
        assertEquals(View.GONE, page.findViewById(R.id.streaming_quote_page_level_one_pe_tablerow).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.streaming_quote_page_level_one_premium_tablerow).getVisibility());
        assertEquals("TENCENT", text(page, R.id.streaming_quote_page_underlying_symbol));
        assertEquals("2024-12-30", text(page, R.id.warrents_basic_data_maturity));

        quote(app, "61234");
        AppProcess.await("the CBBC's basic data", () -> page.findViewById(R.id.cbbc_basic_data_call_level) != null);
        assertEquals(null, page.findViewById(R.id.warrents_basic_data_maturity));
        assertEquals("360.000", text(page, R.id.cbbc_basic_data_call_level));
        assertEquals("TENCENT", text(page, R.id.streaming_quote_page_underlying_symbol));

        quote(app, "388");
        assertEquals(Color.RED, ((TextView) page.findViewById(R.id.quote_bar_module_price_change)).getCurrentTextColor());
        quote(app, "2800");
        assertEquals(Color.WHITE, ((TextView) page.findViewById(R.id.quote_bar_module_price_change)).getCurrentTextColor());
    }

    @Test
    public void bidAskQueueShowsTenLevelsTogglesFiveAndTenAndItsSpread() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
        AppProcess.await("both queues", () -> !text(page, R.id.streaming_quote_page_ask_volume_10).isEmpty()
                && !text(page, R.id.streaming_quote_page_bid_volume_10).isEmpty());
        assertEquals("62.700", text(page, R.id.streaming_quote_page_bid_price));
        assertEquals("62.750", text(page, R.id.streaming_quote_page_ask_price));
        assertEquals("128.0K(21)", text(page, R.id.streaming_quote_page_bid_volume_1));
        assertEquals("99.6K(11)", text(page, R.id.streaming_quote_page_bid_volume_10));
        assertEquals("101.2K(25)", text(page, R.id.streaming_quote_page_ask_volume_10));
        assertEquals("0.050/0.050", text(page, R.id.stock_basic_data_spread));

        View row10 = page.findViewById(R.id.streaming_quote_page_bid_ask_queue_tablerow_10);
        assertEquals(View.GONE, row10.getVisibility());
        page.findViewById(R.id.streaming_quote_page_bid_volume_1).performClick();
        assertEquals(View.VISIBLE, row10.getVisibility());
        page.findViewById(R.id.streaming_quote_page_ask_volume_3).performClick();
        assertEquals(View.GONE, row10.getVisibility());
    }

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
        AppProcess.await("both broker queues", () -> ((ViewGroup) bid).getChildCount() > 0 && ((ViewGroup) ask).getChildCount() > 0);
        assertEquals(Arrays.asList("1001", "2001", "1002", "-1", "3001", "-2", "2002", "1003"),
                labels(bid, R.id.broker_queue_item_label_textview));
        assertEquals(Arrays.asList("3002", "1001", "+1", "2001", "2002", "+2", "3003"),
                labels(ask, R.id.broker_queue_item_label_textview));

        page.findViewById(R.id.streaming_quote_page_broker_queue_bid_header_label).performClick();
        assertEquals("Bid Broker", text(page, R.id.streaming_quote_page_broker_queue_bid_header_label));
        assertEquals(Arrays.asList("Harbour Securities", "Peak Brokerage", "Harbour Securities", "-1"),
                labels(bid, R.id.broker_queue_item_label_textview).subList(0, 4));
        assertEquals("Lantern Capital Markets", labels(ask, R.id.broker_queue_item_label_textview).get(0));

        page.findViewById(R.id.streaming_quote_page_broker_queue_ask_header_label).performClick();
        assertEquals("Ask Broker No.", text(page, R.id.streaming_quote_page_broker_queue_ask_header_label));
        assertEquals("1001", labels(bid, R.id.broker_queue_item_label_textview).get(0));
    }

    @Test
    public void transactionLogShowsFourRowsAndPagesThroughTheFullLog() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "700");
        assertEquals(Arrays.asList("15:38", "600", "382.000", "A"), Arrays.asList(text(page, R.id.row_1_transaction_log_time),
                text(page, R.id.row_1_transaction_log_volume), text(page, R.id.row_1_transaction_log_price),
                text(page, R.id.row_1_transaction_log_bid_ask)));
        assertEquals("15:26", text(page, R.id.row_4_transaction_log_time));

        ViewGroup table = (ViewGroup) page.findViewById(R.id.streaming_quote_page_transaction_log_content_table_layout);
        page.findViewById(R.id.row_2_transaction_log_price).performClick();
        AppProcess.await("the log's first page", () -> table.getChildCount() > 0);
        assertEquals("transaction_log", ((TabHost) page.findViewById(R.id.streaming_quote_page_main_tabhost)).getCurrentTabTag());
        assertEquals(48, table.getChildCount());
        assertEquals("Page 1 of 2", text(page, R.id.switch_page_footer_page_current_page_textview));
        assertEquals("15:38", labels(table, R.id.transaction_log_time).get(0));

        page.findViewById(R.id.switch_to_next_page_button).performClick();
        AppProcess.await("the log's last page", () -> table.getChildCount() == 12);
        assertEquals("Page 2 of 2", text(page, R.id.switch_page_footer_page_current_page_textview));
        assertEquals("09:36", labels(table, R.id.transaction_log_time).get(11));

        page.findViewById(R.id.switch_to_first_page_button).performClick();
        AppProcess.await("the first page again", () -> table.getChildCount() == 48);
        assertEquals("Page 1 of 2", text(page, R.id.switch_page_footer_page_current_page_textview));
    }

    @Test
    public void technicalDataFillsEachCellFromTechInfoAndKeyStats() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        StreamingQuotePageActivity page = quote(app, "5");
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
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        app.login();
        StreamingQuotePageActivity page = quote(app, "5");
        ImageView oneDay = (ImageView) page.findViewById(R.id.streaming_quote_page_small_stock_chart_imageview);
        AppProcess.await("the one-day chart", () -> oneDay.getBackground() instanceof BitmapDrawable);
        assertEquals(110, ((BitmapDrawable) oneDay.getBackground()).getBitmap().getWidth());

        page.findViewById(2006).performClick();
        assertEquals("money_flow", ((TabHost) page.findViewById(R.id.streaming_quote_page_main_tabhost)).getCurrentTabTag());
        ImageView vwap = (ImageView) page.findViewById(R.id.vwap_chart);
        ImageView moneyFlow = (ImageView) page.findViewById(R.id.money_flow_chart);
        AppProcess.await("the VWAP and money-flow charts", () -> vwap.getDrawable() != null && moneyFlow.getDrawable() != null);

        SensorManager pageSensors = (SensorManager) page.getSystemService(Context.SENSOR_SERVICE);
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
        ShadowToast.reset();
        app.tabs().findViewById(101).performClick();
        AppProcess.await("the watchlist reply", outcome);
    }

    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    static <T extends Dialog> T dialog(Class<T> type) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return type.isInstance(latest) && latest.isShowing() ? type.cast(latest) : null;
    }

    @Test
    public void addsToTheDefaultWatchlistWithAddedExistsAndFullToasts() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH").as("trader3", "pass3").login();
        StreamingQuotePageActivity page = quote(app, "5");
        addToWatchlist(app, () -> dialog(NotYetSelectDefaultPortfolioDialog.class) != null);
        Dialog notYet = dialog(NotYetSelectDefaultPortfolioDialog.class);
        assertEquals(View.GONE, notYet.findViewById(R.id.quote_page_not_yet_select_default_portfolio_no_button).getVisibility());
        notYet.findViewById(R.id.quote_page_not_yet_select_default_portfolio_yes_button).performClick();
        Dialog create = dialog(CreateNewPortfolioDialog.class);
        ((EditText) create.findViewById(R.id.portfolio_name)).setText("Banks");
        create.findViewById(R.id.create_new_portfolio_dialog_confirm_button).performClick();
        AppProcess.await("the new default watchlist", () -> toast("The stock was added to the watchlist.") && !create.isShowing());
        int defaultId = PreferenceStore.getInt(page, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1);
        assertTrue(defaultId > 0);

        addToWatchlist(app, () -> toast("The stock is already in the watchlist."));
        quote(app, "700");
        addToWatchlist(app, () -> toast("The stock was added to the watchlist."));
        addToWatchlist(app, () -> toast("The stock is already in the watchlist."));

        WatchlistItem full = new WatchlistItem();
        full.setGroupId(defaultId);
        full.setName("Banks");
        for (int i = 0; i < 20; i++) {
            full.putInt(i, i + 1);
        }
        ShadowToast.reset();
        WatchlistService.editWatchlist(page, full);
        AppProcess.await("the filled watchlist", () -> toast("The stock was added to the watchlist."));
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
        create.findViewById(R.id.set_as_default_portfolio_no_radiobutton).performClick();
        create.findViewById(R.id.create_new_portfolio_dialog_confirm_button).performClick();
        AppProcess.await("the new watchlist", () -> toast("The stock was added to the watchlist.") && !create.isShowing());
        assertEquals(-1, PreferenceStore.getInt(page, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1));

        quote(app, "700");
        addToWatchlist(app, () -> dialog(NotYetSelectDefaultPortfolioDialog.class) != null);
        Dialog notYet = dialog(NotYetSelectDefaultPortfolioDialog.class);
        notYet.findViewById(R.id.quote_page_not_yet_select_default_portfolio_no_button).performClick();
        Dialog select = dialog(SelectDefaultPortFolioDialog.class);
        Spinner lists = (Spinner) select.findViewById(R.id.streaming_quote_page_select_default_portfolio_spinner);
        assertEquals(1, lists.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        select.findViewById(R.id.streaming_quote_page_select_default_portfolio_ok_button).performClick();
        AppProcess.await("the stock in the picked watchlist", () -> toast("The stock was added to the watchlist."));
        assertTrue(PreferenceStore.getInt(page, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1) > 0);
        addToWatchlist(app, () -> toast("The stock is already in the watchlist."));
    }
}

/*
 * Drives the watchlist tab end to end under Robolectric: each test builds a LoggedIn app, logs in,
 * switches the tab host to "streaming_watchlist" and then clicks views and fills dialogs as a user
 * would. The static helpers build on each other: watchlists waits for the name table to fill,
 * addWatchlist and addStock both open their dialog through view 101 and fetch it with
 * ShadowDialog.getLatestDialog, and openWith chains them so a test starts on an open watchlist
 * with priced rows. Because the page fills from asynchronous replies, checks of changing content
 * are wrapped in AppProcess.await with a condition instead of being asserted at once.
 */
package com.evvevik.gui.streamer.watchlist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.streamer.quote.activity.StreamingQuotePageActivity;
import com.evvevik.gui.streamer.watchlist.dialog.AddSpecifyWatchlistStockDialog;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.testing.LoggedIn;
import com.evvevik.watchlist.service.WatchlistService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The watchlist page's jobs, on the page MainTabActivity opens after a login against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistJobsTest {

    /** Logs the user in and opens the watchlist tab, waiting for the list of watchlists. */
    static StreamingWatchlistPageActivity watchlists(LoggedIn app) throws Exception {
        // login() has to come first so tabs() has a tab host; the cast on the next line assumes
        // the current tab activity is a StreamingWatchlistPageActivity and throws
        // ClassCastException otherwise.
        app.login().tabs().getTabHost().setCurrentTabByTag("streaming_watchlist");
        StreamingWatchlistPageActivity page = (StreamingWatchlistPageActivity) app.tabs().getCurrentActivity();
        // Once loaded, the name table holds at least its footer row (one child with no
        // watchlists), so any child at all means the list has been built.
        AppProcess.await("the watchlists", () -> names(page).getChildCount() > 0);
        return page;
    }

    /**
     * Looked up on every call so await conditions see the current table; the footer is always its
     * last child.
     */
    static ViewGroup names(StreamingWatchlistPageActivity page) {
        return (ViewGroup) page.findViewById(R.id.streamer_watchlist_page_watchlist_name_tablelayout);
    }

    static ViewGroup stocks(StreamingWatchlistPageActivity page) {
        return (ViewGroup) page.findViewById(R.id.specify_streaming_watchlist_page_content_tablelayout);
    }

    /**
     * Reads the text of the TextView with the given id inside a row; a missing id gives
     * NullPointerException and a non-TextView gives ClassCastException.
     */
    static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Adds a watchlist through the header's add button and its dialog; returns the dialog. */
    static Dialog addWatchlist(LoggedIn app, String name) {
        // The click does not return the dialog; getLatestDialog fetches the most recently shown
        // one, so what comes back depends on what view 101 opens on the current screen (the name
        // dialog here, the stock dialog once a watchlist is open).
        app.tabs().findViewById(101).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.new_watchlist_name_edittext)).setText(name);
        dialog.findViewById(R.id.add_watchlist_confirm_button).performClick();
        // Returned so callers can check whether it stayed open: it closes on an accepted name and
        // stays showing when a name is refused.
        return dialog;
    }

    /** Adds a watchlist, opens it and adds the stocks by code, waiting for each row. */
    static StreamingWatchlistPageActivity openWith(LoggedIn app, String... codes) throws Exception {
        StreamingWatchlistPageActivity page = watchlists(app);
        addWatchlist(app, "Hong Kong");
        // Two children are the new watchlist plus the footer; the new one sits at index 0, which
        // the next line opens.
        AppProcess.await("the new watchlist", () -> names(page).getChildCount() == 2);
        names(page).getChildAt(0).performClick();
        // An empty open watchlist shows just the one trailing row.
        AppProcess.await("the open watchlist", () -> stocks(page).getChildCount() == 1);
        for (int i = 0; i < codes.length; i++) {
            addStock(app, codes[i]);
            // Copies i into an effectively final local so the lambda can capture it.
            int row = i;
            // After adding the stock at index row the table must hold row + 2 children and that
            // row's price must have text, so the next code is added only after this one is priced;
            // for codes "5" and "2388" the waits are for 2 and then 3 children.
            AppProcess.await("the row of " + codes[i], () -> stocks(page).getChildCount() == row + 2
                    && cell(stocks(page).getChildAt(row), R.id.specify_watchlist_stock_item_price).length() > 0);
        }
        return page;
    }

    /**
     * Same dialog path as addWatchlist, but with a watchlist open view 101 gives the stock dialog;
     * it returns nothing and does not wait, so callers await the result themselves.
     */
    static void addStock(LoggedIn app, String code) {
        app.tabs().findViewById(101).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_specify_watchlist_stock_edittext)).setText(code);
        dialog.findViewById(R.id.add_specify_watchlist_stock_confirm_button).performClick();
    }

    @Test
    public void withoutStockWatchThePageShowsNoPermission() throws Exception {
        // The login grants MT_TELETEXT but not MT_STOCK_WATCH.
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        app.tabs().getTabHost().setCurrentTabByTag("streaming_watchlist");
        StreamingWatchlistPageActivity page = (StreamingWatchlistPageActivity) app.tabs().getCurrentActivity();
        WebView noPermission = (WebView) page.findViewById(R.id.no_permission_web_view);
        assertTrue(noPermission.isShown());
        // getLastLoadData gives the HTML loaded into the WebView; without the permission not even
        // the footer row is built, hence zero children.
        assertTrue(shadowOf(noPermission).getLastLoadData().data.contains("No Permission"));
        assertEquals(0, names(page).getChildCount());
    }

    @Test
    public void addsWatchlistsByNameRefusingEmptyAndUsedNames() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH").as("trader5", "pass5");
        StreamingWatchlistPageActivity page = watchlists(app);
        assertEquals(1, names(page).getChildCount());    // the footer only

        Dialog dialog = addWatchlist(app, "Banks");
        // An accepted name closes the dialog at once, before the list has updated.
        assertTrue(!dialog.isShowing());
        AppProcess.await("the new watchlist", () -> names(page).getChildCount() == 2);
        assertEquals("Banks", cell(names(page).getChildAt(0), R.id.streaming_watchlists_name_item_label));

        // Names are compared without regard to case: "BANKS" is refused because "Banks" exists,
        // the dialog stays open and a toast explains why.
        dialog = addWatchlist(app, "BANKS");
        assertTrue(dialog.isShowing());
        assertEquals("A watchlist with this name already exists.", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.new_watchlist_name_edittext)).setText("");
        // An empty name is refused with its own toast, again leaving the dialog open.
        dialog.findViewById(R.id.add_watchlist_confirm_button).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Please enter a valid watchlist name.", ShadowToast.getTextOfLatestToast());
        // Cancel closes the refused dialog so the next addWatchlist reads a freshly shown one from
        // getLatestDialog.
        dialog.findViewById(R.id.add_watchlist_cancel_button).performClick();
        addWatchlist(app, "Tech");
        // Three children: two watchlists plus the footer.
        AppProcess.await("the second watchlist", () -> names(page).getChildCount() == 3);
    }

    @Test
    public void deletesAWatchlistInEditModeAndClearsTheDefault() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH").as("trader6", "pass6");
        StreamingWatchlistPageActivity page = watchlists(app);
        addWatchlist(app, "Banks");
        AppProcess.await("the new watchlist", () -> names(page).getChildCount() == 2);
        // The name label's tag holds the watchlist's integer id; storing it under
        // DEFAULT_PORTFOLIO makes this watchlist the default so the delete can be seen clearing
        // it.
        int id = (Integer) names(page).getChildAt(0).findViewById(R.id.streaming_watchlists_name_item_label).getTag();
        PreferenceStore.putInt(page, LocaleSettings.language, "DEFAULT_PORTFOLIO", id);

        // View 103 switches the page into edit mode, where rows carry remove and delete buttons.
        app.tabs().findViewById(103).performClick();
        View row = names(page).getChildAt(0);
        // Deleting takes two taps on the same row, remove then delete.
        row.findViewById(R.id.row_item_remove_button).performClick();
        row.findViewById(R.id.row_item_delete_button).performClick();
        AppProcess.await("the list without it", () -> names(page).getChildCount() == 1);
        // -1 is the fallback passed in, so getting it back shows the delete cleared the stored
        // default.
        assertEquals(-1, PreferenceStore.getInt(page, LocaleSettings.language, "DEFAULT_PORTFOLIO", -1));
    }

    @Test
    public void openWatchlistShowsLiveRowsAndRemembersTheDetailRows() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH").as("trader7", "pass7");
        StreamingWatchlistPageActivity page = openWith(app, "5", "2388");
        // View 100 shows the name of the open watchlist.
        assertEquals("Hong Kong", ((TextView) app.tabs().findViewById(100)).getText().toString());
        View hsbc = stocks(page).getChildAt(0);
        // Bid and ask come in separate replies; the "/" shows only once both have text.
        AppProcess.await("the names and queues", () -> cell(hsbc, R.id.specify_watchlist_stock_item_stock_name).length() > 0
                && cell(hsbc, R.id.specify_watchlist_stock_item_and).equals("/"));
        // Code "5" is shown padded to five digits as "00005".
        assertEquals("00005", cell(hsbc, R.id.specify_watchlist_stock_item_symbol));
        assertEquals("HSBC Holdings", cell(hsbc, R.id.specify_watchlist_stock_item_stock_name));
        assertEquals("62.700", cell(hsbc, R.id.specify_watchlist_stock_item_price));
        assertEquals("62.700/62.750", cell(hsbc, R.id.specify_watchlist_stock_item_bid) + cell(hsbc, R.id.specify_watchlist_stock_item_and)
                + cell(hsbc, R.id.specify_watchlist_stock_item_ask));
        // Volume and turnover are scaled with M and B suffixes and three decimals.
        assertEquals("18.452M", cell(hsbc, R.id.specify_watchlist_stock_item_volume));
        assertEquals("1.155B", cell(hsbc, R.id.specify_watchlist_stock_item_turnover));

        // Only this test moves 2388's price.
        View boc = stocks(page).getChildAt(1);
        // The change shows from the first live quote after the previous close has come in.
        AppProcess.await("the live change", () -> {
            // The quote is pushed on every poll of the await until the change shows; the expected
            // "0.400(1.73%)" against 23.5 implies a previous close of 23.1, and 0.4 / 23.1 is
            // about 1.73%.
            app.standIns.streaming.updateQuote(2388, 23.5f);
            return cell(boc, R.id.specify_watchlist_stock_item_pct_change).equals("0.400(1.73%)");
        });
        assertEquals("23.500", cell(boc, R.id.specify_watchlist_stock_item_price));

        // The third table row of a stock item holds the detail cells, hidden until detail is
        // turned on.
        View detail = hsbc.findViewById(R.id.specify_watchlist_stock_item_tablerow_3);
        assertEquals(View.GONE, detail.getVisibility());
        // View 106 turns detail rows on; the choice is saved under SPECIFY_WATCHLIST_SHOW_DETAIL,
        // read back here with false as the fallback.
        app.tabs().findViewById(106).performClick();
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertTrue(PreferenceStore.getBoolean(page, LocaleSettings.language, "SPECIFY_WATCHLIST_SHOW_DETAIL", false));
    }

    @Test
    public void addsStocksByCodeOrIndexUpToTwentyAndRemovesOne() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH").as("trader8", "pass8");
        StreamingWatchlistPageActivity page = openWith(app, "5");

        app.tabs().findViewById(101).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With a watchlist open, view 101 gives the stock dialog rather than the name dialog.
        assertTrue(dialog instanceof AddSpecifyWatchlistStockDialog);
        Spinner indices = (Spinner) dialog.findViewById(R.id.add_new_indices_spinner);
        // The spinner is touched before setSelection, and the main looper is idled afterwards so
        // work posted by the selection has run before confirm is clicked.
        indices.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        indices.setSelection(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.add_specify_watchlist_stock_confirm_button).performClick();
        // Three children: stock 5, the added index and the trailing row, with the index at
        // position 1 showing symbol HSI.
        AppProcess.await("the index row", () -> stocks(page).getChildCount() == 3);
        assertEquals("HSI", cell(stocks(page).getChildAt(1), R.id.specify_watchlist_stock_item_symbol));

        app.tabs().findViewById(103).performClick();
        // In edit mode a tap on a stock opens no quote, also on the rows rebuilt after a removal.
        ((ViewGroup) stocks(page).getChildAt(1)).getChildAt(0).performClick();
        // Deleting in edit mode leaves the slot in place as a row with an empty symbol, so the
        // count stays at 3.
        View first = stocks(page).getChildAt(0);
        first.findViewById(R.id.row_item_remove_button).performClick();
        first.findViewById(R.id.row_item_delete_button).performClick();
        AppProcess.await("the emptied slot", () -> stocks(page).getChildCount() == 3
                && cell(stocks(page).getChildAt(0), R.id.specify_watchlist_stock_item_symbol).isEmpty());
        ((ViewGroup) stocks(page).getChildAt(1)).getChildAt(0).performClick();
        // Idling lets any tab switch posted by the tap happen; still being on
        // "streaming_watchlist" shows the rebuilt rows open no quote in edit mode.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("streaming_watchlist", app.tabs().getTabHost().getCurrentTabTag());
        // A second tap on view 103 leaves edit mode.
        app.tabs().findViewById(103).performClick();

        // Builds the open watchlist with its group id and name and twenty items valued 101 to 120,
        // saved straight through WatchlistService so the limit is reached without twenty dialogs.
        WatchlistItem full = new WatchlistItem();
        full.setGroupId((Integer) names(page).getChildAt(0).findViewById(R.id.streaming_watchlists_name_item_label).getTag());
        full.setName("Hong Kong");
        for (int i = 0; i < 20; i++) {
            full.putInt(i, 101 + i);
        }
        WatchlistService.editWatchlist(page, full);
        // Twenty stock rows plus the trailing row.
        AppProcess.await("twenty rows", () -> stocks(page).getChildCount() == 21);
        addStock(app, "5");
        // A twenty-first stock is refused with a toast naming the limit.
        assertEquals("The default watchlist is full (20 stocks).", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAStockOpensItsQuoteAndLeavingReleasesTheFeeds() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH").as("trader9", "pass9");
        StreamingWatchlistPageActivity page = openWith(app, "700");
        View row = stocks(page).getChildAt(0);
        AppProcess.await("the name", () -> cell(row, R.id.specify_watchlist_stock_item_stock_name).length() > 0);

        // Request count before the tap, so the checks below look only at requests sent after it.
        int sent = app.standIns.streaming.receivedRequests().size();
        ((ViewGroup) row).getChildAt(0).performClick();
        // View 100 switches to the stock's name once the quote page is current.
        AppProcess.await("the quote page", () -> app.tabs().getCurrentActivity() instanceof StreamingQuotePageActivity
                && "Tencent Holdings".equals(((TextView) app.tabs().findViewById(100)).getText().toString()));
        // Waits for one of the four expected release requests, then checks each of them.
        AppProcess.await("the released feeds", () -> app.standIns.streaming.receivedRequests().subList(sent,
                app.standIns.streaming.receivedRequests().size()).contains("997:44:700"));
        List<String> released = app.standIns.streaming.receivedRequests().subList(sent, app.standIns.streaming.receivedRequests().size());
        // Each channel 22, 34, 37 and 44 for stock 700 must have its own request; the channel is
        // passed as the assertion message.
        for (String channel : new String[] {"22", "34", "37", "44"}) {
            assertTrue(channel, released.contains("997:" + channel + ":700"));
        }
    }

    @Test
    public void footerOpensTheDisclaimerAndTheSubMenuTheMarketPages() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH");
        StreamingWatchlistPageActivity page = watchlists(app);
        // The footer is the last child of the name table; tapping it opens the disclaimer dialog.
        names(page).getChildAt(names(page).getChildCount() - 1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EvveVikDisclaimerDialog);
        // View 5002 on the page switches the tab host to "streaming_market_information".
        page.findViewById(5002).performClick();
        assertEquals("streaming_market_information", app.tabs().getTabHost().getCurrentTabTag());
        // That tab's activity is an ActivityGroup, so the class of its inner current activity is
        // compared by simple name.
        assertEquals("StreamingSectorPageActivity", ((android.app.ActivityGroup) app.tabs().getCurrentActivity())
                .getLocalActivityManager().getCurrentActivity().getClass().getSimpleName());
    }
}

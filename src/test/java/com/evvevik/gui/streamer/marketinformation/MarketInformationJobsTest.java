/*
 * Robolectric tests that log in through LoggedIn, switch MainTabActivity to the market-information
 * tab and drive the pages its ActivityGroup hosts: the indices page with its local and world
 * lists, the sector list, the top-rank boards and the AH page. The open helper clicks a sub menu
 * entry and returns whatever activity the group's LocalActivityManager then shows. The url, text
 * and account helpers read what a page loaded or displays. Tests assert on views, on the last URL
 * a WebView's shadow recorded, or on requests counted by app.standIns.streaming, and use
 * AppProcess.await wherever a page fills in later.
 */
package com.evvevik.gui.streamer.marketinformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.cache2.ReferenceDataCache;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.helpers.WebCallBridge;
import com.evvevik.gui.streamer.ah.activity.StreamingAHPageActivity;
import com.evvevik.gui.streamer.indices.activity.StreamingIndicesPageActivity;
import com.evvevik.gui.streamer.quote.activity.StreamingQuotePageActivity;
import com.evvevik.gui.streamer.sector.activity.StreamingSectorPageActivity;
import com.evvevik.gui.streamer.toprank.activity.StreamingTopRankPageActivity;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;
import com.evvevik.testing.LoggedIn;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The market-information pages' jobs, on the pages MainTabActivity opens after a login against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MarketInformationJobsTest {

    /** Opens the market-information tab and picks the sub menu entry; returns the page it shows. */
    static Activity open(LoggedIn app, int subMenuId) throws Exception {
        // The sub menu lives inside this tab's ActivityGroup, so the tab must be current before
        // the group is fetched and its entry clicked.
        app.tabs().getTabHost().setCurrentTabByTag("streaming_market_information");
        ActivityGroup group = (ActivityGroup) app.tabs().getCurrentActivity();
        group.findViewById(subMenuId).performClick();
        // The condition is constant true, so this wait never depends on what the page shows; each
        // caller waits for its own content.
        AppProcess.await("the page", () -> true);
        // The page is the group's current child, not the tab's activity, which stays the
        // ActivityGroup.
        return group.getLocalActivityManager().getCurrentActivity();
    }

    /**
     * Reads the URL that the WebView with this id last loaded, as its Robolectric shadow recorded
     * it; a WebView that loaded nothing gives null, and an id that is not a WebView fails the
     * cast.
     */
    static String url(Activity page, int webView) {
        return shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl();
    }

    /**
     * Root may be a list row as well as a page; a missing id or a view that is not a TextView
     * fails with a null or cast error.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds the query tail that the pages append to their URLs, reading the target from
     * AccountInfo at call time, so it must run after login; for example account("165") gives
     * "&b=165&u=demo&tgt=", then the target, then "&a=165&realtime=1&platform=Android&rate=10".
     */
    static String account(String a) {
        return "&b=165&u=demo&tgt=" + AccountInfo.getInstance().getTarget() + "&a=" + a + "&realtime=1&platform=Android&rate=10";
    }

    @Test
    public void subMenuSwitchesThePagesAndRemembersTheLastOne() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        // Entries 5001, 5002, 5003 and 5005 are expected to show the indices, sector, top-rank and
        // AH pages in turn.
        assertTrue(open(app, 5001) instanceof StreamingIndicesPageActivity);
        assertTrue(open(app, 5002) instanceof StreamingSectorPageActivity);
        assertTrue(open(app, 5003) instanceof StreamingTopRankPageActivity);
        assertTrue(open(app, 5005) instanceof StreamingAHPageActivity);
        // After a round trip through the quote tab, the group must still show the sector page, the
        // last one picked, rather than the first entry.
        open(app, 5002);
        app.tabs().getTabHost().setCurrentTabByTag("streaming_quote");
        app.tabs().getTabHost().setCurrentTabByTag("streaming_market_information");
        assertTrue(((ActivityGroup) app.tabs().getCurrentActivity()).getLocalActivityManager().getCurrentActivity()
                instanceof StreamingSectorPageActivity);
    }

    @Test
    public void localIndicesFollowLiveQuotesAndOpenChartsAndConstituents() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_LOCAL_INDEX2", "MT_INDEX_FUTURES").login();
        Activity page = open(app, 5001);
        ExpandableListView list = (ExpandableListView) page.findViewById(R.id.streaming_local_indices_expandable_listView);
        // The wait needs three rows and two values from the first reply, so the assertions below
        // read a filled list, not an empty one.
        AppProcess.await("the index quotes", () -> list.getChildCount() >= 3
                && text(list.getChildAt(0), R.id.local_index_pct_change).equals("(0.78%)")
                && text(list.getChildAt(2), R.id.local_index_nominal).equals("17795.00"));
        View hsi = list.getChildAt(0);
        assertEquals("Hang Seng Index", text(hsi, R.id.local_index_name));
        assertEquals("17788.40", text(hsi, R.id.local_index_nominal));

        // Only this test moves HSCEI.
        app.standIns.streaming.updateQuote(10001, 6200f);
        // After 6200 is pushed for the index in row 1, both its nominal and its change must move,
        // so the row follows the live feed and not only the first snapshot.
        AppProcess.await("the live quote", () -> text(list.getChildAt(1), R.id.local_index_nominal).equals("6200.00")
                && text(list.getChildAt(1), R.id.local_index_change).equals("79.85"));

        // Clicking the first group expands it, so its chart becomes the list's child at index 1;
        // the wait checks that the chart's background is a bitmap before its width is read.
        list.performItemClick(hsi, 0, list.getItemIdAtPosition(0));
        AppProcess.await("the index chart", () -> list.getChildCount() > 1
                && list.getChildAt(1).findViewById(R.id.index_chart_imageview) != null
                && list.getChildAt(1).findViewById(R.id.index_chart_imageview).getBackground() instanceof BitmapDrawable);
        assertEquals(400, ((BitmapDrawable) list.getChildAt(1).findViewById(R.id.index_chart_imageview).getBackground())
                .getBitmap().getWidth());

        // The detail button sits in the first row; its URL carries index=HSI and account("165").
        list.getChildAt(0).findViewById(R.id.local_index_detail_button).performClick();
        assertEquals("https://xml.quotes.example/mobile/1_0/SIOHK/en/Quote/IndexConsti?index=HSI" + account("165"),
                url(page, R.id.streaming_local_indices_constituent_module));
        // Header view 106 is expected to run showAll in the constituent WebView rather than load a
        // new address.
        app.tabs().findViewById(106).performClick();
        assertEquals("javascript:showAll()", url(page, R.id.streaming_local_indices_constituent_module));
    }

    @Test
    public void theFuturesIndexKeepsToTheFuturesFeedAcrossTabsAndIsReleasedOnLeaving() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_LOCAL_INDEX2", "MT_INDEX_FUTURES", "MT_WORLD_INDEX2").login();
        TabHost tabs = (TabHost) open(app, 5001).findViewById(R.id.streaming_indices_page_main_tab_host);
        // Counts the 22:2000001 requests sent so far, so the wait below sees only the one sent
        // after the tab round trip.
        int sent = Collections.frequency(app.standIns.streaming.receivedRequests(), "22:2000001");
        // Switching to world indices and back to local indices makes the page send that request
        // again.
        tabs.setCurrentTabByTag("world_indices");
        tabs.setCurrentTabByTag("local_indices");
        AppProcess.await("the index requests", () -> Collections.frequency(app.standIns.streaming.receivedRequests(), "22:2000001") > sent);
        // After the round trip, the feed must hold no subscription with the false flag for 22 and
        // 2000001.
        assertFalse(app.standIns.streaming.subscribed(false, 22, 2000001));

        // Leaving the tab and pausing the frame is expected to cancel the remaining subscription,
        // the one with the true flag.
        app.tabs().getTabHost().setCurrentTabByTag("streaming_quote");
        app.frame.pause();
        AppProcess.await("the futures cancel", () -> !app.standIns.streaming.subscribed(true, 22, 2000001));
    }

    @Test
    public void theIndicesPageOpensLeavesAndReturnsWhileTheIndexListIsReloaded() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_LOCAL_INDEX2").login();
        // Emptying the reference-data cache after login makes the indices page open while its
        // index list loads again; the page must still be there after leaving and returning.
        ReferenceDataCache.getInstance().reset();
        assertTrue(open(app, 5001) instanceof StreamingIndicesPageActivity);
        app.tabs().getTabHost().setCurrentTabByTag("streaming_quote");
        app.tabs().getTabHost().setCurrentTabByTag("streaming_market_information");
        assertTrue(((ActivityGroup) app.tabs().getCurrentActivity()).getLocalActivityManager().getCurrentActivity()
                instanceof StreamingIndicesPageActivity);
    }

    @Test
    public void worldIndicesArePolledByLanguageAndThePollStopsOnLeaving() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_WORLD_INDEX2").login();
        Activity page = open(app, 5001);
        ((TabHost) page.findViewById(R.id.streaming_indices_page_main_tab_host)).setCurrentTabByTag("world_indices");
        ListView list = (ListView) page.findViewById(R.id.streamer_indice_page_world_index_listview);
        // The world list fills after the tab switch, so the wait needs both an adapter and at
        // least one row.
        AppProcess.await("the world indices", () -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals("Dow Jones Industrial Average", text(list.getChildAt(0), R.id.streaming_world_index_page_index_name));
        assertEquals("38712.21", text(list.getChildAt(0), R.id.streaming_world_index_page_index_last));

        // The poll thread must be found while it runs, before the page is left; once it has ended,
        // pollerThread throws.
        Thread poller = pollerThread();
        app.tabs().getTabHost().setCurrentTabByTag("streaming_quote");
        poller.interrupt();             // cuts the 30 s pause short
        // Once interrupted, the thread should end well within five seconds; a thread still alive
        // means that leaving did not stop the poll.
        poller.join(5000);
        assertFalse(poller.isAlive());
    }

    /**
     * Scans a snapshot of all live threads and returns the first one whose stack holds a frame
     * from a class whose name ends in WorldIndexPoller. Map order is unspecified, so with several
     * such threads any one may come back; with none, it throws AssertionError.
     */
    static Thread pollerThread() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().endsWith("WorldIndexPoller")) {
                    return thread.getKey();
                }
            }
        }
        throw new AssertionError("no world index poll");
    }

    @Test
    public void sectorNamesLoadAndATapOpensTheSectorsStocks() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_SECTOR").login();
        Activity page = open(app, 5002);
        ListView list = (ListView) page.findViewById(R.id.streamer_sector_name_listview);
        // Rows exist only once the names arrive, so the label check waits for a child.
        AppProcess.await("the sector names", () -> list.getChildCount() > 0);
        assertEquals("Banks", text(list.getChildAt(0), R.id.streaming_sector_page_list_item_label));
        assertEquals(5, list.getAdapter().getCount());
        // Clicks the third row (position 2, id 2), whose sector is 1003; the URL carries
        // account("2").
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals("https://xml.quoteservice.example/mobile/1_0/SIOHK/en/Quote/SectorSearch?sector=1003" + account("2"),
                url(page, R.id.streaming_specify_sector_page_webview));
    }

    @Test
    public void topRankLoadsThePageOfTheBoardAndCategoryPicked() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_TOP_RANK").login();
        Activity page = open(app, 5003);
        String base = "https://feed.example/mobile/1_0/SIOHK/en/Quote/TopRank?";
        // Before any pick, the page loads board S with category GAIN.
        assertEquals(base + "sector=S&category=GAIN" + account("165"), url(page, R.id.streaming_top_rank_page_webview));
        // View 7003 is expected to pick board W and view 8005 the VOLUME category, both reflected
        // in the next URL.
        page.findViewById(7003).performClick();
        page.findViewById(8005).performClick();
        assertEquals(base + "sector=W&category=VOLUME" + account("165"), url(page, R.id.streaming_top_rank_page_webview));
    }

    @Test
    public void ahSharesLoadWithShowAllAndTheScriptBridge() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_AH_SHARES2").login();
        StreamingAHPageActivity page = (StreamingAHPageActivity) open(app, 5005);
        // substring(1) drops the leading & of the account tail, because the tail follows the ?
        // directly here.
        assertEquals("https://xml.quotes.example/mobile/1_0/SIOHK/en/Quote/AHShares?" + account("2").substring(1),
                url(page, R.id.streaming_ah_page_webview));
        // Header view 106 again runs showAll in this page's WebView.
        app.tabs().findViewById(106).performClick();
        assertEquals("javascript:showAll()", url(page, R.id.streaming_ah_page_webview));

        // The page's script calls the bridge on a thread of its own, and reaches only the bridge.
        Object android = shadowOf((WebView) page.findViewById(R.id.streaming_ah_page_webview)).getJavascriptInterface("Android");
        // The object registered as Android must not be the activity, so the page's script reaches
        // only the bridge's methods.
        assertFalse(android instanceof Activity);
        WebCallBridge bridge = (WebCallBridge) android;
        // The call runs on a separate thread and is joined, and then the result is awaited,
        // because the dialog is expected to appear only once the main thread handles it.
        Thread script = new Thread(bridge::showDisclaimer);
        script.start();
        script.join();
        AppProcess.await("the disclaimer", () -> ShadowDialog.getLatestDialog() instanceof EvveVikDisclaimerDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // A code sent from the page's script is expected to switch the main tabs to the quote page
        // and show the stock's name in header view 100.
        script = new Thread(() -> bridge.setStockCodeFromWeb("00700"));
        script.start();
        script.join();
        AppProcess.await("the quote page", () -> app.tabs().getCurrentActivity() instanceof StreamingQuotePageActivity
                && "Tencent Holdings".equals(((TextView) app.tabs().findViewById(100)).getText().toString()));
    }
}

/*
 * Exercises the FX page after login: the USD and HKD rate tables, the loading and failure of a
 * rate request, the no-permission cover, and the header and last-update links. fx logs in and
 * selects the FX tab, and table and cell read the rows the page adds to a table layout. The
 * failure test puts a service that answers null in place of the rate feed. It restores the
 * original service in finally, so the later steps run against working rates.
 */
package com.evvevik.gui.streamer.fx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.siuon.activity.R;
import com.evvevik.stubs.FeedServer;
import com.evvevik.testing.AppProcess;
import com.evvevik.testing.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The FX page's jobs, on the page MainTabActivity opens after a login against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FXJobsTest {

    static StreamingFXPageActivity fx(LoggedIn app) throws Exception {
        app.login().tabs().getTabHost().setCurrentTabByTag("streaming_fx");
        return (StreamingFXPageActivity) app.tabs().getCurrentActivity();
    }

    static ViewGroup table(StreamingFXPageActivity page, int id) {
        return (ViewGroup) page.findViewById(id);
    }

    static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void usdAndHkdTabsFillTheirTablesInTheLanguage() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_FX");
        // Language 2 is saved before the page opens, so currency names come in that language.
        PreferenceStore.saveInt(app.app, LocaleSettings.language, "LANG", 2);
        StreamingFXPageActivity page = fx(app);
        ViewGroup usd = table(page, R.id.streaming_fx_page_usd_content_table_layout);
        // Each table must reach three rows. The first row gives the currency name and then bid and
        // ask with four decimals.
        AppProcess.await("the USD rates", () -> usd.getChildCount() == 3);
        assertEquals("歐元", cell(usd.getChildAt(0), R.id.streaming_fx_page_table_currency));
        assertEquals("1.0842", cell(usd.getChildAt(0), R.id.streaming_fx_page_table_bid_price));
        assertEquals("1.0846", cell(usd.getChildAt(0), R.id.streaming_fx_page_table_ask_price));
        // The last update line must be filled once the rates have arrived.
        assertFalse(((TextView) page.findViewById(R.id.streaming_fx_page_last_update)).getText().toString().isEmpty());

        ((TabHost) page.findViewById(R.id.streaming_fx_page_main_tab_host)).setCurrentTabByTag("hkd");
        // Switching to the hkd tab starts a separate request that fills the HKD table.
        ViewGroup hkd = table(page, R.id.streaming_fx_page_hkd_content_table_layout);
        AppProcess.await("the HKD rates", () -> hkd.getChildCount() == 3);
        assertEquals("美元", cell(hkd.getChildAt(0), R.id.streaming_fx_page_table_currency));
        assertEquals("7.8102", cell(hkd.getChildAt(0), R.id.streaming_fx_page_table_bid_price));
    }

    @Test
    public void aFailedRequestEndsTheLoadingAndLeavingCancelsTheRequest() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_FX");
        StreamingFXPageActivity page = fx(app);
        ViewGroup usd = table(page, R.id.streaming_fx_page_usd_content_table_layout);
        ViewGroup hkd = table(page, R.id.streaming_fx_page_hkd_content_table_layout);
        AppProcess.await("the USD rates", () -> usd.getChildCount() == 3);

        // addService returns the service it replaces, and the replacement answers every request
        // with null, so the HKD request fails.
        FeedServer.Service feeds = app.standIns.feeds.addService("xml.feeds.example", (path, query, body) -> null);
        try {
            ((TabHost) page.findViewById(R.id.streaming_fx_page_main_tab_host)).setCurrentTabByTag("hkd");
            // The latest dialog right after the tab switch is the loading dialog; it must close
            // after the failure, and the HKD table must stay empty.
            ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            AppProcess.await("the failed request", () -> !loading.isShowing());
            assertEquals(0, hkd.getChildCount());
        } finally {
            // The original service is restored in finally so that the steps after this block use
            // working rates even if an assertion fails.
            app.standIns.feeds.addService("xml.feeds.example", feeds);
        }

        // Leaving starts the USD request again (the page goes back to its first tab) and cancels it.
        usd.removeAllViews();
        // Leaving the page after the USD rows are cleared must keep the table empty, and the sleep
        // gives a request that was not cancelled time to refill it before the count is checked.
        app.tabs().getTabHost().setCurrentTabByTag("streaming_quote");
        Thread.sleep(1000);
        AppProcess.await("the page to settle", () -> true);
        assertEquals(0, usd.getChildCount());
    }

    @Test
    public void withoutTheFxPackageThePageShowsNoPermission() throws Exception {
        // A user with only MT_TELETEXT must see the cover WebView, and its loaded data must
        // contain No Permission.
        StreamingFXPageActivity page = fx(new LoggedIn("MT_TELETEXT"));
        WebView noPermission = (WebView) page.findViewById(R.id.no_permission_web_view);
        assertTrue(noPermission.isShown());
        assertTrue(shadowOf(noPermission).getLastLoadData().data.contains("No Permission"));
    }

    @Test
    public void backReturnsToMoreAndTheLastUpdateLineOpensTheDisclaimer() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_FX");
        StreamingFXPageActivity page = fx(app);
        // The last update module opens the disclaimer; after it is dismissed, frame header view
        // 102 must return to the more tab.
        page.findViewById(R.id.streaming_fx_page_last_update_module).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EvveVikDisclaimerDialog);
        ShadowDialog.getLatestDialog().dismiss();
        app.tabs().findViewById(102).performClick();
        assertEquals("more", app.tabs().getTabHost().getCurrentTabTag());
    }
}

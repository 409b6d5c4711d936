/*
 * Exercises the fundamental page after login: its quote bar, the web view that loads a section for
 * the quoted stock, and the no-permission cover. It also covers adding the quoted stock to a
 * watchlist and the header buttons. fundamental logs in and switches to the page's tab. quote
 * enters a code, presses the quote button and waits until the percentage change is filled, and the
 * tests then read the other fields as already set. url returns the last URL loaded into the page's
 * WebView, which lets the tests check the stock and account values that each section request
 * carries.
 */
package com.evvevik.gui.streamer.fundamental.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.streamer.fundamental.dialog.CreateNewPortfolioDialog;
import com.evvevik.gui.streamer.fundamental.dialog.NotYetSelectDefaultPortfolioDialog;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;
import com.evvevik.testing.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The fundamental page's jobs, on the page MainTabActivity opens after a login against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FundamentalJobsTest {

    static StreamingFundamentalPageActivity fundamental(LoggedIn app) throws Exception {
        app.login().tabs().getTabHost().setCurrentTabByTag("streaming_fundamental");
        return (StreamingFundamentalPageActivity) app.tabs().getCurrentActivity();
    }

    static String text(StreamingFundamentalPageActivity page, int id) {
        return ((TextView) page.findViewById(R.id.streaming_fundamental_page_header_quote_bar_module).findViewById(id)).getText().toString();
    }

    static String url(StreamingFundamentalPageActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.streaming_fundamental_page_webview)).getLastLoadedUrl();
    }

    static void quote(StreamingFundamentalPageActivity page, String code) throws Exception {
        ((EditText) page.findViewById(R.id.quote_bar_module_input_edittext)).setText(code);
        page.findViewById(R.id.quote_bar_module_quote_button).performClick();
        // The filled percentage change field is the signal waited on; the other quote bar fields
        // are read right after it.
        AppProcess.await("the quote of " + code, () -> !text(page, R.id.quote_bar_module_pct_price_change).isEmpty());
    }

    @Test
    public void quoteBarShowsTheStockAndTheSubMenuLoadsEachSection() throws Exception {
        StreamingFundamentalPageActivity page = fundamental(new LoggedIn("MT_TELETEXT", "MT_COMPANY_PROFILE"));
        String base = "https://xml.fundamental-data.example/mobile/1_0/SIOHK/en/Fundamental/";
        // Before any quote is made, the page loads the market data section for stock 1.
        assertTrue(url(page).startsWith(base + "MarketData?stock_id=1&"));

        quote(page, "5");
        // Prices are shown with three decimals, and the percentage is shown with two decimals in
        // brackets.
        assertEquals("62.700", text(page, R.id.quote_bar_module_nominal_price));
        assertEquals("0.350", text(page, R.id.quote_bar_module_price_change));
        assertEquals("(0.56%)", text(page, R.id.quote_bar_module_pct_price_change));
        // The full URL fixes the query order: stock id, b=165, the user, the target sub-broker id,
        // the agent id, and then the fixed realtime, platform and rate values.
        assertEquals(base + "MarketData?stock_id=5&b=165&u=demo&tgt=" + AccountInfo.getInstance().getTargetSubBrokerId() + "&a="
                + AccountInfo.getInstance().getAgentId() + "&realtime=1&platform=Android&rate=10", url(page));
        // Sub menu view 6005 switches the section, and the quoted stock id carries over to it.
        page.findViewById(6005).performClick();
        assertTrue(url(page).startsWith(base + "ProfitLoss?stock_id=5&"));
    }

    @Test
    public void withoutTheCompanyProfileThePageShowsNoPermission() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT");
        StreamingFundamentalPageActivity page = fundamental(app);
        WebView noPermission = (WebView) page.findViewById(R.id.no_permission_web_view);
        assertTrue(noPermission.isShown());
        assertTrue(shadowOf(noPermission).getLastLoadData().data.contains("No Permission"));
        // Without MT_COMPANY_PROFILE no section URL is loaded at all.
        assertEquals(null, url(page));
        app.tabs().getTabHost().setCurrentTabByTag("streaming_quote");
    }

    @Test
    public void addsTheStockToANewDefaultWatchlistThenFindsItThere() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_COMPANY_PROFILE", "MT_STOCK_WATCH").as("trader10", "pass10");
        StreamingFundamentalPageActivity page = fundamental(app);
        quote(page, "700");
        // The first add of stock 700 must open the not-yet-selected dialog. Confirming it leads to
        // the create dialog, and creating Internet must report that the stock was added.
        app.tabs().findViewById(101).performClick();
        AppProcess.await("the not-yet-selected dialog", () -> ShadowDialog.getLatestDialog() instanceof NotYetSelectDefaultPortfolioDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.fundamental_page_not_yet_select_default_portfolio_yes_button).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        assertTrue(create instanceof CreateNewPortfolioDialog);
        ((EditText) create.findViewById(R.id.portfolio_name)).setText("Internet");
        create.findViewById(R.id.create_new_portfolio_dialog_confirm_button).performClick();
        AppProcess.await("the new watchlist", () -> "The stock was added to the watchlist.".equals(ShadowToast.getTextOfLatestToast()));

        // The toast is reset so that the second wait cannot match the toast from the first add.
        // Adding again must report that the stock is already in the watchlist.
        ShadowToast.reset();
        app.tabs().findViewById(101).performClick();
        AppProcess.await("the second add", () -> "The stock is already in the watchlist.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backReturnsToMoreAndTheDisclaimerOpens() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_COMPANY_PROFILE");
        fundamental(app);
        // Header view 107 opens the disclaimer; after it is dismissed, view 102 must bring the
        // frame back to the more tab.
        app.tabs().findViewById(107).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EvveVikDisclaimerDialog);
        ShadowDialog.getLatestDialog().dismiss();
        app.tabs().findViewById(102).performClick();
        assertEquals("more", app.tabs().getTabHost().getCurrentTabTag());
    }
}

/*
 * Exercises the main tab frame: which page each outer and inner tab opens, the tab bar's labels,
 * icon bounds and saved home page, the index bar's prices and colours as quotes change, the quit
 * dialog on the back key, and what happens when the stream drops. Pages are matched against
 * Navigator through pageOf, so the expected classes come from the same screen numbers the app
 * uses. The tests that use LoggedIn get the servers and a logged-in app from it, then push quotes,
 * resets or outages through its streaming server and wait for the screen to react.
 */
package com.evvevik.mtrader.gui.streamer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.evvevik.cache2.ConnectionManager;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.dialog.ConfirmQuitDialog;
import com.evvevik.gui.dialog.NoNetworkDetectedDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;
import com.evvevik.testing.LoggedIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    /**
     * Gives the activity class that Navigator's intent for a screen number points at.
     */
    private static String pageOf(short screen) {
        return Navigator.getInstance().createIntent(RuntimeEnvironment.getApplication(), screen).getComponent().getClassName();
    }

    private static String text(MainTabActivity tabs, int id) {
        return ((TextView) tabs.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabFrameAndEveryPageOpen() throws Exception {
        AppProcess.restart();
        // Screen 100 is the frame itself, built here without a login after a fresh process
        // restart.
        Intent frameIntent = Navigator.getInstance().createIntent(RuntimeEnvironment.getApplication(), (short) 100);
        MainTabActivity frame = Robolectric.buildActivity(MainTabActivity.class, frameIntent).setup().get();
        AppProcess.await("the frame to settle", () -> true);

        TabHost tabs = frame.getTabHost();
        List<String> opened = new ArrayList<>();
        // Selecting the outer tabs in order must open the pages for screens 101 to 109, in that
        // same order.
        for (int i = 0; i < tabs.getTabWidget().getChildCount(); i++) {
            tabs.setCurrentTab(i);
            opened.add(frame.getCurrentActivity().getClass().getName());
        }
        List<String> expected = new ArrayList<>();
        for (short screen = 101; screen <= 109; screen++) {
            expected.add(pageOf(screen));
        }
        assertEquals(expected, opened);
        tabs.setCurrentTabByTag("streaming_news");
        // The news tab hides the index bar in the header.
        assertEquals(View.GONE, frame.findViewById(R.id.header_index_bar_module).getVisibility());

        tabs.setCurrentTabByTag("streaming_market_information");
        ActivityGroup marketInformation = (ActivityGroup) frame.getCurrentActivity();
        // The market information page is an ActivityGroup with its own tab host, found in its
        // window's view tree.
        TabHost inner = (TabHost) marketInformation.getWindow().getDecorView()
                .findViewById(R.id.streaming_market_information_page_main_tab_host);
        List<String> innerPages = new ArrayList<>();
        for (int i = 0; i < inner.getTabWidget().getChildCount(); i++) {
            inner.setCurrentTab(i);
            innerPages.add(marketInformation.getCurrentActivity().getClass().getName());
        }
        // Only membership is checked here, so the inner tabs may open screens 110 to 113 in any
        // order.
        for (short screen = 110; screen <= 113; screen++) {
            assertTrue(innerPages.contains(pageOf(screen)));
        }
        AppProcess.await("the pages to settle", () -> true);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void tabBarSwitchesTabsAndOpensOnTheSavedHomePage() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT");
        // Stored before login, so the frame opens on the tab for home page 5, which is
        // streaming_fx, with the fifth bar button checked.
        PreferenceStore.put(app.app, LocaleSettings.language, "DEFAULT_HOME_PAGE", 5);
        app.login();
        RadioGroup bar = app.tabs().getCustomTabBar();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            labels.add(((RadioButton) bar.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Quote", "Watchlist", "News", "Market Info", "More"), labels);
        // A 64 x 56 icon less 35 x 26 dip leaves the label room in the 56 dip bar at xhdpi too.
        assertEquals(new Rect(0, 0, 58, 60), ((RadioButton) bar.getChildAt(0)).getCompoundDrawables()[1].getBounds());
        assertEquals("streaming_fx", app.tabs().getTabHost().getCurrentTabTag());
        assertTrue(((RadioButton) bar.getChildAt(4)).isChecked());
        bar.getChildAt(2).performClick();
        assertEquals("streaming_news", app.tabs().getTabHost().getCurrentTabTag());
    }

    @Test
    public void indexBarShowsTheIndicesAndFollowsUpdates() throws Exception {
        // MT_INDEX_FUTURES is granted as well, so that HSIF has a price to show in the bar.
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_INDEX_FUTURES").login();
        MainTabActivity tabs = app.tabs();
        // Waits until all three price fields have text, since the quotes arrive after login.
        AppProcess.await("HSI, HSCEI and HSIF", () -> text(tabs, R.id.index_bar_hsi_nominal_price_textview).length() > 0
                && text(tabs, R.id.index_bar_hscei_nominal_price_textview).length() > 0
                && text(tabs, R.id.index_bar_hsif_nominal_price_textview).length() > 0);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.header_index_bar_module).getVisibility());
        assertEquals("17788.40", text(tabs, R.id.index_bar_hsi_nominal_price_textview));
        TextView hsiChange = (TextView) tabs.findViewById(R.id.index_bar_hsi_price_change_textview);

        // A price below the starting price shows a change starting with a minus sign in #FF0000,
        // and a price above it shows one ending in %) in #00FF00.
        app.standIns.streaming.updateQuote(10000, 17000f);
        AppProcess.await("the HSI update", () -> hsiChange.getText().toString().startsWith("-"));
        assertEquals(Color.parseColor("#FF0000"), hsiChange.getCurrentTextColor());
        app.standIns.streaming.updateQuote(10000, 18000f);
        AppProcess.await("the HSI rise", () -> !hsiChange.getText().toString().startsWith("-")
                && hsiChange.getText().toString().endsWith("%)"));
        assertEquals(Color.parseColor("#00FF00"), hsiChange.getCurrentTextColor());
        // Puts HSI back at the price it started from.
        app.standIns.streaming.updateQuote(10000, 17788.40f);

        // The 22:10000 requests are counted before the reset, so the wait can see that a new one
        // is sent after it.
        int quotes = Collections.frequency(app.standIns.streaming.receivedRequests(), "22:10000");
        app.standIns.streaming.sendDataReset((byte) 0);
        // After the data reset, both index codes must be asked for again with 997, and the quote
        // for 10000 must be requested once more.
        AppProcess.await("the index codes re-requested", () ->
                app.standIns.streaming.receivedRequests().contains("997:22:10000")
                && app.standIns.streaming.receivedRequests().contains("997:22:10001")
                && Collections.frequency(app.standIns.streaming.receivedRequests(), "22:10000") > quotes);
        // The bar refills from the quote feed asked again after the reset.
        app.standIns.streaming.updateQuote(10000, 17901.5f);
        AppProcess.await("a price after the reset", () -> text(tabs, R.id.index_bar_hsi_nominal_price_textview).equals("17901.50"));
        // Restores the starting HSI price after the check.
        app.standIns.streaming.updateQuote(10000, 17788.40f);
    }

    @Test
    public void backKeyAsksToQuitAndConfirmFinishesTheScreens() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        // The back key does not close the frame; it opens the quit dialog.
        app.tabs().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof ConfirmQuitDialog && quit.isShowing());
        quit.findViewById(R.id.confirm_quit_cancel_button).performClick();
        // Cancel closes the dialog and leaves the frame running.
        assertTrue(!quit.isShowing() && !app.tabs().isFinishing());

        app.tabs().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_quit_confirm_button).performClick();
        // Idling lets the confirm's posted work run, after which both the frame and its current
        // page are finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.tabs().isFinishing());
        assertTrue(app.tabs().getCurrentActivity().isFinishing());
    }

    @Test
    public void aDroppedStreamIsLoggedInAgainOrEndsOnTheNoNetworkDialog() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        // Counted before the outage, so exactly one new 990 command shows one login made after the
        // server restarts.
        int logins = Collections.frequency(app.standIns.streaming.receivedCommands(), (short) 990);
        // Stopping and at once restarting the server on 4503 drops the stream, and the app logs in
        // again by itself.
        app.standIns.streaming.stop();
        app.standIns.streaming.start(4503);
        AppProcess.await("the login again", () -> ConnectionManager.getInstance().isStandardLoggedIn()
                && Collections.frequency(app.standIns.streaming.receivedCommands(), (short) 990) == logins + 1);

        // This time the server stays down, so the app has to end on the no-network dialog.
        app.standIns.streaming.stop();
        try {
            AppProcess.await("the no-network dialog", () -> ShadowDialog.getLatestDialog() instanceof NoNetworkDetectedDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            // Passes whether the call returns false or anything other than true.
            assertNotEquals(true, ConnectionManager.getInstance().isStandardSocketConnected());
        } finally {
            // Restarts the server even when the wait fails, so it is running again when the test
            // ends.
            app.standIns.streaming.start(4503);
        }
    }
}

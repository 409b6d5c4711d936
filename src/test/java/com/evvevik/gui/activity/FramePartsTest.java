/*
 * Tests parts of the main tab frame: the news filter drawer, the header logos that open
 * disclaimers, and the no-permission page that covers tabs whose package is not granted. It also
 * tests how the application handles low memory and termination. LoggedIn sets up a user with the
 * given packages and logs in, and tabs() gives the tab frame whose views the tests click.
 * noPermissionPage looks for the WebView that covers a page, so a null result means the page is
 * shown normally.
 */
package com.evvevik.gui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SlidingDrawer;

import com.evvevik.EvveVikMagicTraderPlus;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.dialog.BrokerDisclaimerDialog;
import com.evvevik.gui.dialog.EvveVikDisclaimerDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;
import com.evvevik.testing.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FramePartsTest {

    private static WebView noPermissionPage(Activity page) {
        return (WebView) page.getWindow().getDecorView().findViewById(R.id.no_permission_web_view);
    }

    @Test
    public void newsFilterTicksAllSourcesAndSaveStoresThem() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_NEWS_BUTTON").login();
        app.tabs().getCustomTabBar().getChildAt(2).performClick();
        ListView list = (ListView) app.tabs().findViewById(R.id.news_filter_list_module);
        AppProcess.await("the news sources", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        SlidingDrawer drawer = (SlidingDrawer) app.tabs().findViewById(R.id.news_filter_slidingdrawer);
        // Tab 2 is opened and its three sources are awaited before header view 104 is clicked;
        // after saving, the drawer must end up closed.
        app.tabs().findViewById(R.id.main_header_module).findViewById(104).performClick();

        // Ticking row 1 alone must leave row 0 unticked, while ticking row 0 must leave every row
        // ticked.
        list.performItemClick(null, 1, 1);
        assertTrue(list.isItemChecked(1) && !list.isItemChecked(0));
        list.performItemClick(null, 0, 0);
        assertTrue(list.isItemChecked(0) && list.isItemChecked(1) && list.isItemChecked(2));
        app.tabs().findViewById(R.id.news_filter_save_button).performClick();
        // Idling the main looper runs the work posted by the save click before the stored value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // The saved value joins one id per ticked source with commas, here 0,11,12 for the three
        // rows.
        assertEquals("0,11,12", PreferenceStore.readString(app.app, LocaleSettings.language, "CUSTOM_NEWS", ""));
        assertFalse(drawer.isOpened());
    }

    @Test
    public void headerLogosOpenTheDisclaimers() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        View header = app.tabs().findViewById(R.id.main_header_module);
        header.findViewById(108).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BrokerDisclaimerDialog);
        // The first dialog is dismissed so that the next check sees only the dialog the second
        // logo opens.
        ShadowDialog.getLatestDialog().dismiss();
        header.findViewById(107).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof EvveVikDisclaimerDialog);
    }

    @Test
    public void pagesWithoutTheirPackageShowTheNoPermissionPageInTheSavedLanguage() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_STOCK_WATCH");
        // Language 2 is stored before login, so the pages created afterwards use it.
        PreferenceStore.put(app.app, LocaleSettings.language, "LANG", 2);
        app.login();

        // The watchlist tab, granted by MT_STOCK_WATCH, and the quote tab show no cover. Only the
        // FX tab gets the cover, with the text expected for language 2.
        app.tabs().getTabHost().setCurrentTabByTag("streaming_watchlist");
        assertNull(noPermissionPage(app.tabs().getCurrentActivity()));
        app.tabs().getTabHost().setCurrentTabByTag("streaming_fx");
        WebView covered = noPermissionPage(app.tabs().getCurrentActivity());
        assertNotNull(covered);
        assertTrue(shadowOf(covered).getLastLoadData().data.contains("沒有權限"));
        app.tabs().getTabHost().setCurrentTabByTag("streaming_quote");
        assertNull(noPermissionPage(app.tabs().getCurrentActivity()));
    }

    @Test
    public void lowMemoryWarnsAndTerminateUnmutes() {
        EvveVikMagicTraderPlus application = (EvveVikMagicTraderPlus) RuntimeEnvironment.getApplication();
        // onLowMemory must show the low memory toast, and onTerminate must leave the system stream
        // unmuted.
        application.onLowMemory();
        assertEquals(application.getString(R.string.low_memory_message), ShadowToast.getTextOfLatestToast());
        application.onTerminate();
        assertFalse(((AudioManager) application.getSystemService(Context.AUDIO_SERVICE)).isStreamMute(AudioManager.STREAM_SYSTEM));
    }
}

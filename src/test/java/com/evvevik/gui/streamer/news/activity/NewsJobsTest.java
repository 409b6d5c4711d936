/*
 * Robolectric tests of the news tab after a login through LoggedIn. They check which sources and
 * group the news WebView's list URL names, how the radio buttons, the group spinner and the saved
 * My News filter change that URL, and what the page shows without the news package. Language and
 * filter preferences are written through PreferenceStore before login, so the page reads them when
 * it starts. The url helper reads the shadow's last loaded URL, and text reads a RadioButton's
 * label.
 */
package com.evvevik.gui.streamer.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;
import com.evvevik.testing.LoggedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The news page's jobs, on the page MainTabActivity opens after a login against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /**
     * Gives null until the news WebView has loaded a URL; the tests use this both to wait for the
     * list and to check that nothing loaded.
     */
    static String url(StreamingNewsPageActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.streaming_news_page_webview)).getLastLoadedUrl();
    }

    static String text(StreamingNewsPageActivity page, int id) {
        return ((RadioButton) page.findViewById(id)).getText().toString();
    }

    @Test
    public void sourcesGroupsAndTheSavedFilterPickTheNewsList() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_NEWS_BUTTON");
        // Simplified Chinese: the names come from the sources' CnDesp column.
        PreferenceStore.saveInt(app.app, LocaleSettings.language, "LANG", 1);
        app.login();
        app.tabs().getTabHost().setCurrentTabByTag("streaming_news");
        StreamingNewsPageActivity page = (StreamingNewsPageActivity) app.tabs().getCurrentActivity();
        AppProcess.await("the news list", () -> url(page) != null);
        String account = "&stock=0&b=165&u=demo&tgt=" + AccountInfo.getInstance().getTarget() + "&a=2&realtime=1&platform=Android&rate=10";
        String list = "https://xml.newsfeed.example/mobile/1_0/SIOHK/sc/News/List?source=";
        // With no source picked, the list names both offered sources, 11 and 12, with group 0.
        assertEquals(list + "11,12&group=0" + account, url(page));
        assertEquals("全部新闻 市场新闻 交易所公告 我的新闻", text(page, 0) + " " + text(page, 11) + " " + text(page, 12) + " " + text(page, 4002));
        // My News before any filter is saved lists every source.
        page.findViewById(4002).performClick();
        assertEquals(list + "11,12&group=0" + account, url(page));

        // Source button 11 narrows the list to that source and shows the group spinner.
        page.findViewById(11).performClick();
        Spinner groups = (Spinner) page.findViewById(R.id.sub_category_spinner);
        AppProcess.await("the market news", () -> url(page).contains("source=11&group=0&"));
        assertEquals(View.VISIBLE, groups.getVisibility());
        assertEquals("全部 香港 中国", groups.getItemAtPosition(0) + " " + groups.getItemAtPosition(1) + " " + groups.getItemAtPosition(2));
        // A spinner reports its selection once laid out, with the picked row's view, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        groups.setSelection(2);
        // Clearing the property right away keeps real spinner selection from affecting any later
        // code in this run.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        AppProcess.await("the China group", () -> url(page).contains("source=11&group=2&"));

        ListView filter = (ListView) app.tabs().findViewById(R.id.news_filter_list_module);
        // Header view 104 opens the filter list; the row at position 2 is checked and saved, after
        // which My News names source 12 alone.
        app.tabs().findViewById(R.id.main_header_module).findViewById(104).performClick();
        filter.performItemClick(null, 2, 2);
        app.tabs().findViewById(R.id.news_filter_save_button).performClick();
        page.findViewById(4002).performClick();
        assertEquals(list + "12&group=0" + account, url(page));
    }

    @Test
    public void aSavedSourceNoLongerOfferedIsLeftOutOfTheFilter() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT", "MT_NEWS_BUTTON");
        // The saved filter names 11 and 99, and only 11 is among the offered sources.
        PreferenceStore.writeString(app.app, LocaleSettings.language, "CUSTOM_NEWS", "11,99");
        app.login();
        app.tabs().getTabHost().setCurrentTabByTag("streaming_news");
        StreamingNewsPageActivity page = (StreamingNewsPageActivity) app.tabs().getCurrentActivity();
        AppProcess.await("the news list", () -> url(page) != null);
        ListView filter = (ListView) app.tabs().findViewById(R.id.news_filter_list_module);
        // The row holding source 11 is checked, and the next row stays unchecked because its
        // source was not in the saved filter.
        assertTrue(filter.isItemChecked(1) && !filter.isItemChecked(2));
    }

    @Test
    public void withoutTheNewsPackageThePageShowsNoPermission() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        app.tabs().getTabHost().setCurrentTabByTag("streaming_news");
        StreamingNewsPageActivity page = (StreamingNewsPageActivity) app.tabs().getCurrentActivity();
        WebView noPermission = (WebView) page.findViewById(R.id.no_permission_web_view);
        // The no-permission view is shown with its loaded data, and the news WebView never loads a
        // list URL.
        assertTrue(noPermission.isShown());
        assertTrue(shadowOf(noPermission).getLastLoadData().data.contains("No Permission"));
        assertEquals(null, url(page));
    }
}

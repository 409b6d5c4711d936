package com.evvevik.mtrader.gui.streamer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityGroup;
import android.content.Intent;
import android.widget.TabHost;

import com.evvevik.d.registry.Navigator;
import com.evvevik.testing.AppProcess;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    private static String pageOf(short screen) {
        return Navigator.getInstance().createIntent(RuntimeEnvironment.getApplication(), screen).getComponent().getClassName();
    }

    @Test
    public void theTabFrameAndEveryPageOpen() throws Exception {
        AppProcess.restart();
        Intent frameIntent = Navigator.getInstance().createIntent(RuntimeEnvironment.getApplication(), (short) 100);
        MainTabActivity frame = Robolectric.buildActivity(MainTabActivity.class, frameIntent).setup().get();
        AppProcess.await("the frame to settle", () -> true);

        TabHost tabs = frame.getTabHost();
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < tabs.getTabWidget().getChildCount(); i++) {
            tabs.setCurrentTab(i);
            opened.add(frame.getCurrentActivity().getClass().getName());
        }
        List<String> expected = new ArrayList<>();
        for (short screen = 101; screen <= 109; screen++) {
            expected.add(pageOf(screen));
        }
        assertEquals(expected, opened);

        tabs.setCurrentTabByTag("streaming_market_information");
        ActivityGroup marketInformation = (ActivityGroup) frame.getCurrentActivity();
        TabHost inner = (TabHost) marketInformation.getWindow().getDecorView()
                .findViewById(com.evvevik.siuon.activity.R.id.streaming_market_information_page_main_tab_host);
        List<String> innerPages = new ArrayList<>();
        for (int i = 0; i < inner.getTabWidget().getChildCount(); i++) {
            inner.setCurrentTab(i);
            innerPages.add(marketInformation.getCurrentActivity().getClass().getName());
        }
        for (short screen = 110; screen <= 113; screen++) {
            assertTrue(innerPages.contains(pageOf(screen)));
        }
        AppProcess.await("the pages to settle", () -> true);
    }
}

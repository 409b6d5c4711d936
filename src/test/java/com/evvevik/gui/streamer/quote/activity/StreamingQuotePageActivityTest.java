package com.evvevik.gui.streamer.quote.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.evvevik.gui.activity.MTTabActivity;
import com.evvevik.gui.model.TabViews;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamingQuotePageActivityTest {

    /** The tab frame's window, as MainTabActivity sets it up for its pages. */
    public static class TabFrame extends MTTabActivity {
        public TabFrame() {
            super((short) 100);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            setContentView(R.layout.streamer_module_main_layout);
            super.onCreate(savedInstanceState);
        }

        @Override
        public RadioGroup getCustomTabBar() {
            return (RadioGroup) findViewById(R.id.tab_bar);
        }

        @Override
        public void refreshViewsLanguage() {
        }
    }

    @Test
    public void quotePageOpensWithItsQuoteBarAndTabs() throws Exception {
        AppProcess.restart();
        TabFrame frame = Robolectric.buildActivity(TabFrame.class).setup().get();
        TabViews views = new TabViews();
        views.setTabActivity(frame);
        views.setHeaderView(frame.findViewById(R.id.main_header_module));
        views.setContentView(frame.findViewById(R.id.header_index_bar_module));
        Bundle bundle = new Bundle();
        bundle.putSerializable("parent_tab", views);

        StreamingQuotePageActivity page = Robolectric.buildActivity(StreamingQuotePageActivity.class,
                new Intent(frame, StreamingQuotePageActivity.class).putExtras(bundle)).setup().get();

        EditText code = (EditText) page.findViewById(R.id.quote_bar_module_input_edittext);
        assertNotNull(code);
        assertEquals(View.VISIBLE, page.findViewById(R.id.header_quote_bar_module).getVisibility());
        TabHost tabs = (TabHost) page.findViewById(R.id.streaming_quote_page_main_tabhost);
        assertEquals(6, tabs.getTabWidget().getChildCount());
        assertEquals("basic_quote", tabs.getCurrentTabTag());
        TabHost basicTabs = (TabHost) page.findViewById(R.id.streaming_quote_page_technical_information_module);
        assertTrue(basicTabs.getTabWidget().getChildCount() == 3);
    }
}

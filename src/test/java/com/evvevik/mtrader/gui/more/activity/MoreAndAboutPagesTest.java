/*
 * Checks two pages reached from the logged-in main tabs that LoggedIn builds: the More tab's menu
 * and the About page's contact rows. The menu test reads each row's label through the adapter,
 * opens one row's tab and comes back through the header. The About test clicks each of the four
 * contact rows in turn, expects that row's own confirm dialog, checks the intent that confirming
 * starts, and then closes the dialog with cancel.
 */
package com.evvevik.mtrader.gui.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.evvevik.gui.dialog.PhoneCallDialog;
import com.evvevik.gui.dialog.SendEmailDialog;
import com.evvevik.gui.dialog.VisitEvveVikFacebookDialog;
import com.evvevik.gui.dialog.VisitEvveVikWebsiteDialog;
import com.evvevik.mtrader.gui.aboutmegahub.activity.AboutEvveVikPageActivity;
import com.evvevik.mtrader.gui.streamer.activity.MainTabActivity;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.LoggedIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAndAboutPagesTest {

    /**
     * Runs the work that clicks have posted to the main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void moreListsTheOtherPagesOpensThemAndTheirBackReturns() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        MainTabActivity tabs = app.tabs();
        // The fifth button of the custom tab bar opens the tab tagged more.
        tabs.getCustomTabBar().getChildAt(4).performClick();
        assertEquals("more", tabs.getTabHost().getCurrentTabTag());
        Activity more = tabs.getCurrentActivity();
        ListView menu = (ListView) more.findViewById(R.id.more_page_menu_listview);
        List<String> rows = new ArrayList<>();
        // Each row is built by getView with no recycled view, so the labels can be read without
        // the list having been laid out.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            TextView label = (TextView) menu.getAdapter().getView(i, null, menu).findViewById(R.id.more_page_menu_row_item);
            rows.add(label.getText().toString());
        }
        assertEquals(List.of("Fundamental", "FX", "Settings", "About"), rows);

        // Row 1 is FX, and choosing it switches the host to the streaming_fx tab.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        assertEquals("streaming_fx", tabs.getTabHost().getCurrentTabTag());
        // Clicking the header view with id 102 returns the host to the more tab.
        tabs.findViewById(R.id.main_header_module).findViewById(102).performClick();
        assertEquals("more", tabs.getTabHost().getCurrentTabTag());
    }

    @Test
    public void aboutContactsAskFirstThenStartTheirIntents() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        app.tabs().getTabHost().setCurrentTabByTag("about_evvevik");
        AboutEvveVikPageActivity about = (AboutEvveVikPageActivity) app.tabs().getCurrentActivity();
        // The four arrays line up by index: the row to click, the dialog it must show, and the
        // value the started intent must carry.
        int[] views = {R.id.about_evvevik_page_telephone, R.id.about_evvevik_page_email, R.id.about_evvevik_page_web,
                R.id.about_evvevik_page_facebook};
        Class[] dialogs = {PhoneCallDialog.class, SendEmailDialog.class, VisitEvveVikWebsiteDialog.class,
                VisitEvveVikFacebookDialog.class};
        String[] started = {"tel:12345678", Intent.ACTION_SEND, "http://www.vendor.example", "http://www.facebook.com/examplepage"};

        for (int i = 0; i < views.length; i++) {
            about.findViewById(views[i]).performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialogs[i].isInstance(dialog) && dialog.isShowing());
            dialog.findViewById(R.id.confirm_button).performClick();
            Intent intent = shadowOf(app.app).getNextStartedActivity();
            // A chooser wraps the real intent in EXTRA_INTENT, so the wrapper is unwrapped before
            // its data or action is compared.
            if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
                intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            // Index 1 is the email row, so its action is compared; the other rows are compared by
            // their data string.
            assertEquals(started[i], i == 1 ? intent.getAction() : intent.getDataString());
            // Each row shows the number, address or page its dialog uses.
            String used = i == 1 ? intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] : intent.getDataString();
            assertTrue(used.endsWith(((TextView) about.findViewById(views[i])).getText().toString()));
            // The dialog is still open after confirm, so cancel is what closes it before the next
            // row is tried.
            dialog.findViewById(R.id.cancel_button).performClick();
            assertFalse(dialog.isShowing());
        }
    }
}

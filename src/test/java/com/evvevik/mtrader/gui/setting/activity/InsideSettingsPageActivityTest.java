/*
 * Walks the settings page inside the logged-in tabs, changing each option and reading the stored
 * preference back. The checks cover the disabled default portfolio, the home page spinner, the
 * remember and auto login options, the mainland theme with its colour and path, and a language
 * change that updates the tab labels. After that change the test waits until at least four more
 * 100 commands reach the streaming server.
 */
package com.evvevik.mtrader.gui.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.gui.model.ColorConstants;
import com.evvevik.siuon.activity.R;
import com.evvevik.testing.AppProcess;
import com.evvevik.testing.LoggedIn;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsideSettingsPageActivityTest {

    /**
     * The fallback of -9 tells a missing key apart from the -1 that DEFAULT_PORTFOLIO is expected
     * to hold.
     */
    private static int pref(LoggedIn app, String key) {
        return PreferenceStore.getInt(app.app, LocaleSettings.language, key, -9);
    }

    @Test
    public void eachSettingIsSavedAndTheLanguageReloadsTheReferenceData() throws Exception {
        LoggedIn app = new LoggedIn("MT_TELETEXT").login();
        app.tabs().getTabHost().setCurrentTabByTag("inside_settings");
        InsideSettingsPageActivity settings = (InsideSettingsPageActivity) app.tabs().getCurrentActivity();

        assertFalse(settings.findViewById(R.id.inside_setting_page_set_default_portfolio_spinner).isEnabled());
        assertEquals(-1, pref(app, "DEFAULT_PORTFOLIO"));
        Spinner home = (Spinner) settings.findViewById(R.id.inside_setting_page_set_default_home_page_spinner);
        // The spinner's selection listener runs only once the main looper is idled, and only then
        // is DEFAULT_HOME_PAGE written.
        home.setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pref(app, "DEFAULT_HOME_PAGE"));

        settings.findViewById(R.id.inside_setting_page_remember_password_checkedtextview).performClick();
        settings.findViewById(R.id.inside_setting_page_auto_login_checkedtextview).performClick();
        assertEquals(1, pref(app, "IS_REMEMBER_PASSWORD"));
        assertEquals(1, pref(app, "IS_AUTO_LOGIN"));
        // Turning the options on also stores the logged-in name as LOGIN_ID.
        assertEquals("demo", PreferenceStore.readString(app.app, LocaleSettings.language, "LOGIN_ID", ""));

        ((RadioButton) settings.findViewById(R.id.inside_setting_page_mainland_style_radiobutton)).performClick();
        // Choosing the mainland style stores THEME_STYLE 3 and changes both colorGreen and
        // AppConfig.path.
        assertEquals(3, pref(app, "THEME_STYLE"));
        assertEquals("#FF0000", ColorConstants.colorGreen);
        assertEquals("/SIOCN", AppConfig.path);

        settings.findViewById(R.id.inside_setting_page_language_setting_button).performClick();
        ListView languages = (ListView) settings.findViewById(R.id.setting_page_language_type_listview);
        // The inside list offers three languages, where the before-login page offered four.
        assertEquals(3, languages.getAdapter().getCount());
        // The count of 100 commands is taken before the pick, so the wait below needs at least
        // four new ones sent after it.
        int referenceRequests = Collections.frequency(app.standIns.streaming.receivedCommands(), (short) 100);
        languages.performItemClick(null, 1, 1);
        assertEquals(1, pref(app, "LANG"));
        // The first tab's label changes to the new language straight away, before the reference
        // data arrives.
        assertEquals("报价", ((RadioButton) app.tabs().getCustomTabBar().getChildAt(0)).getText().toString());
        AppProcess.await("the reference data in the new language", () ->
                Collections.frequency(app.standIns.streaming.receivedCommands(), (short) 100) >= referenceRequests + 4);
    }
}

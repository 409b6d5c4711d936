/*
 * Picks each language on the before-login settings page and checks that the choice takes effect at
 * once: the global language code, the stored LANG position and the confirm button's label all
 * change. A final pick followed by confirm stores the snapshot language and starts the login page.
 */
package com.evvevik.mtrader.gui.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Button;
import android.widget.ListView;

import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.locale.AppConfig;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.mtrader.gui.login.activity.LoginPageActivity;
import com.evvevik.siuon.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BeforeLoginSettingsPageActivityTest {

    @Test
    public void aPickedLanguageAppliesAtOnceAndConfirmKeepsIt() {
        Application app = RuntimeEnvironment.getApplication();
        BeforeLoginSettingsPageActivity settings = Robolectric.buildActivity(BeforeLoginSettingsPageActivity.class,
                Navigator.getInstance().createIntent(app, (short) 4)).setup().get();
        ListView languages = (ListView) settings.findViewById(R.id.setting_page_language_type_listview);
        Button confirm = (Button) settings.findViewById(R.id.setting_page_confirm_button);
        // Indexed by list position: the language code and the confirm label expected after picking
        // that row.
        String[] codes = {"en", "sc", "tc", "jp"};
        String[] confirmLabels = {"Confirm", "确认", "確認", "確認"};

        for (int position = 0; position < 4; position++) {
            // getChildAt works here because setup has already laid out the list's rows.
            languages.performItemClick(languages.getChildAt(position), position, position);
            assertEquals(codes[position], AppConfig.defaultLanguage);
            // LANG holds the picked row's position, not its code.
            assertEquals(position, PreferenceStore.getInt(app, LocaleSettings.language, "LANG", -1));
            assertEquals(confirmLabels[position], confirm.getText().toString());
        }

        // Chinese at position 2 is picked last, so confirm must store tc as the snapshot language.
        languages.performItemClick(languages.getChildAt(2), 2, 2);
        confirm.performClick();
        assertEquals("tc", PreferenceStore.readString(app, LocaleSettings.language, "SNAPSHOT_REQUEST_LANGUAGE", ""));
        assertEquals(LoginPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

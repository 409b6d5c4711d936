/*
 * Checks the app start: the application class and muted system sound, the launcher entry, the
 * loading page's label, the timed hand-off to the login page and the login page's labels. The
 * loading activity is built from the same launcher intent the package manager resolves, and the
 * intent it then starts is used to build the login page, so each check depends on the one before
 * it.
 */
package com.evvevik.mtrader.gui.loading.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.evvevik.EvveVikMagicTraderPlus;
import com.evvevik.mtrader.gui.login.activity.LoginPageActivity;
import com.evvevik.siuon.activity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingPageActivityTest {

    @Test
    public void appStartsOnTheLoadingPageThenOpensTheLoginPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof EvveVikMagicTraderPlus);
        // The system stream must already be muted at application start, before any activity is
        // built.
        assertTrue(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).isStreamMute(AudioManager.STREAM_SYSTEM));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(LoadingPageActivity.class.getName(), info.activityInfo.name);

        // Taken before the loading page is built, so the measured wait includes its setup.
        long start = System.currentTimeMillis();
        LoadingPageActivity loading = Robolectric.buildActivity(LoadingPageActivity.class, launcher).setup().get();
        TextView label = (TextView) loading.findViewById(R.id.powered_by_label);
        assertEquals(loading.getString(R.string.powered_by_label), label.getText().toString());

        Intent next = null;
        while (next == null && System.currentTimeMillis() - start < 60000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(loading).getNextStartedActivity();
        }
        // The login page must not start sooner than 3000 ms after the start time.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(LoginPageActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the loading page started, so whatever that intent carries reaches
        // the login page.
        LoginPageActivity login = Robolectric.buildActivity(LoginPageActivity.class, next).setup().get();
        assertEquals("v1.0", ((TextView) login.findViewById(R.id.login_page_application_version_labal)).getText().toString());
        assertEquals(login.getString(R.string.login_page_login_button_label),
                ((Button) login.findViewById(R.id.login_page_login_button)).getText().toString());
        assertEquals(login.getString(R.string.login_page_remember_password_label),
                ((TextView) login.findViewById(R.id.login_page_remember_password_checkedtextview)).getText().toString());
        assertEquals(login.getString(R.string.login_page_login_name_text_field_hint_label),
                ((TextView) login.findViewById(R.id.login_page_login_name_edittext)).getHint().toString());
    }
}

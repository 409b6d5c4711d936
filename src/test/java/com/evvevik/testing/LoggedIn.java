package com.evvevik.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.mtrader.gui.login.activity.LoginPageActivity;
import com.evvevik.mtrader.gui.streamer.activity.MainTabActivity;
import com.evvevik.siuon.activity.R;
import com.evvevik.stubs.StandIns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: a fresh app process logged in through its login page, on the main tabs it opens. */
public final class LoggedIn {

    public final StandIns standIns;
    public final Application app;
    public ActivityController<MainTabActivity> frame;
    private final String[] packages;
    private String user = "demo";
    private String password = "demo123";

    /** A fresh process whose user holds these packages; settings may be saved before login(). */
    public LoggedIn(String... packages) throws Exception {
        standIns = StandIns.start();
        this.packages = packages;
        // Granted before login, so the module list answers with these packages when the app asks
        // for them.
        standIns.feeds.grant(user, packages);
        AppProcess.restart();
        app = RuntimeEnvironment.getApplication();
        PreferenceStore.putBoolean(app, LocaleSettings.language, "FIRST_LOGIN", false);
    }

    /** Logs in as another stand-in user (data/users.txt) holding the same packages. */
    public LoggedIn as(String user, String password) {
        // The new user gets the same packages; call this before login(), which reads user and
        // password.
        standIns.feeds.grant(user, packages);
        this.user = user;
        this.password = password;
        return this;
    }

    public LoggedIn login() throws Exception {
        ActivityController<LoginPageActivity> login = Robolectric.buildActivity(LoginPageActivity.class,
                Navigator.getInstance().createIntent(app, (short) 3)).setup();
        ((EditText) login.get().findViewById(R.id.login_page_login_name_edittext)).setText(user);
        ((EditText) login.get().findViewById(R.id.login_page_password_edittext)).setText(password);
        login.get().findViewById(R.id.login_page_login_button).performClick();
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // hands out each started intent only once.
        final Intent[] started = {null};
        AppProcess.await("the main tabs", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The login page is paused and stopped before the next activity is built, as when one
        // activity replaces another.
        login.pause().stop();
        frame = Robolectric.buildActivity(MainTabActivity.class, started[0]).setup();
        // The condition holds at once, so this is a single idle of the main looper that runs what
        // the main tabs posted during setup.
        AppProcess.await("the main tabs to settle", () -> true);
        return this;
    }

    /**
     * frame is set only by login(), so tabs() needs login() to have run first.
     */
    public MainTabActivity tabs() {
        return frame.get();
    }
}

/*
 * Drives the login screen under Robolectric against the servers that StandIns starts, and checks
 * what each press leads to: started activities, shown dialogs, stored preferences, the standard
 * socket's state and how many 990 commands the streaming server received. Each test gets fresh
 * servers and a restarted app process from startApp, then builds the screen through openLogin. The
 * helpers type into the two fields, click and drain the main looper, and poll through
 * AppProcess.await for results that arrive after background network work. Tests that expect a
 * plain login store FIRST_LOGIN as false beforehand; the one test that leaves it unset meets the
 * broker and first-time disclaimer dialogs on its first press.
 */
package com.evvevik.mtrader.gui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import com.evvevik.cache2.ConnectionManager;
import com.evvevik.d.registry.Navigator;
import com.evvevik.d.registry.PreferenceStore;
import com.evvevik.gui.dialog.BrokerDisclaimerDialog;
import com.evvevik.gui.dialog.DuplicateLoginDialog;
import com.evvevik.gui.dialog.NoNetworkDetectedDialog;
import com.evvevik.gui.locale.LocaleSettings;
import com.evvevik.mtrader.gui.login.dialog.EmptyPasswordWarningDialog;
import com.evvevik.mtrader.gui.login.dialog.EmptyUserNameWarningDialog;
import com.evvevik.mtrader.gui.login.dialog.FailLoginDialog;
import com.evvevik.mtrader.gui.login.dialog.FirstTimeDisclaimerDialog;
import com.evvevik.mtrader.gui.login.dialog.JapaneseServiceNotAvailableDialog;
import com.evvevik.mtrader.gui.setting.activity.BeforeLoginSettingsPageActivity;
import com.evvevik.mtrader.gui.streamer.activity.MainTabActivity;
import com.evvevik.net3.WatchlistUrls;
import com.evvevik.protocol.message.StringMessage;
import com.evvevik.siuon.activity.R;
import com.evvevik.stubs.StandIns;
import com.evvevik.testing.AppProcess;

import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login page's jobs, from the screen the app's loading page opens, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LoginPageActivityTest {

    /**
     * Feeds grant entitlements per user name, and the streaming server records every command and
     * request it receives and can be stopped and started again on a port.
     */
    private StandIns standIns;
    private Application app;
    /**
     * Kept beside the activity so a test can drive the same screen's lifecycle (pause, stop,
     * restart) after setup.
     */
    private ActivityController<LoginPageActivity> controller;
    private LoginPageActivity login;

    /**
     * The servers start and demo is granted MT_TELETEXT before AppProcess.restart, and app is read
     * from RuntimeEnvironment only after the restart, so every test begins from this same state.
     */
    @Before
    public void startApp() throws Exception {
        standIns = StandIns.start();
        standIns.feeds.grant("demo", "MT_TELETEXT");
        AppProcess.restart();
        app = RuntimeEnvironment.getApplication();
    }

    private void openLogin() {
        // Navigator turns screen number 3 into the intent; setup runs the activity through create,
        // start and resume, so its views can be found once this returns.
        controller = Robolectric.buildActivity(LoginPageActivity.class, Navigator.getInstance().createIntent(app, (short) 3)).setup();
        login = controller.get();
    }

    private void notFirstLogin() {
        // Written under the current language's preference store; the press that follows then logs
        // in directly, while a test that skips this gets the two disclaimer dialogs instead.
        PreferenceStore.putBoolean(app, LocaleSettings.language, "FIRST_LOGIN", false);
    }

    /**
     * Overwrites both fields each time, so passing an empty string leaves that field empty, which
     * is how the two empty-field warnings are reached.
     */
    private void type(String user, String password) {
        ((EditText) login.findViewById(R.id.login_page_login_name_edittext)).setText(user);
        ((EditText) login.findViewById(R.id.login_page_password_edittext)).setText(password);
    }

    /**
     * Idling the main looper after the click runs the work the click posted; results that depend
     * on a server reply still need awaitDialog or awaitStarted.
     */
    private void press(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the queue, so the lambda keeps it
     * in the one-element array before the null test rather than calling it a second time and
     * losing it.
     */
    private Intent awaitStarted(String what) throws InterruptedException {
        final Intent[] started = {null};
        AppProcess.await(what, () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Passes only when the newest dialog is both of the given type and showing, so an older dialog
     * still open on screen does not satisfy the wait.
     */
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws InterruptedException {
        AppProcess.await(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog())
                && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    private int received990() {
        // Counts the 990 entries among all commands the streaming server has received; tests read
        // the count before an action and compare it afterwards, so an equal count means no new 990
        // command was sent.
        return Collections.frequency(standIns.streaming.receivedCommands(), (short) 990);
    }

    @Test
    public void loginOpensTheMainTabsAndTheNameLosesItsSpaces() throws Exception {
        notFirstLogin();
        openLogin();
        // The name is typed with a space in it; after the press the field reads demo, and the
        // login goes through with the stripped name.
        type("de mo", "demo123");

        press(R.id.login_page_login_button);

        assertEquals("demo", ((EditText) login.findViewById(R.id.login_page_login_name_edittext)).getText().toString());
        assertEquals(MainTabActivity.class.getName(), awaitStarted("the main tabs").getComponent().getClassName());
        // Checked only after the main tabs have started, so it confirms that the connection is
        // still in the logged-in state at that point.
        assertTrue(ConnectionManager.getInstance().isStandardLoggedIn());
    }

    @Test
    public void firstLoginShowsBothDisclaimersAndAcceptingIsRemembered() throws Exception {
        // FIRST_LOGIN is left unset here, so the login press leads into the broker disclaimer and
        // then the first-time disclaimer.
        openLogin();
        type("demo", "demo123");
        press(R.id.login_page_login_button);
        awaitDialog(BrokerDisclaimerDialog.class).findViewById(R.id.broker_disclaimer_dialog_confirm_button).performClick();
        // Declining the first-time disclaimer ends the attempt, and the standard socket is left
        // unconnected.
        awaitDialog(FirstTimeDisclaimerDialog.class).findViewById(R.id.first_time_disclaimer_dialog_not_accept_button).performClick();
        assertFalse(ConnectionManager.getInstance().isStandardSocketConnected());

        // Both disclaimers show again on the second press, because declining did not store
        // FIRST_LOGIN.
        press(R.id.login_page_login_button);
        awaitDialog(BrokerDisclaimerDialog.class).findViewById(R.id.broker_disclaimer_dialog_confirm_button).performClick();
        awaitDialog(FirstTimeDisclaimerDialog.class).findViewById(R.id.first_time_disclaimer_dialog_accept_button).performClick();

        // The read falls back to true, so this assertion passes only if accepting the disclaimer
        // stored false.
        assertFalse(PreferenceStore.getBoolean(app, LocaleSettings.language, "FIRST_LOGIN", true));
        assertEquals(MainTabActivity.class.getName(), awaitStarted("the main tabs").getComponent().getClassName());
    }

    @Test
    public void emptyNameOrPasswordWarnsAndSendsNothing() throws Exception {
        notFirstLogin();
        openLogin();
        // Taken after the screen is open, so only commands caused by the two presses below could
        // change the count.
        int logins = received990();
        type("", "demo123");
        press(R.id.login_page_login_button);
        awaitDialog(EmptyUserNameWarningDialog.class);
        type("demo", "");
        press(R.id.login_page_login_button);
        awaitDialog(EmptyPasswordWarningDialog.class);
        // Neither warning opened the standard socket, and the unchanged 990 count shows that no
        // login went out.
        assertFalse(ConnectionManager.getInstance().isStandardSocketConnected());
        assertEquals(logins, received990());
    }

    @Test
    public void refusedLoginShowsTheFailedLoginDialogAndClosesTheSocket() throws Exception {
        notFirstLogin();
        openLogin();
        type("demo", "wrong");
        press(R.id.login_page_login_button);
        awaitDialog(FailLoginDialog.class);
        assertFalse(ConnectionManager.getInstance().isStandardSocketConnected());

        // A new process: the packages of earlier logins stay in the running one.
        AppProcess.restart();
        openLogin();
        // A second refused login in the fresh process, using a name and password other than the
        // demo pair.
        type("trader2", "pass2");
        press(R.id.login_page_login_button);
        awaitDialog(FailLoginDialog.class);
        assertFalse(ConnectionManager.getInstance().isStandardSocketConnected());
    }

    @Test
    public void withoutTheStreamingServerTheNoNetworkDialogShows() throws Exception {
        notFirstLogin();
        openLogin();
        type("demo", "demo123");
        // The streaming server is stopped after the fields are filled, so only the connection
        // attempt made by the press meets a missing server.
        standIns.streaming.stop();
        try {
            press(R.id.login_page_login_button);
            // All dialogs shown so far are searched rather than only the newest, so the wait still
            // succeeds if another dialog opens after the no-network one.
            AppProcess.await("the no-network dialog", () -> ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d instanceof NoNetworkDetectedDialog && d.isShowing()));
        } finally {
            // Runs even when the wait times out, so the streaming server is running again on port
            // 4503 when the test ends.
            standIns.streaming.start(4503);
        }
    }

    @Test
    public void duplicateLoginReturnsToTheLoginPageWithItsDialogAndNoAutoLogin() throws Exception {
        notFirstLogin();
        // Auto login, remembered password and the stored name and password are written before the
        // screen opens, so opening it logs in by itself and starts the main tabs.
        PreferenceStore.put(app, LocaleSettings.language, "IS_AUTO_LOGIN", 1);
        PreferenceStore.put(app, LocaleSettings.language, "IS_REMEMBER_PASSWORD", 1);
        PreferenceStore.put(app, LocaleSettings.language, "LOGIN_ID", "demo");
        PreferenceStore.put(app, LocaleSettings.language, "LOGIN_PASSWORD", "demo123");
        openLogin();
        // The main tabs are built from the intent the auto login started, so a logged-in screen is
        // really running, and the login screen is then paused and stopped as it would be in the
        // background.
        Robolectric.buildActivity(MainTabActivity.class,
                awaitStarted("the main tabs after auto login")).setup().get();
        controller.pause().stop();

        // A second login for the same name and password; secondDevice is written on its own socket
        // straight to the streaming port while the app is still logged in.
        StringMessage secondDevice = new StringMessage((byte) 1, (byte) 2, (byte) 1, 165, "demo", "demo123");
        ByteBuffer bytes = secondDevice.toBuffer();
        // Closing the socket is left to try-with-resources, after the app has been seen starting
        // the login page again.
        try (Socket socket = new Socket("mtstreamer.quotefeed.example", 4503)) {
            OutputStream out = socket.getOutputStream();
            out.write(bytes.array(), bytes.position(), bytes.remaining());
            out.flush();
            assertEquals(LoginPageActivity.class.getName(), awaitStarted("the login page").getComponent().getClassName());
        }
        // Taken before the login screen comes back, so any auto login made on resume would raise
        // the count.
        int logins = received990();
        // Restart, start and resume bring the same stopped login screen back to the foreground,
        // where it has to show the duplicate-login dialog.
        controller.restart().start().resume();

        awaitDialog(DuplicateLoginDialog.class);
        assertFalse(ConnectionManager.getInstance().isStandardSocketConnected());
        // The pause gives any auto login time to be sent; an unchanged count afterwards shows that
        // the stored auto-login settings were not used.
        Thread.sleep(300);
        assertEquals(logins, received990());
    }

    @Test
    public void japaneseWithoutTheJapanesePackageOffersTheSettings() throws Exception {
        notFirstLogin();
        // LANG 3 is the position that the before-login settings page stores when jp is picked.
        PreferenceStore.put(app, LocaleSettings.language, "LANG", 3);
        openLogin();
        type("demo", "demo123");
        press(R.id.login_page_login_button);

        // Confirming this dialog leads to the before-login settings page rather than on to a
        // login.
        awaitDialog(JapaneseServiceNotAvailableDialog.class)
                .findViewById(R.id.japanese_service_not_available_dialog_confirm_button).performClick();

        assertEquals(BeforeLoginSettingsPageActivity.class.getName(), awaitStarted("the settings").getComponent().getClassName());
    }

    @Test
    public void rememberedFieldsRefillAndAutoLoginLogsInOnResume() throws Exception {
        notFirstLogin();
        openLogin();
        type("demo", "demo123");
        CheckedTextView remember = (CheckedTextView) login.findViewById(R.id.login_page_remember_password_checkedtextview);
        CheckedTextView auto = (CheckedTextView) login.findViewById(R.id.login_page_auto_login_checkedtextview);
        // One press on auto login checks remember password as well, and the clear-password button
        // becomes visible.
        press(R.id.login_page_auto_login_checkedtextview);
        assertTrue(remember.isChecked() && auto.isChecked());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_page_clear_password_button).getVisibility());

        // Clearing the password also unchecks both options and hides the clear button itself.
        press(R.id.login_page_clear_password_button);
        assertEquals("", ((EditText) login.findViewById(R.id.login_page_password_edittext)).getText().toString());
        assertFalse(remember.isChecked() || auto.isChecked());
        assertEquals(View.GONE, login.findViewById(R.id.login_page_clear_password_button).getVisibility());

        // The fields and auto login are set again before a real login, so the choices are stored
        // when the main tabs start.
        type("demo", "demo123");
        press(R.id.login_page_auto_login_checkedtextview);
        press(R.id.login_page_login_button);
        awaitStarted("the main tabs");

        // After a process restart the opened screen refills both fields and, with auto login
        // stored, starts the main tabs without any press.
        AppProcess.restart();
        openLogin();
        assertEquals("demo", ((EditText) login.findViewById(R.id.login_page_login_name_edittext)).getText().toString());
        assertEquals("demo123", ((EditText) login.findViewById(R.id.login_page_password_edittext)).getText().toString());
        assertEquals(MainTabActivity.class.getName(), awaitStarted("the main tabs after auto login").getComponent().getClassName());
    }

    @Test
    public void contactWebsiteAndSettingsStartTheirIntents() throws Exception {
        // No login happens in this test, so FIRST_LOGIN is left unset.
        openLogin();
        press(R.id.login_page_contact_us_labal);
        // The contact label starts an intent that carries the call intent in EXTRA_INTENT, so the
        // action and number are read from that extra.
        Intent call = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:23456789", call.getDataString());

        press(R.id.login_page_evvevik_web_site_link_labal);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.broker.example", web.getDataString());

        press(R.id.login_page_setting_button);
        assertEquals(BeforeLoginSettingsPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedWatchlistLoadDoesNotHoldTheLogin() throws Exception {
        notFirstLogin();
        // The static URL is saved and replaced by a host that cannot be resolved, and the finally
        // block puts it back because the field outlives this test.
        String url = WatchlistUrls.getWatchlistHttpsUrl;
        WatchlistUrls.getWatchlistHttpsUrl = "https://unknown.host.example/svc/tc/Watchlist/GetWatchlist";
        try {
            openLogin();
            type("demo", "demo123");
            press(R.id.login_page_login_button);
            // The main tabs start even though the watchlist request fails.
            assertEquals(MainTabActivity.class.getName(), awaitStarted("the main tabs").getComponent().getClassName());
        } finally {
            WatchlistUrls.getWatchlistHttpsUrl = url;
        }
    }

    @Test
    public void entitlementGatesOfTheLogin() throws Exception {
        // mainland is granted MT_CHINA_DISCOUNT on top of MT_TELETEXT, and that entitlement is
        // what turns this login into the china discount error.
        standIns.feeds.grant("mainland", "MT_TELETEXT", "MT_CHINA_DISCOUNT");
        notFirstLogin();
        openLogin();
        int logins = received990();
        type("mainland", "any");
        press(R.id.login_page_login_button);

        // Waits for the toast whose text equals the china discount error string from the app's
        // resources.
        AppProcess.await("the china discount toast", () -> login.getString(R.string.china_discount_error_message)
                .equals(ShadowToast.getTextOfLatestToast()));
        // The pause and the idle let any late login or dialog surface; the count must still be the
        // same, and the newest dialog must not be the failed-login one.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(logins, received990());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FailLoginDialog);
    }
}

/*
 * Runs the app's start-up as a launch would and prints what each screen and dialog shows. open
 * builds an activity from an intent, idles the main looper and prints its view tree with print.
 * start opens the launcher and then the screen that it starts. Given a user, start fills in the
 * login page and polls the looper for the next screen or dialog, clicking through disclaimers.
 */
package com.evvevik.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvevik.siuon.activity.R;
import com.evvevik.stubs.StandIns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the stand-ins and the app under Robolectric, the host here: Robolectric creates the
 * Application from the manifest, the manifest's launcher opens, and the texts of each screen and
 * dialog that shows are printed. Given -Dlogin.user and -Dlogin.password, they are typed into the
 * login page and login is pressed; the disclaimers of a first login are agreed to.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin.user=.. -Dlogin.password=..]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIns.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity finds the launcher activity that the manifest declares for this package;
        // its class name is set on the intent so that open can load the class.
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        Activity screen = open(launcher.setClassName(context, info.activityInfo.name));

        // A fixed 3.5 s wait lets the first screen's timed work post, and idling the main looper
        // then runs it; the intent it started is opened as the second screen.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        screen = open(shadowOf(screen).getNextStartedActivity());

        String user = System.getProperty("login.user");
        // Without -Dlogin.user the run stops after the second screen.
        if (user == null) {
            return;
        }
        ((EditText) screen.findViewById(R.id.login_page_login_name_edittext)).setText(user);
        ((EditText) screen.findViewById(R.id.login_page_password_edittext)).setText(System.getProperty("login.password", ""));
        System.out.println("Login pressed for " + user);
        screen.findViewById(R.id.login_page_login_button).performClick();

        Dialog shown = null;
        // Polls every 50 ms for up to 20 s; the sleep sits in the loop's update clause, so the
        // looper is idled once before the first wait.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                open(next);
                return;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // shown keeps a dialog from being printed and clicked again on every poll while it
            // stays the latest one.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
                View agree = dialog.findViewById(R.id.broker_disclaimer_dialog_confirm_button);
                View accept = dialog.findViewById(R.id.first_time_disclaimer_dialog_accept_button);
                // A disclaimer is agreed to through its confirm or accept button, confirm first; a
                // progress dialog is waited out; any other dialog ends the run once its texts are
                // printed.
                if (agree != null || accept != null) {
                    (agree != null ? agree : accept).performClick();
                } else if (!(dialog instanceof ProgressDialog)) {
                    return;
                }
            }
        }
        System.out.println("Nothing more showed within 20 s.");
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class type = Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible; idling
        // the looper then runs what those steps posted before the texts are read.
        Activity activity = (Activity) Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen " + type.getName() + ":");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Prints, depth first, the non-empty texts of visible TextViews, buttons and edit fields among
     * them; a view that is not VISIBLE is skipped together with all its children.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

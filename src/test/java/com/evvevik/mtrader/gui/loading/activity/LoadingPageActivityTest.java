package com.evvevik.mtrader.gui.loading.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;


import com.evvevik.d.registry.Navigator;
import com.evvevik.siuon.activity.R;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingPageActivityTest {

    @Test
    public void launcherShowsPoweredByLabelThenAsksForTheLoginScreen() throws Exception {
        // Screen 3 is the login page in the Application's table; any class stands for it here.
        HashMap screens = new HashMap();
        screens.put((short) 3, Activity.class);
        Navigator.getInstance().setScreens(screens);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertEquals(LoadingPageActivity.class.getName(), info.activityInfo.name);

        LoadingPageActivity activity = Robolectric.buildActivity(LoadingPageActivity.class, launcher).setup().get();
        TextView label = (TextView) activity.findViewById(R.id.powered_by_label);
        assertEquals(activity.getString(R.string.powered_by_label), label.getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), next.getComponent().getClassName());
    }
}

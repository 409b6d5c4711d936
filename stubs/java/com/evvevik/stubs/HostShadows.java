package com.evvevik.stubs;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host shim, not part of the app: Robolectric replaces TabHost, its TabSpec and
 * TabActivity.getTabHost() with simplified fakes (no tab indicators, a detached TabHost). These
 * shadows implement nothing, so the Android framework's own code runs, as on a device. Named in
 * src/test/resources/robolectric.properties.
 */
public final class HostShadows {

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivityGroup {
    }
}

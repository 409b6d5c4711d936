package com.evvevik.stubs;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host shim, not part of the app: Robolectric replaces TabHost, its TabSpec, TabActivity and
 * ActivityGroup with simplified fakes (no tab indicators, a detached TabHost, no current
 * activity), and cannot run the framework's LocalActivityManager. The first shadows implement
 * nothing, so the Android framework's own code runs, as on a device; EmbeddedActivities runs the
 * activities of an ActivityGroup (the tab pages) through Robolectric's activity controller, with
 * the group as their parent. Named in src/test/resources/robolectric.properties.
 */
public final class HostShadows {

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends RealActivityGroup {
    }

    @Implements(LocalActivityManager.class)
    public static class EmbeddedActivities {
        private final Map<String, ActivityController<Activity>> started = new LinkedHashMap<>();
        private final java.util.Set<String> stopped = new java.util.HashSet<>();
        private final java.util.Set<String> created = new java.util.HashSet<>();
        private Activity parent;
        private String currentId;
        private boolean resumed;
        private boolean groupResumed;

        @Implementation
        protected void __constructor__(Activity parent, boolean singleMode) {
            this.parent = parent;
        }

        /**
         * Creates the page the first time; the page shown before is paused. As in the framework, a
         * page is resumed only while the group is: one started from the group's onCreate is
         * resumed by the group's onResume.
         */
        @Implementation
        protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
            ActivityController<Activity> current = currentId == null ? null : started.get(currentId);
            if (current != null && !id.equals(currentId) && resumed) {
                current.pause();
                resumed = false;
            }
            ActivityController<Activity> page = started.get(id);
            if (page == null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName(), true,
                        parent.getClassLoader()).asSubclass(Activity.class);
                page = (ActivityController<Activity>) Robolectric.buildActivity(type, intent);
                ReflectionHelpers.setField(Activity.class, page.get(), "mParent", parent);
                Shadows.shadowOf(page.get()).setParent(parent);
                page.create();
                created.add(id);
                started.put(id, page);
            }
            if (groupResumed && (!id.equals(currentId) || !resumed)) {
                bringBack(id);
                resumed = true;
            }
            currentId = id;
            return page.get().getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return currentId == null ? null : started.get(currentId).get();
        }

        @Implementation
        protected String getCurrentId() {
            return currentId;
        }

        @Implementation
        protected Activity getActivity(String id) {
            ActivityController<Activity> page = started.get(id);
            return page == null ? null : page.get();
        }

        @Implementation
        protected void dispatchCreate(android.os.Bundle state) {
        }

        @Implementation
        protected android.os.Bundle saveInstanceState() {
            return null;
        }

        /** Resumes a page, starting it first if it was only created, or restarting it if stopped. */
        private void bringBack(String id) {
            if (created.remove(id)) {
                started.get(id).start().postCreate(null).resume().postResume();
                return;
            }
            if (stopped.remove(id)) {
                started.get(id).restart();
            }
            started.get(id).resume();
        }

        @Implementation
        protected void dispatchResume() {
            groupResumed = true;
            if (currentId != null && !resumed) {
                bringBack(currentId);
                resumed = true;
            }
        }

        @Implementation
        protected void dispatchPause(boolean finishing) {
            groupResumed = false;
            if (currentId != null && resumed) {
                started.get(currentId).pause();
                resumed = false;
            }
        }

        /** Stops every page, as the framework moves them all back to created. */
        @Implementation
        protected void dispatchStop() {
            dispatchPause(false);
            for (Map.Entry<String, ActivityController<Activity>> page : started.entrySet()) {
                if (!created.contains(page.getKey()) && stopped.add(page.getKey())) {
                    page.getValue().stop();
                }
            }
        }

        @Implementation
        protected void dispatchDestroy(boolean finishing) {
        }
    }
}

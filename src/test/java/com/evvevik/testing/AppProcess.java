/*
 * Resets static state between tests and waits for main-looper work. restart closes both
 * connections. It then uses reflection to null, in each listed singleton class, the static
 * non-final fields typed as that class itself, and in each listed page the static Dialog fields.
 * await idles the main looper repeatedly until a condition holds; this is how tests see replies
 * posted from worker threads.
 */
package com.evvevik.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.evvevik.cache2.ConnectionManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

/**
 * Test helper: each test starts as a fresh app process would, with the layer's singletons not yet
 * built, and waits for replies that arrive on worker threads and reach the main looper.
 */
public final class AppProcess {

    private static final String[] SINGLETONS = {
        "com.evvevik.account.entitlement.AccountInfo",
        "com.evvevik.account.entitlement.DiscountPackageRegistry",
        "com.evvevik.cache2.ConnectionManager",
        "com.evvevik.cache2.EventDispatcher",
        "com.evvevik.cache2.IdPool",
        "com.evvevik.cache2.InstrumentCache",
        "com.evvevik.cache2.MessageCache",
        "com.evvevik.cache2.ReferenceDataCache",
        "com.evvevik.cache2.SendMsgManager",
        "com.evvevik.discount.manager.DiscountManager",
        "com.evvevik.dispatch.EventDispatcher",
        "com.evvevik.dispatch.IdPool",
        "com.evvevik.dispatch.LoaderManager",
        "com.evvevik.dispatch.MarketDataHolder",
        "com.evvevik.d.registry.ValueStore",
        "com.evvevik.gui.dialog2.DialogFactory",
        "com.evvevik.gui.dialog2.NewsFilterPanel",
        "com.evvevik.gui.dialog2.SelectionState",
        "com.evvevik.gui.streamer.fundamental.portfolio2.PortfolioState",
        "com.evvevik.gui.streamer.quote.portfolio2.PortfolioManager",
    };

    /** Pages that keep their loading dialog in a static field. */
    private static final String[] STATIC_DIALOGS = {
        "com.evvevik.gui.streamer.ah.activity.StreamingAHPageActivity",
        "com.evvevik.gui.streamer.fundamental.activity.StreamingFundamentalPageActivity",
        "com.evvevik.gui.streamer.news.activity.StreamingNewsPageActivity",
        "com.evvevik.gui.streamer.quote.activity.StreamingQuotePageActivity",
        "com.evvevik.gui.streamer.sector.activity.StreamingSectorPageActivity",
        "com.evvevik.gui.streamer.toprank.activity.StreamingTopRankPageActivity",
    };

    public static void restart() throws Exception {
        // Both connections are closed before any field is cleared, while the ConnectionManager
        // field still holds the instance that owns them.
        ConnectionManager.getInstance().closeStandard();
        ConnectionManager.getInstance().closeFutures();
        for (String name : SINGLETONS) {
            // Class.forName throws ClassNotFoundException for a name that is absent, so each
            // listed name must be a class that exists.
            Class type = Class.forName(name);
            for (Field field : type.getDeclaredFields()) {
                // Only a field whose declared type is exactly the class is cleared, and other
                // static state stays; final fields, which Field.set rejects, are skipped.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        for (String name : STATIC_DIALOGS) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                // Matches Dialog and any subclass of it, such as ProgressDialog, so a loading
                // dialog kept by a page in an earlier test is dropped.
                if (Modifier.isStatic(field.getModifiers()) && Dialog.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Each pass runs the posted main-looper tasks before the check, so a condition that
            // depends on a posted reply can see it; a condition of () -> true just idles the
            // looper once.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only between passes, so a slow condition or idle can run
            // past ten seconds.
            Thread.sleep(20);
        }
        throw new AssertionError("Timed out waiting for " + what);
    }
}

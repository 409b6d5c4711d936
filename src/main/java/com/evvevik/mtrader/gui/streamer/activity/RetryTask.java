package com.evvevik.mtrader.gui.streamer.activity;

/**
 * A further login attempt of the tab frame, made the way a reconnect attempt is.
 */
final class RetryTask implements Runnable {

    final MainTabActivity activity;

    RetryTask(MainTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        new ReconnectTask(activity).run();
    }
}

package com.evvevik.gui.streamer.ah.activity;

/**
 * Run through the activity handler when page script asks for the disclaimer; clicks the header's
 * disclaimer button once the tab bar has built it.
 */
final class DisclaimerRunnable implements Runnable {

	final StreamingAHPageActivity activity;

	DisclaimerRunnable(StreamingAHPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.actionButton != null) {
			activity.actionButton.performClick();
		}
	}
}

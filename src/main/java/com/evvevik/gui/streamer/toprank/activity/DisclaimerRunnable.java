package com.evvevik.gui.streamer.toprank.activity;

/**
 * Run through the activity handler when page script asks for the disclaimer; clicks the header's
 * disclaimer button once the tab bar has built it.
 */
final class DisclaimerRunnable implements Runnable {

	final StreamingTopRankPageActivity activity;

	DisclaimerRunnable(StreamingTopRankPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.expandButton != null) {
			activity.expandButton.performClick();
		}
	}
}

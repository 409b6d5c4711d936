/*
 * Runnable that simulates a tap on the activity's moreButton, and does nothing while that button
 * is still null.
 */
package com.evvevik.gui.streamer.indices.activity;

final class ClickButtonRunnable implements Runnable {

	final StreamingIndicesPageActivity activity;

	ClickButtonRunnable(StreamingIndicesPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.moreButton != null) {
			activity.moreButton.performClick();
		}

	}

}

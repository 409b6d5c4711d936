/*
 * Clicks the activity's disclaimer button if it has been set. showDisclaimer posts this to a
 * Handler, so the click runs on that Handler's thread.
 */
package com.evvevik.gui.streamer.fundamental.activity;

final class DisclaimerClickRunnable implements Runnable{

	final StreamingFundamentalPageActivity activity;
	
	DisclaimerClickRunnable(StreamingFundamentalPageActivity activity){
		this.activity = activity;
    }

	@Override
	public final void run() {
		if (activity.disclaimerButton != null){
			activity.disclaimerButton.performClick();
		}
	}
	
}

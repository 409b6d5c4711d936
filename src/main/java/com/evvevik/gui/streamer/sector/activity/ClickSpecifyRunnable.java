/*
 * Clicks the activity's disclaimer button when run, and does nothing while loadContent has not yet
 * assigned it.
 */
package com.evvevik.gui.streamer.sector.activity;

final class ClickSpecifyRunnable implements Runnable
{
	
	final StreamingSectorPageActivity activity;

	ClickSpecifyRunnable(StreamingSectorPageActivity streamingSectorPageActivity)
	{
		activity = streamingSectorPageActivity;
	}

	public final void run()
    {
		if (activity.disclaimerButton != null) {
			activity.disclaimerButton.performClick();
		}
	}

}

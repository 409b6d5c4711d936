/*
 * Runnable that moves the indices flipper back one view and clicks the custom tab bar child at
 * ListPartitions.indexOfId(2). It then switches the parent tab host to the "streaming_quote" tab.
 */
package com.evvevik.gui.streamer.indices.activity;

import com.evvevik.gui.helpers.ListPartitions;

final class SelectQuoteTabRunnable implements Runnable {

	final StreamingIndicesPageActivity activity;

	SelectQuoteTabRunnable(StreamingIndicesPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.indicesFlipper.showPrevious();
		activity.parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 2)).performClick();

		activity.parentTabHost.setCurrentTabByTag("streaming_quote");
	}

}

/*
 * Switches the UI to the streaming quote tab after the page script hands over a stock code. It
 * clicks a custom tab bar button and then selects the "streaming_quote" tab, but only when the
 * user holds one of two packages.
 */
package com.evvevik.gui.streamer.ah.activity;

import android.view.View;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.gui.helpers.ListPartitions;

final class QuoteTabRunnable implements Runnable {
	final StreamingAHPageActivity activity;

	QuoteTabRunnable(final StreamingAHPageActivity streamingActivity) {
		activity = streamingActivity;
	}

	/**
	 * MT_SNAPSHOT_I is checked first; both branches perform the same steps, and with neither
	 * package nothing happens.
	 */
	public final void run() {
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains(
				"MT_SNAPSHOT_I")) {
			View b = activity.parentTab.getTabActivity()
					.getCustomTabBar().getChildAt(
							ListPartitions
									.indexOfId((short) 2));
			b.performClick();
			activity.tabHost.setCurrentTabByTag("streaming_quote");
		} else if (DiscountPackageRegistry.getInstance().getPackageNames()
				.contains("MT_TELETEXT")) {
			activity.parentTab.getTabActivity().getCustomTabBar()
					.getChildAt(
							ListPartitions
									.indexOfId((short) 2))
					.performClick();
			activity.tabHost.setCurrentTabByTag("streaming_quote");
		}
	}
}

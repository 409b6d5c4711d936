/*
 * Runs on the activity's handler after the page hands over a stock code, moving to the streaming
 * quote tab. It clicks the custom tab bar entry at ListPartitions.indexOfId(2) and selects the
 * streaming_quote tab. Both entitled branches do the same; with neither MT_SNAPSHOT_I nor
 * MT_TELETEXT nothing happens.
 */
package com.evvevik.gui.streamer.toprank.activity;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.gui.helpers.ListPartitions;

final class TabSwitchRunnable implements Runnable
{
	final StreamingTopRankPageActivity activity;

	TabSwitchRunnable(StreamingTopRankPageActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (DiscountPackageRegistry.getInstance()
				.getPackageNames()
				.contains("MT_SNAPSHOT_I")) {
			
			activity.parentTab.getTabActivity().getCustomTabBar()
					.getChildAt(ListPartitions.indexOfId((short) 2))
					.performClick();
			
			activity.tabHost.setCurrentTabByTag("streaming_quote"); 
		} else if (DiscountPackageRegistry.getInstance().getPackageNames()
				.contains("MT_TELETEXT")) {
			activity.parentTab.getTabActivity().getCustomTabBar()
					.getChildAt(ListPartitions.indexOfId((short) 2))
					.performClick();
			
			activity.tabHost.setCurrentTabByTag("streaming_quote"); 
		}
	}
}

/*
 * Moves the user to the quote screen when the registry's package names include MT_SNAPSHOT_I or
 * MT_TELETEXT, and does nothing otherwise. It reads parentTab and parentTabHost from the activity,
 * so refreshContent must have set them before it runs.
 */
package com.evvevik.gui.streamer.sector.activity;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.gui.helpers.ListPartitions;

final class ShowQuoteTabRunnable implements Runnable
{
	final StreamingSectorPageActivity activity;
	
	ShowQuoteTabRunnable(StreamingSectorPageActivity streamingSectorPageActivity)
	{
		activity = streamingSectorPageActivity;
	}

	public final void run()
	{
		if (DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_SNAPSHOT_I")) 
		{
			// Clicks the custom tab bar entry at the index ListPartitions gives for id 2, then
			// selects the streaming_quote tab.
			activity.parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 2)).performClick();
			activity.parentTabHost.setCurrentTabByTag("streaming_quote");
		}
		else if(DiscountPackageRegistry.getInstance().getPackageNames().contains("MT_TELETEXT"))
		{
			activity.parentTab.getTabActivity().getCustomTabBar().getChildAt(ListPartitions.indexOfId((short) 2)).performClick();
			activity.parentTabHost.setCurrentTabByTag("streaming_quote");
		}
	}

}

/*
 * Shows a long toast with the added-to-watchlist message on the context stored under
 * STREAMER_TAB_ACTIVITY_CONTEXT; CreateNewPortfolioDialog posts it through its handler once the
 * watchlist refetch finishes.
 */
package com.evvevik.gui.streamer.quote.dialog;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class AddSuccessToastRunnable implements Runnable
{
	final CreateNewPortfolioDialog dialog;




	AddSuccessToastRunnable(CreateNewPortfolioDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void run()
	{
		Toast.makeText( (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), dialog.getContext().getText(R.string.successful_added_stock_into_watchlist_message), Toast.LENGTH_LONG).show();
	}
}

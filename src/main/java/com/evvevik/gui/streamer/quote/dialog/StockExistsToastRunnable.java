/*
 * Shows a long toast saying the stock already exists, on the context stored under
 * STREAMER_TAB_ACTIVITY_CONTEXT; SelectDefaultPortFolioDialog posts it when the fetched watchlist
 * already holds the code.
 */
package com.evvevik.gui.streamer.quote.dialog;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class StockExistsToastRunnable implements Runnable
{
	final SelectDefaultPortFolioDialog dialog;


	StockExistsToastRunnable(SelectDefaultPortFolioDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void run()
	{
		Toast.makeText( (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), dialog.getContext().getText(R.string.stock_already_exist_message) + "", Toast.LENGTH_LONG).show();
	}
}

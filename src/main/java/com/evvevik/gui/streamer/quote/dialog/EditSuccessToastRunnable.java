/*
 * Shows the same added-to-watchlist toast as AddSuccessToastRunnable on the context under
 * STREAMER_TAB_ACTIVITY_CONTEXT; SelectDefaultPortFolioDialog posts it after an edit reply, and
 * the text comes from that dialog's context.
 */
package com.evvevik.gui.streamer.quote.dialog;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class EditSuccessToastRunnable implements Runnable
{
	final SelectDefaultPortFolioDialog dialog;


	EditSuccessToastRunnable(SelectDefaultPortFolioDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void run()
	{
		Toast.makeText( (Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"), dialog.getContext().getText(R.string.successful_added_stock_into_watchlist_message) + "", Toast.LENGTH_LONG).show();
	}
}

/*
 * Runnable that shows a long toast saying the default watchlist is already full, with text from
 * the dialog's context but shown on a context read from the shared value store.
 */
package com.evvevik.gui.streamer.quote.dialog;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class DefaultWatchlistFullToast implements Runnable
{
	final SelectDefaultPortFolioDialog dialog;

	DefaultWatchlistFullToast(SelectDefaultPortFolioDialog dialog)
	{
		this.dialog=dialog;
	}

	@Override
	public final void run()
	{
		Context streamerTabActivity=(Context)ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT");
		// Concatenating with a string turns the CharSequence from getText into a String.
		Toast.makeText(streamerTabActivity, dialog.getContext().getText(R.string.default_watchlist_already_full_message)+"", Toast.LENGTH_LONG).show();
	}
}

/*
 * Shows the long success toast once the default-watchlist edit is confirmed;
 * SelectDefaultPortFolioDialog posts it through editHandler. It uses the same message as
 * CreateNewPortfolioSuccessRunnable, and the dialog is used only to resolve the string.
 */
package com.evvevik.gui.streamer.fundamental.dialog;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class SelectDefaultSuccessRunnable
implements Runnable
{
    final SelectDefaultPortFolioDialog dialog;

    SelectDefaultSuccessRunnable(SelectDefaultPortFolioDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void run()
    {
    	Toast.makeText(
    			((Context) ValueStore.getInstance().get(
    					"STREAMER_TAB_ACTIVITY_CONTEXT")),
    					""+dialog.getContext().getText(R.string.successful_added_stock_into_watchlist_message),
    					Toast.LENGTH_LONG).show();
    }
}

/*
 * Shows the long success toast after a new watchlist has been created; CreateNewPortfolioDialog
 * posts it through its Handler. The toast is attached to the context stored under
 * "STREAMER_TAB_ACTIVITY_CONTEXT", and the dialog is used only to resolve the message string.
 */
package com.evvevik.gui.streamer.fundamental.dialog;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class CreateNewPortfolioSuccessRunnable
implements Runnable
{
    final CreateNewPortfolioDialog dialog;

    CreateNewPortfolioSuccessRunnable(CreateNewPortfolioDialog dialog)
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

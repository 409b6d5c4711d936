/*
 * Shows a long toast saying the default watchlist is already full. SelectDefaultPortFolioDialog
 * posts it through fullHandler when PortfolioState finds 20 or more filled slots. The dialog is
 * used only to resolve the message string.
 */
package com.evvevik.gui.streamer.fundamental.dialog;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class SelectDefaultFullRunnable
implements Runnable
{
    final SelectDefaultPortFolioDialog dialog;

    SelectDefaultFullRunnable(SelectDefaultPortFolioDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void run()
    {
        Toast.makeText(
                ((Context) ValueStore.getInstance().get(
                        "STREAMER_TAB_ACTIVITY_CONTEXT")),
                        ""+dialog.getContext().getText(R.string.default_watchlist_already_full_message),
                        Toast.LENGTH_LONG).show();
    }
}

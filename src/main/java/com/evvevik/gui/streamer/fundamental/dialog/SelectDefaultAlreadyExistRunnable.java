package com.evvevik.gui.streamer.fundamental.dialog;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

/**
 * Tells the user the stock code is already in the default watchlist; the dialog only supplies the
 * text.
 */
final class SelectDefaultAlreadyExistRunnable
implements Runnable
{
    final SelectDefaultPortFolioDialog dialog;

    SelectDefaultAlreadyExistRunnable(SelectDefaultPortFolioDialog dialog)
    {
        this.dialog = dialog;
    }

    public final void run()
    {
    	
    	Toast.makeText(
    			((Context) ValueStore.getInstance().get(
    					"STREAMER_TAB_ACTIVITY_CONTEXT")),
    					""+dialog.getContext().getText(R.string.stock_already_exist_message),
    					Toast.LENGTH_LONG).show();
    }
}

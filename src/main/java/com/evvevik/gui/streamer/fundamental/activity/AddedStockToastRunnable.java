/*
 * Shows a long toast telling the user the stock was added to the watchlist. The context comes from
 * ValueStore under STREAMER_TAB_ACTIVITY_CONTEXT and the text from the activity's resources. The
 * activity posts it after a watchlist edit reply.
 */
package com.evvevik.gui.streamer.fundamental.activity;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class AddedStockToastRunnable implements Runnable {
    
	final StreamingFundamentalPageActivity activity;
	
    AddedStockToastRunnable(StreamingFundamentalPageActivity activity) {
        this.activity = activity;
        
    }
    
    @Override
    public final void run() {
    	Context context = ((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"));
        int duration = Toast.LENGTH_LONG;
        // Prefixing an empty string turns the resource CharSequence into a String.
        String toastString = "" + this.activity.getText(R.string.successful_added_stock_into_watchlist_message);
        
        Toast toast = Toast.makeText(context, toastString, duration);
        toast.show();
    }
}

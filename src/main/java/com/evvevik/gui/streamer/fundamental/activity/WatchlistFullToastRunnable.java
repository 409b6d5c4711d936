/*
 * Shows a long toast saying the default watchlist is already full. The context comes from
 * ValueStore under STREAMER_TAB_ACTIVITY_CONTEXT and the text from the activity's resources. The
 * activity posts it when updateWatchlists returns false.
 */
package com.evvevik.gui.streamer.fundamental.activity;

import android.content.Context;
import android.widget.Toast;

import com.evvevik.d.registry.ValueStore;
import com.evvevik.siuon.activity.R;

final class WatchlistFullToastRunnable implements Runnable {
    
	final StreamingFundamentalPageActivity activity;
	
    WatchlistFullToastRunnable(StreamingFundamentalPageActivity activity) {
    	this.activity = activity;
    }
    
    @Override
    public final void run() {
    	Context context = ((Context) ValueStore.getInstance().get("STREAMER_TAB_ACTIVITY_CONTEXT"));
        int duration = Toast.LENGTH_LONG;
        String toastString = "" + activity.getText(R.string.default_watchlist_already_full_message);
        
        Toast toast = Toast.makeText(context, toastString, duration);
        toast.show();
    }
}

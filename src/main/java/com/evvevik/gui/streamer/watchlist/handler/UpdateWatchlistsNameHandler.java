/*
 * A Handler that passes each message's payload, cast to an ArrayList, to the page's
 * updateWatchlistsNameList on the thread whose looper the handler is bound to.
 */
package com.evvevik.gui.streamer.watchlist.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.gui.streamer.watchlist.activity.StreamingWatchlistPageActivity;

import java.util.ArrayList;

public class UpdateWatchlistsNameHandler extends Handler {
	
	private StreamingWatchlistPageActivity page = null;

	public UpdateWatchlistsNameHandler ( StreamingWatchlistPageActivity page ) {
		this.page = page;
	}

	@Override
	public void handleMessage ( Message message ) {

		// Whatever list the sender attached is passed straight through to the page.
		this.page.updateWatchlistsNameList ( (ArrayList) message.obj );
		
	}

}

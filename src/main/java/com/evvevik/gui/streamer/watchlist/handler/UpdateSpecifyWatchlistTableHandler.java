/*
 * A Handler that passes each message's payload, cast to WatchlistItem, to the page's
 * updateSingleWatchlist on the thread whose looper the handler is bound to.
 */
package com.evvevik.gui.streamer.watchlist.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.gui.streamer.watchlist.activity.StreamingWatchlistPageActivity;
import com.evvevik.net3.WatchlistItem;

public class UpdateSpecifyWatchlistTableHandler extends Handler {
	
	private StreamingWatchlistPageActivity page = null;

	public UpdateSpecifyWatchlistTableHandler(StreamingWatchlistPageActivity page) {
		this.page = page;
	}
	
	@Override
	public void handleMessage(Message message) {
		// A payload that is not a WatchlistItem throws ClassCastException here.
		this.page.updateSingleWatchlist((WatchlistItem) message.obj);
	}

}

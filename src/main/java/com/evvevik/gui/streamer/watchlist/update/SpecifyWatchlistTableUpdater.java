/*
 * A Runnable that wraps one WatchlistItem in a pooled Message and sends it to an
 * UpdateSpecifyWatchlistTableHandler, so the table update runs on that handler's thread.
 */
package com.evvevik.gui.streamer.watchlist.update;

import android.os.Message;

import com.evvevik.gui.streamer.watchlist.handler.UpdateSpecifyWatchlistTableHandler;
import com.evvevik.net3.WatchlistItem;

public final class SpecifyWatchlistTableUpdater implements Runnable {
	
	private UpdateSpecifyWatchlistTableHandler handler = null;
	private WatchlistItem watchlist = null;

	public SpecifyWatchlistTableUpdater (WatchlistItem watchlist, UpdateSpecifyWatchlistTableHandler handler ) {
		this.handler = handler;
		this.watchlist = watchlist ;
	}

	@Override
	public final void run() {
		try {
			Message m = Message.obtain();
			m.obj = watchlist;			
			// Any exception, such as one from a null handler, is swallowed, and the update is then
			// silently dropped.
			handler.sendMessage(m);
		} catch ( Exception e ) {
		}
	}
}

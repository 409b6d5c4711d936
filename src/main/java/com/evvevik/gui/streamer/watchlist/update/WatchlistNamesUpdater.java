/*
 * A Runnable that wraps a list of watchlist names in a pooled Message and sends it to an
 * UpdateWatchlistsNameHandler, so the name-list update runs on that handler's thread.
 */
package com.evvevik.gui.streamer.watchlist.update;

import android.os.Message;

import com.evvevik.gui.streamer.watchlist.handler.UpdateWatchlistsNameHandler;

import java.util.ArrayList;

public final class WatchlistNamesUpdater implements Runnable {
	
	private UpdateWatchlistsNameHandler handler = null;
	private ArrayList watchlistNames = null;

	public WatchlistNamesUpdater (ArrayList watchlistNames, UpdateWatchlistsNameHandler handler ) {
		this.handler = handler;
		this.watchlistNames = watchlistNames ;
	}

	@Override
	public final void run() {
		try {
			Message m = Message.obtain();
			m.obj = watchlistNames;
			// Any exception, such as one from a null handler, is swallowed, and the update is then
			// silently dropped.
			handler.sendMessage(m);
		} catch ( Exception e ) {
		}
	}
}

/*
 * Runs the add request on the thread WatchlistService starts. It casts the postUpdate result to
 * WatchlistItem and passes it to the listener's add callback. An IOException or SAXException from
 * sending or parsing becomes a new WatchlistException, without the original, sent to
 * onReceiveWatchlistException. Other exceptions, such as a failed cast, are not caught here.
 */
package com.evvevik.watchlist.task;

import com.evvevik.net3.ResponseHandler;
import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.net3.WatchlistRequest;
import com.evvevik.net3.WatchlistTask;

import java.io.IOException;

import org.xml.sax.SAXException;

public final class AddWatchlistTask extends WatchlistTask {

	public AddWatchlistTask(WatchlistRequest request,
			ResponseHandler handler, WatchlistListener listener) {
		super(request, handler, listener);
	}

	@Override
	public final void run() {
		try {
			WatchlistItem item = (WatchlistItem) postUpdate();
			listener.onReceiveAddSingleWatchlistResponse(item);
		}catch (IOException e) {
			listener.onReceiveWatchlistException(new WatchlistException());
			
		} catch (SAXException e) {
			listener.onReceiveWatchlistException(new WatchlistException());
			
		}
	}

}

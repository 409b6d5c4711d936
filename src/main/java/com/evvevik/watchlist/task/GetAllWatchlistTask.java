/*
 * Runs the list-all request through postGet and casts the result to a raw ArrayList for
 * onReceiveGetAllWatchlistResponse. An IOException or SAXException from fetching or parsing
 * becomes a new WatchlistException, without the original, sent to onReceiveWatchlistException.
 * Other exceptions, such as a failed cast, are not caught.
 */
package com.evvevik.watchlist.task;

import com.evvevik.net3.ResponseHandler;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.net3.WatchlistRequest;
import com.evvevik.net3.WatchlistTask;

import java.io.IOException;
import java.util.ArrayList;

import org.xml.sax.SAXException;

public final class GetAllWatchlistTask extends WatchlistTask {

	public GetAllWatchlistTask(WatchlistRequest request,
			ResponseHandler responseHandler, WatchlistListener listener) {
		super(request, responseHandler, listener);
	}


	@Override
	public final void run() {
		try {
			ArrayList list = (ArrayList) postGet();
			listener.onReceiveGetAllWatchlistResponse(list);
		} catch (IOException e) {
			listener.onReceiveWatchlistException(new WatchlistException());
		}catch (SAXException e) {
			listener.onReceiveWatchlistException(new WatchlistException());
			
		}
	}

}

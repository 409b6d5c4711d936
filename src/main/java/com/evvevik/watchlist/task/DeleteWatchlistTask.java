/*
 * Posts a delete request and reports the handler's result code to
 * onReceiveDeleteWatchlistResponse, ignoring the value postUpdate returns. An IOException or
 * SAXException becomes a new WatchlistException, without the original, for the listener.
 */
package com.evvevik.watchlist.task;

import com.evvevik.net3.ResponseHandler;
import com.evvevik.net3.WatchlistException;
import com.evvevik.net3.WatchlistListener;
import com.evvevik.net3.WatchlistRequest;
import com.evvevik.net3.WatchlistTask;

import java.io.IOException;

import org.xml.sax.SAXException;

public final class DeleteWatchlistTask extends WatchlistTask {
	
	/**
	 * The same handler passed to super, kept here so run can call getCode once postUpdate returns.
	 */
	private ResponseHandler responseHandler;
	
	public DeleteWatchlistTask(WatchlistRequest request, ResponseHandler responseHandler, WatchlistListener listener) {
		super(request, responseHandler, listener);
		this.responseHandler = responseHandler;
	}


	@Override
	public final void run() {
		try {
			postUpdate();
			listener.onReceiveDeleteWatchlistResponse(responseHandler.getCode());
		} catch (IOException e) {
			listener.onReceiveWatchlistException(new WatchlistException());
		} catch (SAXException e) {
			listener.onReceiveWatchlistException(new WatchlistException());
		}
	}

}

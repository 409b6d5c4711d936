/*
 * Passes an OrderQueueResponse to its BidAskQueueListener on this handler's Looper thread; msg.obj
 * must be Object[]{listener, response}, and a null listener is only logged.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.OrderQueueResponse;
import com.evvevik.protocol.listeners.BidAskQueueListener;

public final class BidAskQueueResponseHandler extends Handler {
	private BidAskQueueListener listener = null;
	
	public BidAskQueueResponseHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		// Each message replaces the stored listener, and nothing outside handleMessage reads the
		// field.
		listener = (BidAskQueueListener) args[0];
		if (listener != null) {
			listener.onRecvBidAskQueueResponse((OrderQueueResponse) args[1]);
		} else
			Logger.log("BidAskQueueResponseHandler: Listener is null");
	}
}

/*
 * Passes a BrokerQueueResponse to its BrokerQueueListener on this handler's Looper thread, taking
 * both from msg.obj as Object[]{listener, response}.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.BrokerQueueResponse;
import com.evvevik.protocol.listeners.BrokerQueueListener;

public final class BrokerQueueResponseHandler extends Handler {
	private BrokerQueueListener listener = null;
	
	public BrokerQueueResponseHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (BrokerQueueListener) args[0];
		// A null listener drops the response and only writes a log line.
		if (listener != null) {
			listener.onRecvBrokerQueueResponse((BrokerQueueResponse) args[1]);
		} else
			Logger.log("BrokerQueueResponseHandler: Listener is null");
	}
}

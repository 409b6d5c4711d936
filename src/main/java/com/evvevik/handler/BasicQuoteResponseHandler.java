/*
 * Hands a MarketQuoteResponse to its listener on the thread whose Looper was current when this
 * handler was built; msg.obj must be Object[]{listener, response}.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.protocol.listeners.BasicQuoteListener;

public final class BasicQuoteResponseHandler extends Handler {
	
	/**
	 * Reassigned from each message, so it holds only the latest sender's listener.
	 */
	private BasicQuoteListener listener = null;
	
	public BasicQuoteResponseHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (BasicQuoteListener) args[0];
		if (listener != null) {
			listener.onRecvBasicQuoteResponse((MarketQuoteResponse) args[1]);
		} else
			Logger.log("BasicQuoteResponseHandler: Listener is null");
		
	}
}

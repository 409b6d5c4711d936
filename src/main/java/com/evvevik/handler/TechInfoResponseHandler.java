/*
 * Forwards a BookUpdate to a TechInfoListener on this handler's Looper thread; msg.obj must be
 * Object[]{listener, update}.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.BookUpdate;
import com.evvevik.protocol.listeners.TechInfoListener;

public final class TechInfoResponseHandler extends Handler {
	private TechInfoListener listener = null;
	
	public TechInfoResponseHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (TechInfoListener) args[0];
		// Without a listener the update is discarded after logging.
		if (listener != null) {
			listener.onRecvTechInfoResponse((BookUpdate) args[1]);
		} else
			Logger.log("TechInfoResponseHandler: Listener is null");
	
	}
}

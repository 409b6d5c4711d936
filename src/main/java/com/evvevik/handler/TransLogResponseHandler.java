/*
 * Forwards an OrderBookMessage to a TransLogListener on this handler's Looper thread, unpacking
 * both from msg.obj as Object[]{listener, message}.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.OrderBookMessage;
import com.evvevik.protocol.listeners.TransLogListener;

public final class TransLogResponseHandler extends Handler {
	private TransLogListener listener = null;
	
	public TransLogResponseHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (TransLogListener) args[0];
		if (listener != null) {
			// args[1] must be an OrderBookMessage or the cast throws.
			listener.onRecvTransLogResponse((OrderBookMessage) args[1]);	
		} else
			Logger.log("TransLogResponseHandler: Listener is null");
	}
}

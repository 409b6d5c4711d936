/*
 * Passes a FreeTextResponse to its FreeTextListener on this handler's Looper thread; msg.obj
 * carries Object[]{listener, response}.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.FreeTextResponse;
import com.evvevik.protocol.listeners.FreeTextListener;

public final class FreeTextResponseHandler extends Handler {
	private FreeTextListener listener = null;
	
	public FreeTextResponseHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (FreeTextListener) args[0];
		if (listener != null) {
			// args[1] must be a FreeTextResponse, or the cast throws ClassCastException.
			listener.onRecvFreeTextResponse((FreeTextResponse) args[1]);
		} else
			Logger.log("FreeTextResponseHandler: Listener is null");
	}
}

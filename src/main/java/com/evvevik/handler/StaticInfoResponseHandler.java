/*
 * Tells a StreamerStaticInfoListener on this handler's Looper thread that static info loading has
 * finished.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.protocol.listeners.StreamerStaticInfoListener;

public final class StaticInfoResponseHandler extends Handler {
	private StreamerStaticInfoListener listener = null;
	
	public StaticInfoResponseHandler() {
		
	}
	
	public final void handleMessage(final Message msg) {
		// Here msg.obj is the listener itself, not an Object[] pair as in the other response
		// handlers.
		listener = (StreamerStaticInfoListener) msg.obj;
		if (listener != null) {
			listener.onStreamerStaticInfoLoadCompleted();
		} else
			Logger.log("StaticInfoHandler: Listener is null");
	}
}

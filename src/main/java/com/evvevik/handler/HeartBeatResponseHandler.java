/*
 * Receives heartbeat messages on this handler's Looper thread; msg.obj is an Object[] whose first
 * element is the listener, and a null listener produces a log line.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.protocol.listeners.BaseListener;

public final class HeartBeatResponseHandler extends Handler {

	private BaseListener listener = null;

	public HeartBeatResponseHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (BaseListener) args[0];
		if (listener != null) {
			// a heartbeat carries nothing to pass on to the listener
		} else
			Logger.log("HeartBeatResponseHandler: Listener is null");
	}
}

/*
 * Passes a DataResetResponse to its listener on this handler's Looper thread, reading both from
 * msg.obj as Object[]{listener, response}.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.market.response.DataResetResponse;
import com.evvevik.protocol.listeners.DataResetListener;

public final class DataResetResponseHandler extends Handler {
	private DataResetListener listener = null;
	
	public DataResetResponseHandler() {	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (DataResetListener) args[0];
		// A null listener drops the response silently, with no log line.
		if (listener != null)
			listener.onReceiveDataResetResponse((DataResetResponse) args[1]);
	}
}

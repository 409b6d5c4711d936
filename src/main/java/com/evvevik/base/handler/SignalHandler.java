/*
 * Android Handler that calls onReceiveFinishSignal on the FinishListener carried in each message's
 * obj, on the handler's looper thread; a null obj is ignored.
 */
package com.evvevik.base.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.base.listener.FinishListener;

public final class SignalHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		
		FinishListener listener = (FinishListener) msg.obj;
		if (listener != null) {
			listener.onReceiveFinishSignal();
		}
	}
}

/*
 * Handler that reads a PendingListener from index 0 of the Object[] in msg.obj and stores it in a
 * field, replacing the previous one.
 */
package com.evvevik.data.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.PendingListener;

public final class PendingListenerHandler extends Handler {
	
	private PendingListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		this.listener = (PendingListener) ((Object[]) msg.obj)[0];
		
		if (this.listener != null) {
			PendingListener pendingListener = this.listener;
		}
	}
}

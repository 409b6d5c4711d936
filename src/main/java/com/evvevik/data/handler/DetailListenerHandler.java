/*
 * Handler that reads a DetailListener from index 0 of the Object[] in msg.obj and keeps it in a
 * field, replacing the previous one.
 */
package com.evvevik.data.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.DetailListener;

public final class DetailListenerHandler extends Handler {
	
	private DetailListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		this.listener = (DetailListener) ((Object[]) msg.obj)[0];
		
		if (this.listener != null) {
			DetailListener detailListener = this.listener;
		}
	}
}

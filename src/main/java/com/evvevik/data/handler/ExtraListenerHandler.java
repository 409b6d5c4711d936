/*
 * Handler that reads an ExtraListener from index 0 of the Object[] in msg.obj and stores it in a
 * field, replacing the previous one.
 */
package com.evvevik.data.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.ExtraListener;

public final class ExtraListenerHandler extends Handler {

	private ExtraListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		this.listener = (ExtraListener) ((Object[]) msg.obj)[0];
		
		if (this.listener != null) {
			ExtraListener extraListener = this.listener;
		}
	}
}

/*
 * Handler that reads an IndexListener from index 0 of the Object[] in msg.obj and stores it in a
 * field, replacing the previous one.
 */
package com.evvevik.data.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.IndexListener;

public final class IndexListenerHandler extends Handler {
	
	private IndexListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		this.listener = (IndexListener) ((Object[]) msg.obj)[0];
		
		if (this.listener != null) {
			IndexListener indexListener = this.listener;
		}
	}
}

/*
 * Takes msg.obj as an Object[] of {LocalIndexListener, LocalIndicesList} and hands the list to
 * that listener on this handler's looper thread.
 */
package com.evvevik.data.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.LocalIndexListener;
import com.evvevik.model.LocalIndicesList;

public final class ChartDataHandler extends Handler {

	private LocalIndexListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		Object[] obj = (Object[]) msg.obj;
		this.listener = (LocalIndexListener) obj[0];
		
		if (this.listener != null) {
			this.listener.onLocalIndexReceived((LocalIndicesList) obj[1]);
		}
	}
}

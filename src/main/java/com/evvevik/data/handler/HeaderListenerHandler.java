/*
 * Handler that reads a ChartMarkerListener from index 0 of the Object[] in msg.obj and stores it
 * in a field, replacing the previous one.
 */
package com.evvevik.data.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.ChartMarkerListener;

public final class HeaderListenerHandler extends Handler {

	private ChartMarkerListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		this.listener = (ChartMarkerListener) ((Object[]) msg.obj)[0];
		
		if (this.listener != null) {
			ChartMarkerListener markerListener = this.listener;
		}
	}
}

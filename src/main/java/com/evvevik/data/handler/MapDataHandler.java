/*
 * Takes msg.obj as an Object[] of {SpreadListener, HashMap} and delivers the map to
 * onSpreadReceived on this handler's looper thread.
 */
package com.evvevik.data.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.SpreadListener;

import java.util.HashMap;

public final class MapDataHandler extends Handler {
	
	private SpreadListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		Object[] obj = (Object[]) msg.obj;
		this.listener = (SpreadListener) obj[0];
		
		if (this.listener != null) {
			this.listener.onSpreadReceived((HashMap) obj[1]);
		}
	}
}

/*
 * Unlike the array-based handlers, takes msg.obj as the SnapshotListener itself and tells it that
 * static info loading has finished; a null obj is only logged.
 */
package com.evvevik.data.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.listener.SnapshotListener;
import com.evvevik.log.Logger;

public final class StaticInfoHandler extends Handler {
	
	private SnapshotListener listener = null;
	
	@Override
	public final void handleMessage(Message msg) {
		this.listener = (SnapshotListener) msg.obj;
		
		if (this.listener != null) {
			this.listener.onSnapshotStaticInfoLoadCompleted();
		} else {
			Logger.log("StaticInfoHandler: Listener is null");
		}
	}
}

/*
 * Android Handler that passes each message's obj to the listener given at construction, on the
 * thread whose Looper the handler was bound to.
 */
package com.evvevik.gui.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.gui.listener.EvveVikExceptionListener;

public class EvveVikExceptionHandler extends Handler{
	
	private EvveVikExceptionListener listener;
	
	public EvveVikExceptionHandler(EvveVikExceptionListener _listener)
	{
		listener = _listener;
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		listener.onReceiveEvveVikException(msg.obj);
	}
	
}

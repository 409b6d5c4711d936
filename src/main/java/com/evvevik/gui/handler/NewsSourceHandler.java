/*
 * Handler that forwards each message's obj to the news source listener, running on the Looper
 * thread it was created on.
 */
package com.evvevik.gui.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.gui.listener.NewsSourceListener;

public class NewsSourceHandler extends Handler {
	
	private NewsSourceListener listener;
	
	public NewsSourceHandler(NewsSourceListener _listener)
	{
		listener = _listener;
	}
	
	public void handleMessage(Message msg) {
		
		listener.onReceiveNewsSource(msg.obj);
	}

}

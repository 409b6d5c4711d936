/*
 * Forwards every message this handler receives to the activity's onReceiveFX, passing only the
 * message's obj payload.
 */
package com.evvevik.gui.streamer.fx.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.gui.streamer.fx.activity.StreamingFXPageActivity;

public class FXHandler extends Handler {
	private StreamingFXPageActivity activity;
	
	public FXHandler(StreamingFXPageActivity activity){
		this.activity = activity;
	}
	
	public void handleMessage(Message message){
		this.activity.onReceiveFX(message.obj);
	}
}

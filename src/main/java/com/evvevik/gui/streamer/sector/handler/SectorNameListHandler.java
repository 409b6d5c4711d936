/*
 * Forwards each message it receives to the activity's onReceiveSectorNameList, passing only the
 * message's obj payload.
 */
package com.evvevik.gui.streamer.sector.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.gui.streamer.sector.activity.StreamingSectorPageActivity;

public class SectorNameListHandler extends Handler {
	
	private StreamingSectorPageActivity activity = null;
	
	public SectorNameListHandler(StreamingSectorPageActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage (Message msg){
		// A null activity here throws NullPointerException.
		this.activity.onReceiveSectorNameList(msg.obj);
	}
}

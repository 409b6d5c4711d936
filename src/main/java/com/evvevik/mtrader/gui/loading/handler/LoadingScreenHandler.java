/*
 * Passes the obj of each message this handler receives to the loading page activity's
 * endLoadingScreen, on the thread whose looper the handler uses.
 */
package com.evvevik.mtrader.gui.loading.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.mtrader.gui.loading.activity.LoadingPageActivity;

public class LoadingScreenHandler extends Handler {

	private LoadingPageActivity activity = null;

	public LoadingScreenHandler(LoadingPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.endLoadingScreen(msg.obj);
	}

}

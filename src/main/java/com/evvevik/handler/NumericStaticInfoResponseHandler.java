package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.protocol.listeners.NumericStaticInfoListener;

/**
 * Unlike the other handlers, the listener comes from setListener and msg.obj is the
 * KeyStatsResponse itself, not an array.
 */
public final class NumericStaticInfoResponseHandler extends Handler {
	private NumericStaticInfoListener listener = null;
	
	public NumericStaticInfoResponseHandler() {
	}
	
	public final void setListener(NumericStaticInfoListener listener) {
		this.listener = listener;
	}
	
	public final void handleMessage(Message msg) {
		// Without a prior setListener call, every message is logged and dropped.
		if (listener != null) {
			listener.onRecvNumericStaticInfoResponse((KeyStatsResponse) msg.obj);
		} else
			Logger.log("NumericStaticInfoResponseHandler: Listener is null");
	}
}

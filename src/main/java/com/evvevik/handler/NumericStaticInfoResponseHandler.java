/*
 * Forwards key statistics to a NumericStaticInfoListener on the thread whose Looper was current
 * when this handler was constructed; a missing listener is logged and the response dropped.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.protocol.listeners.NumericStaticInfoListener;

/**
 * msg.obj must be an Object[] with the listener first and the KeyStatsResponse second.
 */
public final class NumericStaticInfoResponseHandler extends Handler {
	private NumericStaticInfoListener listener = null;
	
	public NumericStaticInfoResponseHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		// Each message overwrites the field, so callbacks never reach a listener from an earlier
		// message.
		listener = (NumericStaticInfoListener) args[0];
		if (listener != null) {
			listener.onRecvNumericStaticInfoResponse((KeyStatsResponse) args[1]);
		} else
			Logger.log("NumericStaticInfoResponseHandler: Listener is null");
	}
}

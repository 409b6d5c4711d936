/*
 * Forwards a BrokerQueueDetail to a PreviousClosedListener on this handler's Looper thread;
 * msg.obj must be Object[]{listener, detail}, and a null listener is logged.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.protocol.listeners.PreviousClosedListener;

public final class PreviousClosedResponseHandler extends Handler {
	private PreviousClosedListener listener = null;
	
	public PreviousClosedResponseHandler() {	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (PreviousClosedListener) args[0];
		if (listener != null) {
			// args[1] is cast to BrokerQueueDetail, so senders must place that type second.
			listener.onRecvPreviousClosedResponse((BrokerQueueDetail) args[1]);
		} else
			Logger.log("PrviousClosedResponseHandler: Listener is null");
	}
}

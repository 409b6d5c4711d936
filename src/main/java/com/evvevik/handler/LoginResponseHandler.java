/*
 * Delivers a login result, an ActionResultResponse, to a MessageListener on this handler's Looper
 * thread; msg.obj is Object[]{listener, response}.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.log.Logger;
import com.evvevik.market.response.ActionResultResponse;
import com.evvevik.protocol.listeners.MessageListener;

public final class LoginResponseHandler extends Handler {
	private MessageListener listener = null;
	
	public LoginResponseHandler() {	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		listener = (MessageListener) args[0];
		if (listener != null) {
			// The response is passed on unchanged, and the handler does not examine the result
			// itself.
			listener.onMessage((ActionResultResponse) args[1]);
		}
		else
			Logger.log("LoginResponseHandler: Listener is null");
		
	}
}

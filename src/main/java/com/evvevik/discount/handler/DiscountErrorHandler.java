/*
 * Handler that, on any message, calls onRecvChinaDiscountPackageError on the listener last set; it
 * does not read the message contents and does nothing when no listener is set.
 */
package com.evvevik.discount.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.discount.listener.DiscountErrorListener;

public final class DiscountErrorHandler extends Handler {
	
	private DiscountErrorListener listener = null;
	
	public final void setListener(DiscountErrorListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		if (this.listener != null) {
			this.listener.onRecvChinaDiscountPackageError();
		}
	}
}

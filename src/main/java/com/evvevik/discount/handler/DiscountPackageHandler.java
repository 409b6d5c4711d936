/*
 * Handler that passes msg.obj, cast to DiscountPackageRegistry, to the listener from setListener.
 * The listener is read when the message is handled, not when it is sent.
 */
package com.evvevik.discount.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.discount.listener.DiscountPackageListener;

public final class DiscountPackageHandler extends Handler {
	
	private DiscountPackageListener listener = null;
	
	public final void setListener(DiscountPackageListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		if (this.listener != null) {
			this.listener.onPackageReceived((DiscountPackageRegistry) msg.obj);
		}
	}
}

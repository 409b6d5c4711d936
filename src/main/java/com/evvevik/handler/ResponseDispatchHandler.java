/*
 * Routes a StockInfoResponse to one of several listener interfaces on this handler's Looper
 * thread, choosing by the response's section type rather than the listener's class. The sender
 * must supply a listener that implements the interface matching that type, or the cast throws
 * ClassCastException. A null listener drops the message silently.
 */
package com.evvevik.handler;

import android.os.Handler;
import android.os.Message;

import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.protocol.listeners.BrokerInfoListener;
import com.evvevik.protocol.listeners.BrokerInfoUpdateListener;
import com.evvevik.protocol.listeners.BrokerNameListListener;
import com.evvevik.protocol.listeners.StockInfoListener;
import com.evvevik.protocol.listeners.StockNameListener;

/**
 * msg.obj is Object[]{listener, StockInfoResponse}. getSectionType() chooses which listener interface is
 * called.
 */
public final class ResponseDispatchHandler extends Handler {
	
	public ResponseDispatchHandler() {
	}
	
	public final void handleMessage(Message msg) {
		Object[] args = (Object[]) msg.obj;
		if (args[0] != null) {
			// Only the four section types compared here select an interface by number; any other
			// type reaches StockNameListener only through an instanceof check, and otherwise
			// nothing happens.
			if (((StockInfoResponse) args[1]).getSectionType() == 400000) {
				((BrokerNameListListener) args[0]).onRecvBrokerNameListResponse((StockInfoResponse) args[1]);
			}
			else if (((StockInfoResponse) args[1]).getSectionType() == 400200) {
				((BrokerInfoListener) args[0]).onBrokerInfo((StockInfoResponse) args[1]);
			}
			else if (((StockInfoResponse) args[1]).getSectionType() == 400002) {
				((StockInfoListener) args[0]).onStockInfo((StockInfoResponse) args[1]);
			}
			else if (((StockInfoResponse) args[1]).getSectionType() == 400001) {
				((BrokerInfoUpdateListener) args[0]).onBrokerInfoUpdated((StockInfoResponse) args[1]);
			}
			else if (args[0] instanceof StockNameListener) {
				((StockNameListener) args[0]).onRecvStockNameResponse((StockInfoResponse) args[1]);
			}
		}
	}
}

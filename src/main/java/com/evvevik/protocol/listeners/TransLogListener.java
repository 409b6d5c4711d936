/*
 * Callback that receives an OrderBookMessage through onRecvTransLogResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.OrderBookMessage;

public interface TransLogListener {
	public void onRecvTransLogResponse(OrderBookMessage data);
}

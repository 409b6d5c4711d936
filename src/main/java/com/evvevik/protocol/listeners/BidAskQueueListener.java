/*
 * Callback that receives an OrderQueueResponse through onRecvBidAskQueueResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.OrderQueueResponse;

public interface BidAskQueueListener {
	public void onRecvBidAskQueueResponse(OrderQueueResponse data);
}

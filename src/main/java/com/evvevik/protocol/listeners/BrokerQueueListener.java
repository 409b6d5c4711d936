/*
 * Callback that receives a BrokerQueueResponse through onRecvBrokerQueueResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.BrokerQueueResponse;

public interface BrokerQueueListener {
	public void onRecvBrokerQueueResponse(BrokerQueueResponse data);
}

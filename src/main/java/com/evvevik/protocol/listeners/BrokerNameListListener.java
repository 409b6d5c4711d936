/*
 * Callback that receives a StockInfoResponse through onRecvBrokerNameListResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.StockInfoResponse;

public interface BrokerNameListListener {
	public void onRecvBrokerNameListResponse(StockInfoResponse data);
}

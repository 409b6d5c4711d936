/*
 * Callback that receives a StockInfoResponse through onBrokerInfo.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.StockInfoResponse;

public interface BrokerInfoListener {
	public void onBrokerInfo(StockInfoResponse data);
}

/*
 * Callback that receives an updated StockInfoResponse through onBrokerInfoUpdated.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.StockInfoResponse;

public interface BrokerInfoUpdateListener {
	public void onBrokerInfoUpdated(StockInfoResponse data);
}

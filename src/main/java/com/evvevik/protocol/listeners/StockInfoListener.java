/*
 * Callback that receives a StockInfoResponse through onStockInfo.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.StockInfoResponse;

public interface StockInfoListener {
	public void onStockInfo(StockInfoResponse data);
}

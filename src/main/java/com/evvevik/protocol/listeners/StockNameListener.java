/*
 * Callback that receives a StockInfoResponse through onRecvStockNameResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.StockInfoResponse;

public interface StockNameListener {
	public void onRecvStockNameResponse(StockInfoResponse data);
}

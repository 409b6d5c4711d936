/*
 * Callback that receives a MarketQuoteResponse through onRecvBasicQuoteResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.MarketQuoteResponse;

public interface BasicQuoteListener {
	public void onRecvBasicQuoteResponse(MarketQuoteResponse data);
}

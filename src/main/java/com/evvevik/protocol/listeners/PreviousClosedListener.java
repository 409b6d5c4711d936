/*
 * Callback that receives a BrokerQueueDetail through onRecvPreviousClosedResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.BrokerQueueDetail;

public interface PreviousClosedListener {
	public void onRecvPreviousClosedResponse(BrokerQueueDetail data);
}

/*
 * Receives ActionResultResponse objects; ConnectionManager implements it to track login state.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.ActionResultResponse;

public interface MessageListener {
	public void onMessage(ActionResultResponse resp);
}

/*
 * Callback that receives a BookUpdate through onRecvTechInfoResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.BookUpdate;

public interface TechInfoListener {
	public void onRecvTechInfoResponse(BookUpdate data);
}

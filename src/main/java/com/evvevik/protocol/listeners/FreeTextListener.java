/*
 * Callback that receives a FreeTextResponse through onRecvFreeTextResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.FreeTextResponse;

public interface FreeTextListener {
	public void onRecvFreeTextResponse(FreeTextResponse data);
}

/*
 * Callback that receives a KeyStatsResponse through onRecvNumericStaticInfoResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.KeyStatsResponse;

public interface NumericStaticInfoListener {
	public void onRecvNumericStaticInfoResponse(KeyStatsResponse data);
}

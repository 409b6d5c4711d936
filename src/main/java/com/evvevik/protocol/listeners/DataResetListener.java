/*
 * Callback that receives a DataResetResponse through onReceiveDataResetResponse.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.market.response.DataResetResponse;

public interface DataResetListener {
	public void onReceiveDataResetResponse(DataResetResponse data);
}

/*
 * Callback that receives a SymbolTable through onDataReceived.
 */
package com.evvevik.protocol.listeners;

import com.evvevik.model2.SymbolTable;

public interface DataListener {
	public void onDataReceived(SymbolTable data);
}

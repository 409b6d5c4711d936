package com.evvevik.listener;

import java.util.HashMap;

/**
 * SpreadListener is used to notify all listeners of the spread table.
 * All other classes that need this information at the same time should implement the interface with the following
 * methods
 * 
 */
public interface SpreadListener {
	/**
	 * The map may be null. MarketDataHolder then keeps its previous table.
	 */
	public void onSpreadReceived(HashMap spreadHashmap);
}

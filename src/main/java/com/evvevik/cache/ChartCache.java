package com.evvevik.cache;

import com.evvevik.model.IconEntry;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps one IconEntry per symbol, so repeated chart loads for a symbol update the same entry
 * instead of creating new ones.
 */
public final class ChartCache {
	private ConcurrentHashMap items = new ConcurrentHashMap();
	private ConcurrentHashMap symbolItems = new ConcurrentHashMap();

	private static ChartCache instance = null;

	public static ChartCache getInstance() {
		if (instance == null) {
			instance = new ChartCache();
		}
		return instance;
	}

	/**
	 * get the chart entry of a symbol from the cache, creating it if missing
	 * 
	 * @param symbol
	 *            : the symbol of the entry to be returned
	 * @return the chart entry keyed by the symbol
	 */
	public final IconEntry getOrCreateItem(String symbol) {
		// A symbol seen for the first time gets a new empty entry, which is stored and returned.
		IconEntry chartIcon = (IconEntry) symbolItems.get(symbol);
		if (chartIcon == null) {
			chartIcon = new IconEntry(symbol);
			symbolItems.put(symbol, chartIcon);
		}
		return chartIcon;
	}
}

/*
 * Holds StockEntry objects and prints them one per line under a "Stock List" header; an empty list
 * prints the header alone.
 */
package com.evvevik.model;

import java.util.ArrayList;
import java.util.Iterator;

public final class StockList {
	private ArrayList stocks = new ArrayList();
	
	public final String toString() {
		String out = "Stock List\n";
		for (Iterator ite = stocks.iterator(); ite.hasNext();) {
			StockEntry entry = (StockEntry) ite.next();
			out += entry.toString() + "\n";
		}
		
		return out;
	}
}

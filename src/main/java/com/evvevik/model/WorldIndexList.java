/*
 * Holds WorldIndexEntry objects plus a name, and prints the entries one per line under a "World
 * Index List" header; the name is not printed.
 */
package com.evvevik.model;

import java.util.ArrayList;
import java.util.Iterator;

public final class WorldIndexList {
	private ArrayList list = new ArrayList();
	private String name = null;
	
	public final String toString() {
		String out = "World Index List\n";
		for (Iterator ite = list.iterator(); ite.hasNext();) {
			WorldIndexEntry entry = (WorldIndexEntry) ite.next();
			out += entry.toString() + "\n";
		}
		
		return out;
	}
}

/*
 * Holds SectorEntry objects and prints them one per line under a "Sector List" header; an empty
 * list prints only the header.
 */
package com.evvevik.model;

import java.util.ArrayList;
import java.util.Iterator;

public final class SectorList {
	private ArrayList sectors = new ArrayList();
	
	public final String toString() {
		String out = "Sector List\n";
		for (Iterator ite = sectors.iterator(); ite.hasNext();) {
			SectorEntry entry = (SectorEntry) ite.next();
			out += entry.toString() + "\n";
		}
		
		return out;
	}	
}

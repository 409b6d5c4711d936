/*
 * Collects index records, keeping their insertion order in a list plus two lookups: symbol to
 * record, and sequence number to symbol.
 */
package com.evvevik.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LocalIndicesList {
	private ArrayList list = new ArrayList();
	private HashMap nameMap = new HashMap();
	private HashMap codeMap = new HashMap();
		
	public final void add(int sequence, String symbol, String description, byte typeCode, byte filter) {
		LocalIndex index = new LocalIndex();
		index.index = sequence;
		index.name = symbol;
		index.label = description;
		index.typeCode = typeCode;
		index.flags = filter;
		list.add(index);
		// A repeated symbol or sequence replaces the map entry, but the list keeps both records.
		nameMap.put(symbol, index);
		codeMap.put(sequence, symbol);
	}
	
	public final String toString() {
		String out = "Local Indices List\n";
		for (Iterator ite = list.iterator(); ite.hasNext();) {
			LocalIndex entry = (LocalIndex) ite.next();
			out += entry.toString() + "\n";
		}
		
		return out;
	}
}

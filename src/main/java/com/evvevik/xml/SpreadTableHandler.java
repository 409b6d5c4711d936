/*
 * Builds a map from spread type byte to SpreadTable from SAX events: a Type element starts a
 * table, its ID text sets the type, each Row adds a price and spread pair, and the closing Type
 * stores the table under its type. endDocument exposes the map as the result.
 */
package com.evvevik.xml;

import java.util.HashMap;

import org.xml.sax.Attributes;

import com.evvevik.model.SpreadTable;

public final class SpreadTableHandler extends XmlHandlerBase {
	private HashMap spreadMap = null;
	private SpreadTable currentSpread = null;
	private String price = "";
	private String spread = "";
		
	public final void characters(char[] ch, int start, int length) {
		String data = new String(ch, start, length).trim();
		switch (currentElement) {
		case 2: 
			// Whitespace-only chunks are skipped so that Byte.valueOf never receives an empty
			// string.
			if (data.length() > 0) currentSpread.setType(Byte.valueOf(data).byteValue());
			break;
		case 3: price += data; break;
		case 4: spread += data; break;
		default: break;
		}
	}
		
	public final void endDocument() {
		result = spreadMap;
	}

	public final void endElement(String namespaceURI, String localName, String qName) {
		if ("Type".equals(localName)) {
			// The table is keyed by its type at close time, so a later table with the same type
			// replaces an earlier one.
			spreadMap.put(new Byte(currentSpread.getType()), currentSpread);
		} else if ("Row".equals(localName)) {
			price = price.length() == 0 ? "-1" : price;
			spread = spread.length() == 0 ? "-1" : spread;
			currentSpread.addRow(Float.valueOf(price).floatValue(), Float.valueOf(spread).floatValue());
		}
	}

	public final void startDocument() {
		spreadMap = new HashMap();
	}

	public final void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
		if ("Type".equals(localName)) {
			currentSpread = new SpreadTable();
		}
		else if ("ID".equals(localName)) {
			currentElement = 2;
		}
		else if ("Row".equals(localName)) {
			price = "";
			spread = "";
		}
		else if ("Price".equals(localName)) {
			currentElement = 3;
		}
		else if ("Spread".equals(localName)) {
			currentElement = 4;
		}
	}
}

/*
 * Builds a LocalIndicesList from SAX events: startElement resets the buffers at each Index or
 * picks the buffer for the text that follows, characters appends to that buffer, endElement on
 * Index adds the record, and endDocument exposes the list as the parse result.
 */
package com.evvevik.xml;

import java.util.HashMap;

import org.xml.sax.Attributes;

import com.evvevik.model.LocalIndicesList;

public final class IndexListHandler extends XmlHandlerBase {
	private LocalIndicesList localIndices = null;
	
	private String indexId = "";
	private String symbol = "";
	private String description = "";
	private String type = "";
	private String constant = "";
	
	private HashMap elementCodes = new HashMap();
	
	public IndexListHandler() {
		elementCodes.put("Index", (byte) 1);
		elementCodes.put("ID", (byte) 2);
		elementCodes.put("Symbol", (byte) 3);
		elementCodes.put("Desp", (byte) 4);
		elementCodes.put("Type", (byte) 5);
		elementCodes.put("Consti", (byte) 6);
	}
	
	public final void characters(char[] ch, int start, int length) {
		String raw = new String(ch, start, length);
		String data = raw.trim();
		switch (currentElement) {
		
		case 2: 
			indexId += data;
			break;
		case 3: 
			symbol += data;
			break;
		case 4: 
			try {
				// Description keeps the untrimmed chunks so that inner spaces survive.
				description += new String(raw.getBytes("UTF-8"), "UTF-8");
			} catch (Exception e) {
				description += raw;
			}
			break;
		case 5: 
			type += data;
			break;
		case 6: 
			constant += data;
			break;
		default: break;
		}
	}
		
	public final void endDocument() {
		result = this.localIndices;
	}

	public final void endElement(String namespaceURI, String localName, String qName) {
		if ("Index".equals(localName)) {
			// An empty Type or Consti becomes -1 for Byte.valueOf; an empty ID has no default and
			// makes Integer.parseInt throw.
			this.type = this.type.length() == 0 ? "-1" : this.type;
			this.constant = this.constant.length() == 0 ? "-1" : this.constant;
			// Trimming also strips the whitespace between elements, which characters appends here
			// because currentElement still selects Desp after its end tag.
			this.description = this.description.trim();
			
			localIndices.add(Integer.parseInt(indexId), symbol, description, Byte.valueOf(this.type), Byte.valueOf(this.constant));
		}
	}

	public final void startDocument() {
		localIndices = new LocalIndicesList();
	}

	public final void startElement(String namespaceURI, String localName, String qName, Attributes atts) {
		if ("Index".equals(localName)) {
			indexId = "";
			symbol = "";
			description = "";
			type = "";
			constant = "";
		}
		else if (elementCodes.containsKey(localName)) {
			// Child names map to the switch codes in characters; unknown elements set 0 so their
			// text is ignored.
			currentElement = ((Byte) elementCodes.get(localName)).byteValue();
		} else {
			currentElement = 0;
		}
	}
}

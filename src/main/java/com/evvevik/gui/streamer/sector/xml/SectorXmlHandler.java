package com.evvevik.gui.streamer.sector.xml;

import com.evvevik.gui.streamer.sector.model.SectorEntry;
import com.evvevik.gui.streamer.sector.model.SectorResponse;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Sector xml handler for interpreting return data
 * */
public final class SectorXmlHandler extends DefaultHandler {

	/** In result mode "true" or not "false" */
	private boolean inResult = false;
	
	/** In totalSector mode "true" or not "false" */
	private boolean inTotalSector = false;
	
	/** In sector mode "true" or not "false" */
	private boolean inSector = false;
	
	/** In code mode "true" or not "false" */
	private boolean inCode = false;
	
	/** In description mode "true" or not "false" */
	private boolean inDescription = false;
	
	/** String in the totalSector tag area */
	private String totalSectorText = "";
	
	/** String in the code tag area */
	private String codeText = "";
	
	/** String in the description tag area */
	private String descriptionText = "";
	
	/** Parsed server response */
	private SectorResponse response = null;
	
	/** List of sector records */
	private ArrayList sectors = null;
	
	/** Sector currently in iteration */
	private SectorEntry currentSector = null;

	/**
	 * Getter - return sector response
	 * 
	 * @return the xml response
	 */
	public final SectorResponse getResponse() {
		return response;
	}
	
	/**
	 * Method activated when the xml parser hits a char call
	 * 
	 * @param	ch char object to the associated with the char call
	 * @param	start position where char call start
	 * @param	length string length
	 */
	@Override
	public final void characters(char[] ch, int start, int length) {
		// The parser may split one text node across several calls, so pieces are appended. The
		// whole text is trimmed at the end tag, so spaces at split points are kept.
		String text = new String(ch, start, length);
		if (inCode) {
			codeText = codeText + text;
		} else if (inDescription) {
			descriptionText = descriptionText + text;
		} else if (inTotalSector) {
			totalSectorText = totalSectorText + text;
		} else if (inSector) {
			// Do nothing
		}
	}
	
	/**
	 * Method activated when the xml parser hits end document marker
	 */
	@Override
	public final void endDocument() {
		
	}
	
	/**
	 * Method activated when the xml parser hits an end element
	 * 
	 * @param	uri string namespace identifier
	 * @param	localName string local name identifier
	 * @param	qName string xml qualified name identifier
	 */
	@Override
	public final void endElement(String uri, String localName, String qName) {
		// Tags match on localName, ignoring case. SAX fills localName only when the parser is
		// namespace-aware.
		if ("C".equalsIgnoreCase(localName)) {
			if (currentSector != null) {
				if (!"".equalsIgnoreCase(codeText.trim())) {
					currentSector.setCode(codeText.trim());
				} else {
					currentSector.setCode("");
				}
			}
			// Cleared so the next C element starts from empty text.
			codeText = "";
			inCode = false;
		} else if ("D".equalsIgnoreCase(localName)) {
			if (currentSector != null) {
				if (!"".equalsIgnoreCase(descriptionText.trim())) {
					currentSector.setName(descriptionText.trim());
				} else {
					currentSector.setName("");
				}
			}
			descriptionText = "";
			inDescription = false;
		} else if ("S".equalsIgnoreCase(localName)) {
			// An entry is stored only when its S end tag arrives. C or D text outside an S is read
			// but never stored.
			if (sectors != null && currentSector != null) {
				sectors.add(currentSector);
			}
			currentSector = null;
			inSector = false;
		} else if ("TotalSector".equalsIgnoreCase(localName)) {
			if (response != null) {
				if (!"".equalsIgnoreCase(totalSectorText.trim())) {
					response.setTotalSector(totalSectorText.trim());
				} else {
					response.setTotalSector("");
				}
			}
			totalSectorText = "";
			inTotalSector = false;
		} else if ("R".equalsIgnoreCase(localName)) {
			// With no R end tag, the response keeps null sectors.
			if (response != null && sectors != null) {
				response.setSectors(sectors);
			}
			inResult = false;
		}
	}
	
	/**
	 * Method activated when the xml parser hits start document marker
	 */
	@Override
	public final void startDocument() {
		// A fresh response and list are made for each document, so a reused handler does not mix
		// results. Before parsing, getResponse returns null.
		response = new SectorResponse();
		sectors = new ArrayList();
	}
	
	/**
	 * Method activated when the xml parser hits an start element tag
	 * 
	 * @param	uri string namespace identifier
	 * @param	localName string local name identifier
	 * @param	qName string xml qualified name identifier
	 * @param	attributes container object for attributes
	 */
	@Override
	public final void startElement(String uri,
			  				 String localName,
			  				 String qName,
			  				 Attributes attributes) {
		if ("C".equalsIgnoreCase(localName)) {
			inCode = true;
		} else if ("D".equalsIgnoreCase(localName)) {
			inDescription = true;
		} else if ("S".equalsIgnoreCase(localName)) {
			currentSector = new SectorEntry();
			inSector = true;
		} else if ("TotalSector".equalsIgnoreCase(localName)) {
			inTotalSector = true;
		} else if ("R".equalsIgnoreCase(localName)) {
			inResult = true;
		}
	}

}

/*
 * Builds an IndexList from a world-index XML feed as a SAX content handler. startElement raises
 * one in* flag for each recognised element, and characters appends text to the buffer of the first
 * raised flag. endElement trims that buffer, stores it on the current IndexQuote or on the result,
 * then clears both the buffer and the flag. An Index element starts a fresh IndexQuote, which is
 * added to the list when the element closes. A Root element creates the result and the list, and
 * the list is attached when Root closes, so read getResult only after the parse has finished.
 */
package com.evvevik.gui.streamer.indices.feed.xml;

import com.evvevik.gui.streamer.indices.model.IndexList;
import com.evvevik.gui.streamer.indices.model.IndexQuote;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class WorldIndexXmlHandler extends DefaultHandler {

	/**
	 * Quote being filled. It is replaced at each Index start and stays null before the first one,
	 * so item fields seen before any Index are discarded.
	 */
	private IndexQuote currentItem = null;

	private boolean inRoot = false;
	/**
	 * These flags mark which text element is open. characters tests them in a fixed order and
	 * feeds only the first one that is set, so text outside them, such as whitespace between
	 * elements, is dropped.
	 */
	private boolean inLastUpd = false;
	private boolean inIndex = false;
	private boolean inSymbol = false;
	private boolean inDesp = false;
	private boolean inChiDesp = false;
	private boolean inCnDesp = false;
	private boolean inJpDesp = false;
	private boolean inShortDesp = false;
	private boolean inChiShortDesp = false;
	private boolean inCnShortDesp = false;
	private boolean inJpShortDesp = false;
	private boolean inLast = false;
	private boolean inChange = false;
	private boolean inPctChange = false;
	private boolean inOpen = false;
	private boolean inHigh = false;
	private boolean inLow = false;
	private boolean inVolume = false;

	/**
	 * Raw list of IndexQuote objects, created when Root starts and handed to result when Root
	 * ends.
	 */
	private ArrayList items = null;
	/**
	 * Stays null until a Root element opens.
	 */
	private IndexList result = null;

	/**
	 * One text buffer per text element. Each starts empty and is reset to "" at its end tag, even
	 * when nothing could store it, so text never carries over into the next element with that
	 * name.
	 */
	private String chiDescText = "";
	private String cnDescText = "";
	private String descText = "";
	private String jpDescText = "";
	private String chiShortDescText = "";
	private String cnShortDescText = "";
	private String shortDescText = "";
	private String jpShortDescText = "";
	private String lastText = "";
	private String changeText = "";
	private String pctChangeText = "";
	private String lastUpdText = "";
	private String symbolText = "";
	private String openText = "";
	private String highText = "";
	private String lowText = "";
	private String volumeText = "";

	public WorldIndexXmlHandler() {

	}

	/**
	 * Returns null if no Root element was seen. The result's items are set only when Root closes,
	 * so before that getItems returns null.
	 */
	public final IndexList getResult() {
		return result;
	}

	// Called to get tag characters
	@Override
	public final void characters(char ch[], int start, int length) {
		// Chunks are appended as they come, since a parser may split one text node into several
		// calls. The whole value is trimmed in endElement.
		String chars = new String(ch, start, length);
		// For example, a Last element whose text arrives as " 2601" and then "2.5 " builds "
		// 26012.5 ", which endElement trims to "26012.5".
		if (inLastUpd) {
			lastUpdText += chars;
		} else if (inSymbol) {
			symbolText += chars;
		} else if (inDesp) {
			descText += chars;
		} else if (inChiDesp) {
			chiDescText += chars;
		} else if (inCnDesp) {
			cnDescText += chars;
		} else if (inJpDesp) {
			jpDescText += chars;
		} else if (inShortDesp) {
			shortDescText += chars;
		} else if (inChiShortDesp) {
			chiShortDescText += chars;
		} else if (inCnShortDesp) {
			cnShortDescText += chars;
		} else if (inJpShortDesp) {
			jpShortDescText += chars;
		} else if (inLast) {
			lastText += chars;
		} else if (inChange) {
			changeText += chars;
		} else if (inPctChange) {
			pctChangeText += chars;
		} else if (inOpen) {
			openText += chars;
		} else if (inHigh) {
			highText += chars;
		} else if (inLow) {
			lowText += chars;
		} else if (inVolume) {
			volumeText += chars;
		}
	}

	// Called at the end of the document
	@Override
	public final void endDocument() {

	}

	// Called at end of an element
	@Override
	public final void endElement(String uri, String name, String qName) {
		// Names are matched case-insensitively but in full, so LastUpd and Last never match each
		// other.
		if ("LastUpd".equalsIgnoreCase(name)) {
			// The update time is stored only if a Root element has opened, otherwise the text is
			// dropped. Blank text becomes null.
			if (this.result != null) {
				this.lastUpdText = this.lastUpdText.trim();
				if (!"".equalsIgnoreCase(this.lastUpdText)) {
					this.result.setLastUpdated(this.lastUpdText);

				} else {
					this.result.setLastUpdated(null);
				}
			}
			this.lastUpdText = "";
			inLastUpd = false;
		} else if ("Symbol".equalsIgnoreCase(name)) {
			// Symbol, like Open, High, Low and Volume below, turns blank text into null. The
			// description, Last, Change and PctChange fields store "" instead.
			if (this.currentItem != null) {
				this.symbolText = this.symbolText.trim();
				// Comparing with "" is true only for an empty string, so after trimming this works
				// as an emptiness test.
				if (!"".equalsIgnoreCase(this.symbolText)) {
					this.currentItem.setSymbol(this.symbolText);
				} else {
					this.currentItem.setSymbol(null);
				}
			}
			this.symbolText = "";
			inSymbol = false;
		} else if ("Desp".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.descText = this.descText.trim();
				if (!"".equalsIgnoreCase(this.descText)) {
					this.currentItem.setDesp(this.descText);
				} else {
					this.currentItem.setDesp("");
				}
			}
			this.descText = "";
			inDesp = false;
		} else if ("ChiDesp".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.chiDescText = this.chiDescText.trim();
				if (!"".equalsIgnoreCase(this.chiDescText)) {
					this.currentItem.setChiDesp(this.chiDescText);
				} else {
					this.currentItem.setChiDesp("");
				}
			}
			this.chiDescText = "";
			inChiDesp = false;
		} else if ("CnDesp".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.cnDescText = this.cnDescText.trim();
				if (!"".equalsIgnoreCase(this.cnDescText)) {
					this.currentItem.setCnDesp(this.cnDescText);
				} else {
					this.currentItem.setCnDesp("");
				}
			}
			this.cnDescText = "";
			inCnDesp = false;
		} else if ("JpDesp".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.jpDescText = this.jpDescText.trim();
				if (!"".equalsIgnoreCase(this.jpDescText)) {
					this.currentItem.setJpDesp(this.jpDescText);
				} else {
					this.currentItem.setJpDesp("");
				}
			}
			this.jpDescText = "";
			inJpDesp = false;
		} else if ("ShortDesp".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.shortDescText = this.shortDescText.trim();
				if (!"".equalsIgnoreCase(this.shortDescText)) {
					this.currentItem.setShortDesp(this.shortDescText);
				} else {
					this.currentItem.setShortDesp("");
				}
			}
			this.shortDescText = "";
			inShortDesp = false;
		} else if ("ChiShortDesp".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.chiShortDescText = this.chiShortDescText.trim();
				if (!"".equalsIgnoreCase(this.chiShortDescText)) {
					this.currentItem.setChiShortDesp(this.chiShortDescText);
				} else {
					this.currentItem.setChiShortDesp("");
				}
			}
			this.chiShortDescText = "";
			inChiShortDesp = false;
		} else if ("CnShortDesp".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.cnShortDescText = this.cnShortDescText.trim();
				if (!"".equalsIgnoreCase(this.cnShortDescText)) {
					this.currentItem.setCnShortDesp(this.cnShortDescText);
				} else {
					this.currentItem.setCnShortDesp("");
				}
			}
			this.cnShortDescText = "";
			inCnShortDesp = false;
		} else if ("JpShortDesp".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.jpShortDescText = this.jpShortDescText.trim();
				if (!"".equalsIgnoreCase(this.jpShortDescText)) {
					this.currentItem.setJpShortDesp(this.jpShortDescText);
				} else {
					this.currentItem.setJpShortDesp("");
				}
			}
			this.jpShortDescText = "";
			inJpShortDesp = false;
		} else if ("Last".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.lastText = this.lastText.trim();
				if (!"".equalsIgnoreCase(this.lastText)) {
					this.currentItem.setLast(this.lastText);
				} else {
					this.currentItem.setLast("");
				}
			}
			this.lastText = "";
			inLast = false;
		} else if ("Change".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.changeText = this.changeText.trim();
				if (!"".equalsIgnoreCase(this.changeText)) {
					this.currentItem.setChange(this.changeText);
				} else {
					this.currentItem.setChange("");
				}
			}
			this.changeText = "";
			inChange = false;
		} else if ("PctChange".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.pctChangeText = this.pctChangeText.trim();
				if (!"".equalsIgnoreCase(this.pctChangeText)) {
					this.currentItem.setPctChange(this.pctChangeText);
				} else {
					this.currentItem.setPctChange("");
				}
			}
			this.pctChangeText = "";
			inPctChange = false;
		} else if ("Open".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.openText = this.openText.trim();
				if (!"".equalsIgnoreCase(this.openText)) {
					this.currentItem.setOpen(this.openText);
				} else {
					this.currentItem.setOpen(null);
				}
			}
			this.openText = "";
			inOpen = false;
		} else if ("High".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.highText = this.highText.trim();
				if (!"".equalsIgnoreCase(this.highText)) {
					this.currentItem.setHigh(this.highText);
				} else {
					this.currentItem.setHigh(null);
				}
			}
			this.highText = "";
			inHigh = false;
		} else if ("Low".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.lowText = this.lowText.trim();
				if (!"".equalsIgnoreCase(this.lowText)) {
					this.currentItem.setLow(this.lowText);
				} else {
					this.currentItem.setLow(null);
				}
			}
			this.lowText = "";
			inLow = false;
		} else if ("Volume".equalsIgnoreCase(name)) {
			if (this.currentItem != null) {
				this.volumeText = this.volumeText.trim();
				if (!"".equalsIgnoreCase(this.volumeText)) {
					this.currentItem.setVolume(this.volumeText);
				} else {
					this.currentItem.setVolume(null);
				}
			}
			this.volumeText = "";
			inVolume = false;
		} else if ("Index".equalsIgnoreCase(name)) {
			// This needs items from an enclosing Root. currentItem is not cleared here, so the
			// same object stays current until the next Index opens.
			this.items.add(currentItem);
			inIndex = false;
		} else if ("Root".equalsIgnoreCase(name)) {
			// The result only gets its items at this point, when Root closes.
			this.result.setItems(this.items);
			inRoot = false;
		}
	}

	// Called at beginning of document
	@Override
	public final void startDocument() {

	}

	// Called at start of an element
	@Override
	public final void startElement(String uri, String name, String qName, Attributes atts) {
		// Text elements only raise a flag here, because their buffers were already emptied at
		// their previous end tag.
		if ("LastUpd".equalsIgnoreCase(name)) {
			inLastUpd = true;
		} else if ("Symbol".equalsIgnoreCase(name)) {
			inSymbol = true;
		} else if ("Desp".equalsIgnoreCase(name)) {
			inDesp = true;
		} else if ("ChiDesp".equalsIgnoreCase(name)) {
			inChiDesp = true;
		} else if ("CnDesp".equalsIgnoreCase(name)) {
			inCnDesp = true;
		} else if ("JpDesp".equalsIgnoreCase(name)) {
			inJpDesp = true;
		} else if ("ShortDesp".equalsIgnoreCase(name)) {
			inShortDesp = true;
		} else if ("ChiShortDesp".equalsIgnoreCase(name)) {
			inChiShortDesp = true;
		} else if ("CnShortDesp".equalsIgnoreCase(name)) {
			inCnShortDesp = true;
		} else if ("JpShortDesp".equalsIgnoreCase(name)) {
			inJpShortDesp = true;
		} else if ("Last".equalsIgnoreCase(name)) {
			inLast = true;
		} else if ("Change".equalsIgnoreCase(name)) {
			inChange = true;
		} else if ("PctChange".equalsIgnoreCase(name)) {
			inPctChange = true;
		} else if ("Open".equalsIgnoreCase(name)) {
			inOpen = true;
		} else if ("High".equalsIgnoreCase(name)) {
			inHigh = true;
		} else if ("Low".equalsIgnoreCase(name)) {
			inLow = true;
		} else if ("Volume".equalsIgnoreCase(name)) {
			inVolume = true;
		} else if ("Index".equalsIgnoreCase(name)) {
			// Each Index gets a new IndexQuote, so one quote's fields never overwrite another's.
			this.currentItem = new IndexQuote();
			inIndex = true;
		} else if ("Root".equalsIgnoreCase(name)) {
			// A second Root element would replace both the result and the list, which drops the
			// quotes collected before it.
			this.result = new IndexList();
			this.items = new ArrayList();
			inRoot = true;
		}
	}
}

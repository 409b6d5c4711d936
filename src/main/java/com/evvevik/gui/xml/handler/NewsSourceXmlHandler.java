/*
 * SAX handler that builds an ItemCollection of NewsSourceInfo objects. getResult stays null until
 * the closing Root tag wraps the collected sources. Child tags go to the innermost open Group,
 * otherwise to the open Source, so the same tag names fill different objects.
 */
package com.evvevik.gui.xml.handler;

import com.evvevik.gui.model.ItemCollection;
import com.evvevik.gui.model.NewsSourceInfo;
import com.evvevik.gui.model.SecurityInfo;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the user's news sources:
 * {@code <Root><Source><ID/><Desp/><ChiDesp/><CnDesp/><JpDesp/><Group><ID/><Desp/>...</Group>...</Source>...</Root>}.
 * A source's id is its name (the id the news list URL takes) and its four names fill the language
 * columns that the news lists read (English, Simplified Chinese, Traditional Chinese, Japanese);
 * its groups are its sub-categories, kept as SecurityInfo in the same way.
 */
public final class NewsSourceXmlHandler extends DefaultHandler {

	/**
	 * Null before parsing, and also after a parse that never reached the end of Root.
	 */
	private ItemCollection result = null;
	private ArrayList sources = null;
	private NewsSourceInfo source = null;
	private SecurityInfo group = null;
	private StringBuilder text = new StringBuilder();

	public final ItemCollection getResult() {
		return result;
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Cleared at each start and end, so a parent's text never mixes in a child's.
		text.setLength(0);
		if ("Root".equalsIgnoreCase(localName)) {
			sources = new ArrayList();
		} else if ("Source".equalsIgnoreCase(localName)) {
			source = new NewsSourceInfo();
			// Each source gets its own empty list before any Group can be added to it.
			source.setSources(new ArrayList());
		} else if ("Group".equalsIgnoreCase(localName)) {
			group = new SecurityInfo();
		}
	}

	@Override
	public final void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) {
		String value = text.toString().trim();
		text.setLength(0);
		if ("Root".equalsIgnoreCase(localName)) {
			result = new ItemCollection();
			result.setItems(sources);
		} else if ("Source".equalsIgnoreCase(localName)) {
			sources.add(source);
			source = null;
		} else if ("Group".equalsIgnoreCase(localName)) {
			source.getSources().add(group);
			group = null;
		} else if (group != null) {
			if ("ID".equalsIgnoreCase(localName)) group.setName(value);
			else if ("Desp".equalsIgnoreCase(localName)) group.setUrl(value);
			else if ("CnDesp".equalsIgnoreCase(localName)) group.setDescription(value);
			else if ("ChiDesp".equalsIgnoreCase(localName)) group.setCode(value);
			else if ("JpDesp".equalsIgnoreCase(localName)) group.setSymbol(value);
		} else if (source != null) {
			// Desp goes to the English column (language), CnDesp to the Simplified column (url),
			// ChiDesp to Traditional (code) and JpDesp to Japanese (category), which is how
			// NewsCustomSubMenu reads them for languages 0 to 3.
			if ("ID".equalsIgnoreCase(localName)) source.setSourceName(value);
			else if ("Desp".equalsIgnoreCase(localName)) source.setSourceLanguage(value);
			else if ("CnDesp".equalsIgnoreCase(localName)) source.setSourceUrl(value);
			else if ("ChiDesp".equalsIgnoreCase(localName)) source.setSourceCode(value);
			else if ("JpDesp".equalsIgnoreCase(localName)) source.setSourceCategory(value);
		}
	}
}

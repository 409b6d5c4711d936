/*
 * Runs a SAX parse with the subclass as content handler and returns whatever the subclass stored
 * in result, which both subclasses set in endDocument. currentElement is shared state that
 * subclasses set in startElement and read in characters.
 */
package com.evvevik.xml;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public abstract class XmlHandlerBase extends DefaultHandler {
	protected Object result;
	protected byte currentElement = 0;

	public final Object parse(InputSource source) throws IOException, SAXException {
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// Turning off external general and parameter entities stops the parser from loading
		// outside entity content; a parser that rejects these features still parses, using its
		// defaults.
		try {
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			// the parser does not support switching off external entities
		}
		SAXParser sp = null;
		XMLReader parser = null;

		try {
			sp = spf.newSAXParser();
			parser = sp.getXMLReader();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		parser.setContentHandler(this);
		parser.parse(source);
		return this.result;
	}
}

/*
 * Base SAX handler for watchlist responses. Subclasses fill result and code from the parse
 * callbacks, and parse runs the XML through this handler and returns result. An instance keeps
 * result, code and type from its last parse, so getCode reports the code set during that parse.
 */
package com.evvevik.net3;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public abstract class ResponseHandler extends DefaultHandler
{
	protected Object result;
	protected int code = 0;
	protected byte type = 0;

	public final int getCode() 
	{
		return this.code;
	}

	/**
	 * Builds a new SAX reader on each call and registers this object as its content handler, so
	 * the subclass callbacks set result before it is returned. IOException and SAXException from
	 * the parse itself go to the caller.
	 */
	protected final Object parse(InputSource inputSource) throws IOException,SAXException
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		XMLReader reader = null;
		try 
		{
			SAXParser parser = factory.newSAXParser();
			reader = parser.getXMLReader();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		// Do not resolve external entities from the response
		try 
		{
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// parser does not support these features
		}
		reader.setContentHandler(this);
		reader.parse(inputSource);
		return this.result;
	}
}

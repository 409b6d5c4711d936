/*
 * Parses a broker list from XML with SAX into a SymbolTable that maps each broker's numeric ID to
 * its prefix. parse attaches this handler to a new XMLReader and runs it. startDocument creates
 * the table, startElement chooses which field incoming text belongs to, characters appends that
 * text, endElement registers each finished Broker, and endDocument publishes the table that parse
 * returns. All of this state lives in instance fields, so one instance handles one document at a
 * time.
 */
package com.evvevik.config;

import com.evvevik.model2.SymbolTable;

import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public final class BrokerParser
        extends DefaultHandler {
    /**
     * Which element's text characters is collecting: 2 for ID, 3 for Prefix, 0 for anything else.
     */
    private byte state = (byte) 0;
    private SymbolTable broker = null;
    private Object result = null;
    private String brokerId = "";
    private String brokerPrefix = "";
    /**
     * Maps element local names to state codes; "Broker" is listed, but startElement handles it
     * separately and leaves state at 0.
     */
    private HashMap tagTypes = new HashMap();

    public BrokerParser() {
        tagTypes.put("Broker", (byte) 1);
        tagTypes.put("ID", (byte) 2);
        tagTypes.put("Prefix", (byte) 3);
    }

    public final Object parse(InputSource paramInputSource)
            throws IOException, SAXException {
        XMLReader localXMLReader = null;
        SAXParserFactory localSAXParserFactory = SAXParserFactory.newInstance();
        try {
            SAXParser localSAXParser = localSAXParserFactory.newSAXParser();
            localXMLReader = localSAXParser.getXMLReader();
        } catch (ParserConfigurationException localParserConfigurationException) {
            localParserConfigurationException.printStackTrace();
        } catch (SAXException localSAXException) {
            localSAXException.printStackTrace();
        }
        localXMLReader.setContentHandler(this);
        // Do not resolve external entities; parsers that lack these features are used as they are
        try {
            localXMLReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            localXMLReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (SAXException localFeatureException) {
        }
        // The SAX callbacks all run inside this call, so endDocument has set result before the
        // return below.
        localXMLReader.parse(paramInputSource);
        return this.result;
    }

    @Override
    public final void characters(char[] paramArrayOfChar, int paramInt1, int paramInt2) {
        // Text is appended rather than assigned because a parser may split one element's text
        // across several characters calls.
        String str = new String(paramArrayOfChar, paramInt1, paramInt2).trim();
        if ((str == null) || ("".equals(str))) {
            return;
        }
        switch (this.state) {
            case 2:
                this.brokerId = (this.brokerId + str);
                break;
            case 3:
                this.brokerPrefix = (this.brokerPrefix + str);
        }
    }

    @Override
    public final void endDocument() {
        this.result = this.broker;
    }

    @Override
    public final void endElement(String paramString1, String paramString2, String paramString3) {
        if ("Broker".equals(paramString2)) {
            // Runs once per closing Broker, so <ID>12</ID><Prefix>AB</Prefix> registers 12 with
            // "AB". An ID that is empty or not a decimal int makes parseInt throw
            // NumberFormatException out of parse.
            this.broker.register(Integer.parseInt(this.brokerId), this.brokerPrefix);
        }
    }

    @Override
    public final void startDocument() {
        this.broker = new SymbolTable();
    }

    @Override
    public final void startElement(String paramString1, String paramString2, String paramString3, Attributes paramAttributes) {
        // Opening a Broker clears the collected ID and prefix, so values never carry over from the
        // previous broker.
        if ("Broker".equals(paramString2)) {
            this.brokerId = "";
            this.brokerPrefix = "";
        } else if (this.tagTypes.containsKey(paramString2)) {
            this.state = ((Byte) this.tagTypes.get(paramString2)).byteValue();
            return;
        }
        // Both Broker and unlisted elements land here, so text outside ID and Prefix is ignored.
        this.state = 0;
    }
}

package com.evvevik.watchlist.parser;

import com.evvevik.net3.ResponseHandler;

import org.xml.sax.Attributes;

/**
 * Handle the result of the command
 */
public final class ResultParser extends ResponseHandler {

    // Handle element text according to the current element type
    @Override
    public final void characters(char[] ch, int start, int length) {
        // Only RES text is read. A body that is not an integer throws NumberFormatException out of
        // the handler.
        switch (type) {

        case 1: // RES
            code = new Integer(new String(ch, start, length).trim()).intValue();
            break;
        }
    }

    // Handle element
    @Override
    public final void endElement(String uri, String localName, String qName) {
        // Without this reset, whitespace after RES would reach the integer parse and throw.
        type = 0;
    }

    // Handle attributes and find elements
    @Override
    public final void startElement(String uri, String localName,
            String qName, Attributes attributes) {

        if("RES".equals(localName)) {
            type = 1;
        }
    }
}

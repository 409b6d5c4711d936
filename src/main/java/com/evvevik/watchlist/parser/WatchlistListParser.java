/*
 * Turns a SAX stream of a watchlist list reply into an ArrayList of WatchlistItem, one per W
 * element, and publishes it as result when the document ends. startDocument creates the list
 * before any element arrives. Each W start makes a new item numbered by arrival order and reads
 * its wid attribute, D text names it, and the W end appends it. RES text sets the numeric code.
 */
package com.evvevik.watchlist.parser;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.ResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.xml.sax.Attributes;

/**
 * Handle the watchlist list result
 */
public final class WatchlistListParser extends ResponseHandler {

    /**
     * A fresh list is made for each document, so a reused parser never mixes two replies.
     */
    private ArrayList items = null;
    private WatchlistItem current = null;
    /**
     * Zero-based position of the next W, so the third W gets order 2.
     */
    private int index = 0;
    private final StringBuilder despText = new StringBuilder();

    // Handle element text according to the current element type
    @Override
    public final void characters(char[] ch, int start, int length) {
        switch (type) {

        case 1: // RES
            code = new Integer(new String(ch, start, length).trim()).intValue();
            break;

        case 4: // D
            // SAX may split one text node over several calls, so chunks build up here and the name
            // is reset from the whole trimmed buffer on each call; after the last chunk it holds
            // the full text.
            despText.append(ch, start, length);
            String desp = despText.toString().trim();
            try {
                desp = new String(desp.getBytes("UTF-8"), "UTF-8");
            } catch(UnsupportedEncodingException e) {

            } catch (Exception e) {
            	System.out.println("WatchlistException DESP");
            	e.printStackTrace();
            	desp = "";
            }
            // current is null if a D comes before any W, so a D must follow a W start.
            current.setName(desp);
            break;
        }
    }

    // Parser end, publish the result
    @Override
    public final void endDocument() {
        result = items;
    }

    // Handle element
    @Override
	public final void endElement(String uri, String localName, String qName) {
        if("W".equals(localName)) {
            // The item is appended only on close, after its D text has set the name.
            items.add(current);
        }
        type = 0;
    }

    // Parser start
    @Override
    public final void startDocument() {
        items = new ArrayList();
        index = 0;
    }

    // Handle attributes and find elements
    @Override
    public final void startElement(String uri, String localName,
            String qName, Attributes attributes) {

        if("RES".equals(localName)) {
            type = 1;

        } else if("WN".equals(localName)) {
            type = 2;

        } else if("W".equals(localName)) {
            // WID
            current = new WatchlistItem();
            current.setOrder(index);
            ++index;
            for(short i = 0; i < attributes.getLength(); ++i) {
                if("wid".equals(attributes.getLocalName(i))) {
                    try {
                        current.setGroupId(new Integer(attributes.getValue(i)).intValue());
                    } catch(NumberFormatException e) {
                        current.setGroupId(WatchlistItem.UNSET);
                    } catch(NullPointerException e) {
                        current.setGroupId(WatchlistItem.UNSET);
                    } catch(Exception e) {
                    	System.out.println("WatchlistException WID_ATTRIBUTE");
                    	e.printStackTrace();
                    	current.setGroupId(WatchlistItem.UNSET);
                    }
                }
            }
            type = 3;

        } else if("D".equals(localName)) {
            despText.setLength(0);
            type = 4;

        }
    }
}

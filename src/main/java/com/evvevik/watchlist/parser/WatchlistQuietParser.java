/*
 * Builds a single WatchlistItem from a SAX watchlist detail reply and sets it as result at
 * document end. Each tag name sets a numeric type that steers characters. Text of C, BP and BV is
 * parsed into pending fields and committed by endElement under the rowId read from the latest S
 * rid. W's wid becomes the group id, D's text becomes the name and RES text becomes the code.
 */
package com.evvevik.watchlist.parser;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.ResponseHandler;

import java.io.UnsupportedEncodingException;

import org.xml.sax.Attributes;

/**
 * Handle the watchlist items result
 */
public final class WatchlistQuietParser extends ResponseHandler {

    /**
     * A new item is made in startDocument, so results from separate parses are separate objects.
     */
    private WatchlistItem item = null;
    /**
     * Starts at -1, so a C, BP or BV seen before any S with a valid rid is stored under -1.
     */
    private int rowId = -1;
    private int stockCode = -1;
    /**
     * -1 means no value and is what gets stored when the text is missing or unparsable.
     */
    private float buyingPrice = -1.0F;
    private long buyingVolume = -1L;
    private final StringBuilder despBuffer = new StringBuilder();

    // Handle element text according to the current element type
    @Override
    public final void characters(char[] ch, int start, int length) {
        switch (type) {

        case 1: // RES
            // A RES holding anything but an integer throws NumberFormatException out of this
            // method, since no catch surrounds it.
            code = new Integer(new String(ch, start, length).trim()).intValue();
            break;

        case 4: // D
            // Split text arrives in several calls; the buffer gathers it all and the name is set
            // again from the trimmed whole on every call.
            despBuffer.append(ch, start, length);
            String desp = despBuffer.toString().trim();
            try {
                desp = new String(desp.getBytes("UTF-8"), "UTF-8");
            } catch(UnsupportedEncodingException e) {

            } catch(Exception e) {
            	System.out.println("WatchlistException DESP");
            	e.printStackTrace();
            	desp = "";
            }
            item.setName(desp);
            break;

        case 7: // C
            try {
                // For example " 7203 " trims and parses to 7203, and "n/a" gives -1.
                stockCode = new Integer(new String(ch, start, length).trim()).intValue();
            } catch(NumberFormatException e) {
                stockCode = -1;
            }
            break;

        case 8: // BP
            String buyingPriceStr = new String(ch, start, length).trim();
            // An empty or blank BP stores -1 without trying to parse it.
            if(buyingPriceStr != null && !("").equals(buyingPriceStr)) {
                try {
                    buyingPrice = Float.valueOf(buyingPriceStr);
                } catch(NumberFormatException e) {
                    buyingPrice = -1.0F;
                } catch(Exception e) {
                	System.out.println("WatchlistException BUYING_PRICE");
                	e.printStackTrace();
                	buyingPrice = -1.0F;
                }
            } else {
                buyingPrice = -1.0F;
            }
            break;

        case 9: // BV
            String buyingVolumeStr = new String(ch, start, length).trim();
            // An empty or blank BV stores -1; "1500" parses to 1500.
            if(buyingVolumeStr != null && !("").equals(buyingVolumeStr)) {
                try {
                    buyingVolume = Long.valueOf(buyingVolumeStr);
                } catch(NumberFormatException e) {
                    buyingVolume = -1L;
                } catch(Exception e) {
                	System.out.println("WatchlistException BUYING_VOLUME");
                	e.printStackTrace();
                    buyingVolume = -1L;
                }
            } else {
                buyingVolume = -1L;
            }
            break;
        }
    }

    // Parser end, publish the result
    @Override
    public final void endDocument() {
        result = item;
    }

    // Handle element
    @Override
    public final void endElement(String uri, String localName, String qName) {
        // Only a closing C, BP or BV writes into the item, keyed by rowId; other end tags only
        // reset state.
        switch(type) {

        case 7: // C
            item.putInt(rowId, stockCode);
            break;

        case 8: // BP
            item.putFloat(rowId, buyingPrice);
            break;

        case 9: // BV
            item.putLong(rowId, buyingVolume);
            break;
        }

        // Clearing pending values on every end tag stops one row's number from leaking into the
        // next element that has no text.
        stockCode = -1;
        buyingPrice = -1.0F;
        buyingVolume = -1L;
        // Text after an end tag and before the next start tag is ignored because type 0 has no
        // case.
        type = 0;
    }

    // Parser start
    @Override
    public final void startDocument() {
        item = new WatchlistItem();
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
            for(short i = 0; i < attributes.getLength(); ++i) {
                // A wid that fails to parse sets UNSET; with repeated wid attributes the last one
                // wins.
                if("wid".equals(attributes.getLocalName(i))) {
                    try {
                    	item.setGroupId(new Integer(attributes.getValue(i)).intValue());
                    } catch(NumberFormatException e) {
                        item.setGroupId(WatchlistItem.UNSET);
                    } catch(NullPointerException e) {
                        item.setGroupId(WatchlistItem.UNSET);
                    }
                }
            }
            type = 3;

        } else if("D".equals(localName)) {
            // Emptied when each D starts so descriptions do not run together.
            despBuffer.setLength(0);
            type = 4;

        } else if("SN".equals(localName)) {
            type = 5;

        } else if("S".equals(localName)) {
            // RID
            for(short i = 0; i < attributes.getLength(); ++i) {
                if("rid".equals(attributes.getLocalName(i))) {
                    try {
                        // rowId carries over to later S elements that lack a rid.
                        rowId = new Integer(attributes.getValue(i)).intValue();
                    } catch(NumberFormatException e) {
                        rowId = -1;
                    } catch(NullPointerException e) {
                        rowId = -1;
                    }
                }
            }
            type = 6;

        } else if("C".equals(localName)) {
            type = 7;

        } else if("BP".equals(localName)) {
            type = 8;

        } else if("BV".equals(localName)) {
            type = 9;
        }
    }
}

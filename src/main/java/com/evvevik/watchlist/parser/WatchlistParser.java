/*
 * Builds one WatchlistItem from a SAX stream of a watchlist detail reply and publishes it as
 * result when the document ends. startElement maps each tag name to a numeric type. characters
 * parses text into pending fields according to that type. endElement writes the pending C, BP or
 * BV value into the item under the current rowId, then resets the pending values to -1. The W wid
 * attribute sets the group id, D text sets the name and RES text sets the numeric code.
 */
package com.evvevik.watchlist.parser;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.ResponseHandler;

import java.io.UnsupportedEncodingException;

import org.xml.sax.Attributes;

/**
 * Handle the watchlist items result
 */
public final class WatchlistParser extends ResponseHandler {

    /**
     * Created fresh in startDocument, so each parse yields a new item.
     */
    private WatchlistItem item = null;
    /**
     * Row key from the rid attribute of S, and -1 when the rid is not a number.
     */
    private int rowId = -1;
    /**
     * Pending values use -1 as the no-value marker until the closing tag commits them.
     */
    private int stockCode = -1;
    private float buyingPrice = -1.0F;
    private long buyingVolume = -1L;
    private final StringBuilder description = new StringBuilder();

    // Handle element text according to the current element type
    @Override
    public final void characters(char[] ch, int start, int length) {
        switch (type) {

        case 1: // RES
            // Nothing here catches a non-numeric RES, so its NumberFormatException leaves the
            // handler.
            code = new Integer(new String(ch, start, length).trim()).intValue();
            break;

        case 4: // D
            // Chunks of one D build up, and the name is reset from the whole trimmed buffer on
            // each chunk, so the last call leaves the full description.
            description.append(ch, start, length);
            String desp = description.toString().trim();
            try {
                desp = new String(desp.getBytes("UTF-8"), "UTF-8");
            } catch(UnsupportedEncodingException e) {
            } catch(NullPointerException e) {
            	System.out.println("WatchlistException DESP");
            	e.printStackTrace();
                desp = "";
            }
            item.setName(desp);
            break;

        case 7: // C
            try {
                // Text such as "12a" fails to parse and leaves stockCode at -1, which endElement
                // then stores.
                stockCode = new Integer(new String(ch, start, length).trim()).intValue();
            } catch(NumberFormatException e) {
                stockCode = -1;
            }
            break;

        case 8: // BP
            String buyingPriceStr = new String(ch, start, length).trim();
            // Whitespace-only text trims to empty and is stored as -1, while "12.50" becomes 12.5.
            if(buyingPriceStr != null && !("").equals(buyingPriceStr)) {
                try {
                    buyingPrice = Float.valueOf(buyingPriceStr);
                } catch(NumberFormatException e) {
                    buyingPrice = -1.0F;
                } catch(NullPointerException e) {
                    buyingPrice = -1.0F;
                } catch (Exception e) {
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
            // Same rule as BP: "1500" becomes 1500 and blank text becomes -1.
            if(buyingVolumeStr != null && !("").equals(buyingVolumeStr)) {
                try {
                    buyingVolume = Long.valueOf(buyingVolumeStr);
                } catch(NumberFormatException e) {
                    buyingVolume = -1L;
                } catch(NullPointerException e) {
                    buyingVolume = -1L;
                } catch (Exception e) {
                	buyingVolume = -1L;
                	System.out.println("WatchlistException BUYING_VOLUME");
                	e.printStackTrace();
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
        // type still holds the closing leaf's code, so S rid="3" followed by C "1234" ends with
        // putInt(3, 1234); closing S, W or D writes nothing.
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

        // Resetting after every end tag makes a C, BP or BV with no text store -1 rather than the
        // previous element's value.
        stockCode = -1;
        buyingPrice = -1.0F;
        buyingVolume = -1L;
        // With type 0, characters ignores text between elements, such as whitespace after a
        // closing tag.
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
                // If wid appears more than once, the last one wins; a value that does not parse
                // sets UNSET.
                if("wid".equals(attributes.getLocalName(i))) {
                    try {
                    	item.setGroupId(new Integer(attributes.getValue(i)).intValue());
                    } catch(NumberFormatException e) {
                        item.setGroupId(WatchlistItem.UNSET);
                    } catch(NullPointerException e) {
                        item.setGroupId(WatchlistItem.UNSET);
                    } catch (Exception e) {
                    	System.out.println("WatchlistException WID");
                    	e.printStackTrace();
                    }
                }
            }
            type = 3;

        } else if("D".equals(localName)) {
            // Cleared at D start so that one D's text never joins an earlier one.
            description.setLength(0);
            type = 4;

        } else if("SN".equals(localName)) {
            type = 5;

        } else if("S".equals(localName)) {
            // RID
            for(short i = 0; i < attributes.getLength(); ++i) {
                if("rid".equals(attributes.getLocalName(i))) {
                    try {
                        // rowId is not reset per S. It keys every C, BP and BV until another rid
                        // is read.
                        rowId = new Integer(attributes.getValue(i)).intValue();
                    } catch(NumberFormatException e) {
                        rowId = -1;
                    } catch(NullPointerException e) {
                        rowId = -1;
                    } catch (Exception e) {
                    	System.out.println("WatchlistException RID");
                    	e.printStackTrace();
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

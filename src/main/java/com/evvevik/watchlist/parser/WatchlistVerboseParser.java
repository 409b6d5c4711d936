/*
 * Reads a SAX watchlist detail reply into one WatchlistItem and publishes it as result at document
 * end. Tag names set a numeric type. characters parses text for that type into pending fields, and
 * endElement stores the pending C, BP or BV value under the rowId from the latest S rid. Every end
 * tag then resets the pending values and the D buffer. W's wid attribute sets the group id, D's
 * text sets the name and RES text sets the code.
 */
package com.evvevik.watchlist.parser;

import com.evvevik.net3.WatchlistItem;
import com.evvevik.net3.ResponseHandler;

import java.io.UnsupportedEncodingException;

import org.xml.sax.Attributes;

/**
 * Handle the watchlist items result
 */
public final class WatchlistVerboseParser extends ResponseHandler {

    /**
     * Created in startDocument, so each parse publishes a new item.
     */
    private WatchlistItem item = null;
    /**
     * -1 until an S with a parsable rid appears, and -1 again after a rid that fails to parse.
     */
    private int rowId = -1;
    /**
     * Each pending value holds -1 when nothing usable was read, and that -1 is what endElement
     * stores.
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
            // No catch surrounds this parse, so non-numeric RES text throws NumberFormatException
            // out of the handler.
            code = new Integer(new String(ch, start, length).trim()).intValue();
            break;

        case 4: // D
            // Text of one D may come in several chunks; each chunk is added and the name is set
            // again from the trimmed whole buffer.
            description.append(ch, start, length);
            String desp = description.toString().trim();
            try {
                desp = new String(desp.getBytes("UTF-8"), "UTF-8");
            } catch(UnsupportedEncodingException e) {

            } catch (Exception e) {
            	System.out.println("WatchlistException DESP");
            	e.printStackTrace();
            	desp = "";
            }
            item.setName(desp);
            break;

        case 7: // C
            try {
                // Text like "1301" becomes 1301 and anything non-numeric becomes -1.
                stockCode = new Integer(new String(ch, start, length).trim()).intValue();
            } catch(NumberFormatException e) {
                stockCode = -1;
            }
            break;

        case 8: // BP
            String buyingPriceStr = new String(ch, start, length).trim();
            // A blank BP stores -1 with no parse attempt; "98.75" becomes 98.75.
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
            // A blank BV gives -1, and "200" gives 200.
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
        // type still holds the closing leaf's code, so S rid="5" then BP "98.75" ends in
        // putFloat(5, 98.75).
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

        // Resetting on every end tag makes a later C, BP or BV with no text store -1, not a
        // leftover value.
        stockCode = -1;
        buyingPrice = -1.0F;
        buyingVolume = -1L;
        // The D buffer is emptied on every end tag rather than when D starts, which keeps one D's
        // text from joining the next.
        description.setLength(0);
        // type 0 makes characters skip text between tags, such as whitespace after a close.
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
                // With more than one wid the last wins; an unparsable value sets UNSET.
                if("wid".equals(attributes.getLocalName(i))) {
                    try {
                    	item.setGroupId(new Integer(attributes.getValue(i)).intValue());
                    } catch(NumberFormatException e) {
                        item.setGroupId(WatchlistItem.UNSET);
                    } catch(NullPointerException e) {
                        item.setGroupId(WatchlistItem.UNSET);
                    } catch (Exception e) {
                    	System.out.println("WatchlistException WID_ATTRIBUTE");
                    	e.printStackTrace();
                    	item.setGroupId(WatchlistItem.UNSET);
                    }
                }
            }
            type = 3;

        } else if("D".equals(localName)) {
            // No clearing here: the buffer was already emptied by the previous end tag.
            type = 4;

        } else if("SN".equals(localName)) {
            type = 5;

        } else if("S".equals(localName)) {
            // RID
            for(short i = 0; i < attributes.getLength(); ++i) {
                if("rid".equals(attributes.getLocalName(i))) {
                    try {
                        // rowId keeps its value until the next S that carries a rid.
                        rowId = new Integer(attributes.getValue(i)).intValue();
                    } catch(NumberFormatException e) {
                        rowId = -1;
                    } catch(NullPointerException e) {
                        rowId = -1;
                    } catch(Exception e) {
                    	System.out.println("WatchlistException RID_ATTRIBUTE");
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

/*
 * Turns one stock-info frame into lookup collections: a broker list, stock items keyed by title
 * and by code, an index list, and stock names and symbols keyed by section type. The constructor
 * fixes version 1 and command 101 and parses at once; readBody then loops over the sections and
 * dispatches on each section type. Parsing also touches shared singletons: each broker is
 * registered with InstrumentCache, and whether some indices are kept depends on the package names
 * in DiscountPackageRegistry. Every collection stays null until a section of its kind arrives.
 * toString describes only the kind that matches the last section read.
 */
package com.evvevik.market.response;

import com.evvevik.account.entitlement.DiscountPackageRegistry;
import com.evvevik.cache2.InstrumentCache;
import com.evvevik.protocol2.Frame;
import com.evvevik.model2.DataBundle;
import com.evvevik.model2.ExpandableItem;
import com.evvevik.model2.Item;
import com.evvevik.protocol.ResponseNames;

import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Decodes a stock-info frame entirely in the constructor. The body is a header followed by sectionCount
 * sections, and each section starts with an int command type that selects its layout.
 */
public final class StockInfoResponse extends Frame
{
    private byte marketType = -1;
    private int sectionType = -1;
    private int codeS       = -1;
    private int sectionCount       = -1;

    /**
     * Replaced by a fresh list on every 400000 section, so only the last broker section's entries
     * survive.
     */
    private ArrayList brokers           = null;
    /**
     * Both name and symbol maps are keyed by the section type value, boxed as Integer, and both
     * are created together on the first stock-name section.
     */
    private HashMap stockNamesByCode    = null;
    private HashMap stockSymbolsByCode  = null;
    /**
     * Created once and appended to by every 400200 section, so several index sections accumulate
     * in one list.
     */
    private ArrayList indices           = null;

    /**
     * Keyed by item title. stockEntriesByCode holds items from 400002 sections, keyed by stock
     * code.
     */
    private HashMap stockEntries        = null;
    private HashMap stockEntriesByCode  = null;

//------------------------------------------------------------------------------

    public StockInfoResponse(ByteBuffer buffer)
    {
        // The version and command are fixed here rather than taken from the caller.
        setVersion ((byte) 1);
        setCommand ((short) 101);
        this.buffer = buffer;
        readBody ();
    }

//------------------------------------------------------------------------------

    public final String getStockName(int stockCode)
    {
        // The int key is boxed to Integer, matching the boxed section types used as keys in
        // readBody. The map exists only after a stock-name section was decoded; before that, this
        // call throws NullPointerException. An unknown code returns null.
        return (String) stockNamesByCode.get (stockCode);
    }

//------------------------------------------------------------------------------

    private byte[] readBytes(int len)
    {
        // Checks the length before allocating, so a bad length fails with BufferUnderflowException
        // instead of allocating an array. For example, with 120 bytes remaining a length of 300
        // throws, and a negative byte or short length always throws.
        if (len < 0 || len > buffer.remaining())
            throw new BufferUnderflowException();
        byte[] bb = new byte[len];
        buffer.get(bb, 0, len);
        return bb;
    }
    
//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        // The field order is fixed: type, market type, codeS, then sectionCount. codeS is read only to
        // move past it.
        type = buffer.get();
        marketType = buffer.get();
        codeS      = buffer.getInt();
        sectionCount      = buffer.getInt();

        // sectionCount is the section count. Zero or a negative value decodes no sections.
        for (int i = 0; i < sectionCount; i++)
        {
            // Each section overwrites sectionType, so after the loop it holds the last section's
            // type. getSectionType and toString rely on that value.
            sectionType = buffer.getInt();
            
            // 400000 is the broker list, 400001 and 400002 carry stock items, and 400200 carries
            // indices. Any other type is a stock-name record whose section type is itself the
            // stock code.
            switch (sectionType)
            {
                case 400000:
                {
                    brokers = new ArrayList();
                    // dataCode is read only to move past its four bytes.
                    int dataCode = buffer.getInt();
                    // The count is a signed short widened to int; a negative count reads no
                    // entries.
                    int bEntries = buffer.getShort();
                    
                    for (int m = 0; m < bEntries; m++)
                    {
                        DataBundle db = new DataBundle();
                        int brokerId = buffer.getShort();
                        // The broker id is stored as the bundle's mode, and toString prints it as
                        // the Linked ID.
                        db.setMode(brokerId);
                        // The count is one signed byte, so a broker has at most 127 linked ids;
                        // each linked id is a short added to the bundle's values.
                        int bLinkedEntries = buffer.get();
                        for (int n = 0; n < bLinkedEntries; n++)
                        {
                            short bLinkedId = buffer.getShort();
                            
                            // Add the LinkedBrokerId
                            db.addValue(bLinkedId);
                        }
                        
                        // Add the broker name
                        String brokerName = "";
                        int bnLength = (int) buffer.getShort();
                        byte[] bnBb = readBytes(bnLength);
                        // If UTF-8 decoding throws, the bytes fall back to the platform default
                        // charset; every string in this method follows the same pattern.
                        try{
                            brokerName = new String(bnBb, "UTF-8");
                        }catch (UnsupportedEncodingException e){
                            brokerName = new String(bnBb);
                        }
                        // The name is stored under the frame's market type, and toString reads
                        // it back under the same market type.
                        db.setLabel(marketType, brokerName);
                        
                        // Each broker is registered as soon as it is parsed, so if a later entry
                        // underflows the buffer, the brokers registered before it stay in the
                        // cache.
                        InstrumentCache instrumentCache = InstrumentCache.getInstance ();
                        instrumentCache.register(db);
                        
                        brokers.add(db);
                    }
                    
                    break;
                }
                
                case 400001:
                {
                    // Created once, so repeated 400001 sections add to the same map.
                    if(stockEntries == null)
                        stockEntries = new HashMap();
                        
                    // dataCode is skipped the same way as in the broker section.
                    int dataCode = buffer.getInt();
                    int bEntries = buffer.getShort();
                    
                    for (int m = 0; m < bEntries; m++)
                    {
                        Item item = new Item();
                        
                        int stkCode = buffer.getInt();
                        // The stock code is stored as the item's position.
                        item.setPosition(stkCode);
                        
                        String title = "";
                        int slen = (int) buffer.getShort();
                        byte[] slBb = readBytes(slen);
                        try{
                            title = new String(slBb, "UTF-8");
                        }catch (UnsupportedEncodingException e){
                            title = new String(slBb);
                        }
                        item.setTitle(title);
                        
                        // The second string becomes the subtitle; the title and the subtitle each
                        // have their own short length prefix.
                        String sCode = "";
                        int len = (int) buffer.getShort();
                        byte[] ssBb = readBytes(len);
                        try{
                            sCode = new String(ssBb, "UTF-8");
                        }catch (UnsupportedEncodingException e){
                            sCode = new String(ssBb);
                        }
                        item.setSubtitle(sCode);
                        
                        // Only the byte value 1 marks an item selected; 0, 2 or any other value
                        // gives false.
                        int isSelected = buffer.get();
                        item.setSelected(isSelected == 1);
                        
                        // Keyed by title, so a later item with the same title replaces the earlier
                        // one.
                        stockEntries.put(item.getTitle(), item);
                    }
                    
                    break;
                }
                    
                case 400002:
                {
                    // Same record layout as 400001, but the map is keyed by stock code.
                    if(stockEntriesByCode == null)
                        stockEntriesByCode = new HashMap();
                        
                    int dataCode = buffer.getInt();
                    int bEntries = buffer.getShort();
                    
                    for (int m = 0; m < bEntries; m++)
                    {
                        Item item = new Item();
                        
                        int stkCode = buffer.getInt();
                        item.setPosition(stkCode);
                        
                        String title = "";
                        int slen = (int) buffer.getShort();
                        byte[] slBb = readBytes(slen);
                        try{
                            title = new String(slBb, "UTF-8");
                        }catch (UnsupportedEncodingException e){
                            title = new String(slBb);
                        }
                        item.setTitle(title);
                        
                        String sCode = "";
                        int len = (int) buffer.getShort();
                        byte[] ssBb = readBytes(len);
                        try{
                            sCode = new String(ssBb, "UTF-8");
                        }catch (UnsupportedEncodingException e){
                            sCode = new String(ssBb);
                        }
                        item.setSubtitle(sCode);
                        
                        int isSelected = buffer.get();
                        item.setSelected(isSelected == 1);
                        
                        // getPosition returns the stock code set above, so a repeated code
                        // replaces the earlier item.
                        stockEntriesByCode.put(item.getPosition(), item);
                    }
                    
                    break;
                }
                    
                case 400200:
                {
                    if(indices == null)
                        indices = new ArrayList ();
                    // indicesCode is read only to move past its four bytes.
                    int indicesCode = buffer.getInt();
                    int iEntries = buffer.getShort();
                    for (int m = 0; m < iEntries; m++)
                    {
                        ExpandableItem ei = new ExpandableItem ();

                        int iCode = buffer.getInt();

                        // Get index symbol.
                        String iSymbol = "";
                        int slen = (int) buffer.getShort();
                        byte[] slBb = readBytes(slen);
                        try{
                            iSymbol = new String(slBb, "UTF-8");
                        }catch (UnsupportedEncodingException e){
                            iSymbol = new String(slBb);
                        }

                        // Get index name.
                        String iName = "";
                        int inLength = (int) buffer.getShort ();
                        byte[] inBb = readBytes(inLength);
                        try{
                            iName = new String(inBb, "UTF-8");
                        }catch (UnsupportedEncodingException e){
                            iName = new String(inBb);
                        }
                        
                        // Two single bytes follow the strings. The first is a type id, where 2
                        // marks the index as selected, and the second is an expanded flag, where
                        // only 1 means expanded.
                        int typeId = buffer.get();
                        int expanded = buffer.get();
                            
                        // Set the expandable item properties.
                        ei.setPosition(iCode);
                        ei.setTitle (iSymbol);
                        ei.setSubtitle (iName);
                        ei.setSelected (typeId == 2);
                        ei.setExpanded (expanded == 1);
                        
                        // Indices with any type id other than 2 are always kept. Type-2 indices
                        // are kept only when the registry's package names include
                        // MT_INDEX_FUTURES; otherwise they are dropped, although their bytes were
                        // already consumed.
                        if (!ei.isSelected ()) 
                            indices.add (ei);
                        else
                        {
                            DiscountPackageRegistry dPackRegistry = DiscountPackageRegistry.getInstance ();
                            if (dPackRegistry.getPackageNames ().contains ("MT_INDEX_FUTURES"))
                                indices.add (ei);
                        }
                    }

                    break;
                }

                default:
                {
                    // For types from 20000001 through 29999999 nothing beyond the four-byte type
                    // is read. The continue applies to the for loop and moves straight on to the
                    // next section.
                    if(sectionType >= 20000001 && sectionType < 30000000)
                        continue;
                        
                    // The maps are created on the first stock-name section and reused for every
                    // later one.
                    if(stockNamesByCode == null && stockSymbolsByCode == null)
                    {
                        stockNamesByCode = new HashMap ();
                        stockSymbolsByCode = new HashMap ();
                    }
                        
                    // bLen only decides whether the rest of the record is read and is not used as
                    // a byte count; zero or negative ends the record after these four bytes.
                    int bLen = buffer.getInt();
                    
                    if (bLen > 0)
                    {    
                        // A name length of zero or less stores no name, but the symbol flag is
                        // still read next.
                        int stockNameLen = (int) buffer.getShort();

                        if (stockNameLen > 0)
                        {
                            byte[] bb = readBytes(stockNameLen);
                            
                            String stockName = "";
                            try{
                                stockName = new String(bb, "UTF-8");
                            }catch (UnsupportedEncodingException e){
                                stockName = new String(bb);
                            }
                                                            
                            // For example, a section of type 5005 whose name bytes decode to "ABC"
                            // stores 5005 -> "ABC".
                            stockNamesByCode.put (sectionType, stockName);
                        }
                        
                        int hasSymbol = buffer.get ();
                        
                        // Only a flag of exactly 1 means a symbol follows. Its length is a single
                        // signed byte, so a negative length throws from readBytes.
                        if (hasSymbol == 1)
                        {
                            int stockSymbolLen = buffer.get();
                            byte[] bb = readBytes(stockSymbolLen);
                            String stockSymbol = "";
                            try{
                                stockSymbol = new String(bb, "UTF-8");
                            }catch (UnsupportedEncodingException e){
                                stockSymbol = new String(bb);
                            }
                            
                            stockSymbolsByCode.put (sectionType, stockSymbol);
                        }
                    }
                    break;
                }
            }
        }
    }

  //------------------------------------------------------------------------------

    public final ArrayList getBrokers() {
        // Null until a 400000 section has been read. The field's own list is returned, so changes
        // made by the caller show up here.
        return brokers;
    }

  //------------------------------------------------------------------------------

    public final ArrayList getIndices() {
        // Null until a 400200 section has been read.
        return indices;
    }

    //------------------------------------------------------------------------------

    public final HashMap getStockEntriesByCode() {
        // Null until a 400002 section has been read.
        return stockEntriesByCode;
    }
    
//------------------------------------------------------------------------------

    public final HashMap getStockEntries() {
        // Null until a 400001 section has been read.
        return stockEntries;
    }
    
//------------------------------------------------------------------------------

    public final int getSectionType ()
    {
        return this.sectionType;
    }

//------------------------------------------------------------------------------

    @Override
    public final String toString()
    {
        // Every result starts with the same fixed first line, even when no section kind has
        // anything to print.
        String retStr = "Test\n";
        
        // Dispatches on the last section type read. A frame that ended with a 400001 or 400002
        // section falls to the default branch and lists stock names, if any were decoded.
        switch (sectionType)
        {
            case 400000:
            {
                if (brokers != null)
                {
                    if (brokers.size() > 0)
                    {
                        retStr += "\nRESPONSE: " + ResponseNames.getResponseName(getCommand ()) + "(BROKER LIST)\n";
                        ArrayList holder = brokers;

                        Iterator itr = holder.iterator();
                        while(itr.hasNext())
                        {
                            DataBundle db = (DataBundle) itr.next();
                            retStr += "Linked ID: " + db.getMode() + "\n";
                            retStr += "Broker Name: " + db.getLabel(marketType) + "\n";

                            retStr += "Broker ID Under this Broker: " + "\n";
                            // The linked ids print through the values collection's own toString.
                            retStr += db.getValues().toString();
                            retStr += "\n";
                        }
                    }
                }
                    
                break;
            }
                
            case 400200:
            {
                if (indices!= null)
                {
                    if(indices.size() > 0)
                    {
                        retStr += "\nRESPONSE: " + ResponseNames.getResponseName(getCommand ()) + "(LOCAL INDICES INFO)\n";
                        
                        ArrayList holder = indices;
                        Iterator itr = holder.iterator();
                        while(itr.hasNext())
                        {
                            ExpandableItem ei = (ExpandableItem) itr.next();
                            retStr += "Index Code: " + ei.getPosition () + "\n";
                            // The index name is the subtitle and the symbol is the title, as set
                            // in readBody.
                            retStr += "Index Name: " + ei.getSubtitle () + "\n";
                            retStr += "Index Symbol: " + ei.getTitle () + "\n";
                            retStr += "\n";
                        }
                    }
                }
                
                break;
            }
               
            default:
            {
                if(stockNamesByCode != null)
                {
                    if(stockNamesByCode.size() > 0)
                    {
                        retStr += "RESPONSE: " + ResponseNames.getResponseName(getCommand ()) + "(STOCK NAME)\n";
                        HashMap holder = stockNamesByCode;
                            
                        //Get a set of the keys
                        Set set = holder.keySet();

                        //Get an iterator
                        Iterator itr = set.iterator();
                        // HashMap iteration order is unspecified, so the stock codes print in no
                        // guaranteed order.
                        while(itr.hasNext())
                        {
                            Integer key =  (Integer) itr.next();
                            retStr += "Stock Code: " + key.toString() + "\n";
                            retStr += "Stock Name: " + (String) holder.get(key) + "\n";
                        }
                    }
                }
               
                break;
            }
        }
        return retStr;
    }

//------------------------------------------------------------------------------
}

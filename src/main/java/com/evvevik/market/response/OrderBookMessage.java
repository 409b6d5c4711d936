package com.evvevik.market.response;

import com.evvevik.core.sort.DescendingComparator;
import com.evvevik.model2.Candle;
import com.evvevik.protocol2.Frame;

import java.nio.ByteBuffer;
import java.util.TreeMap;

/**
 * Transactions of one stock. Command 33 answers one requester (type byte first) with a page of
 * the log; command 43 is a live update for everyone. After the stock code come the total count,
 * the from and to serials, the incremental flag and the rows: serial, time as HHMM, flag, price,
 * volume and bid/ask mark. Rows are kept newest serial first.
 */
public final class OrderBookMessage extends Frame
{
    private boolean live            = false;
    private int stockCode           = -1;
    private int totalCount          = -1;
    private int fromIndex           = -1;
    private int toIndex             = -1;
    private boolean incremental     = false;
    private TreeMap entries         = new TreeMap(new DescendingComparator());

//------------------------------------------------------------------------------

    public OrderBookMessage(boolean isLive, byte ver, ByteBuffer buffer)
    {
        this.live = isLive;
        setVersion (ver);
        if (isLive)
            setCommand ((short) 43);
        else
            setCommand ((short) 33);
        this.buffer = buffer;
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        if (!live)
            type = buffer.get();

        stockCode       = buffer.getInt ();
        totalCount      = buffer.getInt ();
        fromIndex       = buffer.getInt ();
        toIndex         = buffer.getInt ();
        incremental     = buffer.get() != 0;

        short rows = buffer.getShort ();
        for (int i = 0; i < rows; i++)
        {
            Candle candle = new Candle();
            candle.setSerial (buffer.getInt ());
            candle.setLevel (buffer.getShort ());
            candle.setPrefix ((char) buffer.get ());
            candle.setPrice (buffer.getFloat ());
            candle.setTimestamp (buffer.getLong ());
            candle.setSuffix ((char) buffer.get ());
            entries.put (Integer.valueOf(candle.getSerial ()), candle);
        }
    }

//------------------------------------------------------------------------------

    /** A live update is worth passing on only when it carries rows. */
    public final boolean isValid() { return !entries.isEmpty(); }

    public final short getMessageType() { return getCommand(); }

    public final int getStockCode() { return stockCode; }

    public final int getTotalCount() { return totalCount; }

    public final int getFromIndex() { return fromIndex; }

    public final int getToIndex() { return toIndex; }

    public final boolean isIncremental() { return incremental; }

    public final TreeMap getEntries() { return entries; }

//------------------------------------------------------------------------------
}

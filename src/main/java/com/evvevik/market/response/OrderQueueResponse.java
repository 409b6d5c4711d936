/*
 * Decodes one ten-level side of an order book for one stock. The constructor picks the command
 * from the full and bid flags, allocates the ten slots and calls readBody. readBody fills every
 * slot: levels present on the wire get their price and quantity, and the rest get -1. getPrice and
 * getQuantity read a slot by index and fall back to -1 on any exception.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;
import com.evvevik.protocol.ResponseNames;

import java.nio.ByteBuffer;

public final class OrderQueueResponse extends Frame
{
    private boolean isFull          = false;
    private boolean isBid           = false;
    private int stockCode           = -1; //int
    private byte queueDepth         = -1; // byte
    private float bestPrice         = -1; //float
    private OrderQueueEntry orderQueue[] = null; //--> holds OrderQueueEntry objects
    private int lastUpdateTime      = -1; //int

//------------------------------------------------------------------------------

    public OrderQueueResponse(boolean isFull, boolean isBid, byte ver, ByteBuffer buffer)
    {
        this.isFull = isFull;
        this.isBid = isBid;

        // Command choice: full bid 36, full ask 39, partial bid 35, partial ask 38.
        if (isFull)
        {
            if (isBid)
                setCommand ((short) 36);
            else
                setCommand ((short) 39);
        }
        else
        {
            if (isBid)
                setCommand ((short) 35);
            else
                setCommand ((short) 38);
        }

        setVersion (ver);
        this.buffer = buffer;
        // Must be allocated before readBody, which writes into all ten slots.
        orderQueue = new OrderQueueEntry[10];
        readBody();
    }

//------------------------------------------------------------------------------

    public final float getPrice (int idx)
    {
        float tmpPrice = -1;

        // An index outside 0..9 throws ArrayIndexOutOfBoundsException, which is caught, so
        // getPrice(10) returns -1 just like an empty level does.
        try
        {
            tmpPrice = orderQueue[idx].price;
        }
        catch (Exception e)
        {

        }

        return tmpPrice;
    }

//------------------------------------------------------------------------------

    public final long getQuantity (int idx)
    {
        long tmpQty = -1;

        // Same fallback as getPrice: out-of-range indexes and empty levels both give -1.
        try
        {
            tmpQty = orderQueue[idx].quantity;
        }
        catch (Exception e)
        {

        }

        return tmpQty;
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        if (!isFull)
            type = buffer.get();

        stockCode       = buffer.getInt ();
        queueDepth      = buffer.get();
        bestPrice       = buffer.getFloat ();

        byte i;
        // At most ten levels are read, whatever queueDepth says. Each present level takes 12 bytes
        // (a float price and a long quantity). With queueDepth 3, slots 0-2 consume 36 bytes and
        // slots 3-9 are set to -1 without reading.
        for (i=0; i < 10; i++)
        {
            OrderQueueEntry entry = new OrderQueueEntry ();
            orderQueue[i] = entry;
            // A zero or negative depth reads no levels, leaving all ten slots at -1.
            if (i < queueDepth)
            {
                orderQueue[i].price     = buffer.getFloat ();
                orderQueue[i].quantity  = buffer.getLong ();
            }
            else
            {
                orderQueue[i].price     = -1;
                orderQueue[i].quantity  = -1;
            }
        }

        // The update time follows the last level on the wire, so it must be read after the loop.
        lastUpdateTime  = buffer.getInt ();
    }

    //------------------------------------------------------------------------------

    public final boolean isBid() {
        return isBid;
    }

  //------------------------------------------------------------------------------

    public final boolean isFull ()
    {
        return this.isFull;
    }

//------------------------------------------------------------------------------

    public final int getStockCode()
    {
        return stockCode;
    }

//------------------------------------------------------------------------------

    public final float getBestPrice()
    {
        return bestPrice;
    }

//------------------------------------------------------------------------------

    @Override
    public final String toString()
    {
        String retStr = "\n";
        retStr += "RESPONSE: " + ResponseNames.getResponseName(getCommand ()) + "\n";
        retStr += "Stock Code: " + stockCode + "\n";
        retStr += "Best Price: " + bestPrice + "\n";
        retStr += "Queue Depth: " + queueDepth + "\n";

        retStr += "Order Queue: " + "\n";
        // All ten slots are printed as quantity(price), including the -1 placeholders.
        for (int i = 0; i < orderQueue.length; i++)
        {
            retStr += orderQueue[i].quantity + "(" + orderQueue[i].price + ")" + "\n";
        }

        retStr += "Last Update Time: " + lastUpdateTime + "\n";

        return retStr;
    }

//------------------------------------------------------------------------------
}

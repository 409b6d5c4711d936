/*
 * Decodes a broker-queue frame for one stock into a list of broker id strings. The constructor
 * picks the command from the full and bid flags, stores the buffer and calls readBody, which
 * appends to the list that must already exist. Non-full frames start with a type byte; then come
 * the stock code, a short count and that many short broker ids.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;
import com.evvevik.protocol.ResponseNames;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class BrokerQueueResponse extends Frame
{
    private boolean isFull          = false;
    private boolean isBid           = false;
    private int stockCode           = -1; //int
    private short queueCount        = -1; // short
    private ArrayList brokerQueue   = null;

//------------------------------------------------------------------------------

    public BrokerQueueResponse(boolean isFull, boolean isBid, byte ver, ByteBuffer buffer)
    {
        // The list must exist before readBody runs, because parsing appends to it.
        brokerQueue = new ArrayList ();
        setVersion(ver);

        this.isFull = isFull;
        this.isBid = isBid;

        // Command choice: full bid 27, full ask 30, partial bid 26, partial ask 29.
        if (this.isFull)
        {
            if (isBid)
                setCommand ((short) 27);
            else
                setCommand ((short) 30);
        }
        else
        {
            if (isBid)
                setCommand ((short) 26);
            else
                setCommand ((short) 29);
        }

        this.buffer = buffer;
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        if (!isFull)
            type = buffer.get();

        stockCode = buffer.getInt();
        queueCount = buffer.getShort();

        // A zero or negative count reads no ids.
        short i;
        for (i=0; i < queueCount; i++)
        {
            // Each id is two bytes, so a count of 3 consumes 6 bytes after the header.
            short brokerId = buffer.getShort(); //--for Broker Bid and Broker Ask
            
            // Zero ids are skipped entirely. A negative id is stored by its magnitude with a side
            // marker: on the bid side -12 becomes "-12", on the ask side it becomes "+12", and a
            // positive 7 stays "7".
            if (brokerId > 0)
                brokerQueue.add (String.valueOf(brokerId));
            else if (brokerId < 0)
            {
                if(isBid)
                    brokerQueue.add ("-" + Math.abs (brokerId));
                else
                    brokerQueue.add ("+" + Math.abs (brokerId));
            }
        }
    }

//------------------------------------------------------------------------------

    public final ArrayList getBrokerQueue()
    {
        return brokerQueue;
    }

//------------------------------------------------------------------------------

    public final int getStockCode()
    {
        return stockCode;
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

    @Override
    public final String toString()
    {
        String retStr = "\n";
        retStr += "RESPONSE: " + ResponseNames.getResponseName(getCommand ()) + "\n";
        retStr += "Stock Code: " + stockCode + "\n";

        retStr += "Broker Queue: " + "\n";
        // Entries print one per line, in the order they were read.
        Iterator itr = brokerQueue.iterator ();
        while (itr.hasNext ())
        {
            String val = (String) itr.next();
            retStr += val + "\n";
        }

        return retStr;
    }

//------------------------------------------------------------------------------

}

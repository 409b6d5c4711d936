/*
 * Decodes the command 45 frame: the constructor stores the buffer and reads a type byte, an int
 * stock code and a float previous close, 9 bytes in all in the buffer's byte order.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;

import java.nio.ByteBuffer;

/**
 * The previous close of one stock (command 45): the requester's type byte, the stock code and the
 * previous closing price.
 */
public final class BrokerQueueDetail extends Frame
{
    /**
     * Both keep -1 only until readBody, which the constructor always runs.
     */
    private int stockCode           = -1; //int
    private float previousClose     = -1; //float

//------------------------------------------------------------------------------

    public BrokerQueueDetail(byte ver, ByteBuffer buffer)
    {
        setVersion (ver);
        setCommand ((short) 45);
        // Assigned before readBody, which reads from this field starting at its current position.
        this.buffer = buffer;
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        type            = buffer.get();
        stockCode       = buffer.getInt ();
        previousClose   = buffer.getFloat ();
    }

//------------------------------------------------------------------------------

    public final int getStockCode()
    {
        return stockCode;
    }

//------------------------------------------------------------------------------

    public final float getPreviousClose()
    {
        return previousClose;
    }

//------------------------------------------------------------------------------
}

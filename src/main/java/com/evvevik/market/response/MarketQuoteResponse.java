/*
 * Holds one stock's market quote decoded from a ByteBuffer. The three-argument constructor sets
 * command 24 for full frames or 23 otherwise, keeps the buffer and runs readBody. readBody reads
 * every field in a fixed order, and the getters then return the stored values. The no-argument
 * constructor leaves every field at its default and reads nothing.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;
import com.evvevik.protocol.ResponseNames;

import java.nio.ByteBuffer;

public final class MarketQuoteResponse extends Frame
{
    /**
     * Defaults to true, so an instance built with the no-argument constructor reports itself as
     * full.
     */
    private boolean full                    = true;
    private int stockCode                   = -1; //int
    private char nominalType                = 0;
    /**
     * The numeric fields start at -1, which is what the getters return if nothing was decoded.
     */
    private float dayHigh                   = -1; //float
    private float dayLow                    = -1; //float
    private float nominal                   = -1; //float
    private float dayOpen                   = -1; //float
    private long volume                     = -1; //long
    private long turnover                   = -1; //long
    private float iep                       = -1; //float
    private long iev                        = -1; //long
    private int lastUpdateTime              = -1;


//------------------------------------------------------------------------------

    public MarketQuoteResponse ()
    {

    }

//------------------------------------------------------------------------------

    public MarketQuoteResponse(boolean isFull, byte ver, ByteBuffer buffer)
    {
        this.full = isFull;
        setVersion (ver);
        if (isFull)
            setCommand((short) 24);
        else
            setCommand ((short) 23);
            
        this.buffer = buffer;
        readBody ();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        // After the optional type byte the body is 53 bytes. That is 4 for the stock code, 1 for
        // the nominal type, 16 for four floats, 16 for volume and turnover, 4 for iep, 8 for iev
        // and 4 for the update time, so a non-full frame needs 54.
        if (!full)
            type = buffer.get();
        stockCode           = buffer.getInt ();
        // The signed byte is widened before the cast, so 0x41 gives 'A', but any negative byte
        // becomes a char near 0xFFFF; for example, -1 gives the char with value 0xFFFF.
        nominalType         = (char) buffer.get();
        dayHigh             = buffer.getFloat ();
        dayLow              = buffer.getFloat ();
        nominal             = buffer.getFloat ();
        dayOpen             = buffer.getFloat ();
        volume              = buffer.getLong ();
        // volume, turnover and iev are eight-byte longs, read big-endian unless the buffer's byte
        // order was changed.
        turnover            = buffer.getLong ();
        iep                 = buffer.getFloat ();
        iev                 = buffer.getLong ();
        // The update time is kept as a raw int, and toString is its only reader.
        lastUpdateTime      = buffer.getInt ();
    }

    //------------------------------------------------------------------------------

    public final boolean isFull ()
    {
        return this.full;
    }

//------------------------------------------------------------------------------

    public final int getStockCode()
    {
        return stockCode;
    }

//------------------------------------------------------------------------------

    public final float getDayHigh()
    {
        return dayHigh;
    }

//------------------------------------------------------------------------------

    public final float getDayLow()
    {
        return dayLow;
    }

//------------------------------------------------------------------------------

    public final float getNominal()
    {
        return nominal;
    }

//------------------------------------------------------------------------------

    public final float getDayOpen()
    {
        return dayOpen;
    }

//------------------------------------------------------------------------------

    public final long getVolume()
    {
        return volume;
    }

//------------------------------------------------------------------------------

    public final long getTurnover()
    {
        return turnover;
    }

//------------------------------------------------------------------------------

    public final float getIep()
    {
        return iep;
    }

//------------------------------------------------------------------------------

    public final long getIev()
    {
        return iev;
    }

//------------------------------------------------------------------------------

    @Override
    public final String toString()
    {
        String retStr = "\n";

        // The full flag is printed in brackets after the command name, for example "[true]".
        retStr += "RESPONSE: " + ResponseNames.getResponseName(getCommand ()) + "[" + full + "]\n";
        retStr += "Stock Code: " + stockCode + "\n";
        retStr += "Nominal Type: " + nominalType + "\n";
        retStr += "Day High: " + dayHigh + "\n";
        retStr += "Day Low: " + dayLow + "\n";
        retStr += "Nominal: " + nominal + "\n";
        retStr += "Day Open: " + dayOpen + "\n";
        retStr += "Volume: " + volume + "\n";
        retStr += "Turnover: " + turnover + "\n";
        retStr += "IEP: " + iep + "\n";
        retStr += "IEV: " + iev + "\n";
        retStr += "Last Update Time: " + lastUpdateTime + "\n";

        return retStr;
    }

//------------------------------------------------------------------------------
}

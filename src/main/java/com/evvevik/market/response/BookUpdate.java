/*
 * Decodes one technical-figures frame for a stock from a ByteBuffer. The constructor sets the
 * version and command, stores the buffer and reads the body at once, so a built object is already
 * filled. The isFull flag chooses between command 26964, which has no leading type byte, and
 * command 47, which starts with one. The body is an int stock code, one flag byte and 23 floats
 * read in a fixed order, so a full body takes 97 bytes and a partial one 98.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;

import java.nio.ByteBuffer;

/**
 * Technical and analytic figures of one stock. Full frames (26964) are live updates and carry no
 * type byte; partial frames (47) answer one requester. After the stock code come the extended
 * flag and 23 floats in the order of the fields below.
 */
public final class BookUpdate extends Frame
{
    /**
     * Set before readBody runs, since it decides whether the type byte is read.
     */
    private boolean full            = false;
    private int stockCode           = -1; //int
    private boolean extendedFormat  = false;
    /**
     * -1 is only the value before reading, because the constructor overwrites every field from the
     * buffer.
     */
    private float sma10             = -1;
    private float sma20             = -1;
    private float sma50             = -1;
    private float sma100            = -1;
    private float sma250            = -1;
    private float macd8To17         = -1;
    private float macd12To25        = -1;
    private float rsi10             = -1;
    private float rsi14             = -1;
    private float rsi20             = -1;
    private float stc10             = -1;
    private float stc14             = -1;
    private float stc20             = -1;
    private float volatility        = -1;
    private float marketCap         = -1;
    private float pe                = -1;
    private float yield             = -1;
    private float premium           = -1;
    private float gearing           = -1;
    private float effectiveGearing  = -1;
    private float impliedVolatility = -1;
    private float delta             = -1;
    private float moneyness         = -1;

//------------------------------------------------------------------------------

    public BookUpdate(boolean isFull, byte ver, ByteBuffer buffer)
    {
        this.full = isFull;
        setVersion (ver);
        if (isFull)
            setCommand ((short) 26964);
        else
            setCommand ((short) 47);
        // The buffer must be assigned before readBody, which reads from this field, and it must
        // sit at the first body byte.
        this.buffer = buffer;
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        // Only partial frames carry the requester's type byte, and reading it for a full frame
        // would shift every later field by one byte.
        if (!full)
            type = buffer.get();

        // Values come in the buffer's byte order; if too few bytes are left, ByteBuffer throws
        // BufferUnderflowException out of the constructor.
        stockCode           = buffer.getInt ();
        // Any nonzero byte counts as true.
        extendedFormat      = buffer.get() != 0;
        // The 23 floats must be read in exactly this order, since the frame carries no field tags.
        // For example, sma250 is the fifth float, at bytes 21 to 24 of a full body counted from 0,
        // after the 4-byte code and the flag byte.
        sma10               = buffer.getFloat ();
        sma20               = buffer.getFloat ();
        sma50               = buffer.getFloat ();
        sma100              = buffer.getFloat ();
        sma250              = buffer.getFloat ();
        macd8To17           = buffer.getFloat ();
        macd12To25          = buffer.getFloat ();
        rsi10               = buffer.getFloat ();
        rsi14               = buffer.getFloat ();
        rsi20               = buffer.getFloat ();
        stc10               = buffer.getFloat ();
        stc14               = buffer.getFloat ();
        stc20               = buffer.getFloat ();
        volatility          = buffer.getFloat ();
        marketCap           = buffer.getFloat ();
        pe                  = buffer.getFloat ();
        yield               = buffer.getFloat ();
        premium             = buffer.getFloat ();
        gearing             = buffer.getFloat ();
        effectiveGearing    = buffer.getFloat ();
        impliedVolatility   = buffer.getFloat ();
        delta               = buffer.getFloat ();
        moneyness           = buffer.getFloat ();
    }

//------------------------------------------------------------------------------

    public final boolean isFull() { return full; }

    public final int getStockCode() { return stockCode; }

    public final boolean isExtendedFormat() { return extendedFormat; }

    public final float getSma10() { return sma10; }

    public final float getSma20() { return sma20; }

    public final float getSma50() { return sma50; }

    public final float getSma100() { return sma100; }

    public final float getSma250() { return sma250; }

    public final float getMacd8To17() { return macd8To17; }

    public final float getMacd12To25() { return macd12To25; }

    public final float getRsi10() { return rsi10; }

    public final float getRsi14() { return rsi14; }

    public final float getRsi20() { return rsi20; }

    public final float getStc10() { return stc10; }

    public final float getStc14() { return stc14; }

    public final float getStc20() { return stc20; }

    public final float getVolatility() { return volatility; }

    public final float getMarketCap() { return marketCap; }

    public final float getPe() { return pe; }

    public final float getYield() { return yield; }

    public final float getPremium() { return premium; }

    public final float getGearing() { return gearing; }

    public final float getEffectiveGearing() { return effectiveGearing; }

    public final float getImpliedVolatility() { return impliedVolatility; }

    public final float getDelta() { return delta; }

    public final float getMoneyness() { return moneyness; }

//------------------------------------------------------------------------------
}

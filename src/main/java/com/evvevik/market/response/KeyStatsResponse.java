/*
 * Decodes the command 103 frame: the constructor stores the buffer and reads the whole body at
 * once, in a fixed order with no field tags. The fixed-size fields take 83 bytes, and each of the
 * two strings takes a two-byte length plus its bytes. A body with currency HKD and an empty issuer
 * is therefore 83 + 5 + 2 = 90 bytes.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Numeric static information of one stock (command 103): its kind (1 stock, 2 warrant, 3 CBBC),
 * underlying (-1 for none), spread table and the key figures. Strings are a short length and
 * UTF-8 bytes.
 */
public final class KeyStatsResponse extends Frame
{
    private int stockCode           = -1;
    /**
     * Read as one byte, and getMenuType and getInstrumentType return this same value.
     */
    private byte stockType          = -1;
    private int underlyingCode      = -1;
    private byte spreadTableKey     = -1;
    private int boardLotSize            = -1;
    private float week52High        = -1;
    private float week52Low         = -1;
    private float callPrice         = -1;
    private String currency         = "";
    /**
     * Read as 8-byte longs, unlike the 4-byte ints and floats around them.
     */
    private long authorizedCapital  = -1;
    private long sharesIssued       = -1;
    private float netAssetValue     = -1;
    private float eps               = -1;
    private float dps               = -1;
    private float oneMonthHigh      = -1;
    private float oneMonthLow       = -1;
    private String issuer           = "";
    private float entitlementRatio  = -1;
    private float strike            = -1;
    private float outstandingPercent = -1;
    private int maturityDate        = -1; // yyyyMMdd
    private float callLevel         = -1;

//------------------------------------------------------------------------------

    public KeyStatsResponse(byte ver, ByteBuffer buffer)
    {
        // Version and command are set first, and the body is then parsed from the buffer's current
        // position.
        setVersion (ver);
        setCommand ((short) 103);
        this.buffer = buffer;
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        // The order here must match the frame exactly, because a wrong read shifts every later
        // field.
        type                = buffer.get();
        stockCode           = buffer.getInt ();
        stockType           = buffer.get();
        underlyingCode      = buffer.getInt ();
        spreadTableKey      = buffer.get();
        boardLotSize            = buffer.getInt ();
        week52High          = buffer.getFloat ();
        week52Low           = buffer.getFloat ();
        callPrice           = buffer.getFloat ();
        // Variable length, so the offsets of all later fields depend on the currency's byte count.
        currency            = readString();
        authorizedCapital   = buffer.getLong ();
        sharesIssued        = buffer.getLong ();
        netAssetValue       = buffer.getFloat ();
        eps                 = buffer.getFloat ();
        dps                 = buffer.getFloat ();
        oneMonthHigh        = buffer.getFloat ();
        oneMonthLow         = buffer.getFloat ();
        issuer              = readString();
        entitlementRatio    = buffer.getFloat ();
        strike              = buffer.getFloat ();
        outstandingPercent  = buffer.getFloat ();
        maturityDate        = buffer.getInt ();
        callLevel           = buffer.getFloat ();
    }

    private String readString()
    {
        // The length is a signed short, and a negative value is treated as zero, which gives an
        // empty string without consuming any bytes. For example, a length of 3 reads three bytes
        // and decodes them as UTF-8.
        byte[] bytes = new byte[Math.max(buffer.getShort(), 0)];
        // Throws BufferUnderflowException when fewer bytes remain than the length asks for.
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

//------------------------------------------------------------------------------

    public final int getStockCode() { return stockCode; }

    public final byte getStockType() { return stockType; }

    public final byte getMenuType() { return stockType; }

    public final byte getInstrumentType() { return stockType; }

    public final int getUnderlyingCode() { return underlyingCode; }

    public final byte getSpreadTableKey() { return spreadTableKey; }

    /**
     * The lot size as read from the frame; nothing here checks that it is positive.
     */
    public final int getBoardLotSize() { return boardLotSize; }

    public final float getWeek52High() { return week52High; }

    public final float getWeek52Low() { return week52Low; }

    public final float getCallPrice() { return callPrice; }

    public final String getCurrency() { return currency; }

    public final long getAuthorizedCapital() { return authorizedCapital; }

    public final long getSharesIssued() { return sharesIssued; }

    public final float getNetAssetValue() { return netAssetValue; }

    public final float getEps() { return eps; }

    public final float getDps() { return dps; }

    public final float getOneMonthHigh() { return oneMonthHigh; }

    public final float getOneMonthLow() { return oneMonthLow; }

    public final String getIssuer() { return issuer; }

    public final float getEntitlementRatio() { return entitlementRatio; }

    public final float getStrike() { return strike; }

    public final float getOutstandingPercent() { return outstandingPercent; }

    /**
     * Returned as the raw int, not converted to a date.
     */
    public final int getMaturityDate() { return maturityDate; }

    public final float getCallLevel() { return callLevel; }

//------------------------------------------------------------------------------
}

/*
 * Decodes a free-text frame tied to a stock. The constructor sets command 42 for full frames and
 * 41 otherwise. readBody then reads a type byte (non-full frames only), the stock code, a short
 * length and that many UTF-8 bytes. The getters and toString expose the decoded values after
 * construction.
 */
package com.evvevik.market.response;

import com.evvevik.log.Logger;
import com.evvevik.protocol2.Frame;
import com.evvevik.protocol.ResponseNames;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class FreeTextResponse extends Frame
{
    private boolean isFull  = false;
    /**
     * Starts empty, so a zero-length text yields "" instead of null.
     */
    private String freeText = "";
    private int stockCode   = -1;

//------------------------------------------------------------------------------

    public FreeTextResponse(boolean isFull, byte ver, ByteBuffer buffer)
    {
        this.isFull = isFull;
        this.buffer = buffer;
        setVersion (ver);
        
        if (this.isFull)
            setCommand ((short) 42);
        else
            setCommand ((short) 41);
            
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        // Only non-full frames carry the leading type byte; reading it for full frames would shift
        // every later field by one byte.
        if (!isFull)
            type = buffer.get();

        stockCode        = buffer.getInt(); //-- stock code
        short len   = buffer.getShort();

        // A zero or negative length reads no bytes and leaves freeText empty.
        if (len > 0)
        {
            byte[] bb = new byte[len];
            buffer.get(bb);
            
            try
            {
                freeText = new String(bb, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                // On failure the reason is logged and the text is reset to empty, so callers get
                // "" rather than null.
                Logger.log ("FreeTextResponse - parseContent: Failed to encode the free text. Reason: " + e.getMessage ());
                freeText = "";
            }
        }
    }

//------------------------------------------------------------------------------

    public final String getFreeText()
    {
        return this.freeText;
    }

//------------------------------------------------------------------------------

    public final boolean isFull()
    {
        return this.isFull;
    }

//------------------------------------------------------------------------------

    public final int getStockCode()
    {
        return stockCode;
    }

//------------------------------------------------------------------------------

    @Override
    public final String toString()
    {
        String retStr = "\n";

        retStr += "RESPONSE: " + ResponseNames.getResponseName(getCommand ()) + "\n";
        retStr += "Stock Code: " + stockCode + "\n";
        retStr += "Free Text: " + freeText + "\n";

        return retStr;
    }

//------------------------------------------------------------------------------
}

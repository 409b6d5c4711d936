/*
 * Decodes a data-reset frame whose body is a single market id byte. The constructor fixes the
 * command at 1000 and parses at once, and toString reports the market id.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;

import java.nio.ByteBuffer;

public final class DataResetResponse extends Frame
{
    /**
     * Stays -1 only until readBody runs, which the constructor always calls.
     */
    private byte marketId = -1;

//------------------------------------------------------------------------------

    public DataResetResponse (byte ver, ByteBuffer buffer)
    {
        setVersion (ver);
        this.buffer = buffer;
        setCommand ((short) 1000);
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        // Consumes exactly one byte; an empty buffer makes buffer.get throw
        // BufferUnderflowException.
        marketId = buffer.get(); //-- market id
    }

//------------------------------------------------------------------------------
    
    public final byte getMarketId()
    {
        return marketId;
    }

//------------------------------------------------------------------------------

    @Override
    public final String toString()
    {
        String retStr = "RESPONSE: DATA RESET\n";

        retStr += "Market ID: " + marketId + "\n";
            
        return retStr;
    }

//------------------------------------------------------------------------------
}

/*
 * Decodes a server-time frame. The constructor fixes the command at 999, readBody reads one
 * four-byte int, and toString reports it.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;
import com.evvevik.protocol.ResponseNames;

import java.nio.ByteBuffer;

public final class ServerTimeResponse  extends Frame
{
    /**
     * Kept as the raw int from the wire, with no conversion; toString is its only reader.
     */
    private int serverTime = -1;

//------------------------------------------------------------------------------

    public ServerTimeResponse(byte ver, ByteBuffer buffer)
    {
        setVersion (ver);
        setCommand ((short) 999);
        this.buffer = buffer;
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        // Consumes exactly four bytes, read big-endian unless the buffer's byte order was changed.
        serverTime = buffer.getInt ();
    }

//------------------------------------------------------------------------------

    @Override
    public final String toString()
    {
        String retStr = "";
        retStr += "RESPONSE: " + ResponseNames.getResponseName (getCommand ()) + "\n";
        retStr += "Server Time: " + serverTime + "\n";
        return retStr;
    }

//------------------------------------------------------------------------------
}

/*
 * Decodes an action-result frame from a ByteBuffer as soon as it is built. The constructor stores
 * the version and buffer, then readBody reads an action id byte, a result byte and an optional
 * length-prefixed target string. The version doubles as the sender id, and toString renders the
 * parsed fields for logging.
 */
package com.evvevik.market.response;

import com.evvevik.protocol2.Frame;
import com.evvevik.protocol.ResponseNames;

import java.nio.ByteBuffer;

public final class ActionResultResponse  extends Frame
{
    private byte actionId = 0;
    private byte result = 0;
    private String tgt = null;

//------------------------------------------------------------------------------

    public ActionResultResponse(byte ver, ByteBuffer buffer)
    {
        setVersion (ver);
        this.buffer = buffer;
        readBody();
    }

//------------------------------------------------------------------------------

    @Override
    public final void readBody()
    {
        actionId = buffer.get ();
        result = buffer.get ();
        // The length is one signed byte, so a target longer than 127 bytes cannot be carried; zero
        // or a negative value leaves tgt null and reads nothing more.
        byte len = buffer.get ();
        if (len > 0)
        {
           byte[] tgtBb = new byte [len];
            buffer.get(tgtBb);
            // The bytes are decoded with the platform default charset.
            tgt = new String(tgtBb);
        }
    }

//------------------------------------------------------------------------------

    public final byte getActionId ()
    {
        return actionId;
    }

//------------------------------------------------------------------------------

    public final byte getResult ()
    {
        return result;
    }

//------------------------------------------------------------------------------

    public final String getTgt ()
    {
        return tgt;
    }

//------------------------------------------------------------------------------

    /** Login results carry no type byte: they go to the listener of their stream. */
    @Override
    public final byte getSenderId ()
    {
        return getVersion();
    }
  
//------------------------------------------------------------------------------

    @Override
    public final String toString()
    {
        String retStr = "\n";

        retStr += "RESPONSE: " + ResponseNames.getResponseName (getCommand()) + "\n";
        retStr += "Action ID: " + actionId + "\n";
        retStr += "Result: " + result + "\n";
        // tgt stays null when no target was sent, so this line is left out of the text.
        if (tgt != null)
            retStr += "TGT: " + tgt;

        return retStr;
    }

//------------------------------------------------------------------------------
}

/*
 * Builds a framed command-100 message holding a type byte, a subtype byte, a request id and a
 * count-prefixed list of int ids. The constructor fixes count from the list size and derives
 * length from it. writeBody then writes exactly count ids, so the body matches length only while
 * the list still holds at least that many Integer elements.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;

import java.util.ArrayList;

/**
 * Request carrying a subtype, a request id and a list of ids.
 */
public final class IdListRequest extends Packet {

    private ArrayList ids        = null;
    private byte      subtype    = 2;
    private int       count      = -1;
    private int       requestId  = -1;

    public IdListRequest(byte type, ArrayList ids, byte subtype, int requestId) {
        super(type);
        enableFraming();

        setVersion((byte) 1);
        setCommand((short) 100);
        this.subtype   = subtype;
        this.requestId = requestId;
        this.ids       = ids;
        this.count     = ids.size();

        // With three ids, the body is 4+2+1+1+4+4+12 = 28 bytes, plus both frame keys.
        length = ByteKeys.frameStart.length
                + 4       // packet size
                + 2       // command
                + 1       // type
                + 1       // subtype
                + 4       // request id
                + 4       // count
                + count*4 // ids
                + ByteKeys.frameEnd.length;

    }

    @Override
    protected final void writeBody() {
        buffer.putInt(length);
        buffer.putShort(getCommand());
        buffer.put(type);
        buffer.put(subtype);
        buffer.putInt(requestId);
        buffer.putInt(count);

        for(int i = 0; i < count; i++) {
            // Each element is cast to Integer, so an element of any other type fails here with a
            // ClassCastException.
            buffer.putInt(((Integer)ids.get(i)).intValue());
        }
    }

    public final ArrayList getIds() {
        return ids;
    }

    public final int getSubtype() {
        return subtype;
    }

    @Override
    public final String toString() {
        return "";
    }
}

/*
 * Builds a framed command-102 message holding a type byte, a code fixed at 7 and a count-prefixed
 * list of int ids. count is taken from the list size at construction and drives both length and
 * the number of ids writeBody emits. The list must therefore still hold that many Integer elements
 * when Packet.toBuffer first runs.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;

import java.util.ArrayList;

/**
 * Message carrying a code and a list of ids.
 */
public final class IdListResponse extends Packet {

    private ArrayList ids   = null;
    private int       count = -1;
    private int       code  = -1;

    public IdListResponse(byte type, ArrayList ids) {
        super(type);
        enableFraming();

        super.setVersion((byte) 1);
        super.setCommand((short) 102);
        this.code = 7;
        this.ids   = ids;
        this.count = ids.size();

        // With two ids, the body is 4+2+1+4+4+8 = 23 bytes, plus both frame keys.
        length = ByteKeys.frameStart.length
                + 4       // packet size
                + 2       // command
                + 1       // type
                + 4       // code
                + 4       // count
                + count*4 // ids
                + ByteKeys.frameEnd.length;

    }

    @Override
    protected final void writeBody() {
        buffer.putInt(length);
        buffer.putShort(getCommand());
        buffer.put(type);
        buffer.putInt(code);
        buffer.putInt(count);

        for(int i = 0; i < count; i++) {
            buffer.putInt(((Integer)ids.get(i)).intValue());
        }
    }

    public final ArrayList getIds() {
        return ids;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public final String toString() {
        return null;
    }
}

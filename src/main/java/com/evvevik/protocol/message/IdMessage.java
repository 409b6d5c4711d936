/*
 * Builds a framed command-40 message at version 1, holding a type byte and one int id.
 * Packet.toBuffer allocates exactly length bytes and calls writeBody between the frame keys.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;


/**
 * IdMessage, serializes a single id.
 */
public final class IdMessage extends Packet {

    private int id = -1;

    public IdMessage(byte type, int id) {
        super(type);
        enableFraming();

        super.setVersion((byte) 1);
        this.id = id;
        super.setCommand((short) 40);

        // The body is 4+2+1+4 = 11 bytes, and the size field carries this plus both frame keys.
        length = ByteKeys.frameStart.length
                + 4           // packet size
                + 2           // command
                + 1           // type
                + 4           // id
                + ByteKeys.frameEnd.length;

    }

    @Override
    protected final void writeBody() {
        buffer.putInt(length);
        buffer.putShort(getCommand());
        buffer.put(type);
        buffer.putInt(id);
    }

    public final int getId() {
        return id;
    }

    @Override
    public final String toString() {
        return null;
    }
}

/*
 * Builds a framed message holding a type byte and one int id. Packet.toBuffer allocates exactly
 * length bytes and calls writeBody between the frame keys. The command ends as 46, because the
 * later setCommand overwrites the 22.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;


/**
 * AckMessage, serializes a single id.
 */
public final class AckMessage extends Packet {

    private int id = -1;

    public AckMessage(byte type, int id) {
        super(type);
        enableFraming();

        super.setVersion((byte) 1);
        super.setCommand((short) 22);
        this.id = id;

        // The body is 4+2+1+4 = 11 bytes, and the packet size field holds this plus both frame
        // keys.
        length = ByteKeys.frameStart.length
                + 4           // packet size
                + 2           // command
                + 1           // type
                + 4           // id
                + ByteKeys.frameEnd.length;

        super.setCommand((short) 46);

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
        StringBuilder builder = new StringBuilder();

        builder.append("MESSAGE: ");

        return builder.toString();
    }
}

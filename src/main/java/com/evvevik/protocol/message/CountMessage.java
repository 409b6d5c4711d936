/*
 * Builds a framed command-44 message with a caller-chosen version, holding a type byte and an int
 * id. Packet.toBuffer sizes its buffer from the length set here and wraps writeBody in the frame
 * keys.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;


/**
 * CountMessage, serializes a count request.
 */
public final class CountMessage extends Packet {

    private int id = -1;

    public CountMessage(byte type, byte version, int id) {
        super(type);
        enableFraming();

        super.setVersion(version);
        super.setCommand((short) 44);
        this.id = id;

        // The body is 4+2+1+4 = 11 bytes, plus both frame keys.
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

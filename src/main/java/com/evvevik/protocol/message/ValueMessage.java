/*
 * Builds a framed command-22 message with a caller-chosen version, holding a type byte and one int
 * value. Packet.toBuffer sizes its buffer from the length computed here and wraps writeBody in the
 * frame keys. Both setCommand calls use 22, so the command written is 22.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;


/**
 * ValueMessage, serializes a single int value.
 */
public final class ValueMessage extends Packet {

    private int value = -1;

    public ValueMessage(byte type, byte version, int value) {
        super(type);
        enableFraming();

        super.setVersion(version);
        super.setCommand((short) 22);
        this.value = value;

        // The body is 4+2+1+4 = 11 bytes, plus both frame keys.
        length = ByteKeys.frameStart.length
                + 4           // packet size
                + 2           // command
                + 1           // type
                + 4           // value
                + ByteKeys.frameEnd.length;

        setCommand((short) 22);
    }

    @Override
    protected final void writeBody() {
        buffer.putInt(length);
        buffer.putShort(getCommand());
        buffer.put(type);
        buffer.putInt(value);
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("MESSAGE: ");

        return builder.toString();
    }
}

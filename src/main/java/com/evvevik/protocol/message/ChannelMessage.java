/*
 * Builds a framed command-997 message with a caller-chosen version, holding a channel short and an
 * int id. Unlike the other messages here, it writes no type byte. Packet.toBuffer sizes its buffer
 * from the length set here.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;

/**
 * ChannelMessage, serializes a channel request.
 */
public final class ChannelMessage extends Packet {

    private int        id      = -1;
    private short      channel = -1;

    public ChannelMessage(byte type, byte version, short channel, int id) {
        super(type);
        enableFraming();

        super.setVersion(version);
        super.setCommand((short) 997);

        this.id       = id;
        this.channel  = channel;

        // The unframed checks keep length equal to what toBuffer writes. enableFraming has just
        // cleared the flag, so both frame keys count: 12 body bytes plus the keys.
        length = (
                (unframed ? 0 : ByteKeys.frameStart.length)
                + 4            // packet size
                + 2            // command
                + 2            // channel
                + 4            // id
                + (unframed ? 0 : ByteKeys.frameEnd.length));
    }

    @Override
    protected final void writeBody() {
        buffer.putInt(length);
        buffer.putShort(getCommand());
        buffer.putShort(channel);
        buffer.putInt(id);
    }

    @Override
    public final String toString() {
        return null;
    }
}

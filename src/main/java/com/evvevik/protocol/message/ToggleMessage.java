/*
 * Builds a framed toggle message whose command comes from enabled: 25 when true, 28 when false.
 * The body holds a type byte and an int id. The enabled flag itself is not written, so only the
 * command tells the two cases apart. Packet.toBuffer sizes its buffer from length and adds the
 * frame keys.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;


/**
 * ToggleMessage, serializes a toggle add or remove request.
 */
public final class ToggleMessage extends Packet {

    private int     id      = -1;
    private boolean enabled = false;

    public ToggleMessage(byte type, boolean enabled, int id) {
        super(type);
        enableFraming();

        super.setVersion((byte) 1);
        this.enabled    = enabled;

        if(enabled) {
            super.setCommand((short) 25);
        }
        else {
            super.setCommand((short) 28);
        }

        this.id = id;

        // The body is 4+2+1+4 = 11 bytes, plus both frame keys.
        length = ByteKeys.frameStart.length
                + 4        // packet size
                + 2        // command
                + 1        // type
                + 4        // id
                + ByteKeys.frameEnd.length;

    }

    @Override
    protected final void writeBody() {
        buffer.putInt(length);
        buffer.putShort(getCommand());
        buffer.put(type);
        buffer.putInt(id);
    }

    /**
     * @return the toggle id.
     */
    public final int getId() {
        return id;
    }

    /**
     * @return whether the toggle is enabled.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String toString() {
        return null;
    }
}

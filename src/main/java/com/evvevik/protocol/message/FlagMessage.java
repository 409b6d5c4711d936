/*
 * Builds a framed flag message whose command depends on enabled: 34 when true, 37 when false. The
 * body holds a type byte, a level byte and an int id. It is sized here and written by writeBody
 * inside the frame keys that Packet.toBuffer adds.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;


/**
 * FlagMessage, serializes a flag add or remove request.
 */
public final class FlagMessage extends Packet {

    private int     id      = -1;
    private byte    level   = -1;
    private boolean enabled = true;

    public FlagMessage(byte type, boolean enabled, int id, byte level) {
        super(type);
        enableFraming();

        super.setVersion((byte) 1);
        this.enabled    = enabled;

        // enabled only picks the command and is never written into the body, so a receiver tells
        // add from remove by the command alone.
        if(enabled) {
            super.setCommand((short) 34);
        }
        else {
            super.setCommand((short) 37);
        }

        this.id         = id;
        this.level      = level;

        // The body is 4+2+1+1+4 = 12 bytes, plus both frame keys.
        length = ByteKeys.frameStart.length
                + 4        // packet size
                + 2        // command
                + 1        // type
                + 1        // level
                + 4        // id
                + ByteKeys.frameEnd.length;

    }

    @Override
    protected final void writeBody() {
        buffer.putInt(length);
        buffer.putShort(getCommand());
        buffer.put(type);
        buffer.put(level);
        buffer.putInt(id);
    }

    /**
     * @return whether or not the flag is enabled.
     */
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * @return the flag id.
     */
    public final int getId() {
        return id;
    }

    @Override
    public final String toString() {
        return null;
    }
}

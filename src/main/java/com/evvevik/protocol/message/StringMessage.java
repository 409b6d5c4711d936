/*
 * Builds a framed command-990 message holding a mode byte and three length-prefixed strings: the
 * id in decimal, the name and the value. kind decides which of two byte arrays holds the value.
 * The length sum and writeBody branch on kind the same way, so only the array filled at
 * construction is ever read. The type passed to Packet is 0 and is not written.
 */
package com.evvevik.protocol.message;

import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;


/**
 * StringMessage, serializes an id, a name and a value as length-prefixed strings.
 */
public final class StringMessage extends Packet {

    private byte   mode       = 1;
    private byte[] idBytes    = null;
    private byte[] nameBytes  = null;
    private byte   kind       = -1;
    private byte[] dataBytes  = null;
    private byte[] textBytes  = null;

    public StringMessage(byte version, byte kind, byte mode, int id, String name, String value) {
        super((byte)0);
        enableFraming();

        super.setVersion(version);
        // getBytes uses the platform default charset, and every length prefix counts bytes, not
        // characters.
        this.idBytes    = String.valueOf(id).getBytes();
        this.nameBytes  = name.getBytes();
        this.mode       = mode;
        this.kind       = kind;

        if(kind == 2) {
            this.dataBytes = value.getBytes();
        }
        else {
            this.textBytes = value.getBytes();
        }

        // For id 42, name "ab" and value "xyz", the body is 4+2+1+4+2+4+2+4+3 = 26 bytes, plus
        // both frame keys.
        length = ByteKeys.frameStart.length
                + 4                         // packet size
                + 2                         // command
                + 1                         // mode
                + 4                         // id length
                + idBytes.length            // id
                + 4                         // name length
                + nameBytes.length          // name
                + 4                         // data length
                + (kind == 2 ? dataBytes.length : textBytes.length) // data
                + ByteKeys.frameEnd.length;

        super.setCommand((short) 990);

    }

    @Override
    protected final void writeBody() {
        buffer.putInt(length);
        buffer.putShort(getCommand());
        buffer.put(mode);
        buffer.putInt(idBytes.length);
        buffer.put(idBytes);
        buffer.putInt(nameBytes.length);
        buffer.put(nameBytes);

        if(kind == 2) {
            buffer.putInt(dataBytes.length);
            buffer.put(dataBytes);
        }
        else {
            buffer.putInt(textBytes.length);
            buffer.put(textBytes);
        }
    }

    @Override
    public final String toString() {
        return null;
    }
}

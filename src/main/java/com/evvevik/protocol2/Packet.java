/*
 * Base class for outgoing messages. A subclass constructor sets command, version and length, and
 * toBuffer later allocates exactly length bytes, puts the frame keys around the subclass's
 * writeBody and flips the buffer for reading. writeBody must not put more than length minus the
 * frame keys, or put throws BufferOverflowException.
 */
package com.evvevik.protocol2;

import com.evvevik.protocol.ByteKeys;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Packet {

    protected byte type    = 0;
    private  short  command = 0;

    protected boolean unframed = false;

    private byte version = 1;

    protected int length = 0;

    protected ByteBuffer buffer = null;

    public Packet(byte type) {
        this.type = type;
    }

    public final short getCommand() {
        return command;
    }

    public final void setVersion(byte version) {
        this.version    = version;
    }

    public final void setCommand(short command) {
        this.command    = command;
    }

    public final void enableFraming() {
        this.unframed = false;
    }

    public final byte getVersion() {
        return version;
    }

    public final byte getType() {
        return type;
    }

    /**
     * Builds the buffer once; the body is surrounded by the frame keys unless unframed.
     */
    public final ByteBuffer toBuffer() {
        // The buffer is built once and then reused. Setters called after the first toBuffer do not
        // change it, and every caller gets the same instance and its current position.
        if(buffer == null) {
            buffer = ByteBuffer.allocate(length);
            if(!unframed) {
                buffer.put(ByteKeys.frameStart);
            }

            writeBody();

            if(!unframed) {
                buffer.put(ByteKeys.frameEnd);
            }
            ((Buffer) buffer).flip();
        }
        return buffer;
    }

    protected abstract void writeBody();
}

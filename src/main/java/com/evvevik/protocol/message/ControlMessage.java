/*
 * Builds one of two framed control messages, chosen by constructor. Command 31 carries a type
 * byte, an id and a fixed extra value of 4. Command 32 carries a type byte, an id and a start/end
 * range. writeBody branches on the command to emit the matching layout inside the frame keys that
 * Packet.toBuffer adds.
 */
package com.evvevik.protocol.message;

import com.evvevik.cache2.OrderedCache;
import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol2.Packet;


/**
 * ControlMessage, serializes control requests.
 */
public final class ControlMessage extends Packet {

    private int   id    = -1;
    private short extra = -1;
    private int   start = -1;
    private int   end   = -1;

    public ControlMessage(byte type, int id) {
        super(type);
        enableFraming();

        super.setVersion((byte) 1);
        super.setCommand((short) 31);
        this.id = id;
        this.extra = 4;

        // The command-31 body is 4+2+2+1+4+2 = 15 bytes, plus both frame keys.
        length = ByteKeys.frameStart.length
                + 4           // packet size
                + 2           // command
                + 2           // request id
                + 1           // type
                + 4           // id
                + 2           // extra value
                + ByteKeys.frameEnd.length;


        // This runs at construction, not at send time, so the shared cache is cleared even if this
        // message is never turned into a buffer.
        OrderedCache.getInstance().clear();
    }

    public ControlMessage(byte type, int id, int start, int end) {
        super(type);
        enableFraming();

        super.setVersion((byte) 1);
        super.setCommand((short) 32);
        this.id    = id;
        this.start = start;
        this.end   = end;

        // The command-32 body is 4+2+2+1+4+4+4 = 21 bytes, plus both frame keys.
        length = ByteKeys.frameStart.length
                + 4           // packet size
                + 2           // command
                + 2           // request id
                + 1           // type
                + 4           // id
                + 4           // start value
                + 4           // end value
                + ByteKeys.frameEnd.length;

    }

    @Override
    protected final void writeBody() {
        /*
         * Write the ControlMessage.
         */
        if(super.getCommand() == 31) {
            buffer.putInt(length);
            buffer.putShort(getCommand());
            // Two zero bytes fill the slot that the length sum counts as the request id.
            buffer.putShort((short) 0);
            buffer.put(type);
            buffer.putInt(id);
            buffer.putShort(extra);
        }
        else if(super.getCommand() == 32) {
            buffer.putInt(length);
            buffer.putShort(getCommand());
            buffer.putShort((short) 0);
            buffer.put(type);
            buffer.putInt(id);
            buffer.putInt(start);
            buffer.putInt(end);
        }
    }

    public final int getId() {
        return id;
    }

    @Override
    public final String toString() {
        return null;
    }
}

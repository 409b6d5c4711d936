package com.evvevik.protocol2;

import java.nio.ByteBuffer;

/**
 * Unlike Packet, Frame keeps no length, and its buffer starts null with nothing here allocating
 * it.
 */
public abstract class Frame {

    protected byte type    = 0;
    private  short  command = 0;
    private  byte   tag     = 4;

    private byte version = 1;

    protected ByteBuffer buffer = null;

    public final short getCommand() {
        return command;
    }

    public final void setVersion(byte version) {
        this.version    = version;
    }

    public final void setCommand(short command) {
        this.command    = command;
    }

    public final byte getVersion() {
        return version;
    }

    public final byte getType() {
        return type;
    }

    /** The requester's id, read from the type byte that only first replies carry. */
    public byte getSenderId() {
        return type;
    }

    /** Live replies carry no type byte, so they go to every listener of their kind. */
    public final boolean isBroadcast() {
        return type == 0;
    }

    public abstract void readBody();
}

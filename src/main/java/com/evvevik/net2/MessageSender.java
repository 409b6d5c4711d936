package com.evvevik.net2;

import com.evvevik.cache2.ConnectionManager;
import com.evvevik.log.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class MessageSender
        implements Runnable {
    private OutputStream output = null;
    private ByteBuffer buffer = null;
    private byte streamType = 1;

    public MessageSender(byte paramByte, OutputStream paramOutputStream, ByteBuffer paramByteBuffer) {
        this.output = paramOutputStream;
        this.streamType = paramByte;
        this.buffer = paramByteBuffer;
    }

    @Override
    public final void run() {
        try {
            synchronized (this.output) {
                this.output.write(this.buffer.array(), this.buffer.position(), this.buffer.remaining());
                this.output.flush();
            }
        } catch (IOException localIOException) {
            Logger.log("SendMsgRunnable: Send Message Error. stacktrace: ");
            localIOException.printStackTrace();
            if (this.streamType == 1) {
                ConnectionManager.getInstance().notifyStandardSocketClosed();
            } else {
                ConnectionManager.getInstance().notifyFuturesSocketClosed();
            }
        }
    }
}

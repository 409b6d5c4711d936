/*
 * Writes one prepared ByteBuffer to a socket output stream and, if the write fails, reports the
 * standard (type 1) or futures socket as closed to ConnectionManager.
 */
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

    public MessageSender(byte streamType, OutputStream output, ByteBuffer buffer) {
        this.output = output;
        this.streamType = streamType;
        this.buffer = buffer;
    }

    @Override
    public final void run() {
        try {
            // Locking on the stream keeps writes from senders that share it from interleaving.
            synchronized (this.output) {
                // Sends the bytes between position and limit from the backing array without moving
                // the buffer's position.
                this.output.write(this.buffer.array(), this.buffer.position(), this.buffer.remaining());
                this.output.flush();
            }
        } catch (IOException e) {
            Logger.log("SendMsgRunnable: Send Message Error. stacktrace: ");
            e.printStackTrace();
            if (this.streamType == 1) {
                ConnectionManager.getInstance().notifyStandardSocketClosed();
            } else {
                ConnectionManager.getInstance().notifyFuturesSocketClosed();
            }
        }
    }
}

/*
 * Reads length-prefixed frames from a socket stream and hands each one to a PacketParser. run
 * scans for the two frame-start bytes, reads a 4-byte big-endian total length and then the body.
 * It rebuilds the complete frame in a ByteBuffer and feeds it to the decoder. End of stream or any
 * exception reports the standard (type 1) or futures socket as closed to ConnectionManager and
 * ends the loop; stop only clears the flag that the loop checks before each read.
 */
package com.evvevik.net2;

import com.evvevik.cache2.ConnectionManager;
import com.evvevik.protocol.ByteKeys;
import com.evvevik.log.Logger;

import java.io.DataInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MessageReceiver
        implements Runnable {
    /**
     * Both capacities are static, so sizes grown by one receiver become the starting sizes for
     * receivers created later.
     */
    private static int bodyCapacity = 10960;
    private static int bufferCapacity = 10960;
    /**
     * volatile, so a stop call from another thread is seen by the loop in run.
     */
    private volatile boolean running = true;
    private InputStream input = null;
    private int messageLength;
    private ByteBuffer buffer;
    private byte streamType = 1;
    private byte syncByte = -1;
    private byte headerByte = -1;
    private byte[] header = new byte[4];
    private byte[] body = new byte[bufferCapacity];
    private int bytesRead = 0;
    private int bodyLength;
    private PacketParser decoder = null;

    public MessageReceiver(byte streamType, InputStream input) {
        this.streamType = streamType;
        this.input = input;
    }

    public final void stop() {
        this.running = false;
    }

    @Override
    public final void run() {
        Logger.log("RecvMsgRunnable START");
        if (this.buffer == null) {
            this.buffer = ByteBuffer.allocate(bufferCapacity);
        }
        while (this.running) {
            try {
                this.syncByte = ((byte) this.input.read());
                // Bytes that do not start a frame are dropped one at a time until the frame-start
                // pair lines up again.
                if (this.syncByte == ByteKeys.frameStart[0]) {
                    this.headerByte = ((byte) this.input.read());
                    if (this.headerByte == ByteKeys.frameStart[1]) {
                        // readFully blocks until all four length bytes have arrived, unlike a
                        // single read, which may return fewer.
                        new DataInputStream(this.input).readFully(this.header);
                        // message length is a big-endian int
                        byte[] headerBytes = this.header;
                        int length;
                        if (headerBytes.length < 4) {
                            length = 0;
                        } else {
                            // Example: length bytes 00 00 01 0A give 256 from the high bytes plus
                            // 10 from the last, so length is 266.
                            int highBytes = ((headerBytes[0] & 0xff) << 24) + ((headerBytes[1] & 0xff) << 16) + ((headerBytes[2] & 0xff) << 8);
                            length = (headerBytes[3] & 0xff) + highBytes;
                        }
                        this.messageLength = length;
                        this.bytesRead = 0;
                        // The length counts the 2 frame-start bytes and the 4 length bytes, so a
                        // length of 266 leaves a body of 260.
                        this.bodyLength = (this.messageLength - 2 - 4);
                        if (this.bodyLength > this.body.length) {
                            this.body = new byte[this.bodyLength];
                            bodyCapacity = this.bodyLength;
                        }
                        if (this.messageLength > this.buffer.capacity()) {
                            this.buffer = ByteBuffer.allocate(this.messageLength);
                            bufferCapacity = this.messageLength;
                        }
                        // A single read may return fewer bytes than asked for, so reading repeats
                        // until the whole body is in.
                        do {
                            this.bytesRead += this.input.read(this.body, this.bytesRead, this.bodyLength - this.bytesRead);
                        } while (this.bytesRead < this.bodyLength);

                        if (this.buffer != null) {
                            this.buffer.clear();
                            // The frame is put back together with its header because PacketParser
                            // looks for the frame-start bytes and the length itself.
                            this.buffer.put(ByteKeys.frameStart);
                            this.buffer.putInt(this.messageLength);
                            this.buffer.put(this.body, 0, this.bodyLength);
                            this.buffer.flip();
                            // One decoder is created on the first frame and then reused, so a
                            // partly assembled frame it holds survives between messages.
                            if (this.decoder == null) {
                                this.decoder = new PacketParser(this.streamType, this.buffer);
                            } else {
                                this.decoder.setSource(this.streamType, this.buffer);
                            }
                            this.decoder.feed(this.buffer);
                        }
                    }
                } else if (this.syncByte == -1) {
                    if (this.streamType == 1) {
                        ConnectionManager.getInstance().notifyStandardSocketClosed();
                    } else {
                        ConnectionManager.getInstance().notifyFuturesSocketClosed();
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If stop already cleared running, the failure counts as a requested shutdown and
                // no closure is reported.
                if (this.running) {
                    if (this.streamType == 1) {
                        ConnectionManager.getInstance().notifyStandardSocketClosed();
                    } else {
                        ConnectionManager.getInstance().notifyFuturesSocketClosed();
                    }
                }
                break;
            }
        }
        Logger.log("RecvMsgRunnable END");
    }
}

/*
 * Splits a byte stream into protocol frames and routes each one to EventDispatcher as a typed
 * response. feed copies incoming bytes into pending and calls parseFrames, which scans for the
 * frame-start pair and reads the 4-byte length. It copies the frame body into payload and calls
 * dispatch once the body is complete. A body cut off at the end of the input stays in payload with
 * partial set, and a later feed completes it. dispatch reads a 2-byte command and picks the
 * response class and handler from it, while the stream type limits or redirects some commands.
 * Every method that touches the buffers is synchronized on the instance, so run and direct feed
 * calls cannot interleave.
 */
package com.evvevik.net2;

import com.evvevik.cache2.EventDispatcher;
import com.evvevik.cache2.SendMsgManager;
import com.evvevik.error.ProtocolException;
import com.evvevik.market.response.ActionResultResponse;
import com.evvevik.market.response.BookUpdate;
import com.evvevik.market.response.BrokerQueueDetail;
import com.evvevik.market.response.BrokerQueueResponse;
import com.evvevik.market.response.DataResetResponse;
import com.evvevik.market.response.FreeTextResponse;
import com.evvevik.market.response.KeyStatsResponse;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.market.response.OrderBookMessage;
import com.evvevik.market.response.OrderQueueResponse;
import com.evvevik.market.response.ServerTimeResponse;
import com.evvevik.market.response.StockInfoResponse;
import com.evvevik.protocol.ByteKeys;
import com.evvevik.protocol.ProtocolConstants;
import com.evvevik.protocol.ResponseNames;
import com.evvevik.log.Logger;

import java.nio.ByteBuffer;

public final class PacketParser
        implements Runnable {
    private byte streamType = 1;
    /**
     * Holds the body of the frame being assembled, without its 6 header bytes; its starting size
     * comes from a shared static that grows when larger frames are seen.
     */
    private ByteBuffer payload = ByteBuffer.allocate(ProtocolConstants.parseBufferCapacity);
    /**
     * Working copy of each fed buffer, which parseFrames consumes; feed refills it from position 0
     * on every call.
     */
    private ByteBuffer pending = ByteBuffer.allocate(ProtocolConstants.parseBufferCapacity);
    /**
     * True while payload holds the first part of a frame whose remaining bytes have not arrived
     * yet.
     */
    private boolean partial = false;
    private ByteBuffer source = null;
    /**
     * Frame length from the header, counting the 2 frame-start bytes and the 4 length bytes.
     */
    private int packetLength;
    /**
     * The input's real limit, saved because parsing narrows the limit to one frame and must
     * restore it afterwards.
     */
    private int limit;
    private int bytesNeeded;

    public PacketParser(byte streamType, ByteBuffer source) {
        this.source = source;
        this.streamType = streamType;
    }

    private synchronized boolean parseFrames(ByteBuffer src) {
        this.limit = src.limit();
        if (!this.partial) {
            // Six bytes is the smallest header: two frame-start bytes and the 4-byte length.
            while (src.remaining() >= 6) {
                // A byte that does not match is consumed and skipped, so scanning finds the next
                // frame start again; if only the first byte matches, both bytes are consumed.
                if (src.get() == ByteKeys.frameStart[0]) {
                    if (src.get() == ByteKeys.frameStart[1]) {
                        this.packetLength = src.getInt();
                        if (this.packetLength > this.payload.capacity()) {
                            // payload grows to twice the frame length, and the shared starting
                            // capacity rises too, so parsers created later start large enough.
                            this.payload = ByteBuffer.allocate(this.packetLength << 1);
                            ProtocolConstants.parseBufferCapacity = Math.max(ProtocolConstants.parseBufferCapacity, this.packetLength << 1);
                        }
                        // Example: with packetLength 106 the body is 100 bytes; at position 6 with
                        // limit 150 the frame ends at 106, so it is complete and the limit narrows
                        // to 106 for the copy.
                        if (this.packetLength - 6 + src.position() <= this.limit) {
                            src.limit(this.packetLength - 6 + src.position());
                            if (src.capacity() > this.payload.capacity()) {
                                this.payload = ByteBuffer.allocate(src.capacity());
                            }
                            // flip moves the position back to 0, so the body is written from the
                            // start of payload; the limit is then widened to cover the whole
                            // frame.
                            this.payload.flip();
                            this.payload.limit(this.packetLength);
                            this.payload.put(src);
                            // After the copy, payload runs from 0 to the body length, which is
                            // exactly what dispatch reads.
                            this.payload.flip();
                            dispatch(this.payload);
                            this.partial = false;
                            src.limit(this.limit);
                            // Restoring the limit exposes any bytes after this frame, and the
                            // recursive call parses them; each complete frame in one input adds
                            // one level of recursion.
                            return parseFrames(src);
                        }
                        this.payload.flip();
                        this.payload.limit(this.packetLength);
                        // Copies everything left in the input as the first part of the body; the
                        // rest comes with a later feed.
                        this.payload.put(src);
                        this.partial = true;
                        break;
                    }
                }
            }
        } else {
            // The missing part of the body is packetLength minus the 6 header bytes minus what
            // payload already holds, for example 106 - 6 - 40 = 60.
            this.bytesNeeded = (this.packetLength - 6 - this.payload.position());
            if (this.bytesNeeded <= this.limit) {
                // Narrowing the limit to bytesNeeded takes exactly the missing body bytes from the
                // start of the new input, since feed leaves the position at 0.
                src.limit(this.bytesNeeded);
                this.payload.limit(this.packetLength);
                this.payload.put(src);
                this.payload.flip();
                dispatch(this.payload);
                this.partial = false;
                src.limit(this.limit);

                // Bytes past the completed frame are parsed as new frames.
                return parseFrames(src);
            }
            // Still short of the full body, so everything received is appended and the frame stays
            // partial.
            this.payload.limit(this.packetLength);
            this.payload.put(src);
            this.partial = true;
        }

        return true;
    }

    private synchronized void dispatch(ByteBuffer frame) {
        // Every frame body starts with a 2-byte command, and the response constructors read the
        // rest of the same buffer.
        short command = frame.getShort();
        Logger.log("Received " + ResponseNames.getResponseName(command) + " from " + (this.streamType == 2 ? "FUTURE" : "STOCK") + " Streamer");
        Object response;
        // A command without a case below is only logged and dropped.
        switch (command) {
            case 991:
                response = new ActionResultResponse(this.streamType, frame);
                EventDispatcher.getInstance().dispatchToLHandler((ActionResultResponse) response);
                break;
            case 103:
                response = new KeyStatsResponse(this.streamType, frame);
                EventDispatcher.getInstance().dispatchToMHandler((KeyStatsResponse) response);
                break;
            case 1000:
                response = new DataResetResponse(this.streamType, frame);
                EventDispatcher.getInstance().dispatchToGHandlers((DataResetResponse) response);
                // After the reset reaches its handlers, subscriptions for the reset market are
                // sent again on this stream type; a ProtocolException is only logged, so frame
                // parsing carries on.
                try {
                    SendMsgManager.getInstance();
                    SendMsgManager.resubscribeAll(this.streamType, ((DataResetResponse) response).getMarketId());
                } catch (ProtocolException e) {
                    Logger.log("Resubscribe after data reset failed: " + e);
                }
                break;
            case 41:
                response = new FreeTextResponse(false, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToFHandlers((FreeTextResponse) response);
                break;
            case 42:
                response = new FreeTextResponse(true, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToFHandlers((FreeTextResponse) response);
                break;
            case 43:
                // Commands 43, 33, 38, 39, 35 and 36 are handled only on stream type 1 and dropped
                // on any other.
                if (this.streamType != 1) {
                    break;
                }
                response = new OrderBookMessage(true, this.streamType, frame);
                // A message of this kind that is not valid is dropped without dispatch; command 33
                // below is dispatched without this check.
                if (((OrderBookMessage) response).isValid()) {
                    EventDispatcher.getInstance().dispatchToRHandler((OrderBookMessage) response);
                }
                break;
            case 33:
                if (this.streamType != 1) {
                    break;
                }
                response = new OrderBookMessage(false, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToRHandler((OrderBookMessage) response);
                break;
            case 45:
                response = new BrokerQueueDetail(this.streamType, frame);
                EventDispatcher.getInstance().dispatchToNHandler((BrokerQueueDetail) response);
                break;
            case 38:
                if (this.streamType != 1) {
                    break;
                }
                response = new OrderQueueResponse(false, false, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToBHandlers((OrderQueueResponse) response);
                break;
            case 39:
                if (this.streamType != 1) {
                    break;
                }
                response = new OrderQueueResponse(true, false, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToBHandlers((OrderQueueResponse) response);
                break;
            case 35:
                if (this.streamType != 1) {
                    break;
                }
                response = new OrderQueueResponse(false, true, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToBHandlers((OrderQueueResponse) response);
                break;
            case 36:
                if (this.streamType != 1) {
                    break;
                }
                response = new OrderQueueResponse(true, true, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToBHandlers((OrderQueueResponse) response);
                break;
            case 29:
                response = new BrokerQueueResponse(false, false, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToEHandlers((BrokerQueueResponse) response);
                break;
            case 30:
                response = new BrokerQueueResponse(true, false, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToEHandlers((BrokerQueueResponse) response);
                break;
            case 26:
                response = new BrokerQueueResponse(false, true, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToEHandlers((BrokerQueueResponse) response);
                break;
            case 27:
                response = new BrokerQueueResponse(true, true, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToEHandlers((BrokerQueueResponse) response);
                break;
            case 24:
                response = new MarketQuoteResponse(true, this.streamType, frame);
                // Quotes from stream type 2 go to the secondary handlers and all others to the
                // primary ones; command 23 below follows the same rule.
                if (this.streamType == 2) {
                    EventDispatcher.getInstance().dispatchToASecondaryHandlers((MarketQuoteResponse) response);
                } else {
                    EventDispatcher.getInstance().dispatchToAHandlers((MarketQuoteResponse) response);
                }
                break;
            case 23:
                response = new MarketQuoteResponse(false, this.streamType, frame);
                if (this.streamType == 2) {
                    EventDispatcher.getInstance().dispatchToASecondaryHandlers((MarketQuoteResponse) response);
                } else {
                    EventDispatcher.getInstance().dispatchToAHandlers((MarketQuoteResponse) response);
                }
                break;
            case 999:
                response = new ServerTimeResponse(this.streamType, frame);
                EventDispatcher.getInstance().dispatchToIHandlers((ServerTimeResponse) response);
                break;
            case 26964:
                response = new BookUpdate(true, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToQHandlers((BookUpdate) response);
                break;
            case 47:
                response = new BookUpdate(false, this.streamType, frame);
                EventDispatcher.getInstance().dispatchToQHandlers((BookUpdate) response);
                break;
            case 101:
                response = new StockInfoResponse(frame);
                // The section type chooses among four handlers; any other section type goes to the
                // P handler.
                if (((StockInfoResponse) response).getSectionType() == 400000) {
                    EventDispatcher.getInstance().dispatchToDHandler((StockInfoResponse) response);
                } else if (((StockInfoResponse) response).getSectionType() == 400200) {
                    EventDispatcher.getInstance().dispatchToJHandler((StockInfoResponse) response);
                } else if (((StockInfoResponse) response).getSectionType() == 400002) {
                    EventDispatcher.getInstance().dispatchToSHandler((StockInfoResponse) response);
                } else if (((StockInfoResponse) response).getSectionType() == 400001) {
                    EventDispatcher.getInstance().dispatchToKHandler((StockInfoResponse) response);
                } else {
                    EventDispatcher.getInstance().dispatchToPHandler((StockInfoResponse) response);
                }
                break;
        }
    }

    /**
     * Replaces the buffer that run feeds and the stream type used for logging and routing; pending
     * and any partial frame are kept.
     */
    public final synchronized void setSource(byte streamType, ByteBuffer source) {
        this.source = source;
        this.streamType = streamType;
    }

    public final synchronized boolean feed(ByteBuffer buffer) {
        // pending grows to the input's capacity, and the shared starting size rises to match.
        if (buffer.capacity() > this.pending.capacity()) {
            ProtocolConstants.parseBufferCapacity = Math.max(ProtocolConstants.parseBufferCapacity, buffer.capacity());
            this.pending = ByteBuffer.allocate(buffer.capacity());
        }
        // flip resets the position to 0, so pending is refilled from its start, overwriting
        // whatever the last parse left in it.
        this.pending.flip();
        this.pending.limit(buffer.limit());
        this.pending.put(buffer);
        // After this flip, pending runs from 0 to the number of bytes copied and is ready for
        // parseFrames; the caller's buffer is left fully consumed.
        this.pending.flip();
        return parseFrames(this.pending);
    }

    @Override
    public final void run() {
        // Parses the buffer given to the constructor or to the most recent setSource call.
        feed(this.source);
    }
}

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
    private ByteBuffer payload = ByteBuffer.allocate(ProtocolConstants.protocolCode);
    private ByteBuffer pending = ByteBuffer.allocate(ProtocolConstants.protocolCode);
    private boolean partial = false;
    private ByteBuffer source = null;
    private int packetLength;
    private int limit;
    private int bytesNeeded;

    public PacketParser(byte paramByte, ByteBuffer paramByteBuffer) {
        this.source = paramByteBuffer;
        this.streamType = paramByte;
    }

    private synchronized boolean parseFrames(ByteBuffer src) {
        this.limit = src.limit();
        if (!this.partial) {
            while (src.remaining() >= 6) {
                if (src.get() == ByteKeys.firstKey[0]) {
                    if (src.get() == ByteKeys.firstKey[1]) {
                        this.packetLength = src.getInt();
                        if (this.packetLength > this.payload.capacity()) {
                            this.payload = ByteBuffer.allocate(this.packetLength << 1);
                            ProtocolConstants.protocolCode = Math.max(ProtocolConstants.protocolCode, this.packetLength << 1);
                        }
                        if (this.packetLength - 6 + src.position() <= this.limit) {
                            src.limit(this.packetLength - 6 + src.position());
                            if (src.capacity() > this.payload.capacity()) {
                                this.payload = ByteBuffer.allocate(src.capacity());
                            }
                            this.payload.flip();
                            this.payload.limit(this.packetLength);
                            this.payload.put(src);
                            this.payload.flip();
                            dispatch(this.payload);
                            this.partial = false;
                            src.limit(this.limit);
                            return parseFrames(src);
                        }
                        this.payload.flip();
                        this.payload.limit(this.packetLength);
                        this.payload.put(src);
                        this.partial = true;
                        break;
                    }
                }
            }
        } else {
            this.bytesNeeded = (this.packetLength - 6 - this.payload.position());
            if (this.bytesNeeded <= this.limit) {
                src.limit(this.bytesNeeded);
                this.payload.limit(this.packetLength);
                this.payload.put(src);
                this.payload.flip();
                dispatch(this.payload);
                this.partial = false;
                src.limit(this.limit);

                return parseFrames(src);
            }
            this.payload.limit(this.packetLength);
            this.payload.put(src);
            this.partial = true;
        }

        return true;
    }

    private synchronized void dispatch(ByteBuffer paramByteBuffer) {
        short s = paramByteBuffer.getShort();
        Logger.log("Received " + ResponseNames.getResponseName(s) + " from " + (this.streamType == 2 ? "FUTURE" : "STOCK") + " Streamer");
        Object localObject;
        switch (s) {
            case 991:
                localObject = new ActionResultResponse(this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToLHandler((ActionResultResponse) localObject);
                break;
            case 103:
                localObject = new KeyStatsResponse(this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToMHandler((KeyStatsResponse) localObject);
                break;
            case 1000:
                localObject = new DataResetResponse(this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToGHandlers((DataResetResponse) localObject);
                try {
                    SendMsgManager.getInstance();
                    SendMsgManager.resubscribeAll(this.streamType, ((DataResetResponse) localObject).getMarketId());
                } catch (ProtocolException localProtocolException1) {
                    Logger.log("Resubscribe after data reset failed: " + localProtocolException1);
                }
                break;
            case 41:
                localObject = new FreeTextResponse(false, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToFHandlers((FreeTextResponse) localObject);
                break;
            case 42:
                localObject = new FreeTextResponse(true, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToFHandlers((FreeTextResponse) localObject);
                break;
            case 43:
                if (this.streamType != 1) {
                    break;
                }
                localObject = new OrderBookMessage(true, this.streamType, paramByteBuffer);
                if (((OrderBookMessage) localObject).isValid()) {
                    EventDispatcher.getInstance().dispatchToRHandler((OrderBookMessage) localObject);
                }
                break;
            case 33:
                if (this.streamType != 1) {
                    break;
                }
                localObject = new OrderBookMessage(false, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToRHandler((OrderBookMessage) localObject);
                break;
            case 45:
                localObject = new BrokerQueueDetail(this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToNHandler((BrokerQueueDetail) localObject);
                break;
            case 38:
                if (this.streamType != 1) {
                    break;
                }
                localObject = new OrderQueueResponse(false, false, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToBHandlers((OrderQueueResponse) localObject);
                break;
            case 39:
                if (this.streamType != 1) {
                    break;
                }
                localObject = new OrderQueueResponse(true, false, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToBHandlers((OrderQueueResponse) localObject);
                break;
            case 35:
                if (this.streamType != 1) {
                    break;
                }
                localObject = new OrderQueueResponse(false, true, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToBHandlers((OrderQueueResponse) localObject);
                break;
            case 36:
                if (this.streamType != 1) {
                    break;
                }
                localObject = new OrderQueueResponse(true, true, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToBHandlers((OrderQueueResponse) localObject);
                break;
            case 29:
                localObject = new BrokerQueueResponse(false, false, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToEHandlers((BrokerQueueResponse) localObject);
                break;
            case 30:
                localObject = new BrokerQueueResponse(true, false, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToEHandlers((BrokerQueueResponse) localObject);
                break;
            case 26:
                localObject = new BrokerQueueResponse(false, true, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToEHandlers((BrokerQueueResponse) localObject);
                break;
            case 27:
                localObject = new BrokerQueueResponse(true, true, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToEHandlers((BrokerQueueResponse) localObject);
                break;
            case 24:
                localObject = new MarketQuoteResponse(true, this.streamType, paramByteBuffer);
                if (this.streamType == 2) {
                    EventDispatcher.getInstance().dispatchToASecondaryHandlers((MarketQuoteResponse) localObject);
                } else {
                    EventDispatcher.getInstance().dispatchToAHandlers((MarketQuoteResponse) localObject);
                }
                break;
            case 23:
                localObject = new MarketQuoteResponse(false, this.streamType, paramByteBuffer);
                if (this.streamType == 2) {
                    EventDispatcher.getInstance().dispatchToASecondaryHandlers((MarketQuoteResponse) localObject);
                } else {
                    EventDispatcher.getInstance().dispatchToAHandlers((MarketQuoteResponse) localObject);
                }
                break;
            case 999:
                localObject = new ServerTimeResponse(this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToIHandlers((ServerTimeResponse) localObject);
                break;
            case 26964:
                localObject = new BookUpdate(true, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToQHandlers((BookUpdate) localObject);
                break;
            case 47:
                localObject = new BookUpdate(false, this.streamType, paramByteBuffer);
                EventDispatcher.getInstance().dispatchToQHandlers((BookUpdate) localObject);
                break;
            case 101:
                localObject = new StockInfoResponse(paramByteBuffer);
                if (((StockInfoResponse) localObject).getType2() == 400000) {
                    EventDispatcher.getInstance().dispatchToDHandler((StockInfoResponse) localObject);
                } else if (((StockInfoResponse) localObject).getType2() == 400200) {
                    EventDispatcher.getInstance().dispatchToJHandler((StockInfoResponse) localObject);
                } else if (((StockInfoResponse) localObject).getType2() == 400002) {
                    EventDispatcher.getInstance().dispatchToSHandler((StockInfoResponse) localObject);
                } else if (((StockInfoResponse) localObject).getType2() == 400001) {
                    EventDispatcher.getInstance().dispatchToKHandler((StockInfoResponse) localObject);
                } else {
                    EventDispatcher.getInstance().dispatchToPHandler((StockInfoResponse) localObject);
                }
                break;
        }
    }

    public final synchronized void setSource(byte paramByte, ByteBuffer paramByteBuffer) {
        this.source = paramByteBuffer;
        this.streamType = paramByte;
    }

    public final synchronized boolean feed(ByteBuffer paramByteBuffer) {
        if (paramByteBuffer.capacity() > this.pending.capacity()) {
            ProtocolConstants.protocolCode = Math.max(ProtocolConstants.protocolCode, paramByteBuffer.capacity());
            this.pending = ByteBuffer.allocate(paramByteBuffer.capacity());
        }
        this.pending.flip();
        this.pending.limit(paramByteBuffer.limit());
        this.pending.put(paramByteBuffer);
        this.pending.flip();
        return parseFrames(this.pending);
    }

    @Override
    public final void run() {
        feed(this.source);
    }
}

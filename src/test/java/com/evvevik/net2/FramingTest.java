/*
 * Checks that MessageReceiver decodes quote frames whole, however the stream splits them. It also
 * checks that each decoded quote goes through EventDispatcher to the listeners registered under
 * type bytes 10 and 11. quoteFrame and padded build the bytes. receive runs a receiver on the test
 * thread over a stream that caps each read. Delivery is awaited by running the main looper through
 * AppProcess.await before asserting.
 */
package com.evvevik.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvevik.cache2.EventDispatcher;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.testing.AppProcess;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reply frames read from a stream, decoded and routed as the standard stream's receiver does. */
@RunWith(RobolectricTestRunner.class)
public class FramingTest {

    /**
     * Keeps each quote handed to it in arrival order, so a test can check which listener got what.
     */
    static final class Quotes implements BasicQuoteListener {
        final List<MarketQuoteResponse> received = new ArrayList<>();
        public void onRecvBasicQuoteResponse(MarketQuoteResponse data) { received.add(data); }
    }

    private final Quotes first = new Quotes();
    private final Quotes second = new Quotes();

    @Before
    public void registerTwoListeners() throws Exception {
        AppProcess.restart();
        // These type bytes match the requester byte that quoteFrame writes into command-23 frames.
        EventDispatcher.getInstance().addAHandler((byte) 10, first);
        EventDispatcher.getInstance().addAHandler((byte) 11, second);
    }

    /** A basic quote frame: 23 carries the requester's type byte, 24 (live) does not. */
    private static byte[] quoteFrame(short command, byte requester, int code, float nominal) {
        // 54 bytes fits a command-23 body exactly: requester 1, int 4, byte 1, four floats 16, two
        // longs 16, float 4, long 8 and int 4; a command-24 body uses 53 of them.
        ByteBuffer body = ByteBuffer.allocate(54);
        if (command == 23) {
            body.put(requester);
        }
        body.putInt(code).put((byte) 0).putFloat(nominal + 1).putFloat(nominal - 1).putFloat(nominal).putFloat(nominal)
                .putLong(1000).putLong(100000).putFloat(0).putLong(0).putInt(93000);
        // The header is 8 bytes: two lead bytes, a 4-byte length that counts the whole frame with
        // the header included, and the 2-byte command; a command-23 frame is 8 + 54 = 62 bytes.
        ByteBuffer frame = ByteBuffer.allocate(8 + body.position());
        frame.put((byte) 0xF9).put((byte) 0xFA).putInt(frame.capacity()).putShort(command).put(body.array(), 0, body.position());
        return frame.array();
    }

    /** Feeds the bytes to a receiver, at most chunk bytes per read, as a slow socket would. */
    private static void receive(int chunk, byte[]... frames) throws Exception {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] frame : frames) {
            all.write(frame);
        }
        // Only the three-argument read is capped, and FilterInputStream's read(byte[]) also goes
        // through it.
        InputStream socket = new FilterInputStream(new ByteArrayInputStream(all.toByteArray())) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return super.read(b, off, Math.min(len, chunk));
            }
        };
        new MessageReceiver((byte) 1, socket).run();
    }

    @Test
    public void frameSplitAcrossReadsIsDecodedWhole() throws Exception {
        // At 7 bytes per read a 62-byte frame takes nine reads; the ninth holds its last 6 bytes
        // and the next frame's first byte.
        receive(7, quoteFrame((short) 23, (byte) 10, 5, 63.45f), quoteFrame((short) 23, (byte) 10, 700, 368.2f));

        AppProcess.await("both quotes", () -> first.received.size() == 2);
        assertEquals(5, first.received.get(0).getStockCode());
        assertEquals(63.45f, first.received.get(0).getNominal(), 0.0001f);
        assertEquals(700, first.received.get(1).getStockCode());
        assertEquals(368.2f, first.received.get(1).getNominal(), 0.0001f);

        // At 3 bytes per read the first read ends inside the length field at offsets 2 to 5, so
        // the length itself is split across two reads.
        receive(3, quoteFrame((short) 23, (byte) 10, 939, 5.65f));
        AppProcess.await("a quote whose length arrives split", () -> first.received.size() == 3);
        assertEquals(939, first.received.get(2).getStockCode());
    }

    /** The frame with its body padded by zeros to size bytes in all. */
    private static byte[] padded(byte[] frame, int size) {
        // putInt(2, size) rewrites the length field without moving the position, so the frame
        // declares size bytes and zeros fill the rest.
        return ByteBuffer.allocate(size).put(frame).putInt(2, size).array();
    }

    @Test
    public void eachReceiverGrowsItsOwnBuffersForLargerFrames() throws Exception {
        // Built before the other receiver meets larger frames, as the futures receiver may be.
        MessageReceiver futures = new MessageReceiver((byte) 1,
                new ByteArrayInputStream(padded(quoteFrame((short) 23, (byte) 10, 939, 5.65f), 15000)));
        // futures, built above over a 15000-byte frame, runs only after this receiver has handled
        // 20000- and 30000-byte frames, so the quotes arrive as 5, 700, 939.
        receive(1024, padded(quoteFrame((short) 23, (byte) 10, 5, 63.45f), 20000),
                padded(quoteFrame((short) 23, (byte) 10, 700, 368.2f), 30000));
        futures.run();

        AppProcess.await("the three quotes", () -> first.received.size() == 3);
        assertEquals(700, first.received.get(1).getStockCode());
        assertEquals(939, first.received.get(2).getStockCode());
    }

    @Test
    public void liveReplyGoesToEveryListenerAndFirstReplyOnlyToItsRequester() throws Exception {
        // Command 23 names requester 11, so only second should get it; command 24 has no requester
        // byte and should reach both listeners.
        receive(1024, quoteFrame((short) 23, (byte) 11, 5, 63.45f), quoteFrame((short) 24, (byte) 0, 5, 64.0f));

        AppProcess.await("the quotes", () -> second.received.size() == 2);
        assertEquals(1, first.received.size());
        assertEquals(64.0f, first.received.get(0).getNominal(), 0.0001f);
        assertEquals(63.45f, second.received.get(0).getNominal(), 0.0001f);
        assertTrue(second.received.get(1).isFull());
    }
}

/*
 * Drives the streaming layer against the StandIns servers under Robolectric. It covers login,
 * quote subscriptions with live updates and cancels, resending subscriptions after a data reset,
 * and reference data loading. Each test gets new StandIns and a restarted process, grants packages
 * to the user, and then logs in through logIn, which opens the standard stream before it sends the
 * login. The listener classes gather callbacks into synchronized lists, so the test can read them
 * while callbacks add to them. Outgoing traffic is checked by counting a command among the frames
 * the streaming server received, once before an action and once after it.
 */
package com.evvevik.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.evvevik.account.entitlement.AccountInfo;
import com.evvevik.market.response.MarketQuoteResponse;
import com.evvevik.protocol.listeners.BasicQuoteListener;
import com.evvevik.protocol.listeners.LoginListener;
import com.evvevik.stubs.StandIns;
import com.evvevik.testing.AppProcess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The streaming layer as the login page and the pages use it, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StreamingLayerTest {

    private StandIns standIns;

    @Before
    public void startProcess() throws Exception {
        standIns = StandIns.start();
        AppProcess.restart();
    }

    /**
     * Records each login callback as a word, so a test can assert the exact sequence; for example,
     * List.of("success") means one success and no other event.
     */
    static final class LoginEvents implements LoginListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        public void onStandardLoginSuccess() { events.add("success"); }
        public void onStandardSocketClosed() { events.add("closed"); }
        public void onStandardLoginFailed() { events.add("failed"); }
        public void onFuturesLoginSuccess() { events.add("futures success"); }
        public void onFuturesSocketClosed() { events.add("futures closed"); }
        public void onFuturesLoginFailed() { events.add("futures failed"); }
        public void onDuplicatedLogin() { events.add("duplicate"); }
    }

    static final class Quotes implements BasicQuoteListener {
        final List<MarketQuoteResponse> received = Collections.synchronizedList(new ArrayList<>());
        public void onRecvBasicQuoteResponse(MarketQuoteResponse data) { received.add(data); }
    }

    /** What the login page does: open the standard stream, then log in. */
    static LoginEvents logIn(String user, String password) throws Exception {
        LoginEvents login = new LoginEvents();
        // The listener is registered before the stream opens, so it can receive a login result
        // that arrives right after the connection.
        ConnectionManager.getInstance().registerListener((byte) 1, login);
        ConnectionManager.getInstance().connectStandard();
        SendMsgManager.getInstance();
        SendMsgManager.login(165, user, password);
        // The wait ends at the first recorded event, so the returned list holds the first result;
        // a later event could still be appended after the return.
        AppProcess.await("a login result", () -> !login.events.isEmpty());
        return login;
    }

    /**
     * Counts the frames with the given command that the streaming server has received so far.
     */
    private int received(short command) {
        return Collections.frequency(standIns.streaming.receivedCommands(), command);
    }

    @Test
    public void loginWithTeletextSucceedsAndKeepsTheNewTicket() throws Exception {
        // The user is granted MT_TELETEXT before logging in, and this login must succeed.
        standIns.feeds.grant("demo", "MT_TELETEXT");

        LoginEvents login = logIn("demo", "demo123");

        assertEquals(List.of("success"), login.events);
        assertTrue(ConnectionManager.getInstance().isStandardLoggedIn());
        // The ticket must be set and must differ from the password that was sent.
        assertFalse(AccountInfo.getInstance().getTgt().isEmpty());
        assertNotEquals("demo123", AccountInfo.getInstance().getTgt());
    }

    @Test
    public void wrongPasswordFailsAndWithoutTeletextNothingIsSent() throws Exception {
        standIns.feeds.grant("demo", "MT_TELETEXT");
        assertEquals(List.of("failed"), logIn("demo", "wrong").events);
        assertFalse(ConnectionManager.getInstance().isStandardLoggedIn());

        // In the second half the process is restarted and trader2 logs in without any grant. The
        // command 990 count taken before that login must not change, so no frame with that command
        // goes out for it.
        AppProcess.restart();
        int logins = received((short) 990);
        assertEquals(List.of("failed"), logIn("trader2", "pass2").events);
        assertEquals(logins, received((short) 990));
    }

    @Test
    public void quoteArrivesAndFollowsUpdatesAndTheLastCancelIsSent() throws Exception {
        standIns.feeds.grant("demo", "MT_TELETEXT");
        logIn("demo", "demo123");
        Quotes page = new Quotes();
        Quotes other = new Quotes();
        // Each requester takes its own id from IdPool and registers its listener under that id, so
        // quotes are delivered to each requester separately.
        byte pageId = IdPool.getInstance().acquireId();
        byte otherId = IdPool.getInstance().acquireId();
        EventDispatcher.getInstance().addAHandler(pageId, page);
        EventDispatcher.getInstance().addAHandler(otherId, other);

        SendMsgManager.subscribeQuote(pageId, 1299);
        AppProcess.await("the first quote", () -> !page.received.isEmpty());
        assertEquals(1299, page.received.get(0).getStockCode());
        assertEquals(67.55f, page.received.get(0).getNominal(), 0.001f);
        // The second listener has not subscribed yet, so it must have received nothing.
        assertTrue(other.received.isEmpty());

        SendMsgManager.subscribeQuote(otherId, 1299);
        AppProcess.await("the second requester's quote", () -> !other.received.isEmpty());
        // Once both have subscribed, one server update to stock 1299 must reach both listeners,
        // which makes each list two long.
        standIns.streaming.updateQuote(1299, 68.0f);
        AppProcess.await("the live update", () -> page.received.size() == 2 && other.received.size() == 2);
        assertEquals(68.0f, page.received.get(1).getNominal(), 0.001f);

        // Cancelling while another requester still holds stock 1299 must send no command 997
        // frame, and the sleep gives a frame sent by mistake time to arrive. Only the second
        // cancel, from the last holder, sends one.
        int cancels = received((short) 997);
        SendMsgManager.cancelQuote(pageId, 1299);
        Thread.sleep(300);
        assertEquals(cancels, received((short) 997));
        SendMsgManager.cancelQuote(otherId, 1299);
        AppProcess.await("the cancel", () -> received((short) 997) == cancels + 1);
    }

    @Test
    public void dataResetResendsTheCachedSubscriptions() throws Exception {
        standIns.feeds.grant("demo", "MT_TELETEXT");
        logIn("demo", "demo123");
        Quotes page = new Quotes();
        byte pageId = IdPool.getInstance().acquireId();
        EventDispatcher.getInstance().addAHandler(pageId, page);
        SendMsgManager.subscribeQuote(pageId, 5);
        AppProcess.await("the quote", () -> page.received.size() == 1);

        // After the data reset, the client must send exactly one more command 22 frame, and the
        // page must get a second quote for stock 5 without subscribing again.
        int requests = received((short) 22);
        standIns.streaming.sendDataReset((byte) 0);

        AppProcess.await("the resent subscription", () -> received((short) 22) == requests + 1 && page.received.size() == 2);
        assertEquals(5, page.received.get(1).getStockCode());
    }

    @Test
    public void referenceDataLoadsBrokersIssuersUnderlyingsAndIndices() throws Exception {
        standIns.feeds.grant("demo", "MT_TELETEXT");
        logIn("demo", "demo123");
        // A one-element array lets the listener lambda set a flag that the test then waits on.
        final boolean[] completed = {false};
        ReferenceDataCache.getInstance().addListener(() -> completed[0] = true);

        ReferenceDataCache.getInstance().loadReferenceData((byte) 1);

        AppProcess.await("the reference data", () -> completed[0]);
        assertTrue(ReferenceDataCache.getInstance().isReady());
        assertFalse(ReferenceDataCache.getInstance().getIndices().isEmpty());
        assertFalse(ReferenceDataCache.getInstance().getIssuers().isEmpty());
        assertFalse(ReferenceDataCache.getInstance().getUnderlyings().isEmpty());
        // Instrument names must also be loaded, so id 1001 with type 1 has to resolve to the name
        // the server data gives.
        assertEquals("Harbour Securities", InstrumentCache.getInstance().lookupName((short) 1001, (byte) 1));
    }
}

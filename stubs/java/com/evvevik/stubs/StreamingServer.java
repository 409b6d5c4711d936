// Stand-in for the streaming quote servers (the standard and the futures streamer, TCP port 4503)
// that the app's cache2/net2 layer talks to. Test and development tool only: not part of the app.
// Every reply is computed from the data files (StreamingData) for the code asked; the byte layouts
// are the ones the app's market.response decoders read, written out here with the JDK alone.
package com.evvevik.stubs;

import com.evvevik.stubs.StreamingData.Stock;
import com.evvevik.stubs.StreamingData.Trade;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One server on 127.0.0.1 serves both streams: a connection is a futures stream once it logs in
 * with mode 2, otherwise a standard stream.
 * <p>
 * Client frames: {@code F9 FA | int totalLen | short cmd | fields | FB FD}. Server frames:
 * {@code F9 FA | int L | short msgId | body} with L = 8 + body length, each in one write.
 * Data requests carry the requester's id byte; FIRST replies echo it, LIVE replies (sent when
 * {@link #updateQuote} changes a nominal) carry none and go to every subscribed connection.
 */
public final class StreamingServer {

    private static final int MAX_BODY = 8000;           // the app's receive buffers hold 10960 bytes
    private static final int LATEST = -9999999;         // transaction request end: "up to the latest"

    private final StreamingData data;
    private final List<Short> received = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final Set<Connection> connections = ConcurrentHashMap.newKeySet();
    private final Map<String, String> ticketOwners = new HashMap<>();   // valid ticket -> user
    private final SecureRandom random = new SecureRandom();
    private ServerSocket serverSocket;
    private Thread acceptor;
    private ScheduledExecutorService clock;

    public StreamingServer(File dataDir) throws IOException {
        data = new StreamingData(dataDir);
    }

    public void start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        acceptor = daemon(this::acceptLoop, "streaming-accept");
        acceptor.start();
        // The app reads with a one-hour timeout; a server time now and then keeps an idle stream open.
        clock = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "streaming-clock"));
        clock.scheduleAtFixedRate(this::sendServerTime, 15, 15, TimeUnit.MINUTES);
    }

    public void stop() {
        if (clock != null) {
            clock.shutdownNow();
        }
        try {
            if (serverSocket != null) {
                serverSocket.close();
                acceptor.join(2000);    // the port is released only once the blocked accept returns
            }
        } catch (IOException ignored) {
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (Connection c : connections) {
            c.close();
        }
    }

    /** Sets the nominal and sends every LIVE reply computed from it: 24, 36/39 and 26964. */
    public void updateQuote(int code, float nominal) {
        Stock s = data.stock(code);
        if (s == null) {
            throw new IllegalArgumentException("code " + code + " is not in stocks.txt");
        }
        synchronized (s) {
            s.nominal = nominal;
            s.high = s.high <= 0 ? nominal : Math.max(s.high, nominal);
            s.low = s.low <= 0 ? nominal : Math.min(s.low, nominal);
            if (s.open <= 0) {
                s.open = nominal;
            }
        }
        for (Connection c : connections) {
            if (c.subscribed(22, code)) {
                c.send(24, quote(null, s));
            }
            Integer bidDepth = c.subscription(34, code);
            if (bidDepth != null) {
                c.send(36, orderQueue(null, s, true, bidDepth));
            }
            Integer askDepth = c.subscription(37, code);
            if (askDepth != null) {
                c.send(39, orderQueue(null, s, false, askDepth));
            }
            // Tech figures of the code itself and of the warrants / CBBCs on it depend on this nominal.
            for (Stock t : data.stocks.values()) {
                if ((t == s || t.underlying == code) && c.subscribed(46, t.code)) {
                    c.send(26964, techInfo(null, t));
                }
            }
        }
    }

    public void sendDataReset(byte marketId) {
        for (Connection c : connections) {
            if (c.loggedIn) {
                c.send(1000, new Body().b(marketId).bytes());
            }
        }
    }

    /** Whether a logged-in futures (or standard) connection holds a subscription to channel for code. */
    public boolean subscribed(boolean futures, int channel, int code) {
        for (Connection c : connections) {
            if (c.futures == futures && c.subscribed(channel, code)) {
                return true;
            }
        }
        return false;
    }

    public List<Short> receivedCommands() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The single-code requests received so far, as "command:code" ("997:channel:code" for cancels). */
    public List<String> receivedRequests() {
        synchronized (received) {
            return new ArrayList<>(requests);
        }
    }

    // ---------------------------------------------------------------- connections

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                socket.setTcpNoDelay(true);
                Connection c = new Connection(socket);
                connections.add(c);
                daemon(c, "streaming-connection").start();
            } catch (IOException e) {
                // closed by stop(), or one failed accept
            }
        }
    }

    private void sendServerTime() {
        byte[] body = new Body().i((int) (System.currentTimeMillis() / 1000)).bytes();
        for (Connection c : connections) {
            if (c.loggedIn) {
                c.send(999, body);
            }
        }
    }

    private final class Connection implements Runnable {
        final Socket socket;
        final OutputStream out;
        /** key(channel, code) -> order queue depth (0 for the other channels) */
        final Map<Long, Integer> subscriptions = new ConcurrentHashMap<>();
        volatile boolean loggedIn;
        volatile boolean futures;
        volatile String user;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    if (in.readUnsignedByte() != 0xF9 || in.readUnsignedByte() != 0xFA) {
                        continue;
                    }
                    int total = in.readInt();
                    if (total < 10 || total > 65536) {
                        break;
                    }
                    byte[] rest = new byte[total - 6];        // cmd, fields, FB FD
                    in.readFully(rest);
                    ByteBuffer frame = ByteBuffer.wrap(rest, 0, rest.length - 2);
                    short cmd = frame.getShort();
                    synchronized (received) {
                        received.add(cmd);
                        if (cmd == 997 || java.util.Set.of(22, 25, 28, 40, 44, 46).contains((int) cmd)) {
                            int p = frame.position();
                            requests.add(cmd == 997 ? "997:" + frame.getShort(p) + ":" + frame.getInt(p + 2)
                                    : cmd + ":" + frame.getInt(p + 1));
                        }
                    }
                    try {
                        handle(this, cmd, frame);
                    } catch (BufferUnderflowException malformed) {
                        // a frame shorter than its command's layout: ignored
                    }
                }
            } catch (EOFException closed) {
                // client went away
            } catch (IOException e) {
                // reset or closed by stop()
            } finally {
                close();
            }
        }

        boolean subscribed(int channel, int code) {
            return subscription(channel, code) != null;
        }

        /** The subscription's order queue depth (0 for other channels), or null if none. */
        Integer subscription(int channel, int code) {
            return loggedIn ? subscriptions.get(key(channel, code)) : null;
        }

        void subscribe(int channel, int code, int depth) {
            subscriptions.merge(key(channel, code), depth, Math::max);
        }

        void logout() {
            loggedIn = false;
            subscriptions.clear();
        }

        /** One frame in one write; a failed write drops the connection. */
        void send(int msgId, byte[] body) {
            byte[] frame = new Body().b(0xF9).b(0xFA).i(8 + body.length).s(msgId).raw(body).bytes();
            synchronized (out) {
                try {
                    out.write(frame);
                    out.flush();
                } catch (IOException e) {
                    close();
                }
            }
        }

        void close() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static long key(int channel, int code) {
        return ((long) channel << 32) | (code & 0xFFFFFFFFL);
    }

    // ---------------------------------------------------------------- requests

    private void handle(Connection c, short cmd, ByteBuffer in) {
        if (cmd == 990) {
            login(c, in);
            return;
        }
        if (cmd == 997) {
            short channel = in.getShort();
            c.subscriptions.remove(key(channel == 31 ? 32 : channel, in.getInt()));
            return;
        }
        if (!c.loggedIn) {
            return;
        }
        switch (cmd) {
            case 22 -> first(c, in, 22, 23, (type, s) -> quote(type, s));
            case 25 -> first(c, in, 25, 26, (type, s) -> brokerQueue(type, s, true));
            case 28 -> first(c, in, 28, 29, (type, s) -> brokerQueue(type, s, false));
            case 40 -> {
                byte type = in.get();
                int code = in.getInt();
                c.subscribe(40, code, 0);
                c.send(41, freeText(type, code));
            }
            case 44 -> first(c, in, 44, 45, (type, s) -> new Body().b(type).i(s.code).f(s.previousClose).bytes());
            case 46 -> first(c, in, 46, 47, (type, s) -> techInfo(type, s));
            case 34, 37 -> {
                if (!c.futures) {
                    byte type = in.get();
                    int depth = Math.max(0, Math.min(in.get(), 10));
                    Stock s = data.stock(in.getInt());
                    if (s != null) {
                        c.subscribe(cmd, s.code, depth);
                        c.send(cmd == 34 ? 35 : 38, orderQueue(type, s, cmd == 34, depth));
                    }
                }
            }
            case 31, 32 -> {
                if (!c.futures) {
                    in.getShort();                               // request id, always 0
                    byte type = in.get();
                    Stock s = data.stock(in.getInt());
                    int start = cmd == 31 ? -in.getShort() : in.getInt();
                    int end = cmd == 31 ? LATEST : in.getInt();
                    if (s != null) {
                        c.subscribe(32, s.code, 0);
                        c.send(33, transactions(type, s, start, end));
                    }
                }
            }
            case 100 -> staticText(c, in);
            case 102 -> {
                byte type = in.get();
                in.getInt();                                     // always 7
                int n = in.getInt();
                for (int i = 0; i < n; i++) {
                    Stock s = data.stock(in.getInt());
                    if (s != null) {
                        c.send(103, keyStats(type, s));
                    }
                }
            }
            default -> { }                                       // not served: ignored
        }
    }

    private interface Reply {
        byte[] of(byte type, Stock s);
    }

    /** The common {@code byte type, int code} request: FIRST reply for a known code; the subscription is kept. */
    private void first(Connection c, ByteBuffer in, int channel, int reply, Reply body) {
        byte type = in.get();
        Stock s = data.stock(in.getInt());
        if (s != null) {
            c.subscribe(channel, s.code, 0);
            c.send(reply, body.of(type, s));
        }
    }

    private void login(Connection c, ByteBuffer in) {
        byte mode = in.get();
        text(in);                                                // broker id, not checked
        String user = text(in);
        String secret = text(in);
        if (mode == 2) {
            String owner;
            synchronized (this) {
                owner = ticketOwners.get(secret.trim());
            }
            if (owner != null) {
                c.user = owner;
                c.futures = true;
                c.loggedIn = true;
            }
            c.send(991, new Body().b(1).b(owner != null ? 1 : 0).b(0).bytes());
            return;
        }
        if (!secret.equals(data.passwords.get(user))) {
            c.logout();
            c.send(991, new Body().b(1).b(0).b(0).bytes());
            return;
        }
        byte[] raw = new byte[16];
        random.nextBytes(raw);
        String ticket = HexFormat.of().formatHex(raw);
        List<Connection> kicked = new ArrayList<>();
        synchronized (this) {
            ticketOwners.values().removeIf(user::equals);        // the user's older ticket is void now
            ticketOwners.put(ticket, user);
            for (Connection o : connections) {
                if (o != c && o.loggedIn && !o.futures && user.equals(o.user)) {
                    kicked.add(o);
                }
            }
            c.user = user;
            c.futures = false;
            c.loggedIn = true;
        }
        for (Connection o : kicked) {
            o.send(991, new Body().b(4).b(1).b(0).bytes());      // duplicate login, before the new reply
            o.logout();
        }
        byte[] t = ticket.getBytes(StandardCharsets.US_ASCII);
        c.send(991, new Body().b(1).b(1).b(t.length).raw(t).bytes());
    }

    private void staticText(Connection c, ByteBuffer in) {
        byte type = in.get();
        byte lang = in.get();
        int kind = in.getInt();
        int n = in.getInt();
        if (n < 0 || n > in.remaining() / 4) {
            throw new BufferUnderflowException();
        }
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) {
            ids[i] = in.getInt();
        }
        if (kind == 2) {
            // One list a frame: the app routes a 101 by its last section and replaces the list it held.
            for (int id : ids) {
                byte[] section = referenceList(id);
                if (section != null) {
                    c.send(101, new Body().b(type).b(lang).i(kind).i(1).raw(section).bytes());
                }
            }
        } else if (kind == 1) {
            // Stock names: one section per code (kind = the code), split over frames if long.
            Body sections = new Body();
            int count = 0;
            for (int i = 0; i < n; i++) {
                sections.raw(stockName(ids[i]));
                count++;
                if (sections.size() > MAX_BODY || i == n - 1) {
                    c.send(101, new Body().b(type).b(lang).i(kind).i(count).raw(sections.bytes()).bytes());
                    sections = new Body();
                    count = 0;
                }
            }
        }
    }

    // ---------------------------------------------------------------- reply bodies

    private byte[] quote(Byte type, Stock s) {
        Body b = typed(type).i(s.code).b(0);
        synchronized (s) {
            b.f(s.high).f(s.low).f(s.nominal).f(s.open).l(s.volume).l(s.turnover);
        }
        return b.f(0).l(0).i(hhmmss()).bytes();                 // no auction: IEP 0, IEV 0
    }

    private byte[] brokerQueue(byte type, Stock s, boolean bid) {
        short[] queue = bid ? s.bidBrokers : s.askBrokers;
        Body b = new Body().b(type).i(s.code).s(queue.length);
        for (short id : queue) {
            b.s(id);
        }
        return b.bytes();
    }

    /** Prices walk the spread table from the nominal: bids down from it, asks up from one tick above. */
    private byte[] orderQueue(Byte type, Stock s, boolean bid, int depth) {
        long[] quantities = bid ? s.bidQuantities : s.askQuantities;
        int[] orders = bid ? s.bidOrders : s.askOrders;
        double nominal;
        synchronized (s) {
            nominal = round(s.nominal);
        }
        double step = data.tick(s.spreadTable, nominal);  // 0: no spread table, no levels
        double best = bid ? nominal : round(nominal + step);
        int levels = step > 0 ? Math.min(depth, quantities.length) : 0;
        // Each level: its number of orders (shown truncated in brackets) and its quantity.
        Body b = typed(type).i(s.code).b(levels).f((float) best);
        for (int i = 0; i < levels; i++) {
            b.f(orders[i]).l(quantities[i]);
        }
        return b.i(hhmmss()).bytes();
    }

    private byte[] freeText(byte type, int code) {
        byte[] text = data.freeText.getOrDefault(code, "").getBytes(StandardCharsets.UTF_8);
        return new Body().b(type).i(code).s(text.length).raw(text).bytes();
    }

    /**
     * Indicators from techinfo.txt; market cap, P/E and yield from the nominal and key stats;
     * premium, gearing and moneyness of a warrant / CBBC from its and its underlying's nominal.
     */
    private byte[] techInfo(Byte type, Stock s) {
        String[] t = s.tech;
        String[] k = s.keyStats;
        Body b = typed(type).i(s.code).b(type == null ? 1 : 0);
        for (int i = 1; i <= 14; i++) {                          // sma10 .. stc20, volatility
            b.f(t == null ? -1 : Float.parseFloat(t[i]));
        }
        float nominal;
        synchronized (s) {
            nominal = s.nominal;
        }
        long shares = k == null ? 0 : Long.parseLong(k[6]);
        float eps = k == null ? 0 : Float.parseFloat(k[8]);
        float dps = k == null ? 0 : Float.parseFloat(k[9]);
        b.f(shares > 0 ? nominal * shares : -1);
        b.f(eps > 0 ? nominal / eps : -1);
        b.f(dps > 0 && nominal > 0 ? dps / nominal * 100 : -1);
        float delta = t == null ? -1 : Float.parseFloat(t[16]);
        Stock u = data.stock(s.underlying);
        float ratio = k == null ? 0 : Float.parseFloat(k[12]);
        float strike = k == null ? 0 : Float.parseFloat(k[13]);
        float premium = -1, gearing = -1, effective = -1, moneyness = -1;
        if ((s.type == 2 || s.type == 3) && u != null && ratio > 0 && strike > 0 && nominal > 0) {
            float spot;
            synchronized (u) {
                spot = u.nominal;
            }
            premium = (strike + nominal * ratio - spot) / spot * 100;
            gearing = spot / (nominal * ratio);
            effective = delta > 0 ? gearing * delta : -1;
            moneyness = (spot - strike) / strike * 100;
        }
        b.f(premium).f(gearing).f(effective);
        b.f(t == null ? -1 : Float.parseFloat(t[15])).f(delta).f(moneyness);
        return b.bytes();
    }

    /**
     * Transactions by serial. A negative start asks for that many rows ending at serial {@code end}
     * ({@code -9999999}: the latest); otherwise start..end. At most 100 rows a frame.
     */
    private byte[] transactions(byte type, Stock s, int start, int end) {
        List<Trade> all = s.trades;
        int last = all.isEmpty() ? 0 : all.get(all.size() - 1).serial();
        int to = end == LATEST || end > last ? last : end;
        int from = start < 0 ? to + start + 1 : start;
        from = Math.max(from, Math.max(to - 99, all.isEmpty() ? 0 : all.get(0).serial()));
        List<Trade> rows = new ArrayList<>();
        for (Trade tr : all) {
            if (tr.serial() >= from && tr.serial() <= to) {
                rows.add(tr);
            }
        }
        Body b = new Body().b(type).i(s.code).i(all.size()).i(rows.isEmpty() ? 0 : from).i(rows.isEmpty() ? 0 : to)
                .b(0).s(rows.size());                            // a full page, not incremental
        for (Trade tr : rows) {
            b.i(tr.serial()).s(tr.hhmm()).b(tr.flag()).f(tr.price()).l(tr.volume()).b(tr.bidAsk());
        }
        return b.bytes();
    }

    private byte[] keyStats(byte type, Stock s) {
        String[] k = s.keyStats;
        Body b = new Body().b(type).i(s.code).b(s.type).i(s.underlying).b(s.spreadTable);
        b.i(k == null ? -1 : Integer.parseInt(k[1])).f(k == null ? -1 : Float.parseFloat(k[2]))
                .f(k == null ? -1 : Float.parseFloat(k[3])).f(k == null ? -1 : Float.parseFloat(k[4]));
        b.str(s.currency);
        b.l(k == null ? -1 : Long.parseLong(k[5])).l(k == null ? -1 : Long.parseLong(k[6]));
        for (int i = 7; i <= 11; i++) {                          // NAV, EPS, DPS, 1-month high / low
            b.f(k == null ? -1 : Float.parseFloat(k[i]));
        }
        String issuer = "";
        for (String[] r : data.issuers) {
            if (Integer.parseInt(r[0]) == s.issuer) {
                issuer = r[2];
            }
        }
        b.str(issuer);
        for (int i = 12; i <= 14; i++) {                         // entitlement ratio, strike, outstanding %
            b.f(k == null ? -1 : Float.parseFloat(k[i]));
        }
        return b.i(k == null ? -1 : Integer.parseInt(k[15])).f(k == null ? -1 : Float.parseFloat(k[16])).bytes();
    }

    /** A stock-name section: the code as kind, then flag 0 (unknown) or 1, name and symbol. */
    private byte[] stockName(int code) {
        Body b = new Body().i(code);
        if (code >= 20000001 && code < 30000000) {
            return b.bytes();                                    // kinds the app reads without a body
        }
        Stock s = data.stock(code);
        if (s == null) {
            return b.i(0).bytes();
        }
        byte[] symbol = s.symbol.getBytes(StandardCharsets.UTF_8);
        return b.i(1).str(s.name).b(1).b(symbol.length).raw(symbol).bytes();
    }

    /** One reference-list section (400000 brokers, 400001 issuers, 400002 underlyings, 400200 indices). */
    private byte[] referenceList(int id) {
        Body b = new Body().i(id).i(id);
        switch (id) {
            case 400000 -> {
                b.s(data.brokers.size());
                for (String[] r : data.brokers) {
                    String[] linked = r[2].isEmpty() ? new String[0] : r[2].split(",");
                    b.s(Short.parseShort(r[0])).b(linked.length);
                    for (String l : linked) {
                        b.s(Short.parseShort(l.trim()));
                    }
                    b.str(r[1]);
                }
            }
            case 400001, 400002 -> {
                List<String[]> rows = id == 400001 ? data.issuers : data.underlyings;
                b.s(rows.size());
                for (String[] r : rows) {
                    b.i(Integer.parseInt(r[0])).str(r[1]).str(r[2]).b(1);
                }
            }
            case 400200 -> {
                b.s(data.indices.size());
                for (String[] r : data.indices) {
                    b.i(Integer.parseInt(r[0])).str(r[1]).str(r[2]).b(Byte.parseByte(r[3])).b(Byte.parseByte(r[4]));
                }
            }
            default -> {
                return null;
            }
        }
        return b.bytes();
    }

    // ---------------------------------------------------------------- helpers

    /** FIRST replies start with the requester's id; LIVE ones (type null) do not. */
    private static Body typed(Byte type) {
        Body b = new Body();
        return type == null ? b : b.b(type);
    }

    private static String text(ByteBuffer in) {
        int length = in.getInt();
        if (length < 0 || length > in.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] bytes = new byte[length];
        in.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static double round(double price) {
        return Math.round(price * 1000) / 1000.0;
    }

    private static int hhmmss() {
        LocalTime now = LocalTime.now();
        return now.getHour() * 10000 + now.getMinute() * 100 + now.getSecond();
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    /** Big-endian body builder. */
    private static final class Body {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final DataOutputStream out = new DataOutputStream(bytes);

        Body b(int v) { return run(() -> out.writeByte(v)); }
        Body s(int v) { return run(() -> out.writeShort(v)); }
        Body i(int v) { return run(() -> out.writeInt(v)); }
        Body l(long v) { return run(() -> out.writeLong(v)); }
        Body f(float v) { return run(() -> out.writeFloat(v)); }
        Body raw(byte[] v) { return run(() -> out.write(v)); }

        /** short length + UTF-8 bytes */
        Body str(String v) {
            byte[] utf8 = v.getBytes(StandardCharsets.UTF_8);
            return s(utf8.length).raw(utf8);
        }

        int size() { return bytes.size(); }
        byte[] bytes() { return bytes.toByteArray(); }

        private interface Write { void run() throws IOException; }

        private Body run(Write w) {
            try {
                w.run();
            } catch (IOException e) {
                throw new IllegalStateException(e);              // cannot happen on a byte array
            }
            return this;
        }
    }
}

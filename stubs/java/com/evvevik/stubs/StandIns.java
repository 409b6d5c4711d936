package com.evvevik.stubs;

import java.io.File;
import java.io.IOException;

/**
 * Starts the stand-ins of the servers the app talks to, not part of the app: the streaming
 * server on 127.0.0.1:4503 and the HTTP/HTTPS feeds on 127.0.0.1:80 and 443, the watchlist
 * service and the chart images among them, and the daytime service on 127.0.0.1:13. Started once per
 * JVM; the key store is the one keytool made at build time (target/stubs-keystore.p12).
 */
public final class StandIns {

    public static final File DATA = new File("stubs/data");
    public static final File KEY_STORE = new File("target/stubs-keystore.p12");
    public static final char[] KEY_STORE_PASSWORD = "changeit".toCharArray();

    private static StandIns running;

    public final StreamingServer streaming;
    public final FeedServer feeds;

    private StandIns() throws IOException {
        streaming = new StreamingServer(DATA);
        feeds = new FeedServer(DATA);
        feeds.addService("shield.vendor-hk.example", new WatchlistStandIn());
        streaming.start(4503);
        feeds.start(80, 443, KEY_STORE, KEY_STORE_PASSWORD);
        new DaytimeServer().start(13);
    }

    public static synchronized StandIns start() throws IOException {
        if (running == null) {
            running = new StandIns();
        }
        return running;
    }
}

package com.evvevik.stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Stand-in for the daytime (port 13) time service the app reads for its chart URLs, not part of
 * the app: each connection gets one line, "16 DEC 2026 12:00:00 HKT", with this machine's time in Hong Kong.
 */
public final class DaytimeServer {

    private static final DateTimeFormatter LINE = DateTimeFormatter.ofPattern("d MMM yyyy HH:mm:ss", Locale.ENGLISH);

    private ServerSocket serverSocket;

    public void start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try (Socket client = serverSocket.accept(); OutputStream out = client.getOutputStream()) {
                    String line = ZonedDateTime.now(ZoneId.of("Asia/Hong_Kong")).format(LINE).toUpperCase(Locale.ENGLISH) + " HKT\r\n";
                    out.write(line.getBytes(StandardCharsets.US_ASCII));
                } catch (IOException closed) {
                    // a client gone, or the server stopped
                }
            }
        }, "daytime-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }
}

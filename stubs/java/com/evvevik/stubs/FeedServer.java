package com.evvevik.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's HTTP and HTTPS feeds and services, not part of the app. One server on
 * 127.0.0.1:80 and one on 127.0.0.1:443 (a key made by keytool at build time) tell the app's
 * host names apart by the Host header and answer from the data files in stubs/data:
 * - modules.example: the module list, a purchase record that holds no packages until a test's
 *   own call grants them to a user;
 * - xml.quote-feed.example: the spread table and the local index names;
 * - xml.newsfeed.example: the news sources; xml.feeds.example: the FX rates and world indices;
 * - xml.quoteservice.example: the sector names;
 * - xml.service.example: whether the caller's address lies in a country (data/countryip.txt);
 * - charts.quote-feed.example, chart-server.example: chart images, drawn by a server the app
 *   cannot reach here; this stand-in answers a plain image of the asked size.
 */
public final class FeedServer {

    /** Answers one request: the query parameters in, the reply body out (null: 404). */
    public interface Service {
        String answer(String path, Map<String, String> query, String body) throws IOException;
    }

    /** The chart renderers' stand-in: a plain image of the size the query asks (cwidth, cheight). */
    private static byte[] chartImage(Map<String, String> query) throws IOException {
        int width = Math.max(1, Integer.parseInt(query.getOrDefault("cwidth", "100")));
        int height = Math.max(1, Integer.parseInt(query.getOrDefault("cheight", "100")));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, 0x1F3A5F);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The query key under which a service finds the caller's address. */
    public static final String REMOTE_ADDRESS = "remoteAddress";

    private static final Set<String> CHART_HOSTS = Set.of("charts.quote-feed.example", "chart-server.example");

    private final File dataDir;
    private final Map<String, Service> services = new HashMap<>();
    private final Map<String, Set<String>> purchases = new HashMap<>();
    private HttpServer http;
    private HttpsServer https;

    public FeedServer(File dataDir) {
        this.dataDir = dataDir;
        services.put("modules.example", (path, query, body) -> packagesOf(query.get("u")));
        services.put("xml.quote-feed.example", (path, query, body) -> path.endsWith("GetSpread.ashx") ? spreadXml()
                : path.endsWith("GetLocalIndexName.ashx") ? localIndexXml() : null);
        services.put("xml.newsfeed.example", (path, query, body) -> path.endsWith("GetNewsSourceByUser.ashx") ? newsSourceXml() : null);
        services.put("xml.feeds.example", (path, query, body) -> path.endsWith("GetFX.ashx") ? fxXml(query.get("currency"))
                : path.endsWith("GetWorldIndex.ashx") ? worldIndexXml() : null);
        services.put("xml.quoteservice.example", (path, query, body) -> path.endsWith("GetSectorName.ashx")
                ? sectorXml(query.getOrDefault("lang", "en")) : null);
        services.put("xml.service.example", (path, query, body) -> path.endsWith("GetCountryIP.ashx")
                ? inCountry(query.get(REMOTE_ADDRESS), query.get("country")) : null);
    }

    /** A test's own call: the module list answers these packages for this user from now on. */
    public synchronized void grant(String user, String... packages) {
        purchases.put(user, new LinkedHashSet<>(List.of(packages)));
    }

    /** Lets a later stand-in serve another host name through this server; returns the one it replaces. */
    public Service addService(String host, Service service) {
        return services.put(host, service);
    }

    public void start(int httpPort, int httpsPort, File keyStore, char[] password) throws IOException {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                ks.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", this::handle);
            server.start();
        }
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Service service = services.get(host);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        query.put(REMOTE_ADDRESS, exchange.getRemoteAddress().getAddress().getHostAddress());
        boolean chart = CHART_HOSTS.contains(host);
        String reply = chart || service == null ? null : service.answer(exchange.getRequestURI().getPath(), query, body);
        byte[] bytes = chart ? chartImage(query) : (reply == null ? "Not found" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", chart ? "image/png" : "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(reply == null && !chart ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private synchronized String packagesOf(String user) {
        return String.join(":;", purchases.getOrDefault(user, Collections.emptySet()));
    }

    /** The rows of a data file: '|'-separated fields, blank lines and '#' comments left out. */
    public static List<String[]> rows(File file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\\|", -1));
            }
        }
        return rows;
    }

    /** spread.txt: tableId|fromPrice|spread. The app's parser wants no whitespace between tags. */
    private String spreadXml() throws IOException {
        Map<String, StringBuilder> tables = new TreeMap<>();
        for (String[] row : rows(new File(dataDir, "spread.txt"))) {
            tables.computeIfAbsent(row[0], id -> new StringBuilder("<Type><ID>" + id + "</ID>"))
                    .append("<Row><Price>").append(row[1]).append("</Price><Spread>").append(row[2]).append("</Spread></Row>");
        }
        StringBuilder xml = new StringBuilder("<R>");
        for (StringBuilder table : tables.values()) {
            xml.append(table).append("</Type>");
        }
        return xml.append("</R>").toString();
    }

    /** indices.txt: code|symbol|name|typeId|constituents. */
    private String localIndexXml() throws IOException {
        StringBuilder xml = new StringBuilder("<R>");
        for (String[] row : rows(new File(dataDir, "indices.txt"))) {
            xml.append("<Index><ID>").append(row[0]).append("</ID><Symbol>").append(row[1]).append("</Symbol><Desp>")
                    .append(row[2]).append("</Desp><Type>").append(row[3]).append("</Type><Consti>").append(row[4])
                    .append("</Consti></Index>");
        }
        return xml.append("</R>").toString();
    }

    private static String names(String[] row, int from) {
        return "<Desp>" + row[from] + "</Desp><ChiDesp>" + row[from + 1] + "</ChiDesp><CnDesp>" + row[from + 2]
                + "</CnDesp><JpDesp>" + row[from + 3] + "</JpDesp>";
    }

    /** newssources.txt: source rows and the group rows of each source. */
    private String newsSourceXml() throws IOException {
        List<String[]> rows = rows(new File(dataDir, "newssources.txt"));
        StringBuilder xml = new StringBuilder("<Root>");
        for (String[] source : rows) {
            if ("source".equals(source[0])) {
                xml.append("<Source><ID>").append(source[1]).append("</ID>").append(names(source, 2));
                for (String[] group : rows) {
                    if ("group".equals(group[0]) && group[1].equals(source[1])) {
                        xml.append("<Group><ID>").append(group[2]).append("</ID>").append(names(group, 3)).append("</Group>");
                    }
                }
                xml.append("</Source>");
            }
        }
        return xml.append("</Root>").toString();
    }

    /** fx.txt: the rates against the asked currency, with the time of the reply. */
    private String fxXml(String currency) throws IOException {
        StringBuilder xml = new StringBuilder("<Root><LastUpd>").append(now()).append("</LastUpd>");
        for (String[] row : rows(new File(dataDir, "fx.txt"))) {
            if (row[0].equalsIgnoreCase(currency)) {
                xml.append("<FX>").append(names(row, 1)).append("<Bid>").append(row[5]).append("</Bid><Ask>")
                        .append(row[6]).append("</Ask></FX>");
            }
        }
        return xml.append("</Root>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** worldindices.txt: every index, with the time of the reply. */
    private String worldIndexXml() throws IOException {
        String[] tags = {"Symbol", "Desp", "ChiDesp", "CnDesp", "JpDesp", "ShortDesp", "ChiShortDesp", "CnShortDesp",
            "JpShortDesp", "Last", "Change", "PctChange", "Open", "High", "Low", "Volume"};
        StringBuilder xml = new StringBuilder("<Root><LastUpd>").append(now()).append("</LastUpd>");
        for (String[] row : rows(new File(dataDir, "worldindices.txt"))) {
            xml.append("<Index>");
            for (int i = 0; i < tags.length; i++) {
                xml.append('<').append(tags[i]).append('>').append(escape(row[i])).append("</").append(tags[i]).append('>');
            }
            xml.append("</Index>");
        }
        return xml.append("</Root>").toString();
    }

    /** sectors.txt: the sector names in the asked language (en, tc, sc or jp; else English). */
    private String sectorXml(String lang) throws IOException {
        int column = 1 + Math.max(0, List.of("en", "tc", "sc", "jp").indexOf(lang));
        List<String[]> rows = rows(new File(dataDir, "sectors.txt"));
        StringBuilder xml = new StringBuilder("<R><TotalSector>").append(rows.size()).append("</TotalSector>");
        for (String[] row : rows) {
            xml.append("<S><C>").append(row[0]).append("</C><D>").append(escape(row[column])).append("</D></S>");
        }
        return xml.append("</R>").toString();
    }

    private static long address(String dotted) {
        long value = 0;
        for (String part : dotted.split("\\.")) {
            value = value * 256 + Integer.parseInt(part);
        }
        return value;
    }

    /** countryip.txt: "1" when the address lies in a range of the country, else "0". */
    private String inCountry(String remote, String country) throws IOException {
        for (String[] row : rows(new File(dataDir, "countryip.txt"))) {
            if (row[2].equalsIgnoreCase(country) && address(row[0]) <= address(remote) && address(remote) <= address(row[1])) {
                return "1";
            }
        }
        return "0";
    }
}

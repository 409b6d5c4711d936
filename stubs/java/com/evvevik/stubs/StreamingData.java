package com.evvevik.stubs;

// Data of the streaming stand-in (StreamingServer), read from the text files in stubs/data.
// Test tool only: not part of the app.

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every file is '|'-separated text, one row a line; blank lines and '#' comments are skipped and a
 * missing file counts as empty. Column lists are at the top of each file.
 */
final class StreamingData {

    /** One quotable code: a stock, warrant, CBBC, index or index future. Quote fields change under lock. */
    static final class Stock {
        int code;
        byte type;              // 0 index / futures, 1 stock, 2 warrant, 3 CBBC
        String name;
        String symbol;
        byte spreadTable;       // 0: none
        String currency;
        int underlying;         // -1: none
        int issuer;             // issuers.txt code, -1: none
        float previousClose, open, high, low, nominal;
        long volume, turnover;
        String[] keyStats;      // keystats.txt row, or null
        String[] tech;          // techinfo.txt row, or null
        long[] bidQuantities = {}, askQuantities = {};
        int[] bidOrders = {}, askOrders = {};
        short[] bidBrokers = {}, askBrokers = {};
        final List<Trade> trades = new ArrayList<>();
    }

    record Trade(int serial, short hhmm, byte flag, float price, long volume, byte bidAsk) { }

    final Map<Integer, Stock> stocks = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final List<String[]> indices, brokers, issuers, underlyings;
    final Map<Integer, String> freeText = new HashMap<>();
    private final Map<Byte, TreeMap<Double, Double>> spreads = new HashMap<>();

    StreamingData(File dir) throws IOException {
        for (String[] r : rows(dir, "users.txt")) {
            passwords.put(r[0], r[1]);
        }
        indices = rows(dir, "indices.txt");
        brokers = rows(dir, "brokers.txt");
        issuers = rows(dir, "issuers.txt");
        underlyings = rows(dir, "underlyings.txt");
        for (String[] r : rows(dir, "spread.txt")) {
            spreads.computeIfAbsent(Byte.parseByte(r[0]), k -> new TreeMap<>())
                    .put(Double.parseDouble(r[1]), Double.parseDouble(r[2]));
        }
        for (String[] r : rows(dir, "stocks.txt")) {
            Stock s = new Stock();
            s.code = Integer.parseInt(r[0]);
            s.type = Byte.parseByte(r[1]);
            s.name = r[2];
            s.symbol = r[3];
            s.spreadTable = Byte.parseByte(r[4]);
            s.currency = r[5];
            s.underlying = Integer.parseInt(r[6]);
            s.issuer = Integer.parseInt(r[7]);
            s.previousClose = Float.parseFloat(r[8]);
            s.open = Float.parseFloat(r[9]);
            s.high = Float.parseFloat(r[10]);
            s.low = Float.parseFloat(r[11]);
            s.nominal = Float.parseFloat(r[12]);
            s.volume = Long.parseLong(r[13]);
            s.turnover = Long.parseLong(r[14]);
            stocks.put(s.code, s);
        }
        // An index row in stocks.txt may leave name and symbol empty: indices.txt has them.
        for (String[] r : indices) {
            Stock s = stocks.get(Integer.parseInt(r[0]));
            if (s != null && s.name.isEmpty()) {
                s.symbol = r[1];
                s.name = r[2];
            }
        }
        for (String[] r : rows(dir, "keystats.txt")) {
            stock(r[0]).keyStats = need(r, 17, "keystats.txt");
        }
        for (String[] r : rows(dir, "techinfo.txt")) {
            stock(r[0]).tech = need(r, 17, "techinfo.txt");
        }
        for (String[] r : rows(dir, "queues.txt")) {
            Stock s = stock(r[0]);
            boolean bid = r[1].equals("B");
            String[] q = r[2].isEmpty() ? new String[0] : r[2].split(",");
            long[] quantities = new long[q.length];
            int[] orders = new int[q.length];
            String[] o = r[3].split(",");
            for (int i = 0; i < q.length; i++) {
                quantities[i] = Long.parseLong(q[i].trim());
                orders[i] = Integer.parseInt(o[i].trim());
            }
            // Broker levels are separated by '/'; level k > 0 starts with the marker -k.
            List<Short> queue = new ArrayList<>();
            String[] levels = r[4].split("/");
            for (int k = 0; k < levels.length; k++) {
                if (k > 0) {
                    queue.add((short) -k);
                }
                for (String id : levels[k].trim().split("\\s+")) {
                    if (!id.isEmpty()) {
                        queue.add(Short.parseShort(id));
                    }
                }
            }
            short[] ids = new short[queue.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = queue.get(i);
            }
            if (bid) {
                s.bidQuantities = quantities;
                s.bidOrders = orders;
                s.bidBrokers = ids;
            } else {
                s.askQuantities = quantities;
                s.askOrders = orders;
                s.askBrokers = ids;
            }
        }
        for (String[] r : rows(dir, "trades.txt")) {
            stock(r[0]).trades.add(new Trade(Integer.parseInt(r[1]), Short.parseShort(r[2]), mark(r[3]),
                    Float.parseFloat(r[4]), Long.parseLong(r[5]), mark(r[6])));
        }
        for (Stock s : stocks.values()) {
            s.trades.sort((a, b) -> Integer.compare(a.serial(), b.serial()));
        }
        for (String[] r : rows(dir, "freetext.txt")) {
            freeText.put(Integer.parseInt(r[0]), r[1]);
        }
    }

    Stock stock(int code) {
        return stocks.get(code);
    }

    /**
     * The upward tick at this price in a spread table whose rows end at their price: the spread of
     * the band above a boundary. 0 when the table is unknown or the price is beyond it.
     */
    double tick(byte table, double price) {
        TreeMap<Double, Double> bands = spreads.get(table);
        if (bands == null) {
            return 0;
        }
        Map.Entry<Double, Double> band = bands.higherEntry(price);
        return band == null ? 0 : band.getValue();
    }

    private Stock stock(String code) {
        Stock s = stocks.get(Integer.parseInt(code));
        if (s == null) {
            throw new IllegalArgumentException("code " + code + " is not in stocks.txt");
        }
        return s;
    }

    private static byte mark(String field) {
        return (byte) (field.isEmpty() ? ' ' : field.charAt(0));
    }

    private static String[] need(String[] row, int columns, String file) {
        if (row.length != columns) {
            throw new IllegalArgumentException(file + ": " + columns + " columns expected in " + String.join("|", row));
        }
        return row;
    }

    private static List<String[]> rows(File dir, String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        File file = new File(dir, name);
        if (!file.exists()) {
            return rows;
        }
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                String[] row = line.split("\\|", -1);
                for (int i = 0; i < row.length; i++) {
                    row[i] = row[i].trim();
                }
                rows.add(row);
            }
        }
        return rows;
    }
}

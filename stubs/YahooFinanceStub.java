// Stand-in for the Yahoo Finance CSV service, which no machine here reaches. It answers the two
// endpoints that YahooFinanceAPI calls when its query1v7 and histquotes2 requests are turned off,
// and computes every answer from a price file (stubs/prices.csv: made-up daily prices).
//
//   java stubs/YahooFinanceStub.java PORT stubs/prices.csv
//
//   /quotes.csv?s=SYMBOLS&f=TAGS&e=.csv           one line per symbol, one value per tag
//   /table.csv?s=SYMBOL&a=&b=&c=&d=&e=&f=&g=d     daily history from a/b/c up to, not
//                                                 including, d/e/f (zero-based months)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class YahooFinanceStub {

    private static final String HISTORY_HEADER = "Date,Open,High,Low,Close,Volume,Adj Close\n";

    /**
     * The quote tags that the latest row answers, with their column in a history row.
     */
    private static final Map<String, Integer> QUOTE_COLUMNS = Map.of("o", 1, "h", 2, "g", 3, "l1", 4, "v", 5);

    /**
     * History rows by symbol, newest first, in the columns of HISTORY_HEADER.
     */
    private static final Map<String, List<String[]>> ROWS = new HashMap<>();

    public static void main(String[] args) throws IOException {

        List<String> lines = Files.readAllLines(Paths.get(args[1]));
        for (String line : lines.subList(1, lines.size())) {
            String[] fields = line.split(",");
            ROWS.computeIfAbsent(fields[0], symbol -> new ArrayList<>())
                    .add(Arrays.copyOfRange(fields, 1, fields.length));
        }
        ROWS.values().forEach(rows -> rows.sort(Comparator.comparing((String[] row) -> row[0]).reversed()));

        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/quotes.csv", YahooFinanceStub::quotes);
        server.createContext("/table.csv", YahooFinanceStub::history);
        server.start();
        System.out.println("Yahoo Finance stand-in listening on port " + server.getAddress().getPort());
    }

    private static void quotes(HttpExchange exchange) throws IOException {

        Map<String, String> query = query(exchange);
        // A tag is a letter with an optional digit: "sl1" asks for s and l1.
        List<String> tags = new ArrayList<>();
        Matcher tag = Pattern.compile("[a-z][0-9]?").matcher(query.get("f"));
        while (tag.find()) {
            tags.add(tag.group());
        }
        StringBuilder csv = new StringBuilder();
        for (String symbol : query.get("s").split(",")) {
            List<String[]> rows = ROWS.get(symbol);
            csv.append(tags.stream()
                    .map(name -> quoteValue(name, symbol, rows))
                    .collect(Collectors.joining(","))).append('\n');
        }
        send(exchange, 200, csv.toString());
    }

    private static String quoteValue(String tag, String symbol, List<String[]> rows) {

        // The library finds a line's fields by the quoted symbol, so it is given back even when
        // the file does not hold it.
        if (tag.equals("s")) {
            return '"' + symbol + '"';
        }
        if (rows == null || !QUOTE_COLUMNS.containsKey(tag)) {
            return "N/A";
        }
        return rows.get(0)[QUOTE_COLUMNS.get(tag)];
    }

    private static void history(HttpExchange exchange) throws IOException {

        Map<String, String> query = query(exchange);
        List<String[]> rows = ROWS.get(query.get("s"));
        if (rows == null) {
            send(exchange, 404, "unknown symbol\n");
            return;
        }
        if (!"d".equals(query.get("g"))) {
            send(exchange, 400, "only daily history (g=d) is served\n");
            return;
        }
        String from = date(query, "c", "a", "b");
        String to = date(query, "f", "d", "e");
        // ISO dates compare as text.
        send(exchange, 200, HISTORY_HEADER + rows.stream()
                .filter(row -> row[0].compareTo(from) >= 0 && row[0].compareTo(to) < 0)
                .map(row -> String.join(",", row) + "\n")
                .collect(Collectors.joining()));
    }

    private static String date(Map<String, String> query, String year, String month, String day) {
        return LocalDate.of(Integer.parseInt(query.get(year)),
                Integer.parseInt(query.get(month)) + 1,
                Integer.parseInt(query.get(day))).toString();
    }

    private static Map<String, String> query(HttpExchange exchange) {

        Map<String, String> query = new HashMap<>();
        for (String parameter : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] nameValue = parameter.split("=", 2);
            query.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {

        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

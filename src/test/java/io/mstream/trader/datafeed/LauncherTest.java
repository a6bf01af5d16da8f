/*
 * Starts a local price server process on a free port and points the YahooFinance library at it
 * through system properties. It then boots the real service through Launcher.main and checks its
 * HTTP answers end to end. The order of setup matters: the server must be listening and the
 * properties set before the service starts. All tests share one service and one server process.
 * The health test stops that server and restarts it in finally, so the other tests still find it.
 */
package io.mstream.trader.datafeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Optional;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.yahoo.YahooFinanceClient;
import io.mstream.trader.datafeed.stocks.yahoo.YahooStockRepository;

import ratpack.http.client.ReceivedResponse;
import ratpack.server.RatpackServer;
import ratpack.server.internal.ServerCapturer;
import ratpack.test.ServerBackedApplicationUnderTest;
import ratpack.test.http.TestHttpClient;

/**
 * Runs the service as Launcher starts it, reading prices from the stand-in in stubs/.
 */
public class LauncherTest {

    /**
     * Found by binding port 0 and closing the socket, then passed to the server process as its
     * first argument.
     */
    private static int standInPort;
    private static Process standIn;
    private static ServerBackedApplicationUnderTest service;
    private static TestHttpClient client;

    @BeforeClass
    public static void start() throws IOException {

        try (ServerSocket socket = new ServerSocket(0)) {
            standInPort = socket.getLocalPort();
        }
        // Blocks until the process prints its first line, so the service never starts before the
        // server listens.
        startStandIn();
        // YahooFinance reads these once, when the class loads.
        final String standInAddress = "http://localhost:" + standInPort;
        // With these two turned off, the library uses the CSV quote and history endpoints, which
        // the local server answers.
        System.setProperty("yahoofinance.quotesquery1v7.enabled", "false");
        System.setProperty("yahoofinance.histquotes2.enabled", "false");
        System.setProperty("yahoofinance.baseurl.quotes", standInAddress + "/quotes.csv");
        System.setProperty("yahoofinance.baseurl.histquotes", standInAddress + "/table.csv");
        // As MainClassApplicationUnderTest does, which can not call the main of a package-private
        // class: the server that main starts is captured, on a free port.
        service = new ServerBackedApplicationUnderTest() {
            @Override
            protected RatpackServer createServer() throws Exception {
                // The server that main builds is captured, so getHttpClient and close act on the
                // service as Launcher configures it.
                return ServerCapturer.capture(() -> Launcher.main(new String[0]));
            }
        };
        client = service.getHttpClient();
    }

    @AfterClass
    public static void stop() throws InterruptedException {

        // The service is closed first, then the price server it reads from is stopped.
        service.close();
        stopStandIn();
    }

    private static void startStandIn() throws IOException {

        // Runs the single-file server source on the JVM that runs the test, passing the port and
        // the price file. The paths are relative, so the test must run from the project root.
        standIn = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/YahooFinanceStub.java", String.valueOf(standInPort), "stubs/prices.csv")
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start();
        // The stand-in prints one line once it listens.
        new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine();
    }

    private static void stopStandIn() throws InterruptedException {

        // waitFor blocks until the process exits, so a restart on the same port does not find the
        // port still held.
        standIn.destroy();
        standIn.waitFor();
    }

    /**
     * The path is the assertion message, so a failure names the request. The body is compared
     * before the status, so the received text is reported even when the status is also wrong.
     */
    private static void assertResponse(final String path, final int status, final String body) {

        final ReceivedResponse response = client.get(path);
        assertEquals(path, body, response.getBody().getText());
        assertEquals(path, status, response.getStatusCode());
    }

    @Test
    public void answersVersion() {
        assertResponse("monitoring/version", 200, "1.0");
    }

    @Test
    public void answersDatesRange() {
        assertResponse("api/dates/range", 200, "{\"from\":\"2015-01-01\",\"to\":\"2016-01-01\"}");
    }

    @Test
    public void answersEveryValidationErrorOfThePriceRequest() {

        // Each request lacks or breaks a different token. With both tokens missing, the stockId
        // error comes before the date error, so the response keeps the validators' order.
        assertResponse("api/stocks/price/GOOG", 400, "[{\"description\":\"the date should be provided\"}]");
        assertResponse("api/stocks/price/GOOG/2016-13-45", 400, "[{\"description\":\"could not parse the date\"}]");
        assertResponse("api/stocks/price", 400, "[{\"description\":\"the stockId should be provided\"},"
                + "{\"description\":\"the date should be provided\"}]");
    }

    @Test
    public void answersTheCloseOfTheDay() {

        // stubs/prices.csv: GOOG closed at 733.48 on 2015-12-15 and at 739.60 on 2015-12-07.
        assertResponse("api/stocks/price/GOOG/2015-12-15", 200, "{\"value\":\"733.48\"}");
        assertResponse("api/stocks/price/GOOG/2015-12-07", 200, "{\"value\":\"739.60\"}");
        // A date with no row in the price file and a symbol missing from that file both answer
        // 404.
        assertEquals(404, client.get("api/stocks/price/GOOG/2015-12-19").getStatusCode());
        assertEquals(404, client.get("api/stocks/price/NOSUCH/2015-12-15").getStatusCode());
        // A range from Saturday 2015-12-12 to Monday 2015-12-14 holds Monday's close.
        assertEquals(Optional.of("USD 741.72"), new YahooStockRepository(new YahooFinanceClient())
                .price(new Stock("GOOG"), LocalDate.of(2015, 12, 12), LocalDate.of(2015, 12, 14))
                .map(Object::toString));
    }

    @Test
    public void reportsHealthWhileYahooFinanceAnswers() throws Exception {

        // The full health report and the single named check give the same text while the server
        // runs.
        assertResponse("monitoring/health", 200, "yahooFinance : HEALTHY");
        assertResponse("monitoring/health/yahooFinance", 200, "yahooFinance : HEALTHY");
        // With the server gone, the library's request fails, so the check turns UNHEALTHY and the
        // service answers 503.
        stopStandIn();
        try {
            final ReceivedResponse response = client.get("monitoring/health/yahooFinance");
            assertEquals(503, response.getStatusCode());
            assertTrue(response.getBody().getText().startsWith("yahooFinance : UNHEALTHY [could not get a stock data]"));
        } finally {
            // The server is restarted on the same port so that tests run after this one, in
            // whatever order JUnit picks, still reach it.
            startStandIn();
        }
    }
}

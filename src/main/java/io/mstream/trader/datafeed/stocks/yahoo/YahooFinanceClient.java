/*
 * Wraps the static Yahoo Finance library calls in an injectable instance, so YahooStockRepository
 * and the health check can receive it through Guice. Each overload passes its arguments straight
 * to the matching static call. All but one turn a checked IOException into a RuntimeException that
 * carries a shared message and the original cause, so callers catch unchecked exceptions instead.
 * Single-symbol lookups return the library's Stock type, which differs from the application's
 * Stock. Array lookups return a Map of results, and the getFx methods return FxQuote data.
 */
package io.mstream.trader.datafeed.stocks.yahoo;

import java.io.IOException;
import java.util.Calendar;
import java.util.Map;

import yahoofinance.Stock;
import yahoofinance.YahooFinance;
import yahoofinance.histquotes.Interval;
import yahoofinance.quotes.fx.FxQuote;

public class YahooFinanceClient {

    /**
     * Shared message for every wrapped IOException; the original exception stays attached as the
     * cause.
     */
    private final static String exceptionMessage = "could not get data from Yahoo Finance service";

    /**
     * Single symbol with no extra options; a failed request surfaces as a RuntimeException.
     */
    public Stock get(String symbol) {
        try {
            return YahooFinance.get(symbol);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * includeHistorical is passed through to the library as given.
     */
    public Stock get(String symbol, boolean includeHistorical) {
        try {
            return YahooFinance.get(symbol, includeHistorical);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * History granularity comes from the interval; this overload sets no date bounds.
     */
    public Stock get(String symbol, Interval interval) {
        try {
            return YahooFinance.get(symbol, interval);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Only a start date is given; the end of the range is left to the library.
     */
    public Stock get(String symbol, Calendar from) {
        try {
            return YahooFinance.get(symbol, from);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Start date plus interval, without an end date.
     */
    public Stock get(String symbol, Calendar from, Interval interval) {
        try {
            return YahooFinance.get(symbol, from, interval);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Both date bounds are given, with no interval argument.
     */
    public Stock get(String symbol, Calendar from, Calendar to) {
        try {
            return YahooFinance.get(symbol, from, to);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * The overload YahooStockRepository uses: a symbol, both date bounds and an interval.
     */
    public Stock get(String symbol, Calendar from, Calendar to, Interval interval) {
        try {
            return YahooFinance.get(symbol, from, to, interval);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Batch form of the single-symbol lookup, returning a Map of results.
     */
    public Map<String, Stock> get(String[] symbols) {
        try {
            return YahooFinance.get(symbols);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Batch form with includeHistorical passed through.
     */
    public Map<String, Stock> get(String[] symbols, boolean includeHistorical) {
        try {
            return YahooFinance.get(symbols, includeHistorical);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Batch form with an interval only.
     */
    public Map<String, Stock> get(String[] symbols, Interval interval) {
        try {
            return YahooFinance.get(symbols, interval);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Batch form with a start date only.
     */
    public Map<String, Stock> get(String[] symbols, Calendar from) {
        try {
            return YahooFinance.get(symbols, from);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Unlike the other overloads, this one lets IOException escape unchanged, so its callers must
     * catch or declare it.
     */
    public Map<String, Stock> get(String[] symbols, Calendar from, Interval interval) throws IOException {
        return YahooFinance.get(symbols, from, interval);
    }

    /**
     * Batch form with both date bounds.
     */
    public Map<String, Stock> get(String[] symbols, Calendar from, Calendar to) {
        try {
            return YahooFinance.get(symbols, from, to);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Batch form with both date bounds and an interval.
     */
    public Map<String, Stock> get(String[] symbols, Calendar from, Calendar to, Interval interval) {
        try {
            return YahooFinance.get(symbols, from, to, interval);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Fetches a single currency quote and wraps IOException in the same way.
     */
    public FxQuote getFx(String symbol) {
        try {
            return YahooFinance.getFx(symbol);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }

    /**
     * Batch currency quotes, returned as a Map.
     */
    public Map<String, FxQuote> getFx(String[] symbols) {
        try {
            return YahooFinance.getFx(symbols);
        } catch (IOException e) {
            throw new RuntimeException(exceptionMessage, e);
        }
    }
}

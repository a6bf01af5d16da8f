/*
 * Answers price lookups from Yahoo Finance daily history. It turns the LocalDate range into
 * Calendar bounds and fetches quotes through YahooFinanceClient. It then returns the first quote's
 * closing price as a USD amount. A failed fetch is logged and gives an empty Optional, the same
 * result as a range with no quotes.
 */
package io.mstream.trader.datafeed.stocks.yahoo;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;
import javax.money.MonetaryAmount;

import org.javamoney.moneta.Money;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import yahoofinance.histquotes.HistoricalQuote;
import yahoofinance.histquotes.Interval;

public class YahooStockRepository implements StocksRepository {

    private final static Logger LOGGER = LoggerFactory.getLogger(YahooStockRepository.class);

    private final YahooFinanceClient yahooFinanceClient;

    @Inject
    public YahooStockRepository(YahooFinanceClient yahooFinanceClient) {
        this.yahooFinanceClient = yahooFinanceClient;
    }

    @Override
    public Optional<MonetaryAmount> price(Stock stock, LocalDate dateTime) {
        // A single date becomes a one-day range with equal bounds.
        return price(stock, dateTime, dateTime);
    }

    @Override
    public Optional<MonetaryAmount> price(Stock stock, LocalDate fromDateTime, LocalDate toDateTime) {
        String stockName = stock.getName();
        // yahoofinance.Stock is the library's type, distinct from the application's Stock
        // parameter.
        yahoofinance.Stock stockData;
        List<HistoricalQuote> history;
        // getInstance starts at the current moment, and set(year, month, day) leaves the time of
        // day unchanged.
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        // Calendar months count from zero, so June, which is month 6 in LocalDate, becomes 5.
        from.set(
                fromDateTime.getYear(),
                fromDateTime.getMonthValue() - 1,
                fromDateTime.getDayOfMonth()
        );
        // The range ends one day after the end date, so that the end date is included. For example,
        // a single day on the 5th ends on the 6th.
        to.set(
                toDateTime.getYear(),
                toDateTime.getMonthValue() - 1,
                toDateTime.getDayOfMonth()
        );
        to.add(Calendar.DATE, 1);
        // Catching Exception also covers the client's wrapped RuntimeException, so network errors
        // stop here instead of reaching the caller.
        try {
            LOGGER.debug("sending request to yahoo finance API: {}", stockName);
            stockData = yahooFinanceClient.get(stockName, from, to, Interval.DAILY);
            history = stockData.getHistory();
        } catch (Exception e) {
            LOGGER.error("could not read stock data", e);
            return Optional.empty();
        }

        // A day without trading has no historical quote, and so no price.
        if (history.isEmpty()) {
            return Optional.empty();
        }
        // Only the first quote's close is used; any other days in a longer range are ignored.
        BigDecimal price = history.get(0).getClose();
        // The amount is tagged USD in every case.
        return Optional.of(Money.of(price, "USD"));
    }
}

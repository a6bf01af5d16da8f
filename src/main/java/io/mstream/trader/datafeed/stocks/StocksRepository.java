/*
 * Contract for looking up a stock's price on one date or over a date range, giving an empty
 * Optional when no price is found.
 */
package io.mstream.trader.datafeed.stocks;

import java.time.LocalDate;
import java.util.Optional;

import javax.money.MonetaryAmount;

public interface StocksRepository {

    Optional<MonetaryAmount> price(Stock stock, LocalDate dateTime);

    Optional<MonetaryAmount> price(Stock stock, LocalDate fromDateTime, LocalDate toDateTime);
}

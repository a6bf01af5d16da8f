/*
 * Assisted-injection factory for StockPrice; the "value" name must match the @Assisted name on
 * StockPrice's constructor.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import com.google.inject.assistedinject.Assisted;

public interface StockPriceFactory {

    StockPrice create(@Assisted("value") final String value);
}

/*
 * Turns a MonetaryAmount into a StockPrice by formatting its number with the injected
 * DecimalFormat and passing that text to StockPriceFactory.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import java.text.DecimalFormat;
import java.util.function.Function;

import javax.inject.Inject;
import javax.money.MonetaryAmount;

public class StockPriceConverter implements Function<MonetaryAmount, StockPrice> {

    private final DecimalFormat decimalFormat;

    private final StockPriceFactory stockPriceFactory;

    @Inject
    public StockPriceConverter(DecimalFormat decimalFormat, StockPriceFactory stockPriceFactory) {
        this.decimalFormat = decimalFormat;
        this.stockPriceFactory = stockPriceFactory;
    }

    @Override
    public StockPrice apply(MonetaryAmount monetaryAmount) {
        // Only the number is kept, as a double, so the currency is dropped; with a
        // two-fraction-digit format, 12.3 becomes "12.30".
        double doubleValue = monetaryAmount.getNumber().doubleValue();
        String valueString = decimalFormat.format(doubleValue);
        return stockPriceFactory.create(valueString);
    }
}

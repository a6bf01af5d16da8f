/*
 * Supplies the Stock that the health check probes, which is always the "GOOG" symbol. Each call
 * builds a new Stock through StockFactory.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import com.google.inject.Provider;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.StockFactory;

import javax.inject.Inject;

/**
 * Gives the stock whose quote the health check fetches.
 */
class HealthCheckStockProvider implements Provider<Stock> {

    private final StockFactory stockFactory;

    @Inject
    public HealthCheckStockProvider(final StockFactory stockFactory) {
        this.stockFactory = stockFactory;
    }

    @Override
    public Stock get() {
        return stockFactory.create("GOOG");
    }
}

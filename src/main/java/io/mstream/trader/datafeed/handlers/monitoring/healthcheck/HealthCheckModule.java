/*
 * Wires health checking: one shared Ratpack HealthCheckHandler, a singleton
 * YahooFinanceHealthCheck, and a singleton Stock marked @HealthCheck that HealthCheckStockProvider
 * builds once.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.datafeed.stocks.Stock;

import ratpack.health.HealthCheckHandler;

public class HealthCheckModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(HealthCheckHandler.class).toInstance(new HealthCheckHandler());
        bind(YahooFinanceHealthCheck.class).in(Scopes.SINGLETON);
        // The qualifier keeps this Stock apart from any unqualified Stock binding.
        bind(Stock.class).annotatedWith(HealthCheck.class).toProvider(HealthCheckStockProvider.class).in(Scopes.SINGLETON);
    }
}

/*
 * Reports Yahoo Finance as healthy when fetching the health-check stock succeeds, and as
 * unhealthy, with the cause, when that fetch throws.
 */
package io.mstream.trader.datafeed.handlers.monitoring.healthcheck;

import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.yahoo.YahooFinanceClient;

import javax.inject.Inject;

import ratpack.exec.Blocking;
import ratpack.exec.Promise;
import ratpack.health.HealthCheck.Result;
import ratpack.registry.Registry;

class YahooFinanceHealthCheck implements ratpack.health.HealthCheck {

    private final YahooFinanceClient yahooFinanceClient;

    private final Stock healthCheckStock;

    @Inject
    public YahooFinanceHealthCheck(YahooFinanceClient yahooFinanceClient, @HealthCheck Stock healthCheckStock) {
        this.yahooFinanceClient = yahooFinanceClient;
        this.healthCheckStock = healthCheckStock;
    }

    @Override
    public String getName() {
        // This name is the token in "health/yahooFinance" that selects this check alone.
        return "yahooFinance";
    }

    @Override
    public Promise<Result> check(Registry registry) throws Exception {
        // The client call is synchronous network I/O, so it runs on Ratpack's blocking pool rather
        // than on a request thread.
        return Blocking.get(() -> {
            // Any exception, including the client's wrapped IOException, becomes an unhealthy
            // result rather than a failed promise; the fetched data itself is never examined.
            try {
                yahooFinanceClient.get(healthCheckStock.getName());
            } catch (Exception e) {
                return Result.unhealthy("could not get a stock data", e);
            }
            return Result.healthy();
        });
    }
}

/*
 * Assisted-injection factory that makes a Stock from its symbol name.
 */
package io.mstream.trader.datafeed.stocks;

public interface StockFactory {

    Stock create(final String name);
}

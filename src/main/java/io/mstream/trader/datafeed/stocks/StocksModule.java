/*
 * Binds the stock services: StockFactory creates Stock objects through Guice assisted injection,
 * and StocksRepository resolves to one shared YahooStockRepository.
 */
package io.mstream.trader.datafeed.stocks;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.datafeed.stocks.yahoo.YahooStockRepository;

public class StocksModule extends AbstractModule {

    @Override
    protected void configure() {
        // Stock serves as both the interface and the implementation here, so the factory builds
        // Stock itself.
        install(new FactoryModuleBuilder().implement(Stock.class, Stock.class).build(StockFactory.class));
        bind(StocksRepository.class).to(YahooStockRepository.class).in(Scopes.SINGLETON);
    }
}

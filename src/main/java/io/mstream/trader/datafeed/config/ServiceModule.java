/*
 * Aggregates the service's Guice bindings by installing the validation, thread-scope, stock and
 * handler modules into the single module that Launcher passes to the injector.
 */
package io.mstream.trader.datafeed.config;

import com.google.inject.AbstractModule;

import io.mstream.trader.commons.guice.scope.ThreadScopeModule;
import io.mstream.trader.commons.validation.ValidationModule;
import io.mstream.trader.datafeed.handlers.HandlersModule;
import io.mstream.trader.datafeed.stocks.StocksModule;

public class ServiceModule extends AbstractModule {

    @Override
    protected void configure() {

        install(new ValidationModule());
        install(new ThreadScopeModule());
        install(new StocksModule());
        install(new HandlersModule());
    }
}

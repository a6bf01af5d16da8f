/*
 * Wires the /api endpoints: it installs the price and dates-range modules, then binds the
 * @Api-annotated Action<Chain> to one shared ApiChain.
 */
package io.mstream.trader.datafeed.handlers.api;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.datafeed.handlers.api.dates.range.GetRangeModule;
import io.mstream.trader.datafeed.handlers.api.stocks.price.GetPriceModule;

import ratpack.func.Action;
import ratpack.handling.Chain;

public class ApiModule extends AbstractModule {

    @Override
    protected void configure() {

        install(new GetPriceModule());
        install(new GetRangeModule());
        // The anonymous TypeLiteral subclass is needed because a class literal cannot name the
        // generic type Action<Chain>.
        bind(new TypeLiteral<Action<Chain>>() {
        }).annotatedWith(Api.class).to(ApiChain.class).in(Scopes.SINGLETON);
    }
}

/*
 * Binds the date-range endpoint: it generates DatesRangeFactory through assisted injection and
 * binds the @GetRange-qualified Handler to a single GetRangeHandler instance.
 */
package io.mstream.trader.datafeed.handlers.api.dates.range;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.datafeed.handlers.api.dates.data.DatesRange;
import io.mstream.trader.datafeed.handlers.api.dates.data.DatesRangeFactory;

import ratpack.handling.Handler;

public class GetRangeModule extends AbstractModule {

    @Override
    protected void configure() {

        // Implementing DatesRange with itself makes the generated factory construct DatesRange
        // directly from the two assisted strings.
        install(new FactoryModuleBuilder()
                .implement(DatesRange.class, DatesRange.class)
                .build(DatesRangeFactory.class));

        bind(Handler.class)
                .annotatedWith(GetRange.class)
                .to(GetRangeHandler.class)
                .in(Scopes.SINGLETON);
    }
}

/*
 * Collects the HTTP handler bindings: it installs the API and monitoring chain modules and binds
 * RootChain as a singleton, so one instance mounts both chains.
 */
package io.mstream.trader.datafeed.handlers;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import io.mstream.trader.datafeed.handlers.api.ApiModule;
import io.mstream.trader.datafeed.handlers.monitoring.MonitoringModule;

public class HandlersModule extends AbstractModule {

    @Override
    protected void configure() {

        install(new ApiModule());
        install(new MonitoringModule());
        bind(RootChain.class).in(Scopes.SINGLETON);
    }
}

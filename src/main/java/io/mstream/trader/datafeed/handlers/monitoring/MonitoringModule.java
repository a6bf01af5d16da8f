/*
 * Wires the /monitoring endpoints: it installs the health check and version modules, then binds
 * the @Monitoring-annotated Action<Chain> to one shared MonitoringChain.
 */
package io.mstream.trader.datafeed.handlers.monitoring;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.datafeed.handlers.monitoring.healthcheck.HealthCheckModule;
import io.mstream.trader.datafeed.handlers.monitoring.version.VersionModule;

import ratpack.func.Action;
import ratpack.handling.Chain;

public class MonitoringModule extends AbstractModule {

    @Override
    protected void configure() {

        install(new HealthCheckModule());
        install(new VersionModule());
        // With singleton scope, the chain is built once and the same instance is given to every
        // injection point.
        bind(new TypeLiteral<Action<Chain>>() {
        }).annotatedWith(Monitoring.class).to(MonitoringChain.class).in(Scopes.SINGLETON);
    }
}

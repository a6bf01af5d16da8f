/*
 * Registers two GET routes on a Ratpack chain: health checks through the injected
 * HealthCheckHandler, and the version route through VersionHandler.
 */
package io.mstream.trader.datafeed.handlers.monitoring;

import io.mstream.trader.datafeed.handlers.monitoring.version.VersionHandler;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.health.HealthCheckHandler;

class MonitoringChain implements Action<Chain> {

    private final HealthCheckHandler healthCheckHandler;

    private final VersionHandler versionHandler;

    @Inject
    public MonitoringChain(HealthCheckHandler healthCheckHandler, VersionHandler versionHandler) {
        this.healthCheckHandler = healthCheckHandler;
        this.versionHandler = versionHandler;
    }

    @Override
    public void execute(Chain chain) throws Exception {
        // The optional :name token lets "health/yahooFinance" run only that check, while a bare
        // "health" runs every registered check.
        chain.get("health/:name?", healthCheckHandler);
        chain.get("version", versionHandler);
    }
}

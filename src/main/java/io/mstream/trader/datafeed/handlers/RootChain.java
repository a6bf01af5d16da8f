/*
 * Builds the top-level Ratpack routing chain: every request is first logged in NCSA format, then
 * paths under monitoring go to the monitoring chain and paths under api go to the API chain, both
 * injected by qualifier annotation.
 */
package io.mstream.trader.datafeed.handlers;

import io.mstream.trader.datafeed.handlers.api.Api;
import io.mstream.trader.datafeed.handlers.monitoring.Monitoring;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.RequestLogger;

public class RootChain implements Action<Chain> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RootChain.class);

    private final Action<Chain> monitoringChain;
    private final Action<Chain> apiChain;

    @Inject
    public RootChain(@Monitoring final Action<Chain> monitoringChain, @Api final Action<Chain> apiChain) {

        this.monitoringChain = monitoringChain;
        this.apiChain = apiChain;
    }

    @Override
    public void execute(final Chain chain) throws Exception {

        // The logging handler is added first so it sees every request, including ones matching
        // neither prefix.
        chain.all(RequestLogger.ncsa(LOGGER))
                .prefix("monitoring", monitoringChain)
                .prefix("api", apiChain);
    }
}

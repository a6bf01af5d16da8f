/*
 * Starts the data feed HTTP server: it reads an optional port from the command line, builds a
 * Guice injector from ServiceModule, and hands that injector to Ratpack as the registry, so
 * RootChain is resolved from Guice and mounted for every request.
 */
package io.mstream.trader.datafeed;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Stage;

import io.mstream.trader.datafeed.config.ServiceModule;
import io.mstream.trader.datafeed.handlers.RootChain;

import joptsimple.OptionParser;
import joptsimple.OptionSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ratpack.func.Action;
import ratpack.server.RatpackServer;
import ratpack.server.ServerConfig;

class Launcher {

    private static final Logger LOGGER = LoggerFactory.getLogger(Launcher.class);
    private static final String PORT_ARG_NAME = "port";

    public static void main(final String[] args) throws Exception {

        final OptionParser optionParser = new OptionParser();
        // The port option takes an optional integer value, and 8080 is used when the option is
        // absent.
        optionParser.accepts(PORT_ARG_NAME)
                .withOptionalArg()
                .ofType(Integer.class)
                .defaultsTo(8080);

        final OptionSet options = optionParser.parse(args);

        final int port = (Integer) options.valueOf(PORT_ARG_NAME);

        // Server errors reported through this action are only logged.
        final Action<Throwable> errorHandler = throwable -> LOGGER.error("error", throwable);

        final ServerConfig config = ServerConfig.builder()
                .development(true)
                .port(port)
                .onError(errorHandler)
                .build();

        // Stage.PRODUCTION makes Guice create singletons eagerly, so binding errors surface at
        // startup rather than on the first request.
        final Injector injector = Guice.createInjector(Stage.PRODUCTION, new ServiceModule());

        RatpackServer.start(server -> server
                .serverConfig(config)
                .registry(ratpack.guice.Guice.registry(injector))
                .handlers(chain -> chain.all(chain.chain(RootChain.class))));
    }

}

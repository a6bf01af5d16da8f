/*
 * Makes Guice supply one shared VersionHandler wherever a Handler qualified with Version is
 * injected.
 */
package io.mstream.trader.datafeed.handlers.monitoring.version;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;

import ratpack.handling.Handler;

public class VersionModule extends AbstractModule {

    @Override
    protected void configure() {
        bind(Handler.class).annotatedWith(Version.class).to(VersionHandler.class).in(Scopes.SINGLETON);
    }
}

/*
 * Installing this module lets classes annotated @ThreadScoped get one instance per thread.
 */
package io.mstream.trader.commons.guice.scope;

import com.google.inject.AbstractModule;

public class ThreadScopeModule extends AbstractModule {

    @Override
    protected void configure() {
        bindScope(ThreadScoped.class, CustomScopes.THREAD);
    }
}

package io.mstream.trader.commons.guice.scope;

import com.google.inject.Scope;

/**
 * Scopes that Guice itself does not have.
 */
public final class CustomScopes {

    /**
     * One instance for each thread.
     */
    public static final Scope THREAD = new ThreadScope();

    private CustomScopes() {
    }
}

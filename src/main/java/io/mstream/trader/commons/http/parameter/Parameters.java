/*
 * Holds one request's path tokens and hands each one out by name as a Parameter. Guice builds it
 * per request context through assisted injection.
 */
package io.mstream.trader.commons.http.parameter;

import com.google.inject.assistedinject.Assisted;

import java.util.Optional;

import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.path.PathTokens;

/**
 * The path tokens of one request.
 */
public class Parameters {

    private final PathTokens pathTokens;

    @Inject
    public Parameters(@Assisted final Context context) {
        this.pathTokens = context.getPathTokens();
    }

    public Parameter get(final String name) {
        // A token that is absent from the path gives an empty value instead of null.
        return new Parameter(name, Optional.ofNullable(pathTokens.get(name)));
    }
}

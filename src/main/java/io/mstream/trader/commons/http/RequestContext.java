package io.mstream.trader.commons.http;

import ratpack.handling.Context;
import ratpack.http.TypedData;

/**
 * A request's context together with its body, once the body has been read.
 */
public class RequestContext {

    private final Context context;
    private final TypedData body;

    public RequestContext(final Context context, final TypedData body) {
        this.context = context;
        this.body = body;
    }

    public Context getContext() {
        return context;
    }
}

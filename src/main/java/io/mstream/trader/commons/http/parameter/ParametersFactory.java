/*
 * Assisted-injection factory that builds Parameters for a given request context.
 */
package io.mstream.trader.commons.http.parameter;

import ratpack.handling.Context;

public interface ParametersFactory {

    Parameters create(final Context context);
}

/*
 * Answers every request with the fixed text "1.0", which is the body of the version route.
 */
package io.mstream.trader.datafeed.handlers.monitoring.version;

import ratpack.handling.Context;
import ratpack.handling.Handler;

public class VersionHandler implements Handler {

    @Override
    public void handle(Context ctx) throws Exception {
        ctx.getResponse().send("1.0");
    }
}

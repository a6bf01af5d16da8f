/*
 * Answers every request with a fixed date range, 2015-01-01 to 2016-01-01, built through the
 * assisted factory and rendered as JSON; the request itself is never read.
 */
package io.mstream.trader.datafeed.handlers.api.dates.range;

import io.mstream.trader.datafeed.handlers.api.dates.data.DatesRangeFactory;

import javax.inject.Inject;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;

class GetRangeHandler implements Handler {

    private final DatesRangeFactory datesRangeFactory;

    @Inject
    public GetRangeHandler(final DatesRangeFactory datesRangeFactory) {
        this.datesRangeFactory = datesRangeFactory;
    }

    @Override
    public void handle(final Context context) throws Exception {

        context.render(Jackson.json(datesRangeFactory.create("2015-01-01", "2016-01-01")));
    }
}

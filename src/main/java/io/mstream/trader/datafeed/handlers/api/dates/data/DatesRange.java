/*
 * An immutable pair of date strings built through assisted injection. The "from" and "to" names on
 * @Assisted let Guice tell apart two arguments of the same String type.
 */
package io.mstream.trader.datafeed.handlers.api.dates.data;

import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

/**
 * Two dates, rendered as {"from":"2015-01-01","to":"2016-01-01"}.
 */
public class DatesRange {

    private final String from;
    private final String to;

    @Inject
    public DatesRange(@Assisted("from") final String from, @Assisted("to") final String to) {
        this.from = from;
        this.to = to;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}

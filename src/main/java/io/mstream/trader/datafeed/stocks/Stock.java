package io.mstream.trader.datafeed.stocks;

import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

/**
 * A stock by its symbol, e.g. "GOOG".
 */
public class Stock {

    private final String name;

    @Inject
    public Stock(@Assisted final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

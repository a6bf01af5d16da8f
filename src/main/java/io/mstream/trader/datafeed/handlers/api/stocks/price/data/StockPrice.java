/*
 * Immutable holder for a price already rendered as text; its one constructor serves both Jackson,
 * reading the "value" JSON property, and Guice assisted injection through StockPriceFactory.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

public class StockPrice {

    private final String value;

    @JsonCreator
    @Inject
    public StockPrice(@Assisted("value") @JsonProperty("value") String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package io.mstream.trader.datafeed.handlers.api.stocks.price;

/**
 * The names of the stock price endpoint's path tokens, shared by its route, validator and handler.
 */
public class ParameterNameProvider {

    public String stockId() {
        return "stockId";
    }

    public String date() {
        return "date";
    }
}

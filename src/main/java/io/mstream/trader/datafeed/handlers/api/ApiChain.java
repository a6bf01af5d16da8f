package io.mstream.trader.datafeed.handlers.api;

import io.mstream.trader.datafeed.handlers.api.dates.range.GetRange;
import io.mstream.trader.datafeed.handlers.api.stocks.price.GetPrice;
import io.mstream.trader.datafeed.handlers.api.stocks.price.ParameterNameProvider;

import javax.inject.Inject;

import ratpack.func.Action;
import ratpack.handling.Chain;
import ratpack.handling.Handler;

/**
 * Mounts the api endpoints under whatever prefix this chain is attached to.
 */
class ApiChain implements Action<Chain> {

    private final Handler getRangeHandler;
    private final Handler getPriceHandler;
    private final ParameterNameProvider parameterNameProvider;

    @Inject
    public ApiChain(@GetRange final Handler getRangeHandler,
                    @GetPrice final Handler getPriceHandler,
                    final ParameterNameProvider parameterNameProvider) {

        this.getRangeHandler = getRangeHandler;
        this.getPriceHandler = getPriceHandler;
        this.parameterNameProvider = parameterNameProvider;
    }

    @Override
    public void execute(final Chain chain) throws Exception {

        chain.get("dates/range", getRangeHandler);
        // Both tokens are optional, so a request that lacks one still reaches the validator.
        chain.get("stocks/price/:" + parameterNameProvider.stockId() + "?/:" + parameterNameProvider.date() + "?",
                getPriceHandler);
    }
}

/*
 * Serves a stock's price for one day. The handler reads the request body, wraps it together with
 * the context, and lets the @GetPrice validation error handler filter the request. It then looks
 * up the price of the path's stock on the path's date and renders it as JSON, or answers 404 when
 * no price exists. Parameter names, the date format and the price conversion come from injected
 * collaborators shared with the validator and the module.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.ratpack.exception.ValidationErrorHandler;
import io.mstream.trader.datafeed.handlers.api.stocks.price.data.StockPrice;
import io.mstream.trader.datafeed.handlers.api.stocks.price.data.StockPriceConverter;
import io.mstream.trader.datafeed.stocks.Stock;
import io.mstream.trader.datafeed.stocks.StockFactory;
import io.mstream.trader.datafeed.stocks.StocksRepository;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Optional;

import javax.inject.Inject;
import javax.money.MonetaryAmount;

import ratpack.handling.Context;
import ratpack.handling.Handler;
import ratpack.jackson.Jackson;
import ratpack.rx.RxRatpack;

class GetPriceHandler implements Handler {

    private final StocksRepository stocksRepository;
    private final StockPriceConverter stockPriceConverter;
    private final ParameterNameProvider parameterNameProvider;
    private final StockFactory stockFactory;
    private final DateTimeFormatter dateTimeFormatter;
    private final ValidationErrorHandler validationErrorHandler;

    @Inject
    public GetPriceHandler(final StocksRepository stocksRepository,
                           final StockPriceConverter stockPriceConverter,
                           final ParameterNameProvider parameterNameProvider,
                           final StockFactory stockFactory,
                           final DateTimeFormatter dateTimeFormatter,
                           @GetPrice final ValidationErrorHandler validationErrorHandler) {

        this.stocksRepository = stocksRepository;
        this.stockPriceConverter = stockPriceConverter;
        this.parameterNameProvider = parameterNameProvider;
        this.stockFactory = stockFactory;
        this.dateTimeFormatter = dateTimeFormatter;
        this.validationErrorHandler = validationErrorHandler;
    }

    @Override
    public void handle(final Context context) throws Exception {

        // The body is observed as an Rx stream so validation runs only after the body is read;
        // when test returns false, subscribe never runs and this handler sends no response.
        RxRatpack.observe(context.getRequest().getBody())
                .map(body -> new RequestContext(context, body))
                .filter(validationErrorHandler::test)
                .subscribe(requestContext -> {

                    final String idParam = context.getPathTokens().get(parameterNameProvider.stockId());
                    final String dateParam = context.getPathTokens().get(parameterNameProvider.date());

                    final Stock stock = stockFactory.create(idParam);
                    // Parsing relies on the preceding date validation; a malformed value would
                    // throw DateTimeParseException here.
                    final LocalDate date = LocalDate.parse(dateParam, dateTimeFormatter);

                    // The same date is passed as both ends of the range, asking for that single
                    // day's price.
                    final Optional<MonetaryAmount> priceOpt = stocksRepository.price(stock, date, date);
                    // An empty result means there is no price for that stock and day, which is
                    // answered with 404.
                    if (!priceOpt.isPresent()) {
                        context.notFound();
                        return;
                    }

                    final StockPrice stockPrice = stockPriceConverter.apply(priceOpt.get());

                    context.render(Jackson.json(stockPrice));
                });
    }
}

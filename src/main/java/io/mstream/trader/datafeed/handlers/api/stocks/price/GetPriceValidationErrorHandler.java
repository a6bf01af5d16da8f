/*
 * Answers invalid stock price requests with 400 and their errors as JSON, using whatever
 * RequestValidator is bound under @GetPrice; the checking itself is done by
 * ValidationErrorHandler.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import io.mstream.trader.commons.ratpack.exception.ValidationErrorHandler;
import io.mstream.trader.commons.validation.request.RequestValidator;

import javax.inject.Inject;

class GetPriceValidationErrorHandler extends ValidationErrorHandler {

    @Inject
    public GetPriceValidationErrorHandler(@GetPrice final RequestValidator requestValidator) {
        super(requestValidator);
    }
}

package io.mstream.trader.commons.ratpack.exception;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.validation.ValidationError;
import io.mstream.trader.commons.validation.request.RequestValidator;

import java.util.List;
import java.util.function.Predicate;

import ratpack.handling.Context;
import ratpack.jackson.Jackson;

/**
 * Answers a request that its validator fails with 400 and the errors' descriptions as JSON.
 */
public abstract class ValidationErrorHandler implements Predicate<RequestContext> {

    private final RequestValidator requestValidator;

    protected ValidationErrorHandler(final RequestValidator requestValidator) {
        this.requestValidator = requestValidator;
    }

    /**
     * @return true when the request is valid and its handler may go on; false when this has
     * answered it
     */
    @Override
    public boolean test(final RequestContext requestContext) {

        final List<ValidationError> errors = requestValidator.validate(requestContext).getErrors();
        if (errors.isEmpty()) {
            return true;
        }
        final Context context = requestContext.getContext();
        context.getResponse().status(400);
        context.render(Jackson.json(errors));
        return false;
    }
}

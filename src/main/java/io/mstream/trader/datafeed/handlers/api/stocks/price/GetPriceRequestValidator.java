/*
 * Validates a stock price request: it pulls the stock id and date parameters from the request
 * context using the shared parameter names, checks that both are present and that the date parses,
 * and merges the three results into one. GetPriceModule binds it under @GetPrice, and the base
 * class receives the result and error factories.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.http.parameter.Parameter;
import io.mstream.trader.commons.http.parameter.Parameters;
import io.mstream.trader.commons.http.parameter.ParametersFactory;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.ValidationResultFactory;
import io.mstream.trader.commons.validation.parameter.LocalDateValidator;
import io.mstream.trader.commons.validation.parameter.RequiredParameterValidator;
import io.mstream.trader.commons.validation.request.AbstractRequestValidator;

import java.util.stream.Stream;

import javax.inject.Inject;

class GetPriceRequestValidator extends AbstractRequestValidator {

    private final ParametersFactory parametersFactory;
    private final ParameterNameProvider parameterNameProvider;
    private final RequiredParameterValidator requiredParameterValidator;
    private final LocalDateValidator localDateValidator;

    @Inject
    public GetPriceRequestValidator(final ValidationResultFactory validationResultFactory,
                                    final ValidationErrorFactory validationErrorFactory,
                                    final ParametersFactory parametersFactory,
                                    final ParameterNameProvider parameterNameProvider,
                                    final RequiredParameterValidator requiredParameterValidator,
                                    final LocalDateValidator localDateValidator) {

        super(validationResultFactory, validationErrorFactory);

        this.parametersFactory = parametersFactory;
        this.parameterNameProvider = parameterNameProvider;
        this.requiredParameterValidator = requiredParameterValidator;
        this.localDateValidator = localDateValidator;
    }

    @Override
    public ValidationResult validate(final RequestContext requestContext) {

        // Parameters are built from the Ratpack context, not from the request body.
        final Parameters parameters = parametersFactory.create(requestContext.getContext());

        final Parameter idParam = parameters.get(parameterNameProvider.stockId());
        final Parameter dateParam = parameters.get(parameterNameProvider.date());

        // All three validators run when Stream.of's arguments are evaluated, so every failure is
        // collected instead of stopping at the first; reduce folds the results pairwise with
        // combine in that order.
        return Stream.of(requiredParameterValidator.validate(idParam),
                requiredParameterValidator.validate(dateParam),
                localDateValidator.validate(dateParam))
                .reduce(ValidationResult::combine)
                .get();
    }
}

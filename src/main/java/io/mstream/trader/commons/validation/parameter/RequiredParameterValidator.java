/*
 * Checks only whether a parameter is present. It returns an empty result, or a single NOT_PROVIDED
 * error that names the parameter. It never looks at the value itself, so any value that is present
 * passes, even one that another validator rejects.
 */
package io.mstream.trader.commons.validation.parameter;

import io.mstream.trader.commons.http.parameter.Parameter;
import io.mstream.trader.commons.validation.ValidationErrorDescription;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.ValidationResultFactory;

import javax.inject.Inject;

/**
 * Fails a parameter that the request does not hold.
 */
public class RequiredParameterValidator {

    private final ValidationResultFactory validationResultFactory;
    private final ValidationErrorFactory validationErrorFactory;

    /**
     * Both factories come from the assisted-injection bindings that ValidationModule installs.
     */
    @Inject
    public RequiredParameterValidator(final ValidationResultFactory validationResultFactory,
                                      final ValidationErrorFactory validationErrorFactory) {

        this.validationResultFactory = validationResultFactory;
        this.validationErrorFactory = validationErrorFactory;
    }

    public ValidationResult validate(final Parameter parameter) {

        if (parameter.getValue().isPresent()) {
            return validationResultFactory.create();
        }
        // For a request without the date token, this gives "the date should be provided", as the
        // test expects.
        return validationResultFactory.create(
                validationErrorFactory.create(ValidationErrorDescription.NOT_PROVIDED, parameter.getName()));
    }
}

/*
 * Base class for request validators. It keeps the result and error factories in protected fields,
 * so subclasses can build a ValidationResult without injecting those factories themselves.
 * validate is left to each subclass.
 */
package io.mstream.trader.commons.validation.request;

import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResultFactory;

/**
 * Holds the factories that a request validator builds its results with.
 */
public abstract class AbstractRequestValidator implements RequestValidator {

    protected final ValidationResultFactory validationResultFactory;
    protected final ValidationErrorFactory validationErrorFactory;

    protected AbstractRequestValidator(final ValidationResultFactory validationResultFactory,
                                       final ValidationErrorFactory validationErrorFactory) {

        this.validationResultFactory = validationResultFactory;
        this.validationErrorFactory = validationErrorFactory;
    }
}

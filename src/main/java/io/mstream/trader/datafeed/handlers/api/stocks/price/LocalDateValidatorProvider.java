/*
 * Lets Guice supply LocalDateValidator, whose constructor is not injectable. It receives the
 * validator's three dependencies through injection and passes them to that constructor. Because
 * the formatter is injected, the validator checks dates against the same formatter binding that
 * other injected code receives.
 */
package io.mstream.trader.datafeed.handlers.api.stocks.price;

import com.google.inject.Provider;

import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResultFactory;
import io.mstream.trader.commons.validation.parameter.LocalDateValidator;

import java.time.format.DateTimeFormatter;

import javax.inject.Inject;

/**
 * Builds the date validator with the bound yyyy-MM-dd formatter, the one the handler parses with.
 */
class LocalDateValidatorProvider implements Provider<LocalDateValidator> {

    private final ValidationResultFactory validationResultFactory;
    private final ValidationErrorFactory validationErrorFactory;
    private final DateTimeFormatter dateTimeFormatter;

    @Inject
    public LocalDateValidatorProvider(final ValidationResultFactory validationResultFactory,
                                      final ValidationErrorFactory validationErrorFactory,
                                      final DateTimeFormatter dateTimeFormatter) {

        this.validationResultFactory = validationResultFactory;
        this.validationErrorFactory = validationErrorFactory;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    @Override
    public LocalDateValidator get() {
        // Nothing is cached here: each call returns a new validator that uses the same three
        // dependencies.
        return new LocalDateValidator(validationResultFactory, validationErrorFactory, dateTimeFormatter);
    }
}

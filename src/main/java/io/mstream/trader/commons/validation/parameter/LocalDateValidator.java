/*
 * Checks that a parameter's value, when present, parses as a LocalDate with the given formatter.
 * It returns either an empty result or one WRONG_FORMAT error that names the parameter. The
 * constructor has no @Inject, so LocalDateValidatorProvider builds it with the bound formatter.
 */
package io.mstream.trader.commons.validation.parameter;

import io.mstream.trader.commons.http.parameter.Parameter;
import io.mstream.trader.commons.validation.ValidationErrorDescription;
import io.mstream.trader.commons.validation.ValidationErrorFactory;
import io.mstream.trader.commons.validation.ValidationResult;
import io.mstream.trader.commons.validation.ValidationResultFactory;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Fails a parameter whose value the formatter can not parse as a date. A missing value passes:
 * RequiredParameterValidator reports that.
 */
public class LocalDateValidator {

    private final ValidationResultFactory validationResultFactory;
    private final ValidationErrorFactory validationErrorFactory;
    private final DateTimeFormatter dateTimeFormatter;

    public LocalDateValidator(final ValidationResultFactory validationResultFactory,
                              final ValidationErrorFactory validationErrorFactory,
                              final DateTimeFormatter dateTimeFormatter) {

        this.validationResultFactory = validationResultFactory;
        this.validationErrorFactory = validationErrorFactory;
        this.dateTimeFormatter = dateTimeFormatter;
    }

    public ValidationResult validate(final Parameter parameter) {

        try {
            // The parsed date is thrown away. parse is called only so that it throws
            // DateTimeParseException on bad text, such as a month of 13 under a yyyy-MM-dd
            // pattern.
            parameter.getValue().ifPresent(value -> LocalDate.parse(value, dateTimeFormatter));
        } catch (DateTimeParseException e) {
            // The error carries the parameter's name, so the 400 body says which token could not
            // be parsed.
            return validationResultFactory.create(
                    validationErrorFactory.create(ValidationErrorDescription.WRONG_FORMAT, parameter.getName()));
        }
        // This result is reached both for a value that parses and for an absent value.
        return validationResultFactory.create();
    }
}

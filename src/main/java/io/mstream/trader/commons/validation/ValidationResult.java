package io.mstream.trader.commons.validation;

import com.google.inject.assistedinject.Assisted;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.inject.Inject;

/**
 * The errors that a validation found; no errors means the input is valid.
 */
public class ValidationResult {

    private final List<ValidationError> errors;

    @Inject
    public ValidationResult(@Assisted final ValidationError... errors) {
        this.errors = Arrays.asList(errors);
    }

    public List<ValidationError> getErrors() {
        return errors;
    }

    /**
     * Keeps the errors of both results, this one's first.
     */
    public ValidationResult combine(final ValidationResult other) {
        return new ValidationResult(Stream.concat(errors.stream(), other.errors.stream())
                .toArray(ValidationError[]::new));
    }
}

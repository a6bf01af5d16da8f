/*
 * Assisted-injection factory for ValidationResult; calling it with no errors gives a passing
 * result.
 */
package io.mstream.trader.commons.validation;

public interface ValidationResultFactory {

    ValidationResult create(final ValidationError... errors);
}

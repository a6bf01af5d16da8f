/*
 * Assisted-injection factory for ValidationError; both arguments go straight to its constructor.
 */
package io.mstream.trader.commons.validation;

public interface ValidationErrorFactory {

    ValidationError create(final ValidationErrorDescription description, final String parameterName);
}

/*
 * Enumerates validation error kinds, each carrying a message format with one %s slot;
 * getDescriptionFormat returns that format unfilled, so callers supply the value substituted.
 */
package io.mstream.trader.commons.validation;

public enum ValidationErrorDescription {
    NOT_PROVIDED("the %s should be provided"),
    WRONG_FORMAT("could not parse the %s"),
    NEGATIVE_NUMBER("the %s should be a positive number");

    private final String descriptionFormat;

    private ValidationErrorDescription(String descriptionFormat) {
        this.descriptionFormat = descriptionFormat;
    }

    public String getDescriptionFormat() {
        return descriptionFormat;
    }
}

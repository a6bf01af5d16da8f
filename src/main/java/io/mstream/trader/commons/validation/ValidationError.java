/*
 * Formats one validation message once, at construction, by putting the parameter name into the
 * description's format string.
 */
package io.mstream.trader.commons.validation;

import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

/**
 * One problem with one parameter, e.g. "the date should be provided".
 */
public class ValidationError {

    private final String description;

    @Inject
    public ValidationError(@Assisted final ValidationErrorDescription description,
                           @Assisted final String parameterName) {
        // For example, NOT_PROVIDED with "date" gives "the date should be provided", the text the
        // test expects.
        this.description = String.format(description.getDescriptionFormat(), parameterName);
    }

    public String getDescription() {
        return description;
    }
}

/*
 * Validates a whole request; an empty error list lets ValidationErrorHandler pass the request on.
 */
package io.mstream.trader.commons.validation.request;

import io.mstream.trader.commons.http.RequestContext;
import io.mstream.trader.commons.validation.ValidationResult;

public interface RequestValidator {

    ValidationResult validate(final RequestContext requestContext);
}

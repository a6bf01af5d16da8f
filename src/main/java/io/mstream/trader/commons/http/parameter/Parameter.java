package io.mstream.trader.commons.http.parameter;

import java.util.Optional;

/**
 * A named request parameter; its value is empty when the request does not hold it.
 */
public class Parameter {

    private final String name;
    private final Optional<String> value;

    public Parameter(final String name, final Optional<String> value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Optional<String> getValue() {
        return value;
    }
}

/*
 * Registers assisted-injection factories for validation results, validation errors and request
 * parameters. Validators can then build each of these from runtime arguments instead of calling
 * constructors.
 */
package io.mstream.trader.commons.validation;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import io.mstream.trader.commons.http.parameter.Parameters;
import io.mstream.trader.commons.http.parameter.ParametersFactory;

public class ValidationModule extends AbstractModule {

    @Override
    protected void configure() {

        // Each builder binds the factory interface to a generated implementation that passes the
        // factory method's arguments to the @Inject constructor.
        install(new FactoryModuleBuilder()
                .implement(ValidationResult.class, ValidationResult.class)
                .build(ValidationResultFactory.class));
        install(new FactoryModuleBuilder()
                .implement(ValidationError.class, ValidationError.class)
                .build(ValidationErrorFactory.class));
        // Validators read the request's parameters through this factory.
        install(new FactoryModuleBuilder()
                .implement(Parameters.class, Parameters.class)
                .build(ParametersFactory.class));
    }
}

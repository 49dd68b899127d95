/*
 * Builds one Koin module at class load, declaring a scope keyed by the REGISTRATION map type and
 * filled by AppModules(19).
 */
package app.di2;

import app.di.AppModules;

import qualifiers.CarrierQualifiers;

import org.koin.core.module.Module;

public abstract class RegistrationModule {
    public static final Module module;

    static {
        Module registrationModule = new Module();
        registrationModule.scope(CarrierQualifiers.qualifierOf(MapType.REGISTRATION), new AppModules(19));
        module = registrationModule;
    }
}

/*
 * Builds one Koin Module at class load by passing it to AppModules(20).invoke and keeping it.
 */
package app.di2;

import org.koin.core.module.Module;

import app.di.AppModules;

public abstract class ModuleSetup {
    public static final Module registry;

    static {
        AppModules installSetup = new AppModules(20);
        Module modules = new Module();
        installSetup.invoke(modules);
        registry = modules;
    }
}

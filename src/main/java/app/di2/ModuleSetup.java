package app.di2;

import Hi.a_2;

import app.di.AppModules;

public abstract class ModuleSetup {
    public static final a_2 registry;

    static {
        AppModules installSetup = new AppModules(20);
        a_2 modules = new a_2();
        installSetup.invoke(modules);
        registry = modules;
    }
}

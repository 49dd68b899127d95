package app.di2;

import app.di.AppModules;

public abstract class AppModule2 {
    public static final Hi.a_2 module = new Hi.a_2();

    static {
        // Runs during class initialization, so module is registered before any reader sees it.
        module.b(app.util7.F_2.W(MapType.MAP), new AppModules(18));
    }
}

/*
 * Holds one Koin module with a scope named MapType.MAP, whose definitions are supplied by
 * AppModules(18).
 */
package app.di2;

import app.di.AppModules;

import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;

public abstract class AppModule2 {
    public static final Module module = new Module();

    static {
        module.scope(QualifierKt.named(MapType.MAP), new AppModules(18));
    }
}

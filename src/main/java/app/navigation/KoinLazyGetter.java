package app.navigation;

import autoevents.AutoSessionSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Lazy initializer that looks one dependency up in a Koin scope when the lazy value is first read.
 * Kind 0: the Android Auto session ({@link AutoSessionSource}) of the "ANDROID_AUTO" scope.
 */
public final class KoinLazyGetter implements Function0 {
    public final Scope scope;
    public final int kind;

    public KoinLazyGetter(Scope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.scope.get(Reflection.getOrCreateKotlinClass(AutoSessionSource.class), null, null);
            default:
                throw new IllegalArgumentException("Unknown lookup kind " + this.kind);
        }
    }
}

package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Lazy initializer that looks one dependency up in the given Koin scope when first read; the kind
 * selects the type. Kind 5 is the HUD view model ({@link app.map.HudContract}) of the theme
 * switcher.
 */
public final class ScopedProvider implements Function0<Object> {
    public final Scope scope;
    public final int kind;

    public ScopedProvider(Scope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return scope.get(Reflection.getOrCreateKotlinClass(app.map.HudContract.class), null, null);
            default:
                throw new IllegalArgumentException("Unknown service kind " + kind);
        }
    }
}

package app.di;

import kotlin.jvm.functions.Function0;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Lazy initializer of a view's Koin scope; the kind selects the scope. Kind 7 is the map screen's
 * scope ("MAP", see app.di2.MapType), which must be open already. Throws IllegalStateException when
 * Koin is not started and IllegalArgumentException for an unknown kind.
 */
public final class Provider implements Function0<Scope> {
    public final int kind;

    public Provider(int kind) {
        this.kind = kind;
    }

    @Override
    public Scope invoke() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        switch (kind) {
            case 7:
                return koin.getScope(app.di2.MapType.MAP.name());
            default:
                throw new IllegalArgumentException("Unknown scope kind " + kind);
        }
    }
}

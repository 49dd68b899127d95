package app.di;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * Lazily hands a view its Koin scope, for views that are {@code KoinScopeComponent}s and resolve
 * their models through {@code ServiceResolver}. The kind names the caller; every kind gets the
 * root scope, where the app-wide models (the driving style view model, the trip details bindings)
 * are defined, so the lookup works wherever the view is inflated.
 */
public final class ScopeFactory implements Function0<Scope> {
    public final int kind;

    public ScopeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Scope invoke() {
        return KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
    }
}

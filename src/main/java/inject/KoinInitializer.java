package inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

import trip.TripContext;

/**
 * Lazy Koin lookup for a component: the kind picks which type is resolved. Kind 11 resolves the
 * shared TripContext (used by RouteSettingsIntentFactory.lazyDependency, read as a TripContext by
 * ShortcutsHandlerActivity).
 */
public final class KoinInitializer implements Function0 {
    public final KoinComponent component;
    public final int kind;

    public KoinInitializer(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A scoped component resolves from its own scope, anything else from the root scope.
        Scope scope = (Object) this.component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) (Object) this.component).getScope()
                : this.component.getKoin().getScopeRegistry().getRootScope();
        switch (this.kind) {
            case 11:
                return scope.get(Reflection.getOrCreateKotlinClass(TripContext.class), null, null);
            default:
                throw new IllegalArgumentException("Unknown dependency kind " + this.kind);
        }
    }
}

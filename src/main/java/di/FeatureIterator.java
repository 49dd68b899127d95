package di;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

/** Koin scope lookups for objects that ask for their dependencies themselves. */
public final class FeatureIterator {
    private FeatureIterator() {
    }

    /**
     * The owner's own scope when it has one, otherwise the root scope of the Koin instance the
     * owner uses (the global one for other owners).
     */
    public static Scope scopeOf(Object owner) {
        if (owner instanceof KoinScopeComponent) {
            return ((KoinScopeComponent) owner).getScope();
        }
        if (owner instanceof KoinComponent) {
            return ((KoinComponent) owner).getKoin().getScopeRegistry().getRootScope();
        }
        return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }
}

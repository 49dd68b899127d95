package kg;

import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

/**
 * Koin lookups as the compiled composables make them. {@link #f} opens the two replace groups of
 * an inlined Koin injection (the caller closes both after remembering the instance) and gives the
 * Koin scope the instance is taken from.
 */
public final class c_2 {

    private c_2() {
    }

    /** Starts groups {@code outerKey} and {@code innerKey} and returns the Koin scope {@code scopeId}. */
    public static Scope f(int outerKey, int innerKey, String scopeId, runtime.Composer composer) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        return KoinJavaComponent.getKoin().getScope(scopeId);
    }
}

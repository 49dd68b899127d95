package core;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/**
 * Koin scope lookup for composables.
 */
public final class Scopes {

    private Scopes() {
    }

    /**
     * The Koin scope with id scopeId, from the Koin of the current composition. Opens two replace
     * groups, outerKey then innerKey; the caller ends both once it has remembered what it resolved
     * from the scope.
     */
    public static Scope currentScope(int outerKey, int innerKey, String scopeId, runtime.Composer composer) {
        composer.startReplaceGroup(outerKey);
        Koin koin = KoinApplicationKt.getKoin(composer.real, 0);
        composer.startReplaceGroup(innerKey);
        return koin.getScope(scopeId);
    }
}

package coroutines;

import app.cache.scope.NcsScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Launches into an NcsScope the traced way, as {@link AppScope#launch}. */
public final class Coroutines {
    private Coroutines() {
    }

    /** Bit 0 of mask set means the context argument is ignored. */
    public static Job launch(NcsScope scope, CoroutineContext context, Function2 block, int mask) {
        return NcsScope.launchInScope(scope, context, block, mask);
    }
}

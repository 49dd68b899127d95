package coroutines;

import app.cache.scope.NcsScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Coroutine scope of a screen or session, on the given dispatcher; launches go through
 * {@link NcsScope#launchInScope}, so they are traced the same way.
 */
public class AppScope extends NcsScope {

    public AppScope(CoroutineContext context) {
        super(context);
    }

    /** Launches block in scope; bit 0 of mask set means the context argument is ignored. */
    public static Job launch(NcsScope scope, CoroutineContext context, Function2 block, int mask) {
        return NcsScope.launchInScope(scope, context, block, mask);
    }
}

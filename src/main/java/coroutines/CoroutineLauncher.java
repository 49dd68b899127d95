package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Creates coroutine scopes on a given context and launches into them, with Kotlin's default
 * arguments (see {@link Builders#launch}).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** A scope on context, with a Job added when context has none (as Kotlin's CoroutineScope()). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return Builders.launch(scope, context, start, block, mask);
    }
}

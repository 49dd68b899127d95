package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/** Scope factory, as Kotlin's {@code CoroutineScope(context)}. */
public final class Scopes {
    private Scopes() {
    }

    /** A scope on context, with a Job added when context has none. */
    public static ContextScope create(CoroutineContext context) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }
}

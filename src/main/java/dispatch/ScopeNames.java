package dispatch;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

/**
 * Named coroutine contexts for app.cache.scope.NcsScope subclasses: each scope gets its own single
 * thread, named after the scope, so its callbacks run one at a time and show up by name in
 * thread dumps.
 */
public final class ScopeNames {
    private ScopeNames() {
    }

    /** A new single-thread dispatcher whose thread is called {@code name}. */
    public static ExecutorCoroutineDispatcher named(String name) {
        return ThreadPoolDispatcherKt.newSingleThreadContext(name);
    }
}

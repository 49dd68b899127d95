/*
 * Exposes both NcsScope constructors unchanged, so a scope can be built from an executor
 * dispatcher session or from a coroutine context.
 */
package app.cache.scope;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public class ContextHolder extends NcsScope {
    public ContextHolder(ExecutorCoroutineDispatcher session) {
        super(session);
    }

    public ContextHolder(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}

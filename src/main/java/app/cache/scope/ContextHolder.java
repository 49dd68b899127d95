package app.cache.scope;

import kotlin.coroutines.CoroutineContext;

import uh.S_2;

/**
 * Thin subclass that exposes both NcsScope constructors unchanged.
 */
public class ContextHolder extends NcsScope {
    public ContextHolder(S_2 session) {
        super(session);
    }

    public ContextHolder(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}

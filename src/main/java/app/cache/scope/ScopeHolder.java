package app.cache.scope;

import app.dispatch2.MapInteractionHelper;

/**
 * Holds the shared helper that tracks creation traces of scope-launched jobs.
 */
public abstract class ScopeHolder {
    public static final MapInteractionHelper logger = new MapInteractionHelper(6);
}

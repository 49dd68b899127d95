package app.net.api;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Each call creates a new deferred result.
 */
public interface DeferredTaskFactory {
    CompletableDeferred create();

    /** Starts a fetch: the same as create(), a new deferred result. */
    default CompletableDeferred fetch() {
        return create();
    }
}

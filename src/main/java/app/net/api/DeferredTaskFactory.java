package app.net.api;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Each call creates a new deferred result.
 */
public interface DeferredTaskFactory {
    CompletableDeferred create();
}

/*
 * Supplies a deferred that is already cancelled, so awaiting it throws CancellationException at
 * once instead of ever yielding a value.
 */
package app.net.api;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import java.util.concurrent.CancellationException;

public final class EmptyTask implements DeferredTaskFactory {
    @Override
    public final CompletableDeferred create() {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        deferred.cancel(new CancellationException("Empty deferred, don't worry about that"));
        return deferred;
    }
}

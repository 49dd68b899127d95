package app.net.api;

import uh.m;

import java.util.concurrent.CancellationException;

/**
 * Returns a deferred that has already been given a CancellationException, so it never yields a
 * value.
 */
public final class EmptyTask implements DeferredTaskFactory {
    @Override
    public final m create() {
        m deferred = new m();
        deferred.u(new CancellationException("Empty deferred, don't worry about that"));
        return deferred;
    }
}

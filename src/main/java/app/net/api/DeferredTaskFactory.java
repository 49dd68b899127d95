package app.net.api;

import uh.m;

/**
 * Each call creates a new deferred result.
 */
public interface DeferredTaskFactory {
    m create();
}

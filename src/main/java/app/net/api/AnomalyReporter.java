package app.net.api;

import app.core2.ConnectivityChecker;
import app.analytics3.EventBus;

/**
 * Reports network errors. NetworkAnomalyReporter ignores reportError until init has been called.
 */
public interface AnomalyReporter {
    void init(ConnectivityChecker client, EventBus eventBus);

    void reportError(String string, Exception e);

    /** The same as reportError; the network job uses this name. */
    default void report(String string, Exception e) {
        reportError(string, e);
    }
}

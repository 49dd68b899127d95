package app.reporting;

import app.callbacks.Factory;

/**
 * Where rare diagnostic reports go: the crash reporting setup installs its reporter here; while
 * none is installed (null) the reports are only logged by their callers.
 */
public final class Registry {
    public static volatile Factory reporter;

    private Registry() {
    }
}

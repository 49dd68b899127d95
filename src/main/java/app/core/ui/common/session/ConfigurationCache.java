package app.core.ui.common.session;

import app.map.Reloadable;

/**
 * The session's configuration (server settings that depend on the account). {@link #reload} runs
 * the loader set with {@link #setLoader}; with no loader it only counts the request, and the
 * loader set later runs it.
 */
public final class ConfigurationCache implements Reloadable {
    private Runnable loader;
    private boolean reloadPending;

    public synchronized void setLoader(Runnable loader) {
        this.loader = loader;
        if (loader != null && reloadPending) {
            reloadPending = false;
            loader.run();
        }
    }

    /** True while a reload waits for a loader. */
    public synchronized boolean isReloadPending() {
        return reloadPending;
    }

    @Override
    public synchronized void reload() {
        if (loader == null) {
            reloadPending = true;
            return;
        }
        loader.run();
    }
}

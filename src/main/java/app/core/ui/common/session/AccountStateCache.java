package app.core.ui.common.session;

/**
 * The account state a session last read (logged-in user, authorization), kept until the account
 * changes. {@link #reset} drops it after a login or logout so the next reader fetches it again;
 * {@link #getVersion} tells readers whether what they hold is still current.
 */
public final class AccountStateCache {
    private volatile Object state;
    private volatile int version;

    /** The cached state, or null when it has to be fetched again. */
    public Object get() {
        return state;
    }

    public void set(Object state) {
        this.state = state;
    }

    /** Increases with every {@link #reset}. */
    public int getVersion() {
        return version;
    }

    /** Forgets the cached state. */
    public synchronized void reset() {
        state = null;
        version++;
    }
}

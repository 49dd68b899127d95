package app.account;

import account.sync.SynchronizationHandler;
import account.sync.SynchronizationJob;

import app.core.ui.common.session.Session;

/**
 * Brings the account (the user's data and services) up to date with the server after it changed,
 * e.g. after a purchase: each {@link #refresh} sends a user data synchronization in the background
 * on the request session.
 */
public final class AccountRefresher {
    private final Session session;
    private final SynchronizationHandler synchronizer;

    public AccountRefresher(Session session, SynchronizationHandler synchronizer) {
        this.session = session;
        this.synchronizer = synchronizer;
    }

    /** Starts a synchronization; false when there is nothing to run it with or it could not start. */
    public boolean refresh() {
        if (session == null || synchronizer == null) {
            return false;
        }
        return session.send(new SynchronizationJob(synchronizer), null);
    }
}

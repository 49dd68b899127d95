/*
 * Pairs a job executor with a user-data synchronizer so both can be passed as one dependency.
 */
package app.net.api;

import app.core2.UserDataSynchronizer;
import app.jobs.JobExecutor;

public final class ServiceBundle {
    public final UserDataSynchronizer store;
    public final JobExecutor client;

    public ServiceBundle(final JobExecutor client, final UserDataSynchronizer store) {
        this.store = store;
        this.client = client;
    }
}

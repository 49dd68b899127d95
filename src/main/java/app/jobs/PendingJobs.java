package app.jobs;

import java.util.HashMap;

/**
 * The job executor's maps keyed by job host class: the jobs running for each host, the result
 * held for a host that was absent when its job ended, and the host registered for each class.
 */
public final class PendingJobs {
    /** Host class to the list of its running jobs. */
    public final HashMap runningJobs = new HashMap();
    /** Host class to the result kept until a host of that class registers again. */
    public final HashMap pendingResults = new HashMap();
    /** Host class to the registered host. */
    public final HashMap hosts = new HashMap();

    @Override
    public final String toString() {
        return "PendingJobs(runningJobs=" + this.runningJobs + ", pendingResults=" + this.pendingResults + ", hosts=" + this.hosts + ")";
    }
}

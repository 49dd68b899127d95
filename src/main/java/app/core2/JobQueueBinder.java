/*
 * Holds an origin coordinate, a route job and a new JobQueue whose items list gets the given
 * callback.
 */
package app.core2;

import geo.FixedCoordinate;
import app.jobs.JobQueue;
import app.jobs.ResultCallback;
import account.sync.RouteDclJob;

import java.util.ArrayList;

public final class JobQueueBinder {
    public final JobQueue jobQueue;
    public final RouteDclJob jobs;
    public final FixedCoordinate origin;

    public JobQueueBinder(FixedCoordinate origin, RouteDclJob jobs, ResultCallback job) {
        this.origin = origin;
        this.jobs = jobs;
        // Each binder creates its own queue, so queues are not shared between binders.
        this.jobQueue = new JobQueue();
        // Moves the job to the end of the queue, avoiding duplicates
        ArrayList items = this.jobQueue.items;
        items.remove(job);
        items.add(job);
    }

}

package data;

import app.core2.LocationFix;
import app.core2.Requests;
import app.jobs.JobListener;

/**
 * Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get): the
 * route request queue for callers that wait with a job listener. It hands each request to the
 * queue it was made with (app.core2.QueueRequests over app.core2.RequestQueue).
 */
public class RequestQueue implements Requests {
    /** The queue that runs the route requests and caches their results. */
    public final Requests queue;

    public RequestQueue(Requests queue) {
        this.queue = queue;
    }

    /** Asks the queue; null (the result comes later) when there is no queue to ask. */
    @Override
    public LocationFix request(Object location, boolean refresh, int count, JobListener listener) {
        return queue == null ? null : queue.request(location, refresh, count, listener);
    }
}

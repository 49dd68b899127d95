package app.core2;

import app.jobs.JobListener;
import app.model.FavoriteLocation;

/**
 * {@link Requests} over the app's route {@link RequestQueue}: a request whose result is not there
 * yet tells its job listener once it is (the value is then read by asking again, which finds it in
 * the queue's cache).
 */
public final class QueueRequests implements Requests {
    /** The queue that runs the route requests and caches their results. */
    public final RequestQueue queue;

    public QueueRequests(RequestQueue queue) {
        this.queue = queue;
    }

    @Override
    public LocationFix request(Object location, boolean refresh, int count, JobListener listener) {
        if (!(location instanceof FavoriteLocation)) {
            return RequestQueue.NO_RESULT;
        }
        return queue.request((FavoriteLocation) location, refresh, count, new ListenerResult(listener));
    }

    /** Tells a job listener that the queued request has finished. */
    private static final class ListenerResult implements app.jobs.ResultCallback {
        private final JobListener listener;

        ListenerResult(JobListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResult() {
            if (listener != null) {
                listener.onValue(null, null);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ListenerResult && ((ListenerResult) other).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }
}

package app.jobs;

/**
 * Waits for the result of a queued request (such as a travel time to a favourite); it is told
 * when the request has finished, and then reads the result from the request's cache.
 */
public interface ResultCallback {
    void onResult();
}

package queue;

/**
 * Outcome of one attempt to process a queued item in {@link HandMadeRobustQueue}: DONE when the
 * operation succeeded, RETRY when it failed and the item goes back to the queue with backoff.
 */
public enum AttemptResult {
    DONE,
    RETRY
}

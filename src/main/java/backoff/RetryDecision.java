package backoff;

/**
 * What {@link BackoffTracker#decide} says about re-authorizing a failed request.
 */
public enum RetryDecision {
    /** Too many recent authorization failures: give up and return the failed response. */
    BLOCK,
    /** Retry, but only once the authorization server is known to be reachable. */
    PROCEED,
    /** A fresh token arrived after the request was sent: retry at once. */
    RETRY
}

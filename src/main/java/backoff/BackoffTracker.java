package backoff;

import java.util.concurrent.TimeUnit;

import app.auth.token.AuthTokenData;
import net.torbeto.ResponseListener;

/**
 * Keeps the recent history of authorized requests and token refreshes, and decides whether a
 * request that failed authorization (401/403) should be re-authorized and retried.
 * <p>
 * Each recorded 401 or 403 counts as one authorization failure; any other response and every
 * successful token refresh clears the count. After {@link #MAX_AUTH_FAILURES} failures within
 * {@link #BLOCK_WINDOW_MS}, retries are blocked until the window has passed.
 */
public final class BackoffTracker implements ResponseListener {
    /** Authorization failures in a row after which retries are blocked. */
    public static final int MAX_AUTH_FAILURES = 3;
    /** How long retries stay blocked after the last failure, in milliseconds. */
    public static final long BLOCK_WINDOW_MS = 60_000L;

    /** The unit the recorded timestamps are in. */
    public final TimeUnit unit;

    private int authFailures;
    private long lastAuthFailureMs = Long.MIN_VALUE;
    private long lastTokenRefreshMs = Long.MIN_VALUE;

    public BackoffTracker(TimeUnit unit) {
        this.unit = unit;
    }

    /** Records the status code of a response to a request sent at {@code timestamp}. */
    public final synchronized void record(long timestamp, int statusCode) {
        if (statusCode == 401 || statusCode == 403) {
            this.authFailures++;
            this.lastAuthFailureMs = Math.max(this.lastAuthFailureMs, this.unit.toMillis(timestamp));
        } else {
            this.authFailures = 0;
        }
    }

    /** The same as {@link #record(long, int)}. */
    public final void record(long timestamp, Integer statusCode) {
        record(timestamp, statusCode.intValue());
    }

    /** Whether a request sent at {@code timestamp} that failed authorization should be retried. */
    public final synchronized RetryDecision decide(long timestamp) {
        long sentMs = this.unit.toMillis(timestamp);
        if (this.lastTokenRefreshMs != Long.MIN_VALUE && this.lastTokenRefreshMs >= sentMs) {
            return RetryDecision.RETRY;
        }
        if (this.authFailures >= MAX_AUTH_FAILURES
                && System.currentTimeMillis() - this.lastAuthFailureMs < BLOCK_WINDOW_MS) {
            return RetryDecision.BLOCK;
        }
        return RetryDecision.PROCEED;
    }

    /** A token refresh succeeded: requests sent before it may be retried with the new token. */
    @Override
    public final synchronized void onSuccess(AuthTokenData data) {
        this.lastTokenRefreshMs = System.currentTimeMillis();
        this.authFailures = 0;
    }

    /** A token refresh failed: it counts as one more authorization failure. */
    @Override
    public final synchronized void onFailure(Exception exception) {
        this.authFailures++;
        this.lastAuthFailureMs = System.currentTimeMillis();
    }
}

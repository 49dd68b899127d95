/*
 * Gates reauthorization after authentication failures. Token refresh callbacks stamp retryAfter.
 * recordResult and markSuccessAt count 401 and 403 results and clear the count after a success,
 * but only for requests stamped after that refresh. shouldAllow tells callers to retry, proceed or
 * stop. Its methods are synchronized, so a single probe is let through per failure episode.
 */
package net.brimeza.retry;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.auth.token.AuthTokenData;
import app.payment.NaviApiClient;

import net.torbeto.ResponseListener;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BackoffGate implements ResponseListener {
    /**
     * Latest success timestamp seen. It only ever increases.
     */
    public final AtomicLong lastSeen;
    public final Logger logger;
    /**
     * Time of the last token callback, taken from the clock that timeUnit selects. Callers must
     * pass stamps from that same clock. The starting value of 1 lets any request stamped from 1
     * onward be judged on the counters.
     */
    public final AtomicLong retryAfter;
    public final TimeUnit timeUnit;
    public final AtomicInteger failureCount = new AtomicInteger(0);
    /**
     * Counts how many probes were allowed since the counters were last cleared. After a failure,
     * only the first call may pass.
     */
    public final AtomicInteger probeCount = new AtomicInteger(0);

    public BackoffGate(TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timestampUnit");
        this.timeUnit = timeUnit;
        this.logger = LoggerFactory.getLogger(NaviApiClient.class);
        this.lastSeen = new AtomicLong(0L);
        this.retryAfter = new AtomicLong(1L);
    }

    /**
     * Behaves exactly like onSuccess: any refresh result, good or bad, moves retryAfter to now.
     */
    @Override
    public final void onFailure(Exception reason) {
        this.logger.debug("Token updated");
        this.retryAfter.set(this.timeUnit == TimeUnit.NANOSECONDS ? System.nanoTime() : System.currentTimeMillis());
    }

    @Override
    public final void onSuccess(AuthTokenData newAccessToken) {
        this.logger.debug("Token updated");
        this.retryAfter.set(this.timeUnit == TimeUnit.NANOSECONDS ? System.nanoTime() : System.currentTimeMillis());
    }

    // Requests started before the last token update are simply retried; after a failure only one probe may proceed.
    public final synchronized ReauthDecision shouldAllow(long timestamp) {
        if (timestamp < this.retryAfter.get()) {
            return ReauthDecision.RETRY;
        }
        AtomicInteger atomicInteger = this.failureCount;
        if (atomicInteger.get() == 0) {
            this.logger.debug("No failures");
        } else {
            AtomicInteger atomicInteger2 = this.probeCount;
            // With failures pending, a probe has already gone out, so later callers get BLOCK
            // until a success clears the counters. Example: after two 401s, the first call returns
            // PROCEED and the second returns BLOCK.
            if (atomicInteger2.get() != 0) {
                return ReauthDecision.BLOCK;
            }
            this.logger.debug("First failure");
            atomicInteger2.incrementAndGet();
        }
        return ReauthDecision.PROCEED;
    }

    /**
     * A null or non-matching code changes nothing. A 401 or 403 is counted only when it is stamped
     * after the last token update, because older requests carried the old token.
     */
    public final synchronized void recordResult(long stampMillis, Integer statusCode) {
        if (statusCode != null && statusCode.intValue() == 200) {
            markSuccessAt(stampMillis);
        } else if (((statusCode != null && statusCode.intValue() == 401) || (statusCode != null && statusCode.intValue() == 403))
                && stampMillis > this.retryAfter.get()) {
            this.failureCount.incrementAndGet();
        }
    }

    public final synchronized void markSuccessAt(long timestamp) {
        AtomicLong atomicLong = this.lastSeen;
        // Keeps the maximum, so an out-of-order older success cannot move lastSeen backwards.
        if (atomicLong.get() < timestamp) {
            atomicLong.set(timestamp);
        }
        // Only a success that started after the last token update proves that the current token
        // works, so only then are the counters cleared.
        if (timestamp > this.retryAfter.get()) {
            this.failureCount.set(0);
            this.probeCount.set(0);
        }
    }
}

/*
 * Decides what to do with a failed or missing response, and runs bounded retry loops through the
 * OkHttp chain. It feeds each outcome to the BackoffGate and to the RetryScheduler. It assumes the
 * concrete instance is a NaviApiClient: it casts itself to reach the gate, the service flag and
 * the cache provider. A null result from decideReauthorize tells the interceptor to keep the
 * original response or to rethrow the original error.
 */
package net.brimeza.retry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import debug.DebugLog;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.net.api.ApiUrlManager;
import app.payment.NaviApiClient;

import okhttp3.Request;

import okhttp3.Response;

import okhttp3.Interceptor;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ReauthRetryHandler {
    public static final Logger LOG;
    public final ApiUrlManager authenticator;
    public final File storageFile;

    static {
        LOG = LoggerFactory.getLogger(NaviApiClient.class);
    }

    public ReauthRetryHandler(ApiUrlManager apiUrlManager, File file) {
        this.authenticator = apiUrlManager;
        this.storageFile = file;
    }

    /**
     * Outcomes by case: a missing response is retried. A 401 or 403 is consulted with the gate. A
     * 429, 500 or 503 is retried. Every other status returns null.
     */
    public final Response decideReauthorize(Request request, Response response, Interceptor.Chain chain, int retryLimit, long stampMillis, RetryScheduler retryScheduler, AtomicBoolean alreadyReauthorized) {
        Integer numValueOf = response != null ? Integer.valueOf(response.code()) : null;
        NaviApiClient client = (NaviApiClient) this;
        BackoffGate backoffGate = client.timeoutPolicy;
        // The result is recorded before any decision, so that a failure here counts toward the
        // gate's answer just below.
        backoffGate.recordResult(stampMillis, numValueOf);
        if (response == null) {
            return retryRequest(request, null, chain, retryLimit, retryScheduler, alreadyReauthorized);
        }
        int statusCode = response.code();
        if (statusCode == 401 || statusCode == 403) {
            ReauthDecision reauthDecisionShouldAllow = backoffGate.shouldAllow(stampMillis);
            LOG.info("reauthorize decision: " + reauthDecisionShouldAllow);
            if (reauthDecisionShouldAllow == ReauthDecision.BLOCK) {
                return response;
            }
            // Only a PROCEED decision with the service flag on checks reachability. A RETRY
            // decision skips that check and goes straight to the retry loop.
            if (((Boolean) client.serviceSupplier.invoke()).booleanValue() && reauthDecisionShouldAllow == ReauthDecision.PROCEED) {
                if (!client.cacheProvider.isReachable()) {
                    return response;
                }
                LOG.debug("Forced reauthorize finished");
            }
            // A fresh flag is passed here, so a refresh recorded earlier in this request does not
            // stop this retry loop.
            return retryRequest(request, response, chain, retryLimit, retryScheduler, new AtomicBoolean());
        }
        if (statusCode != 429 && statusCode != 500 && statusCode != 503) {
            return null;
        }
        return retryRequest(request, response, chain, retryLimit, retryScheduler, alreadyReauthorized);
    }

    public final Response retryRequest(Request request, Response response, Interceptor.Chain chain, int retryLimit, RetryScheduler retryScheduler, AtomicBoolean alreadyReauthorized) {
        // If a refresh already happened or succeeds now, the response is handed back unchanged and
        // nothing is resent. That response may be null.
        if (alreadyReauthorized.get() || this.authenticator.tryRefresh()) {
            alreadyReauthorized.set(true);
            return response;
        }
        // A retryLimit of 0 or less skips the loop and returns the input response. With 3,
        // attempts 0, 1 and 2 run, and the last one always ends the loop.
        for (int attempt = 0; attempt < retryLimit; attempt++) {
            retryScheduler.awaitReady();
            // The previous response is closed before proceeding again, which releases its
            // connection back to OkHttp.
            if (response != null) {
                response.close();
            }
            // The stamp is taken before sending, so the gate compares the request's start time
            // against the token update.
            long jNanoTime = System.nanoTime();
            try {
                response = chain.proceed(request);
            } catch (Exception e) {
                // For a canceled call, the gate is opened and every waiter is woken before
                // rethrowing, so that no thread stays blocked in awaitReady.
                if (chain.call().isCanceled()) {
                    ReentrantLock lock = retryScheduler.lock;
                    lock.lock();
                    try {
                        retryScheduler.ready = true;
                        retryScheduler.unblocked.signalAll();
                    } finally {
                        lock.unlock();
                    }
                    throw e;
                }
                ReleaseLog releaseLog = ReleaseLogHolder.instance;
                DebugLog.log("TARB oE " + e);
                // A failed attempt starts the backoff timer and leaves response null for the
                // checks below.
                retryScheduler.scheduleRetry();
                response = null;
            }
            if (response != null) {
                retryScheduler.onResponse(response.code(), response);
            }
            ((NaviApiClient) this).timeoutPolicy.recordResult(jNanoTime, response != null ? Integer.valueOf(response.code()) : null);
            // Stops on the first success or after the last allowed attempt, even when that attempt
            // failed.
            if ((response != null && response.isSuccessful()) || attempt == retryLimit - 1) {
                break;
            }
            // Between attempts, a successful refresh ends the loop early and returns the failed
            // response.
            if (alreadyReauthorized.get() || this.authenticator.tryRefresh()) {
                alreadyReauthorized.set(true);
                return response;
            }
        }
        return response;
    }
}

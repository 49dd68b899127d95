/*
 * Application-level OkHttp interceptor. It waits for the shared RetryScheduler gate, applies the
 * same connect and read timeout, and rewrites the URL through the authenticator. It then adds
 * extra headers and sends the request. Failures, whether exceptions or non-success codes, go to
 * ReauthRetryHandler. Successes clear the BackoffGate counters and are reported to the scheduler.
 */
package net.brimeza.retry;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

import org.slf4j.Logger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.net.api.ApiUrlManager;
import app.payment.NaviApiClient;
import urls.UrlResolveTask;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class RetryInterceptor implements Interceptor {
    public final RetryScheduler scheduler;
    /**
     * Applied in milliseconds as both the connect timeout and the read timeout.
     */
    public final int connectTimeout;
    public final ReauthRetryHandler handler;
    public final int retryLimit;

    public RetryInterceptor(RetryScheduler retryScheduler, int connectTimeout, ReauthRetryHandler handler, int retryLimit) {
        this.scheduler = retryScheduler;
        this.connectTimeout = connectTimeout;
        this.handler = handler;
        this.retryLimit = retryLimit;
    }

    @Override
    public final Response intercept(Interceptor.Chain state) {
        try {
            RetryScheduler retryScheduler = this.scheduler;
            int timeoutMillis = this.connectTimeout;
            ReauthRetryHandler reauthRetryHandler = this.handler;
            int retries = this.retryLimit;
            // One flag per intercepted request, shared by every decideReauthorize call for it, so
            // that a single refresh is honored.
            AtomicBoolean atomicBoolean = new AtomicBoolean();
            // Blocks until the scheduler's gate is open. After a failure, only one request at a
            // time passes.
            retryScheduler.awaitReady();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Interceptor.Chain chain = state;
            Intrinsics.checkNotNullParameter(unit, "unit");
            // Timeouts can be changed only in an application interceptor. Installing this as a
            // network interceptor makes every call throw here.
            if (chain.connection() != null) {
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor");
            }
            long longValue = timeoutMillis;
            Interceptor.Chain connectChain = chain.withConnectTimeout((int) longValue, unit);
            if (connectChain.connection() != null) {
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor");
            }
            Interceptor.Chain timedChain = connectChain.withReadTimeout((int) longValue, unit);
            Request.Builder builder = timedChain.request().newBuilder();
            ApiUrlManager authenticator = reauthRetryHandler.authenticator;
            HttpUrl originalUrl = timedChain.request().url();
            Intrinsics.checkNotNullParameter(originalUrl, "url");
            // Let the authenticator rewrite the target URL before sending.
            UrlResolveTask resolveTask = new UrlResolveTask(authenticator, originalUrl, null);
            // Runs the URL rewrite on the authenticator's coroutine context, blocking the OkHttp
            // thread until it finishes.
            HttpUrl resolvedUrl = (HttpUrl) kotlinx.coroutines.BuildersKt.runBlocking(authenticator.getCoroutineContext(), resolveTask);
            Intrinsics.checkNotNullParameter(resolvedUrl, "url");
            builder.url(resolvedUrl);
            NaviApiClient client = (NaviApiClient) reauthRetryHandler;
            HashMap headers = client.extraHeaders();
            if (headers != null) {
                // header() replaces any existing header of the same name, so extra headers
                // override those already on the request.
                for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                    builder.header((String) entry.getKey(), (String) entry.getValue());
                }
            }
            Request request = builder.build();
            // Start-of-request stamp, used both for the gate's failure counting and for
            // markSuccessAt.
            long nanoTime = System.nanoTime();
            Response response;
            try {
                // Makes the IOException handler below legal for the compiler.
                if (false) {
                    throw (IOException) null;
                }
                response = timedChain.proceed(request);
            } catch (IOException e) {
                // A canceled call opens the gate for all waiters, then rethrows without any retry.
                if (timedChain.call().isCanceled()) {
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
                retryScheduler.scheduleRetry();
                Logger log = ReauthRetryHandler.LOG;
                log.warn("Exception", e);
                // With a null response, the handler can only retry. A null result means nothing
                // was recovered, so the original IOException is rethrown.
                response = reauthRetryHandler.decideReauthorize(request, null, timedChain, retries, nanoTime, retryScheduler, atomicBoolean);
                if (response == null) {
                    log.warn("Rethrowing", e);
                    throw e;
                }
            }
            // Runs on the final response, which may already come from the retry loop, and reopens
            // the gate or extends the backoff.
            retryScheduler.onResponse(response.code(), response);
            if (!response.isSuccessful()) {
                Logger log = ReauthRetryHandler.LOG;
                HttpUrl requestUrl = request.url();
                int code = response.code();
                log.error(requestUrl + " not successful with code: " + code + ", body: ");
                Response retried = reauthRetryHandler.decideReauthorize(request, response, timedChain, retries, nanoTime, retryScheduler, atomicBoolean);
                // A null result, for status codes the handler does not handle, keeps the original
                // failed response.
                if (retried != null) {
                    response = retried;
                }
            } else {
                // Clears the gate's failure counters when this request started after the last
                // token update.
                client.timeoutPolicy.markSuccessAt(nanoTime);
            }
            return response;
        } catch (Throwable thrown) {
            // Rethrows with its original type, so an IOException reaches OkHttp unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Handles the outcome of HTTP exchanges, retrying failed ones. Every status goes into a
 * BackoffTracker, which the token request handler also receives as a callback. onFailure routes
 * 401 and 403 through reauthorize, routes 429, 500 and 503 through retryRequest, and returns other
 * failures unchanged. retryRequest refreshes the API URL, then makes up to two blocking attempts
 * through the caller's executor. All of this blocks the calling thread.
 */
package app.net.api;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import backoff.BackoffTracker;
import backoff.RetryDecision;
import backoff.RetryScheduler;
import app.compose.ModuleFactoryFunction;
import app.core2.RouteTask;
import app.dispatch3.ExchangeClient;
import app.dispatch3.ExchangeRequest;
import app.dispatch3.ExchangeResponse;
import net.torbeto.ConnectionChecker;
import session.TokenRequestHandler;

public final class TokenRetryInterceptor implements ExchangeClient {

    public final ApiUrlManager urlManager;
    public final RouteTask config;
    public final ConnectionChecker authChecker;
    public final Logger logger = LoggerFactory.getLogger(TokenRetryInterceptor.class);
    public final BackoffTracker backoffTracker = new BackoffTracker(TimeUnit.MILLISECONDS);
    /**
     * The Timer thread is a daemon, so it does not keep the process alive.
     */
    public final RetryScheduler retryScheduler = new RetryScheduler(
            new Timer("TokenAuthorizedHttpRequestBackoff", true),
            new ModuleFactoryFunction(15)
    );

    public TokenRetryInterceptor(TokenRequestHandler tokenRequestHandler,
                                 ApiUrlManager urlManager,
                                 RouteTask config,
                                 ConnectionChecker authChecker) {
        this.urlManager = urlManager;
        this.config = config;
        this.authChecker = authChecker;
        tokenRequestHandler.addCallback(backoffTracker);
    }

    public final ExchangeResponse onFailure(ExchangeResponse exchangeResponse, ExchangeRequest chain, Function1 error) {
        ExchangeResponse retryResponse;

        Intrinsics.checkNotNullParameter(exchangeResponse, "response");
        int statusCode = exchangeResponse.statusCode;
        // The original failure is recorded before any retry or decision is made.
        backoffTracker.record(exchangeResponse.requestTimestamp, statusCode);

        String info = "onFailure " + chain.requestData.getData() + " " + statusCode;
        System.out.println(info);
        RetryScheduler scheduler = this.retryScheduler;

        if (statusCode != 401) {
            if (statusCode == 403) {
                retryResponse = reauthorize(chain, exchangeResponse, error, exchangeResponse.requestTimestamp, scheduler);
            } else if (statusCode == 429) {
                retryResponse = retryRequest(chain, exchangeResponse, error, scheduler);
            } else if (statusCode == 500) {
                retryResponse = retryRequest(chain, exchangeResponse, error, scheduler);
            } else if (statusCode != 503) {
                retryResponse = null;
            } else {
                retryResponse = retryRequest(chain, exchangeResponse, error, scheduler);
            }
        } else {
            retryResponse = reauthorize(chain, exchangeResponse, error, exchangeResponse.requestTimestamp, scheduler);
        }
        // retryResponse is null only for statuses not listed above, and then the original response
        // is returned. Example: a 404 comes back as is, while a 503 is replaced by the last
        // retry's response.
        if (retryResponse != null) {
            exchangeResponse = retryResponse;
        }

        long timestamp = exchangeResponse.requestTimestamp;
        // The returned response is recorded once more here; after a retry, that same final
        // response was already recorded inside retryRequest.
        backoffTracker.record(timestamp, exchangeResponse.statusCode);

        return exchangeResponse;
    }

    public final ExchangeResponse onSuccess(ExchangeResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.statusCode;
        logger.debug("onSuccess " + code);
        backoffTracker.record(response.requestTimestamp, code);
        return response;
    }

    public final ExchangeResponse reauthorize(
            ExchangeRequest request,
            ExchangeResponse response,
            Function1 executor,
            long timestamp,
            RetryScheduler retryScheduler
    ) {
        // BLOCK gives up without retrying and returns the failed response as is.
        RetryDecision decision = backoffTracker.decide(timestamp);
        logger.info("reauthorize decision: " + decision);

        if (decision == RetryDecision.BLOCK) {
            return response;
        }
        RouteTask provider = config;
        // Reachability matters only when the request cache is enabled and the decision is PROCEED.
        // In that case an unreachable auth checker ends with the failed response. Any other
        // decision goes straight to retryRequest.
        if (provider.requestCache.isEnabled() && decision == RetryDecision.PROCEED) {
            if (!authChecker.isReachable()) {
                return response;
            }
            logger.debug("Forced reauthorize finished");
        }
        return retryRequest(request, response, executor, retryScheduler);
    }

    public final ExchangeResponse retryRequest(
            ExchangeRequest request,
            ExchangeResponse originalResponse,
            Function1 executor,
            RetryScheduler retryScheduler
    ) {
        ApiUrlManager urlManager = this.urlManager;
        // Trace: a 503 triggers a refresh, attempt 0 gets 500, the URL is refreshed again, and
        // attempt 1 gets 200, which is returned. Two failures return the second one. Once an
        // attempt has run, the original response is never returned.
        urlManager.tryRefresh();
        ExchangeResponse response = originalResponse;

        for (int attempt = 0; attempt < 2; attempt++) {
            retryScheduler.prepare();
            long timestamp = System.currentTimeMillis();
            DataChunk chunk = new DataChunk((kotlinx.coroutines.Deferred) executor.invoke(request), null);
            response = (ExchangeResponse) DataChunk.runBlocking(chunk);
            // The scheduler is prepared before each attempt and completed after it with that
            // attempt's status.
            retryScheduler.complete(response.statusCode, response);
            this.backoffTracker.record(timestamp, Integer.valueOf(response.statusCode));
            if (response.isSuccess || attempt == 1) {
                break;
            }
            urlManager.tryRefresh();
        }

        return response;
    }

}

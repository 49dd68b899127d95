package session;

import concurrent.executors.SingleThreadExecutors;

import net.torbeto.RequestRetrier;

import app.core2.RouteTask;

import app.payment.ClientSupplier;

import app.ui.actions.ValueTransformLambda;

/**
 * Retrying token request that registers itself with the handler as backup session and callback.
 */
public final class TokenRequest extends RequestRetrier implements TokenRequestCallback {
    public final TokenRequestHandler handler;

    public TokenRequest(SingleThreadExecutors singleThreadExecutors, RouteTask routeTask, TokenRequestHandler tokenRequestHandler) {
        super(singleThreadExecutors, tokenRequestHandler,
                new ValueTransformLambda(8),
                new ClientSupplier(routeTask, 1));
        this.handler = tokenRequestHandler;
        // Set under the handler lock because onValue reads backupSession inside that lock.
        synchronized (tokenRequestHandler.lock) {
            tokenRequestHandler.backupSession = this;
        }
        tokenRequestHandler.addCallback(this);
    }

    /** Set once the service has started the token manager. */
    public boolean started;

    /** A refresh asked for before start; sent once start runs. */
    public boolean refreshPending;

    /** The scheduler retries run on (alias of {@link #executor}). */
    public java.util.concurrent.ScheduledExecutorService getScheduler() {
        return executor;
    }

    public void setScheduler(java.util.concurrent.ScheduledExecutorService scheduler) {
        this.executor = scheduler;
    }

    /** The handler fresh token requests go through (alias of {@link #client}). */
    public TokenRequestHandler getTokenRequester() {
        return client;
    }

    /** A token is needed when none was obtained yet and no request is in flight. */
    public boolean shouldRefresh() {
        synchronized (lock) {
            return lastResult == null && pendingRequest == null;
        }
    }

    /** Requests a new token; before start the request is only remembered. */
    public void refreshToken(boolean cleanRequest) {
        synchronized (lock) {
            if (!started) {
                refreshPending = true;
                return;
            }
        }
        request(cleanRequest);
    }
}

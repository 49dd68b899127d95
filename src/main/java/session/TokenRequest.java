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
}

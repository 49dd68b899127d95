package app.plugins;

import Uf.Intrinsics;

import bf.a0_2;

import uh.CoroutineScope;

import If.CoroutineContext;

/**
 * A coroutine scope that carries a sender. Both arguments must be non-null, and
 * getCoroutineContext returns exactly the context passed in.
 */
public final class SendCoroutineContext implements CoroutineScope {
    public final a0_2 httpSendSender;
    public final CoroutineContext coroutineContext;

    public SendCoroutineContext(a0_2 httpSender, CoroutineContext coroutineContext) {
        Intrinsics.g(httpSender, "httpSendSender");
        Intrinsics.g(coroutineContext, "coroutineContext");
        this.httpSendSender = httpSender;
        this.coroutineContext = coroutineContext;
    }

    @Override // uh.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

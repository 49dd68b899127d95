/*
 * Pairs an HttpSend Sender with a coroutine context so code given this object can run as a
 * CoroutineScope. getCoroutineContext returns the context passed to the constructor. Both values
 * are null-checked and fixed at construction.
 */
package app.plugins;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.plugins.Sender;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public final class SendCoroutineContext implements CoroutineScope {
    public final Sender httpSendSender;
    public final CoroutineContext coroutineContext;

    public SendCoroutineContext(Sender httpSender, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(httpSender, "httpSendSender");
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.httpSendSender = httpSender;
        this.coroutineContext = coroutineContext;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

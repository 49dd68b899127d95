/*
 * Runs an OkHttp call as a Kotlin suspend lambda and returns a Pair of the response and its body
 * text. If executing or reading throws, the exception is logged and turned into an
 * SsoCallException with a localized text. That exception is launched as an SsoResponseContinuation
 * on the controller's scope, and the Pair is returned either way.
 */
package app.sso;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.Call;

import android.content.res.Resources;

import app.cache.scope.NcsScope;

import java.net.SocketTimeoutException;

import net.quavotia.SsoCallException;

import app.debug.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class SsoFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SsoSequenceController handler;
    public final Call client;

    public SsoFetchCoroutine(SsoSequenceController handler, Call client, Continuation completion) {
        super(2, completion);
        this.handler = handler;
        this.client = client;
    }

    /**
     * The scope must be an NcsScope; a fresh copy from create runs the body, resumed with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((SsoFetchCoroutine) this.create(ncsScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Ignores the value and copies the handler and call, so every copy runs the same Call object.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Call client = this.client;
        return new SsoFetchCoroutine(this.handler, client, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any network work starts.
        kotlin.ResultKt.throwOnFailure(result);
        Call client = this.client;
        SsoSequenceController handler = this.handler;
        String body = null;
        Response response = null;

        try {
            // Executes blocking on the current thread; ResponseBody.string() reads the whole body
            // and closes it.
            response = client.execute();
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                body = responseBody.string();
            }
        } catch (Exception e) {
            DebugLog.log("TSSH eSC " + e);
            boolean timeout = e instanceof SocketTimeoutException;
            Resources resources = handler.resources;
            NcsScope scope = handler.dispatch3;
            // A SocketTimeoutException picks the timeout text; every other exception shares one
            // general text.
            if (timeout) {
                String text = resources.getString(2131953535);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                SsoCallException error = new SsoCallException(text);
                NcsScope.launchInScope$default(scope, null, new SsoResponseContinuation(error, handler, null), 3);
            } else {
                String text = resources.getString(2131953605);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                SsoCallException error = new SsoCallException(text);
                NcsScope.launchInScope$default(scope, null, new SsoResponseContinuation(error, handler, null), 3);
            }
        }

        // The nulls here follow the failure point: both are null if execute threw, and only the
        // body is null if the read threw.
        return new Pair(response, body);
    }
}

package app.net.api;

import android.content.Context;
import android.net.ConnectivityManager;

import app.cache.scope.NcsScope;
import network.NetworkState;

/**
 * The refresh job that {@link NetworkCallback#refresh} launches on each change in availability:
 * it reads whether an active network with capabilities exists now and hands that state, with
 * the deferred result of the caller, to {@link NetworkCallback#handleState}.
 */
public final class ActivityBindingBase extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NetworkCallback owner;
    public final kotlinx.coroutines.Deferred deferred;

    public ActivityBindingBase(NetworkCallback owner, kotlinx.coroutines.Deferred deferred, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ActivityBindingBase job = (ActivityBindingBase) this.create((NcsScope) p0, (kotlin.coroutines.Continuation) p1);
        return job.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ActivityBindingBase(this.owner, this.deferred, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ConnectivityManager manager = (ConnectivityManager) this.owner.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network that reports capabilities counts as connected.
        NetworkState state = manager != null && manager.getNetworkCapabilities(manager.getActiveNetwork()) != null
                ? NetworkState.NETWORK_CONNECTED : NetworkState.NO_NETWORK_AVAILABLE;
        NetworkCallback.handleState(this.owner, state, this.deferred);
        return kotlin.Unit.INSTANCE;
    }
}

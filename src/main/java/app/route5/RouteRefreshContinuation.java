/*
 * Coroutine body that publishes the captured speed limit information to the view model's mode
 * field. invoke builds a fresh copy for the given continuation and runs it at once with Unit.
 * Because there is no suspension point, the whole update happens in that single call.
 */
package app.route5;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import app.speed.SpeedLimitInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RouteRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ CueViewModel $session;
    public final /* synthetic */ SpeedLimitInfo $routeRequest;

    public RouteRefreshContinuation(CueViewModel cueViewModel, SpeedLimitInfo speedLimitInfo, Continuation continuation) {
        super(2, continuation);
        this.$session = cueViewModel;
        this.$routeRequest = speedLimitInfo;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RouteRefreshContinuation) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RouteRefreshContinuation(this.$session, this.$routeRequest, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The set happens only after a failed resume value has been rethrown. The SpeedLimitInfo
        // object is stored as it is, not copied.
        this.$session.mode.set(this.$routeRequest);
        return Unit.INSTANCE;
    }
}

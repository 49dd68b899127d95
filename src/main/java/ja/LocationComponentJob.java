package ja;

import app.location.LocationComponentBase;
import debug.DebugLog;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run in the location component's scope when the map presenter is cleaned up: the
 * component lets go of the map and style it drew the location indicator on, so it keeps no
 * reference to them; a later map attach sets them again.
 */
public final class LocationComponentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationComponentBase component;

    public LocationComponentJob(LocationComponentBase component, Continuation continuation) {
        super(2, continuation);
        this.component = component;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationComponentJob(this.component, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationComponentJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        LocationComponentBase component = this.component;
        DebugLog.log("PI d " + component);
        component.mapHolder = null;
        component.style = null;
        component.styleLoaded = false;
        return Unit.INSTANCE;
    }
}

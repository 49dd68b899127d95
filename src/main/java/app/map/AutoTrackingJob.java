package app.map;

import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import com.welrira.ui.activity.map.MapActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs when the tracking button is pressed while the map asks the user to turn on and allow
 * localizing: asks again for location access through the map activity (permission and location
 * settings, see LocationSharingStarter.kt) and suspends until that request is answered.
 */
public final class AutoTrackingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController controller;
    public final MapActivity activity;
    /** The event that started the job (the tracking-button click); kept for logging. */
    public final Object event;
    private int label;

    public AutoTrackingJob(MapActivityController controller, MapActivity activity, Object event, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoTrackingJob) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AutoTrackingJob(this.controller, this.activity, this.event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                DebugLog.log("MAC aTJ " + this.event);
                this.label = 1;
                Object outcome = LocationSharingStarterKt.requestLocationAccess(this.controller, this.activity, this);
                if (outcome == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

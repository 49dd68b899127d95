package app.map;

import com.welrira.ui.activity.map.MapActivity;

import app.coroutine.LocationGate;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run when a navigation start stopped for lack of location access (phase
 * NO_ACCESS_TO_GPS): through the controller's {@link LocationGate} it asks the map activity for the
 * fine location permission and then for the location settings to be switched on.
 */
public final class LocationSharingStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController controller;
    public final MapActivity activity;
    public int label;

    public LocationSharingStarter(MapActivityController controller, MapActivity activity, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationSharingStarter(this.controller, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationSharingStarter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                Function0<Unit> none = () -> Unit.INSTANCE;
                this.label = 1;
                // The permission is required: without it the settings are not asked for.
                if (this.controller.locationGate.runWhenLocationEnabled(this.activity, true, none, none, none, none, none, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

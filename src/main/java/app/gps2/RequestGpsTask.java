package app.gps2;

import app.permission.ServiceBoundActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Launched when the GPS/network bar's action is clicked while the network is on but GPS is off:
 * runs the location settings check of the bar's LocationGate on the activity the bar is shown in,
 * which asks the user to turn location on. The outcome reaches the bar through the GPS status
 * listeners, so both callbacks do nothing.
 */
public final class RequestGpsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GpsBarViewModel viewModel;
    public final ServiceBoundActivity target;
    public int label;

    public RequestGpsTask(GpsBarViewModel viewModel, ServiceBoundActivity target, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequestGpsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RequestGpsTask(this.viewModel, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                Function0 ignore = () -> Unit.INSTANCE;
                if (this.viewModel.gpsMonitor.ensureLocationSettings(this.target, ignore, ignore, this) == suspended) {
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

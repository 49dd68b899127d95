package locationsettings;

import app.coroutine.LocationSettingsChecker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched when the activity gets back from the location settings (request codes
 * 100 and 12801): it sends one signal on the checker's requests channel, which wakes
 * checkGpsEnabled so it reads the GPS provider state again.
 */
public final class LocationSettingsCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationSettingsChecker checker;
    public int label;

    public LocationSettingsCheck(LocationSettingsChecker checker, Continuation continuation) {
        super(2, continuation);
        this.checker = checker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationSettingsCheck(this.checker, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationSettingsCheck) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Suspends until checkGpsEnabled is waiting to receive.
                if (this.checker.getRequests().send(Unit.INSTANCE, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Three small coroutine bodies share this class and are chosen by mode: mode 0 returns a camera
 * holder's position, mode 1 checks an exchange request's attributes for a key, and mode 2 runs a
 * calendar job's action. invoke builds a new instance that carries the argument it needs in
 * payload and runs invokeSuspend on it at once. The instance that invoke is called on only
 * supplies the mode and, for mode 2, the job.
 */
package app.map;

import kotlin.Unit;
import app.cleanup.MapCameraHolder;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import exchange.ExchangeRequest;
import kotlin.jvm.functions.Function3;
import jobs.CalendarJob;
import keys.ExchangeKeys;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ModeContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds a MapCameraHolder, an ExchangeRequest or a CalendarJob depending on mode;
     * invokeSuspend casts it back, so payload and mode must agree.
     */
    public Object payload;
    public final int mode;

    /**
     * cls is the arity handed to SuspendLambda; every use inside this class passes 3.
     */
    public ModeContinuation(int cls, int mode, Continuation continuation2) {
        super(cls, continuation2);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                // Mode 0 takes the holder from the second argument and returns the camera position
                // as the result of invoke.
                MapCameraHolder mapCameraHolder = (MapCameraHolder) obj2;
                Continuation continuation2 = (Continuation) obj3;
                ModeContinuation continuation = new ModeContinuation(3, 0, continuation2);
                continuation.payload = mapCameraHolder;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // Mode 1 takes the request from the first argument, and invoke returns null unless
                // the body throws.
                ExchangeRequest request = (ExchangeRequest) obj;
                Continuation continuation2 = (Continuation) obj3;
                ModeContinuation continuation = new ModeContinuation(3, 1, continuation2);
                continuation.payload = request;
                continuation.invokeSuspend(Unit.INSTANCE);
                return null;
            }
            default: {
                Continuation continuation2 = (Continuation) obj3;
                // Mode 2 ignores every argument but the continuation and reuses the job stored on
                // this instance.
                ModeContinuation continuation = new ModeContinuation((CalendarJob) this.payload, continuation2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                return ((MapCameraHolder) this.payload).getCameraPosition();
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // A stored attribute under this key cannot have the expected type.
                if (((ExchangeRequest) this.payload).attributes.get(ExchangeKeys.KEY) != null) {
                    throw new ClassCastException();
                }
                return null;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((CalendarJob) this.payload).action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes mode 2 with arity 3; this is the only constructor that sets payload, so it is how a
     * job-running instance is first made.
     */
    public ModeContinuation(CalendarJob job, Continuation continuation2) {
        super(3, continuation2);
        mode = 2;
        payload = job;
    }
}

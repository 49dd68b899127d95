/*
 * A two-step state machine: invoke builds a fresh copy bound to the caller's continuation and
 * starts it, and invokeSuspend calls MapDestroyCoroutine once, then either returns the suspension
 * marker or finishes with Unit.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.IMapShell;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched when a map view is destroyed: it runs the presenter's
 * {@code MapDestroyCoroutine} for that map, which tears down the presenter's state only when the
 * destroyed map is the one it currently holds.
 */
public class MapDestroyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IMapShell map;
    public final MapPresenter2 presenter;
    /**
     * Resume point: 0 before the destroy call, 1 after it; any other value means the body was
     * resumed without being started.
     */
    public int label;

    public MapDestroyContinuation(IMapShell map, MapPresenter2 presenter, Continuation continuation) {
        super(2, continuation);
        this.map = map;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MapDestroyContinuation(this.map, this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MapDestroyContinuation) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 instead of
                // running the teardown a second time.
                this.label = 1;
                if (MapDestroyCoroutineKt.MapDestroyCoroutine(this.presenter, this.map, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from MapDestroyCoroutine is rethrown here rather than
                // swallowed.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

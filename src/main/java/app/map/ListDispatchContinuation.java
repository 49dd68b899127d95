/*
 * Coroutine body that sends a fixed list of route lines to the map control of a presenter supplied
 * at call time. Mode 0 and every other mode take identical steps: invoke makes a new instance with
 * the same items and mode, stores the presenter as its target and runs invokeSuspend once,
 * returning Unit. The list is fixed at construction, while the presenter can differ from call to
 * call.
 */
package app.map;

import kotlin.Unit;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class ListDispatchContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke, and only on the new instance it creates; the instance that invoke is
     * called on keeps a null target.
     */
    public MapPresenter2 target;
    public final int mode;
    public final List items;

    /**
     * Arity 3: invoke receives a first argument that it ignores, the presenter, and the
     * continuation.
     */
    public ListDispatchContinuation(List items, Continuation continuation2, int mode) {
        super(3, continuation2);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument must be a MapPresenter2 and the third a Continuation, or the casts
        // throw ClassCastException.
        MapPresenter2 presenter = (MapPresenter2) obj2;
        Continuation continuation2 = (Continuation) obj3;
        switch (this.mode) {
            case 0: {
                ListDispatchContinuation continuation = new ListDispatchContinuation(this.items, continuation2, 0);
                continuation.target = presenter;
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                ListDispatchContinuation continuation = new ListDispatchContinuation(this.items, continuation2, 1);
                continuation.target = presenter;
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                // The list is passed on as given; target must already have been set by invoke, or
                // this line throws NullPointerException.
                this.target.getMapControl().showRouteLines(this.items);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                this.target.getMapControl().showRouteLines(this.items);
                return unit;
        }
    }
}

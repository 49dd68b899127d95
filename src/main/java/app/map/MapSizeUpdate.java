/*
 * Applies a fixed width and height to a presenter that is supplied at call time. There is no
 * create step: invoke builds a new instance with the captured size, sets its presenter from the
 * second argument, and runs the body at once without suspending.
 */
package app.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class MapSizeUpdate extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int width;
    public final int height;
    /**
     * Not final and set only by invoke on the fresh instance. invokeSuspend needs it set before it
     * runs.
     */
    public MapPresenter2 presenter;

    public MapSizeUpdate(int width, int height, Continuation continuation) {
        super(3, continuation);
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NcsScope ncsScope = (NcsScope) obj;
        MapPresenter2 mapViewModel = (MapPresenter2) obj2;
        Continuation continuation = (Continuation) obj3;
        MapSizeUpdate mapSizeUpdate = new MapSizeUpdate(this.width, this.height, continuation);
        mapSizeUpdate.presenter = mapViewModel;
        Unit unit = Unit.INSTANCE;
        mapSizeUpdate.invokeSuspend(unit);
        // invoke returns Unit no matter what invokeSuspend returned, which is the same value here
        // because the body never suspends.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.presenter.updateMapSize(this.width, this.height);
        return Unit.INSTANCE;
    }
}

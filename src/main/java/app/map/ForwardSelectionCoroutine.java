/*
 * Forwards a map event to the controller's state machine inside a coroutine and discards whatever
 * state dispatch returns. invoke makes a new instance bound to the given continuation through
 * create and runs its body at once. The body has no suspension point, so it finishes in one pass.
 */
package app.map;

import alternatives.CompassSensorSource;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class ForwardSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController presenter;
    public final MapEvent selection;

    public ForwardSelectionCoroutine(MapActivityController mapActivityController, MapEvent mapEvent, Continuation continuation2) {
        super(2, continuation2);
        this.presenter = mapActivityController;
        this.selection = mapEvent;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardSelectionCoroutine) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ForwardSelectionCoroutine(this.presenter, this.selection, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CompassSensorSource compassSource = this.presenter.compassSensorSource;
        // compassSensorSource must be a MapStateMachine at run time, otherwise the cast on the
        // next statement throws ClassCastException.
        MapEvent mapEvent = this.selection;
        ((MapStateMachine) compassSource).dispatch(mapEvent);
        return Unit.INSTANCE;
    }
}

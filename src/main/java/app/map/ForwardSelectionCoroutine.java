package app.map;

import alternatives.CompassSensorSource;
import app.cache.scope.NcsScope;
import common.Unit;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import functions.Function2;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

/**
 * Forwards a map event to the controller's state machine.
 */
public final class ForwardSelectionCoroutine extends SuspendLambda implements Function2 {
    public final MapActivityController presenter;
    public final MapEvent selection;

    public ForwardSelectionCoroutine(MapActivityController mapActivityController, MapEvent mapEvent, Continuation2 continuation2) {
        super(2, continuation2);
        this.presenter = mapActivityController;
        this.selection = mapEvent;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardSelectionCoroutine) create((Continuation2) obj2, (NcsScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        return new ForwardSelectionCoroutine(this.presenter, this.selection, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        CompassSensorSource compassSource = this.presenter.compassSource;
        MapEvent mapEvent = this.selection;
        ((MapStateMachine) compassSource).handleEvent(mapEvent);
        return Unit.INSTANCE;
    }
}

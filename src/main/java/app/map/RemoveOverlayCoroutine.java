/*
 * Coroutine body that unregisters a MapActivityController from a MapPresenter's listener
 * collection. invoke builds a fresh copy via create with the same presenter and controller, and
 * runs invokeSuspend immediately with Unit, so the removal has happened when invoke returns.
 */
package app.map;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoveOverlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter presenter;
    /**
     * The listener to remove. The reference passed at construction is handed on to every copy that
     * create makes.
     */
    public final MapActivityController controller;

    public RemoveOverlayCoroutine(MapPresenter mapPresenter, MapActivityController mapActivityController, Continuation continuation) {
        super(2, continuation);
        this.presenter = mapPresenter;
        this.controller = mapActivityController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope scope = (NcsScope) obj;
        RemoveOverlayCoroutine removeOverlayCoroutine = (RemoveOverlayCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeOverlayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RemoveOverlayCoroutine removeOverlayCoroutine = new RemoveOverlayCoroutine(this.presenter, this.controller, completion);
        return removeOverlayCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Removal is by this controller reference. Nothing else in the presenter is touched.
        this.presenter.listeners.remove(this.controller);
        return Unit.INSTANCE;
    }
}

/*
 * Locks or unlocks the camera of the controller's navigation view and mirrors the change into an
 * observable flag. invoke creates a fresh instance through create, carrying the controller and the
 * lock value, and runs it once.
 */
package app.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import alternatives.NavigationView;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class SetCameraLock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivityController controller;
    public final boolean locked;

    public SetCameraLock(MapActivityController mapActivityController, boolean locked, Continuation continuation) {
        super(2, continuation);
        this.controller = mapActivityController;
        this.locked = locked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((SetCameraLock) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetCameraLock(this.controller, this.locked, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapActivityController mapActivityController = this.controller;
        NavigationView mapView = mapActivityController.mapRenderer;
        boolean locked = this.locked;
        // The view changes before the flag, so anything observing the flag sees a view already in
        // its new state.
        mapView.setCameraLocked(locked);
        // The observable flag holds the inverse of the lock. Locking sets it false and unlocking
        // sets it true.
        mapActivityController.cameraLockFlag.set(!locked);
        return Unit.INSTANCE;
    }
}

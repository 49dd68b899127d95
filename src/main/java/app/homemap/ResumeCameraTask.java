/*
 * Packs a BrowseMapController step into a Kotlin suspend lambda of two arguments: invoke builds a
 * fresh instance through create and runs its body at once, and the body completes without ever
 * suspending.
 */
package app.homemap;

import app.cache.scope.NcsScope;

import camera.Padding;

import widgets.UiComponents;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/** Restores the saved tracking mode and moves the camera back to it. */
public final class ResumeCameraTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowseMapController owner;

    public ResumeCameraTask(BrowseMapController browseMapController, Continuation continuation) {
        super(2, continuation);
        owner = browseMapController;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        NcsScope ncsScope = (NcsScope) object;
        // Each invoke runs the body on a new instance made by create; the scope argument is only
        // cast, never kept.
        return ((ResumeCameraTask) create(ncsScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object ncsScope, Continuation continuation) {
        // The new instance carries only the owner controller, and the scope argument is ignored.
        return new ResumeCameraTask(owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any controller state changes.
        kotlin.ResultKt.throwOnFailure(object);
        owner.mode = owner.savedMode;
        owner.applyTrackingMode();
        // Order matches the tracking click handler: mode first, then the navigating flag and
        // screen invalidation, then the camera move with a copy of the padding.
        owner.updateCamera(Padding.copy(owner.camera.padding));
        return Unit.INSTANCE;
    }
}

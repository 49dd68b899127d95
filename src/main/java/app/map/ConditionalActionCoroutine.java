/*
 * Calls the view model's onMapReady callback from a coroutine, but only while the map in the view
 * model's state is the map inside the camera holder captured at launch. invoke copies the
 * coroutine through create with the same view model and holder, then runs the body at once; the
 * body never suspends and returns Unit.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;

public final class ConditionalActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Read when the body runs, so the body sees the mapState and mapCallback of that moment.
     */
    public final MapViewModel viewModel;
    public final MapCameraHolder cameraHolder;

    public ConditionalActionCoroutine(MapViewModel viewModel, MapCameraHolder cameraHolder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.cameraHolder = cameraHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        return ((ConditionalActionCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        MapViewModel viewModel = this.viewModel;
        MapCameraHolder cameraHolder = this.cameraHolder;
        return new ConditionalActionCoroutine(viewModel, cameraHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The comparison that follows uses ==, not equals, so a different map object fails the
        // check even if its contents are equal, and the callback is skipped.
        MapViewModel mapViewModel = this.viewModel;
        // Only acts when the held map is still the one this coroutine was started for.
        if (mapViewModel.mapState.currentMap == this.cameraHolder.map) {
            mapViewModel.mapCallback.onMapReady();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that never suspends. When the presenter's follow flag is on, it returns
 * the map camera's current target passed through FeatureIterator.toFixedCoordinate. Otherwise it
 * returns null.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import com.mapbox.mapboxsdk.geometry.LatLng;
import conversions.FeatureIterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.util.ContextTag;
import widgets.UiComponents;

public final class CameraTargetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPresenter2 $this_launchWhenResumed;

    public CameraTargetCoroutine(MapPresenter2 mapPresenter2, Continuation continuation) {
        super(2, continuation);
        this.$this_launchWhenResumed = mapPresenter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // Each call builds a fresh instance bound to the same presenter and runs its body at once
        // with Unit, so the result comes back directly. The scope argument is cast but otherwise
        // unused.
        return ((CameraTargetCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraTargetCoroutine(this.$this_launchWhenResumed, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapPresenter2.Companion companion = MapPresenter2.Companion;
        MapPresenter2 mapPresenter2 = this.$this_launchWhenResumed;
        // Only report the camera target while the map follows the user
        if ((Boolean) mapPresenter2.followingEnabled.getValue()) {
            MapCameraHolder mapCameraHolder = mapPresenter2.mapState;
            // Throws if mapState is null, so the presenter must hold a camera holder whenever
            // following is enabled.
            Intrinsics.checkNotNull(mapCameraHolder);
            LatLng target = mapCameraHolder.getCameraPosition().target;
            // Throws if the camera position has no target, before any conversion happens.
            Intrinsics.checkNotNullExpressionValue(target, "target");
            return FeatureIterator.toFixedCoordinate(target);
        }
        return null;
    }
}

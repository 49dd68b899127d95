/*
 * Resolves an "index" from a JSON parameter object to the waypoint of the landmark at that
 * position in a DispatcherState. It returns null for the last landmark, for an out-of-range index
 * and for a skipped landmark.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import com.google.gson.JsonObject;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.map3.MapWaypointLandmark;

public final class SelectedItemAtIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JsonObject $params;
    public final DispatcherState this$0;

    public SelectedItemAtIndexCoroutine(JsonObject jsonObject, DispatcherState dispatcherState, Continuation continuation) {
        super(2, continuation);
        this.$params = jsonObject;
        this.this$0 = dispatcherState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedItemAtIndexCoroutine(this.$params, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        // Returns the body's result, so the caller receives the waypoint or null.
        return ((SelectedItemAtIndexCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int asInt = this.$params.get("index").getAsInt();
        // The last index is excluded outright: with four landmarks, index 3 yields null even when
        // that landmark is present and not skipped.
        if (asInt != ListUtils.lastIndex(this.this$0.landmarks)) {
            MapWaypointLandmark mapWaypointLandmark = (MapWaypointLandmark) CollectionsKt.getOrNull(this.this$0.landmarks, asInt);
            // Skipped landmarks yield null, as does any index getOrNull cannot serve, e.g. 7 or -1
            // with four landmarks. Index 1 holding a non-skipped landmark yields its waypoint.
            if (mapWaypointLandmark != null && !mapWaypointLandmark.isSkipped) {
                return mapWaypointLandmark.waypoint;
            }
        }
        return null;
    }
}

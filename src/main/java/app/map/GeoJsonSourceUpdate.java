/*
 * Replaces the GeoJSON data of one map style source with a given string, as a two-argument
 * coroutine body tied to a DynamicSpritesHandler. invoke makes a fresh copy through create and
 * runs invokeSuspend on it. The body finds the source by the LayerType's id in the map's current
 * style and sets the string on it, finishing without suspending.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.jvm.internal.Intrinsics;
import app.cleanup.MapCameraHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.map2.LayerType;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GeoJsonSourceUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DynamicSpritesHandler this$0;
    public final LayerType sourceId;
    public final String geoJson;

    public GeoJsonSourceUpdate(DynamicSpritesHandler dynamicSpritesHandler, LayerType key, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dynamicSpritesHandler;
        this.sourceId = key;
        this.geoJson = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NcsScope scope = (NcsScope) p1;
        // The scope argument is cast but not kept: create copies only the handler, source key and
        // GeoJSON string with the new continuation.
        return ((GeoJsonSourceUpdate) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GeoJsonSourceUpdate(this.this$0, this.sourceId, this.geoJson, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the map is touched.
        kotlin.ResultKt.throwOnFailure($result);
        MapCameraHolder holder = this.this$0.mapController;
        // An unset controller fails with an uninitialized-property error naming mapboxMap.
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
            throw null;
        }
        Style style = holder.map.getStyle();
        if (style != null) {
            GeoJsonSource geoJsonSource = (GeoJsonSource) style.getSourceAs(this.sourceId.id);
            if (geoJsonSource != null) {
                geoJsonSource.setGeoJson(this.geoJson);
                return Unit.INSTANCE;
            }
        }
        // Null instead of Unit means the style was not loaded or held no source under that id, so
        // nothing changed.
        return null;
    }
}

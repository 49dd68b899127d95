package app.map;

import com.welrira.fork.mapbox.mapboxsdk.maps.Style;
import com.welrira.fork.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import context.Continuation2;
import core.UnitValue;
import functions.BinaryFunction;
import app.cache.scope.NcsScope;
import widgets.UiComponents;
import runtime.NullChecks;
import app.cleanup.MapCameraHolder;
import signals.SuspendState;
import sources.SourceKey;
import suspending.SuspendBlock;

/**
 * Pushes new GeoJSON text into one named source of the current map style, as a suspendable block.
 */
public final class GeoJsonSourceUpdate extends SuspendBlock implements BinaryFunction {
    public final DynamicSpritesHandler this$0;
    public final SourceKey sourceId;
    public final String geoJson;

    public GeoJsonSourceUpdate(DynamicSpritesHandler dynamicSpritesHandler, SourceKey key, String str, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = dynamicSpritesHandler;
        this.sourceId = key;
        this.geoJson = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NcsScope scope = (NcsScope) p1;
        // Each call builds a fresh copy bound to the given completion, so one instance can be
        // reused. The scope argument is not stored in that copy.
        return ((GeoJsonSourceUpdate) create((Continuation2) p2, scope)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new GeoJsonSourceUpdate(this.this$0, this.sourceId, this.geoJson, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendState coroutine_SUSPENDED = SuspendState.COROUTINE_SUSPENDED;
        // A failed result from an earlier step is rethrown here, before the map is touched.
        UiComponents.rethrowIfFailure($result);
        MapCameraHolder holder = this.this$0.mapController;
        if (holder == null) {
            // Running this before the map controller is set up throws rather than returning
            // quietly.
            NullChecks.throwUninitialized("mapboxMap");
            throw null;
        }
        Style style = holder.map.getStyle();
        // When the style has not loaded, or the source is missing or not yet added, the block
        // returns null and the GeoJSON is dropped without being retried.
        if (style != null) {
            GeoJsonSource geoJsonSource = (GeoJsonSource) style.getSourceAs(this.sourceId.id);
            if (geoJsonSource != null) {
                geoJsonSource.setGeoJson(this.geoJson);
                return UnitValue.instance;
            }
        }
        return null;
    }
}

/*
 * Coroutine body that places one landmark pin on the map and records the landmark in the view
 * model's pending list. invoke builds a fresh instance through create with the given continuation
 * and runs invokeSuspend at once. Nothing in the body suspends, so it always finishes with Unit.
 * The symbol is created through the view model's routeHazeManager when that manager is set. The
 * landmark is appended to the shared pending list either way, so the index stored on the symbol
 * matches the landmark's slot in that list.
 */
package app.map;

import com.google.gson.JsonPrimitive;
import com.mapbox.mapboxsdk.plugins.annotation.Annotation;
import com.mapbox.mapboxsdk.plugins.annotation.AnnotationManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;

import java.util.ArrayList;

import app.cache.scope.NcsScope;
import app.model.FavoriteLocation;
import geo.Coordinate;
import conversions.FeatureIterator;

public final class AddLandmarkSymbolCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Landmark captured when the coroutine is built; create passes the same object to each new
     * instance.
     */
    public final FavoriteLocation $landmark;
    public final MapSymbolViewModel this$0;

    public AddLandmarkSymbolCoroutine(FavoriteLocation favoriteLocation, MapSymbolViewModel mapSymbolViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$landmark = favoriteLocation;
        this.this$0 = mapSymbolViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((AddLandmarkSymbolCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AddLandmarkSymbolCoroutine(this.$landmark, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnnotationManager annotationManager;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FavoriteLocation landmark = this.$landmark;
        SymbolOptions options = new SymbolOptions();
        // The map position comes from the landmark's location and is turned into a LatLng by
        // FeatureIterator.toLatLng.
        Coordinate coordinate = landmark.location.getLandmark();
        // Same icon, 0.2 scale and 0 by -80 offset as AddLocalPinSymbol, so landmark pins and
        // plain pins are drawn alike.
        SymbolOptions iconSize = options.withLatLng(FeatureIterator.toLatLng(coordinate)).withIconImage("local_pin_icon").withIconSize(new Float(0.2f)).withIconOffset(new Float[]{new Float(0.0f), new Float(-80.0f)});
        MapSymbolViewModel mapSymbolViewModel = this.this$0;
        annotationManager = mapSymbolViewModel.routeHazeManager;
        Annotation annotation;
        if (annotationManager != null) {
            annotation = annotationManager.create(iconSize);
        } else {
            annotation = null;
        }
        // The append happens even when no annotation was made, so the pending list can hold
        // landmarks that have no symbol on the map.
        ArrayList pending = mapSymbolViewModel.pending;
        pending.add(landmark);
        // Read right after the add, so this is the new landmark's own slot: with two items already
        // pending, it gets index 2.
        int index = pending.size() - 1;
        // The symbol keeps its landmark's position in the pending list.
        if (annotation != null) {
            annotation.setData(new JsonPrimitive(Integer.valueOf(index)));
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Two coroutine bodies share this class and classId picks one; both mark a waypoint's landmark on
 * the map through the presenter's MapSymbolViewModel. Body 0 starts the symbol view model and adds
 * a location dot at the landmark. Body 1 first launches a job that clears annotations, then starts
 * the view model, launches a job that adds a local pin at the landmark, and adds the location dot
 * directly. Both work only through the captured presenter and waypoint.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import app.model.Waypoint;
import app.ui4.UiHelper;
import geo.Coordinate;
import conversions.FeatureIterator;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class LandmarkCameraLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    // Selects which of the two merged lambda bodies runs.
    public final int classId;
    public final MapPresenter2 presenter;
    public final Waypoint waypoint;

    public LandmarkCameraLambda(MapPresenter2 mapPresenter2, Waypoint waypoint, kotlin.coroutines.Continuation continuation, int i) {
        super(4, continuation);
        this.classId = i;
        this.presenter = mapPresenter2;
        this.waypoint = waypoint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch builds a new instance with the same presenter and waypoint and its own
        // classId, bound to the given continuation, so the matching body runs at once.
        switch (this.classId) {
            case 0:
                NcsScope ncsScope = (NcsScope) obj;
                MapCameraHolder mapCameraHolder = (MapCameraHolder) obj2;
                com.mapbox.mapboxsdk.maps.IMapShell map = (com.mapbox.mapboxsdk.maps.IMapShell) obj3;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj4;
                Waypoint waypoint = this.waypoint;
                MapPresenter2 mapPresenter2 = this.presenter;
                LandmarkCameraLambda landmarkCameraLambda = new LandmarkCameraLambda(mapPresenter2, waypoint, continuation, 0);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                landmarkCameraLambda.invokeSuspend(unit);
                return unit;
            default:
                NcsScope ncsScope2 = (NcsScope) obj;
                MapCameraHolder mapCameraHolder2 = (MapCameraHolder) obj2;
                com.mapbox.mapboxsdk.maps.IMapShell map2 = (com.mapbox.mapboxsdk.maps.IMapShell) obj3;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj4;
                Waypoint waypoint2 = this.waypoint;
                MapPresenter2 mapPresenter22 = this.presenter;
                LandmarkCameraLambda landmarkCameraLambda2 = new LandmarkCameraLambda(mapPresenter22, waypoint2, continuation2, 1);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                landmarkCameraLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Waypoint waypoint = this.waypoint;
        MapPresenter2 mapPresenter2 = this.presenter;
        switch (this.classId) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // start() is called before the landmark is read, so a null landmark throws after
                // the symbol view model has already started.
                MapSymbolViewModel mapSymbolViewModel = mapPresenter2.controller;
                mapSymbolViewModel.start();
                Coordinate landmark = waypoint.getLandmark();
                // getLandmark must not return null; this check throws a NullPointerException
                // before any marker is added.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(landmark, "getLandmark(...)");
                UiHelper.addLocationDotMarker(mapSymbolViewModel, FeatureIterator.toLatLng(landmark));
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MapSymbolViewModel mapSymbolViewModel2 = mapPresenter2.controller;
                // The clear is launched as its own job in the symbol view model's scope rather
                // than awaited, so this body goes on without waiting for it.
                NcsScope.launchInScope(mapSymbolViewModel2, null, new ClearAnnotationsContinuation(mapSymbolViewModel2, null), 3);
                MapSymbolViewModel mapSymbolViewModel3 = mapPresenter2.controller;
                mapSymbolViewModel3.start();
                Coordinate landmark2 = waypoint.getLandmark();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(landmark2, "getLandmark(...)");
                LatLng latLng = FeatureIterator.toLatLng(landmark2);
                // Like the clear, the pin is added by a launched job, while the location dot below
                // is added directly in this body.
                NcsScope.launchInScope(mapSymbolViewModel3, null, new AddLocalPinSymbol(latLng, mapSymbolViewModel3, null), 3);
                // The landmark is read and converted again for the dot, with its own null check.
                Coordinate landmark3 = waypoint.getLandmark();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(landmark3, "getLandmark(...)");
                UiHelper.addLocationDotMarker(mapSymbolViewModel3, FeatureIterator.toLatLng(landmark3));
                return unit;
        }
    }
}

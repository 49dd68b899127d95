/*
 * Coroutine body that prepares a Mapbox map for display: every run hides attribution, logo and
 * compass and limits zoom to 4–18. Only while the layer helper's shared firstLoad flag is set does
 * it also place the camera, at the last known location with a zoom derived from the persisted
 * preference, or over default bounds when no location is known, and then it clears the flag.
 * invoke runs a fresh copy made by create at once.
 */
package app.lannetra;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Transform;
import com.mapbox.mapboxsdk.maps.UiSettings;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cache.scope.NcsScope;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.geo.tiles.LatLngBounds2;

import camera.CameraBounds;
import camera.Padding;
import camera.ZoomAndTarget;

import location.LastKnownLocation;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import features.FeatureIterator;

public final class MapInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapboxMap map;

    public final MapboxLayerHelper state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        NcsScope scope = (NcsScope) p1;
        MapInitializer task = (MapInitializer) this.create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapInitializer(completion, this.map, this.state);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapboxMap mapboxMap = this.map;
        UiSettings uiSettings = mapboxMap.getUiSettings();
        uiSettings.setAttributionEnabled(false);
        uiSettings.setLogoEnabled(false);
        mapboxMap.setMinZoomPreference(4.0);
        mapboxMap.setMaxZoomPreference(18.0);
        uiSettings.setCompassEnabled(false);
        MapboxLayerHelper helper = this.state;
        // Clearing the flag at the end means later runs leave the camera where it is.
        if (helper.firstLoad.get()) {
            LastKnownLocation lastKnownLocationSource = helper.initialLocationManager.getLastKnownLocation();
            if (lastKnownLocationSource != null) {
                SettingKey2 zoomKey = SettingKey2.MAP_ZOOM_EXPLICIT_VALUE;
                PreferenceStore preferences = helper.preferences;
                // A missing preference counts as 3.0.
                float persistedZoom = !preferences.contains2(zoomKey) ? 3.0F : preferences.getFloat(zoomKey);
                // The builder starts from the current position, so bearing and tilt are kept and
                // only target and zoom change.
                CameraPosition.Builder originCameraPosition = new CameraPosition.Builder(mapboxMap.getCameraPosition());
                originCameraPosition.target(new LatLng(lastKnownLocationSource.location.getLatitude(), lastKnownLocationSource.location.getLongitude()));
                // Worked case for the default 3.0: the loop runs 8 times, leaving zoom 14 and
                // threshold 0.019 × 256 = 4.864, so the camera zoom is 14 − (1 − 3/4.864) ≈ 13.62.
                double threshold = 0.019;
                double zoom = 22.0;
                double startZoom;
                // Step the zoom down while the persisted value exceeds a doubling threshold
                while (true) {
                    startZoom = persistedZoom;
                    // The loop also stops once zoom reaches 0, so it runs at most 22 times; a
                    // persisted value at or below 0.019 skips it and gives 22 − (1 − value/0.019).
                    if (!(threshold < startZoom) || !(zoom > 0.0)) {
                        break;
                    }
                    zoom += -1.0;
                    threshold *= (double) 2;
                }
                originCameraPosition.zoom(zoom - (1 - startZoom / threshold));
                mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(originCameraPosition.build()), null);
            } else {
                // Without a location the camera fits the default bounds with no padding and is
                // reset to north-up and flat.
                LatLngBounds2 defaultBounds = FeatureIterator.getDefaultBounds();
                Padding padding = new Padding(0, 0, 0, 0);
                ZoomAndTarget zoomAndTarget = CameraBounds.computeZoomAndTarget(mapboxMap, defaultBounds, padding);
                CameraPosition.Builder fallbackCameraPosition = new CameraPosition.Builder(mapboxMap.getCameraPosition());
                fallbackCameraPosition.target(zoomAndTarget.target);
                fallbackCameraPosition.zoom(zoomAndTarget.zoom);
                fallbackCameraPosition.bearing(0.0);
                fallbackCameraPosition.tilt(0.0);
                mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(fallbackCameraPosition.build()), null);
            }

            helper.firstLoad.set(false);
        }

        return Unit.INSTANCE;
    }

    public MapInitializer(Continuation continuation, MapboxMap map, MapboxLayerHelper state) {
        super(2, continuation);
        this.map = map;
        this.state = state;
    }
}

/*
 * Runs once the Mapbox map object is available: it launches the map setup block in the helper's
 * coroutine scope and then builds a camera holder for that same map. Its five fields are the
 * context the setup block needs. They match what MapLoadFailureListener passes when it requests
 * the map again after a failure.
 */
package app.lannetra;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;
import com.welrira.ubi.ui.TripDetailsFragment;

import app.cleanup.MapCameraHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MapReadyCallback implements OnMapReadyCallback {
   public final MapGestureListener cache;
   public final TripDetailsFragment fragment;
   public final MapboxLayerHelper owner;
   public final ActionRunner mapHolder;
   public final TTUbiTripRatingStyleSettings ratingSettings;

   public MapReadyCallback(TTUbiTripRatingStyleSettings ratingSettings, TripDetailsFragment fragment, MapboxLayerHelper owner, MapGestureListener cache, ActionRunner mapHolder) {
      this.owner = owner;
      this.cache = cache;
      this.fragment = fragment;
      this.mapHolder = mapHolder;
      this.ratingSettings = ratingSettings;
   }

   @Override
   public final void onMapReady(MapboxMap mapboxMap) {
      Intrinsics.checkNotNullParameter(mapboxMap, "mapboxMap");
      // The setup block is handed to launchInScope with the owner as scope, so onMapReady
      // continues without waiting for that work to finish.
      app.cache.scope.NcsScope.launchInScope(this.owner, null, MapReadyActionKt.mapReadyBlock(this.owner, mapboxMap, this.cache, this.fragment, this.mapHolder, this.ratingSettings), 3);
      MapCameraHolder cameraHolder = new MapCameraHolder(mapboxMap);
      this.owner.stateProvider.removeSelectionListener(cameraHolder);
   }
}

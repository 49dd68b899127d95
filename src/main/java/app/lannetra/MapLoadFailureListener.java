/*
 * Handles a failed Mapbox map load by logging the cause and asking the owner's map view for the
 * map again.
 */
package app.lannetra;

import com.mapbox.mapboxsdk.maps.IMapShell;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;
import com.welrira.ubi.ui.TripDetailsFragment;

public final class MapLoadFailureListener implements IMapShell.OnDidFailLoadingMapListener {
   public final MapGestureListener cache;
   public final TripDetailsFragment fragment;
   public final MapboxLayerHelper owner;
   public final ActionRunner mapHolder;
   public final TTUbiTripRatingStyleSettings ratingSettings;

   public MapLoadFailureListener(TTUbiTripRatingStyleSettings ratingSettings, TripDetailsFragment fragment, MapboxLayerHelper owner, MapGestureListener cache, ActionRunner mapHolder) {
      this.owner = owner;
      this.mapHolder = mapHolder;
      this.cache = cache;
      this.fragment = fragment;
      this.ratingSettings = ratingSettings;
   }

   @Override
   public final void onDidFailLoadingMap(String cause) {
      this.owner.logger.info("MAPBOX onDidFailLoadingMap(" + cause + ")");
      // Hands on the same settings, fragment, helper, gesture listener and runner this listener
      // was built with, so the ready handling gets identical context. Every failure queues one
      // more map request.
      this.owner.mapView.getMapAsync(new MapReadyCallback(this.ratingSettings, this.fragment, this.owner, this.cache, this.mapHolder));
   }
}

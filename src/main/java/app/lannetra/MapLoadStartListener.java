/*
 * Logs through the owner's logger when the Mapbox map is about to start loading, and has no other
 * effect.
 */
package app.lannetra;

import com.mapbox.mapboxsdk.maps.IMapShell;

public final class MapLoadStartListener implements IMapShell.OnWillStartLoadingMapListener {
   public final MapboxLayerHelper owner;

   public MapLoadStartListener(MapboxLayerHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onWillStartLoadingMap() {
      this.owner.logger.info("MAPBOX onWillStartLoadingMap()");
   }
}

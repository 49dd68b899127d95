/*
 * Logs through the owner's logger when the Mapbox map reports that it finished loading, and
 * changes no state.
 */
package app.lannetra;

import com.mapbox.mapboxsdk.maps.IMapShell;

public final class MapFinishedLoadingListener implements IMapShell.OnDidFinishLoadingMapListener {
   public final MapboxLayerHelper owner;

   public MapFinishedLoadingListener(MapboxLayerHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onDidFinishLoadingMap() {
      this.owner.logger.info("MAPBOX onDidFinishLoadingMap()");
   }
}

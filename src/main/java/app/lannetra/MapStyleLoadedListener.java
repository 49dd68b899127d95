/*
 * Logs through the owner's logger when the map style finishes loading, and does not touch the map
 * or the style.
 */
package app.lannetra;

import com.mapbox.mapboxsdk.maps.IMapShell;

public final class MapStyleLoadedListener implements IMapShell.OnDidFinishLoadingStyleListener {
   public final MapboxLayerHelper owner;

   public MapStyleLoadedListener(MapboxLayerHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onDidFinishLoadingStyle() {
      this.owner.logger.info("MAPBOX onDidFinishLoadingStyle()");
   }
}

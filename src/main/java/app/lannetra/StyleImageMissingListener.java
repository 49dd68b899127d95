/*
 * Logs the id of each image the map style requests but cannot find; it adds no image.
 */
package app.lannetra;

import com.mapbox.mapboxsdk.maps.IMapShell;

import kotlin.jvm.internal.Intrinsics;

public final class StyleImageMissingListener implements IMapShell.OnStyleImageMissingListener {
   public final MapboxLayerHelper owner;

   public StyleImageMissingListener(MapboxLayerHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onStyleImageMissing(String id) {
      // A null id throws here before anything is logged.
      Intrinsics.checkNotNullParameter(id, "id");
      this.owner.logger.info("MAPBOX onStyleImageMissing(" + id + ")");
   }
}

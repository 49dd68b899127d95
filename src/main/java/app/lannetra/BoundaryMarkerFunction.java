/*
 * Builds one start or end marker for a trip route and appends it to a shared feature list. The
 * instance is a one-argument Kotlin function called with a list of LatLng points. When kind is 0
 * it places an END marker at the last point; any other kind places a BEGIN marker at the first
 * point. Each marker also gets a timestamp copied from the matching end of the visualisation's
 * segment collection, so a marker carries the time of the segment at its end of the route.
 */
package app.lannetra;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.welrira.ubi.belvador.protocol.TTUbiTripVisualisation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoundaryMarkerFunction implements Function1 {
   /**
    * Caller-owned output list; each invocation adds exactly one Feature and never removes any.
    */
   public final ArrayList features;
   public final MapboxLayerHelper mapper;
   public final TTUbiTripVisualisation visualisation;
   public final int kind;

   public BoundaryMarkerFunction(ArrayList features, MapboxLayerHelper mapper, TTUbiTripVisualisation visualisation, int kind) {
      this.kind = kind;
      this.features = features;
      this.mapper = mapper;
      this.visualisation = visualisation;
   }

   @Override
   public final Object invoke(Object p) {
      List pointList = (List)p;
      switch(this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(pointList, "pointList");
         // CollectionsKt.last throws NoSuchElementException on an empty point list, so callers
         // must pass at least one point.
         LatLng latLng = (LatLng)kotlin.collections.CollectionsKt.last(pointList);
         this.mapper.getClass();
         // Mapbox points take longitude first: LatLng(lat 52.5, lng 13.4) becomes
         // Point.fromLngLat(13.4, 52.5).
         Point point = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
         Intrinsics.checkNotNullExpressionValue(point, "fromLngLat(...)");
         Feature marker = Feature.fromGeometry(point);
         marker.addStringProperty("marker", "END");
         List<Feature> segments = this.visualisation.getSegments().features();
         Feature lastSegment;
         Number timestamp;
         long time;
         // The timestamp falls back to 0 when the segment list is null or empty, or when its last
         // segment has no numeric timestamp property.
         if (segments != null && (lastSegment = (Feature)kotlin.collections.CollectionsKt.lastOrNull(segments)) != null
               && (timestamp = lastSegment.getNumberProperty("timestamp")) != null) {
            time = timestamp.longValue();
         } else {
            time = 0L;
         }
         marker.addNumberProperty("timestamp", time);
         this.features.add(marker);
         return Unit.INSTANCE;
      }
      default: {
         Intrinsics.checkNotNullParameter(pointList, "pointList");
         LatLng latLng = (LatLng)kotlin.collections.CollectionsKt.first(pointList);
         this.mapper.getClass();
         Point point = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
         Intrinsics.checkNotNullExpressionValue(point, "fromLngLat(...)");
         Feature marker = Feature.fromGeometry(point);
         marker.addStringProperty("marker", "BEGIN");
         List<Feature> segments = this.visualisation.getSegments().features();
         Feature firstSegment;
         Number timestamp;
         long time;
         // Mirrors the END branch but reads the first segment; longValue truncates any fractional
         // timestamp.
         if (segments != null && (firstSegment = (Feature)kotlin.collections.CollectionsKt.firstOrNull(segments)) != null
               && (timestamp = firstSegment.getNumberProperty("timestamp")) != null) {
            time = timestamp.longValue();
         } else {
            time = 0L;
         }
         marker.addNumberProperty("timestamp", time);
         this.features.add(marker);
         return Unit.INSTANCE;
      }
      }
   }
}

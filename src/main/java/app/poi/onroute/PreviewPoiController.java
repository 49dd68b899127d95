/*
 * Controller with a fixed two-item POI list and no side effects. The expanded state starts true
 * and can be toggled, iconAt returns null for every input, and expand, setScope and showPoi do
 * nothing beyond the null check in showPoi. Drawn through the card code, the first item has label
 * "A", so it shows the waypoint badge with distance 999. The second has no label and no icon, so
 * only the direction column and the small-distance text appear.
 */
package app.poi.onroute;

import model.RouteSide;
import app.model.Place;
import app.model.PoiOnTrip;

import collections.ListUtils;

import app.map.MapViewModel;

import android.graphics.drawable.Drawable;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import geo.FixedCoordinate;
import geo.GeoRecord;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPoiController implements PoiPanelController {
   public final MutableStateFlow expandedState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
   public final StateFlow expandedStateReadOnly = FlowKt.asStateFlow(this.expandedState);
   public final StateFlow poiList;

   public PreviewPoiController() {
      // Both places sit at coordinate 0,0. The first POI is on the left at 999.99; the second is
      // on the right at 2.711, which falls below the card's threshold of 3.
      MutableStateFlow poiList = StateFlowKt.MutableStateFlow(ListUtils.listOf(new PoiAlongRoute[]{new PoiAlongRoute(999.99D, RouteSide.LEFT, "A", new PoiOnTrip(RouteSide.LEFT, new Place("Place 1", (short)10, null, 10, new GeoRecord(new FixedCoordinate(0.0D, 0.0D), null, null), null), 1, null)), new PoiAlongRoute(2.711D, RouteSide.RIGHT, null, new PoiOnTrip(RouteSide.RIGHT, new Place("Place 2", (short)1030, null, 1030, new GeoRecord(new FixedCoordinate(0.0D, 0.0D), null, null), null), 3, null))}));
      this.poiList = FlowKt.asStateFlow(poiList);
   }

   @Override
   public final StateFlow getPoiList() {
      return this.poiList;
   }

   @Override
   public final StateFlow getExpandedState() {
      return this.expandedStateReadOnly;
   }

   @Override
   public final Drawable iconAt(int poiId) {
      return null;
   }

   @Override
   public final void toggleExpanded() {
      MutableStateFlow state = this.expandedState;
      Boolean expanded = !(Boolean) state.getValue();
      state.getClass();
      state.setValue(expanded);
   }

   /**
    * Leaves the expanded state unchanged, unlike toggleExpanded.
    */
   @Override
   public final void expand() {
   }

   @Override
   public final void setScope(MapViewModel scope) {
   }

   @Override
   public final void showPoi(PoiAlongRoute poiAlongRoute) {
      Intrinsics.checkNotNullParameter(poiAlongRoute, "poiAlongRoute");
   }
}

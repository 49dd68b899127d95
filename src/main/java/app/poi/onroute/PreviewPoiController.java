package app.poi.onroute;

import model.RouteSide;
import app.model.Place;
import app.model.PoiOnTrip;

import collections.ListUtils;

import app.map.MapViewModel;

import android.graphics.drawable.Drawable;

import state.ReadOnlyState;
import state.CoroutineHelpers;
import state.MutableState;

import geo.FixedCoordinate;
import geo.GeoRecord;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed preview controller with two sample POIs; it starts expanded and selection, scope and
 * expand do nothing.
 */
public final class PreviewPoiController implements PoiPanelController {
   public final MutableState expandedState = CoroutineHelpers.mutableStateOf(Boolean.TRUE);
   public final ReadOnlyState expandedStateReadOnly = new ReadOnlyState(this.expandedState);
   public final ReadOnlyState poiList;

   public PreviewPoiController() {
      // Covers both label cases: one POI with a waypoint label and a left turn, one without a
      // label and a right turn.
      MutableState poiList = CoroutineHelpers.mutableStateOf(ListUtils.listOf(new PoiAlongRoute[]{new PoiAlongRoute(999.99D, RouteSide.LEFT, "A", new PoiOnTrip(RouteSide.LEFT, new Place("Place 1", (short)10, null, 10, new GeoRecord(new FixedCoordinate(0.0D, 0.0D), null, null), null), 1, null)), new PoiAlongRoute(2.711D, RouteSide.RIGHT, null, new PoiOnTrip(RouteSide.RIGHT, new Place("Place 2", (short)1030, null, 1030, new GeoRecord(new FixedCoordinate(0.0D, 0.0D), null, null), null), 3, null))}));
      this.poiList = new ReadOnlyState(poiList);
   }

   @Override
   public final ReadOnlyState getPoiList() {
      return this.poiList;
   }

   @Override
   public final ReadOnlyState getExpandedState() {
      return this.expandedStateReadOnly;
   }

   /**
    * There are no icons in the preview, so items render without a drawable.
    */
   @Override
   public final Drawable iconAt(int poiId) {
      return null;
   }

   /**
    * Toggling only flips local state and sends no tracking event.
    */
   @Override
   public final void toggleExpanded() {
      MutableState state = this.expandedState;
      Boolean expanded = !(Boolean) state.getValue();
      state.getClass();
      state.updateState(null, expanded);
   }

   @Override
   public final void expand() {
   }

   @Override
   public final void setScope(MapViewModel scope) {
   }

   @Override
   public final void showPoi(PoiAlongRoute poiAlongRoute) {
      // Keeps the same non-null rule as the live controller, though nothing else happens.
      Intrinsics.checkNotNullParameter(poiAlongRoute, "poiAlongRoute");
   }
}

/*
 * Backs the on-route POI panel with two state flows: one for whether the panel is expanded,
 * starting true, and one for the list of POIs, starting empty. The UI reads both through read-only
 * views. It calls toggleExpanded or expand to change the panel, iconAt to turn a category into a
 * drawable, and showPoi to open a chosen POI. showPoi works only after setScope has supplied a map
 * view model, because the coroutine it starts is launched in that scope.
 */
package app.poi.onroute;

import app.model.PoiOnTrip;

import kotlin.collections.EmptyList;

import app.util2.InteropUtils;

import app.map.MapViewModel;
import app.map.PoiRouteChosenCoroutine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import strings.StringUtils;
import kotlin.text.Regex;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

import app.route5.CueViewModel;

import app.ui2.DrawableResolver;

import analytics.EventTracker;

import app.icon.IconDescriptor;

import app.analytics2.FirebaseEvent;

import coroutines.Coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class PoiAlongRouteController implements PoiPanelController {
   public final DrawableResolver imageLoader;
   public final EventTracker tracker;
   /**
    * Mutable source behind onRouteStateReadOnly; writes here reach every collector of the
    * read-only view.
    */
   public final MutableStateFlow onRouteState;
   public final StateFlow onRouteStateReadOnly;
   public final MutableStateFlow poiListState;
   public final StateFlow poiListStateReadOnly;
   public MapViewModel scope;

   public PoiAlongRouteController(CueViewModel cueViewModel, DrawableResolver imageLoader, EventTracker tracker) {
      this.imageLoader = imageLoader;
      this.tracker = tracker;
      this.onRouteState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
      this.onRouteStateReadOnly = FlowKt.asStateFlow(this.onRouteState);
      // Starts as an empty list, so the panel renders no items until a list is set.
      this.poiListState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
      this.poiListStateReadOnly = FlowKt.asStateFlow(this.poiListState);
      PoiListCollector collector = new PoiListCollector(this, 0);
      // Registers a collector on the cue view model's unitLabel and hands that collector this
      // controller; no handle is kept to stop the observation.
      InteropUtils.observe(cueViewModel.unitLabel, collector);
   }

   @Override
   public final Drawable iconAt(int index) {
      DrawableResolver resolver = this.imageLoader;
      // A null descriptor means the resolver has no icon for this index, and the method then
      // returns null instead of a drawable.
      IconDescriptor descriptor = resolver.getKey(index);
      if (descriptor != null) {
         return resolver.getDrawable(descriptor);
      }
      return null;
   }

   @Override
   public final void toggleExpanded() {
      MutableStateFlow state = this.onRouteState;
      // Reads and negates the current value, then publishes the new value to collectors of the
      // read-only flow.
      Boolean expanded = !(Boolean) state.getValue();
      state.getClass();
      state.setValue(expanded);
      Regex pattern = FirebaseEvent.EVENT_NAME_REGEX;
      // The value is read again after the write, so the logged STATE is the state now shown: for
      // example, true becomes false and the event carries STATE=false.
      boolean currentValue = (Boolean) state.getValue();
      Bundle bundle = new Bundle();
      bundle.putBoolean("STATE", currentValue);
      FirebaseEvent event = new FirebaseEvent("poi_on_trip_expanded_state", null, bundle, 20);
      this.tracker.track(event);
   }

   @Override
   public final void showPoi(PoiAlongRoute poiAlongRoute) {
      Intrinsics.checkNotNullParameter(poiAlongRoute, "poiAlongRoute");
      MapViewModel scope = this.scope;
      // Without a scope the call is dropped with no effect, so setScope must come first.
      if (scope != null) {
         String label = poiAlongRoute.waypointLabel;
         // A null or blank label counts as no waypoint: "A" gives true and "  " gives false.
         boolean hasWaypoint = !(label == null || StringUtils.isBlank(label));
         PoiOnTrip poiOnTrip = poiAlongRoute.poiOnTrip;
         Coroutines.launch(scope, null, new PoiRouteChosenCoroutine(scope, poiOnTrip, hasWaypoint, null), 3);
      }
   }

   @Override
   public final void setScope(MapViewModel scope) {
      this.scope = scope;
   }

   @Override
   public final void expand() {
      // Unlike toggleExpanded, this sets true unconditionally and logs no event.
      Boolean expanded = Boolean.TRUE;
      MutableStateFlow state = this.onRouteState;
      state.getClass();
      state.setValue(expanded);
   }

   @Override
   public final StateFlow getPoiList() {
      return this.poiListStateReadOnly;
   }

   @Override
   public final StateFlow getExpandedState() {
      return this.onRouteStateReadOnly;
   }
}

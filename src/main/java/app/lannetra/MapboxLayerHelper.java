package app.lannetra;

import android.widget.ProgressBar;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;
import com.welrira.ubi.ui.TripDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.cache.scope.NcsScope;
import app.cache2.ChangeListener;
import app.map2.StyleLoader;
import app.map3.ContextTracker;
import app.geo.DistanceKt;
import app.media.LastKnownLocationProvider;
import app.settings.prefs.PackagePreferenceStore;
import camera.CameraBounds;

/**
 * Owns the map-side state for trip details; work is launched in its own scope, so pending launches
 * share that scope's lifetime.
 */
public final class MapboxLayerHelper extends NcsScope implements ChangeListener {
   public final StyleLoader styleLoader;
   public final MapView mapView;
   public final ProgressBar webviewProgress;
   public final ContextTracker stateProvider;
   public com.mapbox.mapboxsdk.maps.MapboxMap map;
   public final ConfigProvider configManager;
   public final DistanceKt sphericalProjection;
   public final LastKnownLocationProvider initialLocationManager;
   public final PackagePreferenceStore preferences;
   public final CameraBounds locationMode;
   public TripDetailsFragment tripDetailsFragment;
   public TTUbiTripRatingStyleSettings ratingStyleSettings;
   public final org.slf4j.Logger logger;
   public final AtomicReference pendingTask;
   public final AtomicBoolean firstLoad;
   public final RequestState lazyHolder;

   /**
    * locationMode is the only constructor argument stored without a non-null check, so it may be
    * null.
    */
   public MapboxLayerHelper(StyleLoader mapboxStyleLoader, MapView mapView, ProgressBar webviewProgress, ContextTracker mapboxStateProvider, ConfigProvider configManager, DistanceKt sphericalProjection, LastKnownLocationProvider initialLocationManager, PackagePreferenceStore preferences, CameraBounds locationMode) {
      super(kotlinx.coroutines.ThreadPoolDispatcherKt.newSingleThreadContext("MapboxLayerHelper"));
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapboxStyleLoader, "mapboxStyleLoader");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapView, "mapView");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webviewProgress, "webviewProgress");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapboxStateProvider, "mapboxStateProvider");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configManager, "configManager");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sphericalProjection, "sphericalProjection");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initialLocationManager, "initialLocationManager");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferences, "preferences");
      this.styleLoader = mapboxStyleLoader;
      this.mapView = mapView;
      this.webviewProgress = webviewProgress;
      this.stateProvider = mapboxStateProvider;
      this.configManager = configManager;
      this.sphericalProjection = sphericalProjection;
      this.initialLocationManager = initialLocationManager;
      this.preferences = preferences;
      this.locationMode = locationMode;
      this.logger = org.slf4j.LoggerFactory.getLogger(MapboxLayerHelper.class);
      this.pendingTask = new AtomicReference<>();
      this.firstLoad = new AtomicBoolean(true);
      this.lazyHolder = new RequestState(new LoggerHolder());
   }

   /**
    * Logs, then adds the layer to the style right away; adding a layer id the style already holds
    * is left to the style to handle.
    */
   public static final SymbolLayer addSymbolLayer(MapboxLayerHelper mapboxLayerHelper, String layerId, String sourceId, Style style) {
      SymbolLayer layer = new SymbolLayer(layerId, sourceId);
      org.slf4j.Logger logger = mapboxLayerHelper.logger;
      String message = "Adding {} from ".concat(sourceId);
      logger.info(message, layerId);
      style.addLayer(layer);
      return layer;
   }

   /**
    * Concatenates features in argument order; a collection whose features() is null counts as
    * empty, so no entry is ever skipped with an error.
    */
   public static FeatureCollection mergeFeatureCollections(FeatureCollection... collections) {
      ArrayList<Feature> merged = new ArrayList<>();

      // A null array or a null element in it throws here.
      for (FeatureCollection c : collections) {
         List features = c.features();
         if (features == null) {
            features = kotlin.collections.EmptyList.INSTANCE;
         }

         kotlin.collections.CollectionsKt.addAll(merged, features);
      }

      return FeatureCollection.fromFeatures(merged);
   }

   /**
    * Redraws only once both the map and a trip fragment are set; earlier changes are dropped, not
    * queued.
    */
   @Override
   public final void notifyChanged() {
      com.mapbox.mapboxsdk.maps.MapboxMap map = this.map;
      if (map != null && this.tripDetailsFragment != null) {
         NcsScope.launchInScope(this, null, MapStyleActionKt.mapStyleActionBlock(this, map), 3);
      }
   }

   /**
    * Needs only the map, so it can run before any trip fragment is attached.
    */
   public final void refreshTripLayers() {
      com.mapbox.mapboxsdk.maps.MapboxMap map = this.map;
      if (map != null) {
         NcsScope.launchInScope(this, null, MapLoadSuspendLambdaKt.MapLoadSuspendLambda(this, map), 3);
      }
   }

   /** The ids of the sources the trip layers draw from: the line, the start and end markers and the events. */
   public static final String[] TRIP_SOURCE_IDS = {"trip-source", "markers", "accelerations"};

   /**
    * The map once it is ready, under the name the trip fragment reads; null before the map view has
    * delivered it and after {@link #release()}.
    */
   public final com.mapbox.mapboxsdk.maps.MapboxMap getMapboxMap() {
      return this.map;
   }

   /**
    * Starts showing one trip: keeps the style settings and the fragment for the layer setup, then
    * asks the map view for its map. The setup runs in {@link MapReadyCallback}; a failed map load
    * asks again with the same callback. The orientation and saved state are not needed here, since
    * the camera is fitted to the trip once its layers are in.
    */
   public final void showTrip(TTUbiTripRatingStyleSettings ratingSettings, int orientation, MapGestureListener gestureListener,
         tripdetails.TripMapSession session, TripDetailsFragment fragment, android.os.Bundle savedInstanceState) {
      this.ratingStyleSettings = ratingSettings;
      this.tripDetailsFragment = fragment;
      ActionRunner tripHolder = new ActionRunner(session.getTripId());
      this.pendingTask.set(tripHolder);
      this.logger.info("MAPBOX showTrip({})", session.getTripId());
      this.mapView.addOnDidFailLoadingMapListener(
            new MapLoadFailureListener(ratingSettings, fragment, this, gestureListener, tripHolder));
      this.mapView.getMapAsync(new MapReadyCallback(ratingSettings, fragment, this, gestureListener, tripHolder));
   }

   /**
    * Removes the trip layers and their sources from the map's style, so the next trip starts from
    * a bare map; the next style load counts as a first load again. Does nothing before the map and
    * its style are ready.
    */
   public final void resetLayers() {
      this.firstLoad.set(true);
      com.mapbox.mapboxsdk.maps.MapboxMap map = this.map;
      if (map == null) {
         return;
      }
      Style style = map.getStyle();
      if (style == null || !style.isFullyLoaded()) {
         return;
      }
      for (com.mapbox.mapboxsdk.style.layers.Layer layer : style.getLayers()) {
         String sourceId = sourceIdOf(layer);
         if (sourceId != null && java.util.Arrays.asList(TRIP_SOURCE_IDS).contains(sourceId)) {
            style.removeLayer(layer);
         }
      }
      for (String sourceId : TRIP_SOURCE_IDS) {
         style.removeSource(sourceId);
      }
   }

   /**
    * Ends the helper's work: pending launches are cancelled and the map and fragment are dropped,
    * so a late change cannot redraw a released map.
    */
   public final void release() {
      this.pendingTask.set(null);
      this.tripDetailsFragment = null;
      this.map = null;
      NcsScope.cancel(this);
   }

   /**
    * Puts the fragment's open bubble back at its place once the map is ready, since the bubble is
    * positioned from the map's projection. Without a fragment or an open bubble nothing happens.
    */
   public final void showBubble(com.mapbox.mapboxsdk.maps.MapboxMap map) {
      TripDetailsFragment fragment = this.tripDetailsFragment;
      if (fragment != null && fragment.getCurrentBubble() != null) {
         fragment.positionBubble(fragment.getCurrentBubble());
      }
   }

   /**
    * A tap on the map: the topmost trip marker or event under the tap opens its feedback bubble;
    * a tap elsewhere closes any open bubble. Returns whether a feature was hit, so the tap is
    * consumed only then.
    */
   public final boolean onMapClicked(com.mapbox.mapboxsdk.geometry.LatLng latLng, TripDetailsFragment fragment) {
      com.mapbox.mapboxsdk.maps.MapboxMap map = this.map;
      Style style = map != null ? map.getStyle() : null;
      if (style == null || !style.isFullyLoaded()) {
         return false;
      }
      ArrayList<String> layerIds = new ArrayList<>();
      for (com.mapbox.mapboxsdk.style.layers.Layer layer : style.getLayers()) {
         String sourceId = sourceIdOf(layer);
         // The trip line itself opens nothing; only markers and events do.
         if ("markers".equals(sourceId) || "accelerations".equals(sourceId)) {
            layerIds.add(layer.getId());
         }
      }
      if (!layerIds.isEmpty()) {
         android.graphics.PointF point = map.getProjection().toScreenLocation(latLng);
         List<Feature> features = map.queryRenderedFeatures(point, layerIds.toArray(new String[0]));
         if (!features.isEmpty()) {
            fragment.showFeedbackBubble(features.get(0), latLng);
            return true;
         }
      }
      fragment.hideBubble();
      return false;
   }

   /** The source a trip layer draws from, or null for layer kinds the trip map does not add. */
   private static String sourceIdOf(com.mapbox.mapboxsdk.style.layers.Layer layer) {
      if (layer instanceof SymbolLayer) {
         return ((SymbolLayer) layer).getSourceId();
      }
      if (layer instanceof com.mapbox.mapboxsdk.style.layers.LineLayer) {
         return ((com.mapbox.mapboxsdk.style.layers.LineLayer) layer).getSourceId();
      }
      if (layer instanceof com.mapbox.mapboxsdk.style.layers.CircleLayer) {
         return ((com.mapbox.mapboxsdk.style.layers.CircleLayer) layer).getSourceId();
      }
      return null;
   }

   /** The map's readiness, as the trip details screen waits on it. */
   public final MapReadyHost mapController = new MapReadyHost(this);

   /** Holds the queue of work that waits for the helper's map. */
   public static final class MapReadyHost {
      public final MapReadyQueue mapReadyQueue;

      MapReadyHost(MapboxLayerHelper helper) {
         this.mapReadyQueue = new MapReadyQueue(helper);
      }
   }

   /** Runs callbacks with the helper's map once the map is there. */
   public static final class MapReadyQueue {
      private final MapboxLayerHelper helper;

      MapReadyQueue(MapboxLayerHelper helper) {
         this.helper = helper;
      }

      /**
       * Runs {@code callback} with the map: at once when the map is already loaded, otherwise as
       * soon as the map view has it ready.
       */
      public void whenMapIsReadyBlocking(com.mapbox.mapboxsdk.maps.OnMapReadyCallback callback) {
         com.mapbox.mapboxsdk.maps.MapboxMap loaded = helper.map;
         if (loaded != null) {
            callback.onMapReady(loaded);
         } else {
            helper.mapView.getMapAsync(callback);
         }
      }
   }
}

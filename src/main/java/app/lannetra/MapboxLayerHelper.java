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
}

/*
 * Builds on-map route label candidates for the current routes and queues their layout on a single
 * background thread. Work runs on this CancellableExecutor, for example through
 * `switchRelativeMode`. `refresh` handles the selected route, which is the first in `routes`, once
 * it is closed and carries a comparison. It rebuilds every candidate when the route set, the
 * selection or the text scale has changed. Otherwise it re-filters the existing candidates at most
 * once a second. New candidates are copied into a LabelLayoutTask for `executor4`, and
 * `hazesScheduled` blocks further scheduling until `reset` clears it. `reset` detaches from the
 * map and empties all state.
 */
package app.map.render;

import alternatives.RelativeMode;
import app.api.ApiInterceptor;
import app.compare.RouteComparison;
import app.holders.RouteHolder;
import app.labels.LabelCollider;
import frequency.FrequencyRule;
import app.occlusion.LabelStyle;
import app.geo.tiles.BoundsBuilder;
import app.labelstate.LabelFlags;
import app.map.DynamicSpritesHandler;
import app.model.BaseRouteComparison;
import app.model.ContentHash;
import app.model.RouteDefinition;
import app.model.RouteRef;
import app.navigation.SortComparator;
import app.occlusion.OccluderIntersectionVisitor;
import frequency.FrequencyPolicy;
import spatial.BoundingHierarchy;
import app.geo.GeoUtils;
import app.geo.DistanceKt;
import app.poi.onroute.CallbackDispatcher;
import app.registration.ViewModelState;
import app.render.RenderQueue;
import app.route.RouteModel;
import app.sms.ThemeUtils;
import app.support.StringUtils;
import app.tracking.TripMeasurement;
import app.ui.UiUtils;
import app.util.BitmapLoader;
import app.util.BitmapPool;
import media3.PlainCodec;
import concurrent.executors.CancellableExecutor;
import concurrent.executors.MainThreadExecutor;
import concurrent.executors.NamedThreadFactory;
import geometry.PolylineGeometry;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import navi.route.RouteRefiner;
import solver.RouteSolver;
import summary.SummaryViewModel;

import android.content.res.Resources;
import android.graphics.Rect;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class RouteHazesPreparer extends CancellableExecutor implements AnalyticsTracker {

   /**
    * Must be non-null, together with a map whose surface is available, before `refresh` does
    * anything.
    */
   public com.mapbox.mapboxsdk.maps.MapboxMap mapView;
   /**
    * `reset` removes the frame listener from this map before dropping it.
    */
   public com.mapbox.mapboxsdk.maps.IMapShell map;
   /**
    * Routes seen at the last refresh; the current routes are matched against it by content hash to
    * decide whether to rebuild.
    */
   public ArrayList<RouteModel> previousRoutes;
   /**
    * Forces a full rebuild on the next refresh even when the routes are unchanged; set by
    * `onScaleChanged` and cleared when a rebuild starts.
    */
   public boolean routesChanged;
   /**
    * Set when a layout task is submitted; while true, `refresh` builds and submits nothing. Within
    * this class only `reset` clears it.
    */
   public boolean hazesScheduled;
   public RouteModel previousSelectedRoute;
   /**
    * Time in epoch milliseconds of the last in-place refresh; used for the one-second throttle.
    */
   public long lastUpdateMillis;
   /**
    * Executor token read under `lock` when the last layout task was submitted.
    */
   public UUID taskId;
   public final DynamicSpritesHandler host;
   public final BalloonRectCalculator hazeFactory;
   /**
    * The first element is treated as the selected route.
    */
   public final ArrayList<RouteModel> routes;
   /**
    * A single thread, so layout tasks run one at a time in submission order.
    */
   public final ExecutorService executor4;
   /**
    * The same reference is given to the refiner as `modeFlag`, so a mode switch is seen by both.
    */
   public final AtomicReference<RelativeMode> relativeMode;
   /**
    * Read from the configuration once at construction; label sizes scale by this value divided by
    * 440.
    */
   public final AtomicReference<Integer> densityDpi;
   public final BitmapPool bitmapPool;
   public final TextMeasurer textMeasurer;
   public final BitmapLoader threadFactory;
   public final RenderFrameListener renderFrameListener;
   public final RouteBalloonWatchdog cameraListener;
   /**
    * Compared with `lastVisibleRouteIds` at the end of each refresh; a difference triggers a host
    * state update.
    */
   public HashSet visibleRouteIds;
   public HashSet lastVisibleRouteIds;
   /**
    * Candidates from the last build; the in-place path re-filters this same list.
    */
   public List<LabelCandidate> currentHazes;
   /**
    * Recomputed on every refresh from `relativeMode`; it chooses between the route description and
    * the "duration | distance" summary.
    */
   public boolean wholeRouteMode;
   public final LabelVisibilityFilter hazeUpdater;
   public final RouteRefiner refiner;


   public RouteHazesPreparer(DynamicSpritesHandler host, CrashReporter crashReporter, BalloonRectCalculator hazeFactory, Resources resources) {
      // One GeoUtils instance is shared by the label filters, the collider and the path solver
      // built below.
      super(null);
      this.host = host;
      this.hazeFactory = hazeFactory;
      this.routes = new ArrayList<>();
      FrequencyPolicy collector = new FrequencyPolicy();
      FrequencyRule visitor = new FrequencyRule();
      DistanceKt spatialIndex = new DistanceKt();
      GeoUtils tester = new GeoUtils(collector, visitor, spatialIndex);
      ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "RouteBalloonsPreparerExecutorService", 6));
      this.executor4 = newSingleThreadExecutor;
      this.relativeMode = new AtomicReference<>(RelativeMode.ALL_RELATIVE);
      this.densityDpi = new AtomicReference<>(Integer.valueOf(resources.getConfiguration().densityDpi));
      this.bitmapPool = new BitmapPool(4);
      this.textMeasurer = new TextMeasurer(resources, crashReporter);
      RenderQueue renderQueue = new RenderQueue(3);
      this.threadFactory = new BitmapLoader("route-hazes-");
      this.renderFrameListener = new RenderFrameListener(this);
      this.cameraListener = new RouteBalloonWatchdog(this);
      this.visibleRouteIds = new HashSet<>();
      this.lastVisibleRouteIds = new HashSet<>();
      this.currentHazes = new ArrayList<>();
      this.wholeRouteMode = true;
      PlainCodec labelProjector = new PlainCodec(15);
      BalloonRectCalculator rectCalculator = new BalloonRectCalculator();
      LabelTreeVisitor occlusionFilter = new LabelTreeVisitor(tester);
      BoundsBuilder anchorPolicy = new BoundsBuilder(0);
      OccluderIntersectionVisitor labelPlacer = new OccluderIntersectionVisitor(tester, anchorPolicy);
      // Runs the in-place pass in `refresh`: it computes balloon rectangles, updates bounds, hides
      // overlaps and viewport changes, then applies the hierarchy filter.
      this.hazeUpdater = new LabelVisibilityFilter(labelProjector, rectCalculator, occlusionFilter, labelPlacer);
      LabelCollider labelCollider = new LabelCollider(tester);
      DistanceKt geometryIndex = new DistanceKt();
      PolylineGeometry polylineGeometry = new PolylineGeometry(tester, labelCollider, geometryIndex);
      RouteSolver geometryConfig = new RouteSolver(renderQueue, polylineGeometry);
      RouteSolver pointGeometry = new RouteSolver(tester, crashReporter, geometryConfig, polylineGeometry);
      new PlainCodec(15);
      LabelTreeVisitor stateFilter = new LabelTreeVisitor(tester);
      ViewModelState garageData = new ViewModelState(0);
      garageData.filter = stateFilter;
      garageData.executor = new MainThreadExecutor();
      SummaryViewModel statusController = new SummaryViewModel();
      // The refiner shares `relativeMode` and the same polyline geometry with the rest of the
      // pipeline and is handed to each layout task.
      RouteRefiner orchestrator = new RouteRefiner(0);
      orchestrator.pathSolvers = pointGeometry;
      orchestrator.displayManager = garageData;
      orchestrator.labelPlacer = statusController;
      orchestrator.routeStates = geometryConfig;
      orchestrator.modeFlag = this.relativeMode;
      orchestrator.collisionChecker = polylineGeometry;
      orchestrator.savedLabels = new HashMap<>();
      orchestrator.labelComparator = new SortComparator(16);
      orchestrator.labelHistory = new HashMap<>();
      orchestrator.asyncExecutor = new MainThreadExecutor();
      this.refiner = orchestrator;
   }


   public final void reset() {
      com.mapbox.mapboxsdk.maps.IMapShell currentMap = this.map;
      if(currentMap != null) {
            // The listener is removed while `map` is still set; nulling the map first would leave
            // the listener attached.
            currentMap.removeOnDidFinishRenderingFrameListener(this.renderFrameListener);
      }

      this.visibleRouteIds = new HashSet<>();
      this.lastVisibleRouteIds = new HashSet<>();
      this.currentHazes = new ArrayList<>();
      this.previousRoutes = null;
      this.wholeRouteMode = true;
      this.routesChanged = false;
      this.previousSelectedRoute = null;
      this.lastUpdateMillis = 0L;
      this.hazesScheduled = false;
      this.taskId = null;
      this.map = null;
      this.mapView = null;
      // Cancels work already queued on this executor, after the state has been cleared.
      this.cancelAll();
   }

   /**
    * Switches how route labels are placed (relative to all routes, to the whole route, or to the
    * route ahead while navigating) and refreshes the labels; both run on this executor, after the
    * work already queued.
    */
   public final void switchRelativeMode(RelativeMode mode) {
      this.execute(() -> {
         this.relativeMode.set(mode);
         this.refresh();
      });
   }

   public final void refresh() {
      try {
         com.mapbox.mapboxsdk.maps.IMapShell currentMap = this.map;
         // Without a live surface and a map, the call does nothing, including the visible-route
         // notification.
         if(currentMap != null && currentMap.isSurfaceAvailable() && this.mapView != null) {
            AtomicReference<RelativeMode> mode = this.relativeMode;
            this.wholeRouteMode = mode.get() == RelativeMode.ALL_RELATIVE_WHOLE_ROUTE;
            ArrayList<RouteModel> routeList = this.routes;
            RouteModel selectedRoute;
            if(routeList.isEmpty()) {
               selectedRoute = null;
            } else {
               selectedRoute = routeList.get(0);
            }

            DynamicSpritesHandler spritesHandler = this.host;
            // Labels are built only when the selected route is closed and has a comparison or a
            // base comparison; otherwise the else branch at the end clears the visible set.
            if(selectedRoute != null && selectedRoute.isClosed && (selectedRoute.comparison != null || selectedRoute.baseComparison != null)) {
               if(!this.hazesScheduled) {
                  RouteModel lastSelected = this.previousSelectedRoute;
                  ContentHash selectedToken = selectedRoute.contentHash;
                  // Selection is compared by content hash, so a new RouteModel object with the
                  // same hash does not count as a change.
                  boolean selectionChanged = lastSelected == null || !Intrinsics.areEqual(selectedToken, lastSelected.contentHash);
                  ArrayList<RouteModel> routesCopy = new ArrayList<>(routeList);
                  ArrayList<RouteModel> lastRoutes = this.previousRoutes;
                  List<LabelCandidate> newHazes;
                  computed: {
                     rebuild: {
                        // Routes count as unchanged when the sizes match and every current hash
                        // appears among the old ones; order is ignored. For example, [A, B] after
                        // [B, A] skips the rebuild, and so does [A, A] after [A, B].
                        if(lastRoutes != null && routesCopy.size() == lastRoutes.size()) {
                           nextRoute:
                           for(RouteModel route : routesCopy) {
                              ContentHash token = route.contentHash;
                              for(RouteModel oldRoute : lastRoutes) {
                                 if(Intrinsics.areEqual(oldRoute.contentHash, token)) {
                                    continue nextRoute;
                                 }
                              }
                              // A current route missing from the old list jumps to the full
                              // rebuild below.
                              break rebuild;
                           }

                           // Same set of routes: only refresh the existing hazes, at most once a second.
                           if(!selectionChanged && !this.routesChanged) {
                              // Within one second of the last in-place pass, `newHazes` becomes
                              // null, so nothing is scheduled, but the history below is still
                              // updated.
                              if(new Date().getTime() - this.lastUpdateMillis > 1000L) {
                                 this.lastUpdateMillis = new Date().getTime();
                                 LabelVisibilityFilter updater = this.hazeUpdater;
                                 newHazes = this.currentHazes;
                                 BoundingHierarchy hierarchy = selectedRoute.spatialIndex.getHierarchy();
                                 try {
                                    // The in-place path reuses `currentHazes`; it starts a new
                                    // empty list only when that list is null.
                                    if(newHazes == null) {
                                       newHazes = new ArrayList<>();
                                    } else {
                                       com.mapbox.mapboxsdk.maps.MapboxMap widthSource = updater.map;
                                       Intrinsics.checkNotNull(widthSource);
                                       int width = (int) com.mapbox.mapboxsdk.maps.ProjectionSize.getWidth(widthSource.getProjection());
                                       com.mapbox.mapboxsdk.maps.MapboxMap heightSource = updater.map;
                                       Intrinsics.checkNotNull(heightSource);
                                       updater.viewport = new Rect(0, 0, width, (int) com.mapbox.mapboxsdk.maps.ProjectionSize.getHeight(heightSource.getProjection()));
                                       BalloonRectCalculator calculator = updater.config;
                                       com.mapbox.mapboxsdk.maps.MapboxMap viewportSource = updater.map;
                                       Intrinsics.checkNotNull(viewportSource);
                                       updater.screenRects = calculator.computeBalloonRects(newHazes, viewportSource);
                                       updater.updateLabelBounds(newHazes);
                                       // On the updater's first pass, every unpinned candidate
                                       // gets state 1, once only.
                                       if(updater.firstRun) {
                                          for(LabelCandidate candidate : newHazes) {
                                             if(LabelFlags.isPinned(candidate)) {
                                                continue;
                                             }
                                             candidate.state = 1;
                                          }
                                          updater.firstRun = false;
                                       }
                                       updater.hideOverlappingPairs(newHazes);
                                       updater.hideIfViewportChanged(newHazes);
                                       // The selected route's bounding hierarchy is the last
                                       // filter, after overlap and viewport hiding.
                                       updater.applyVisibilityFilter(newHazes, hierarchy);
                                       if(PlainCodec.instance == null) {
                                          PlainCodec.instance = new PlainCodec(13);
                                       }
                                    }
                                 } catch (Exception e) {
                                    // Any failure yields an empty, non-null list, and that empty
                                    // list is still scheduled.
                                    newHazes = new ArrayList<>();
                                 }
                                 break computed;
                              }
                              newHazes = null;
                              break computed;
                           }
                        }
                     }

                     // Full rebuild: one candidate per route, measured from its label text.
                     this.routesChanged = false;
                     ArrayList<LabelCandidate> labels = new ArrayList<>();
                     ArrayList<RouteModel> routesSnapshot = new ArrayList<>(routesCopy);
                     for(RouteModel route : routesCopy) {
                        boolean wholeRoute = this.wholeRouteMode;
                        Object dpi = this.densityDpi.get();
                        int density = ((Number) dpi).intValue();
                        TextMeasurer measurer = this.textMeasurer;
                        ContentHash routeToken = route.contentHash;
                        RouteDefinition definition = route.definition;
                        RouteComparison comparison = route.comparison;
                        ContentHash referenceToken;
                        if(comparison != null) {
                           // A route with its own comparison is its own reference; otherwise its
                           // reference is the definition's base route.
                           referenceToken = routeToken;
                        } else {
                           referenceToken = definition.baseRouteToken;
                        }

                        boolean sameAsCached = Intrinsics.areEqual(routeToken, measurer.cache);
                        TripMeasurement measurement = route.measurement;
                        RouteHolder holder = route.holder;
                        long seconds;
                        double distance;
                        // Trip measurement wins: a null distance counts as 0, and seconds are (end
                        // - start) / 1000, so start 1000 and end 61000 give 60. Without a
                        // measurement, a non-whole-route label reuses the measurer's cached values
                        // when the cache holds this route. Otherwise it uses the route's
                        // cumulative distance at index 0 and its travel time.
                        if(measurement != null) {
                           Number value = 0.0;
                           Number measured = (Double) measurement.distance;
                           if(measured != null) {
                              value = measured;
                           }
                           distance = value.doubleValue();
                           Long endMillis = (Long) measurement.endMillis;
                           seconds = endMillis != null ? (endMillis.longValue() - measurement.startMillis) / 1000 : 0L;
                        } else if(!wholeRoute && sameAsCached) {
                           distance = measurer.measuredWidth;
                           seconds = measurer.lastUpdate;
                        } else {
                           distance = ((RouteModel) holder.route).cumulativeDistances.distanceAt(0);
                           seconds = definition.travelTime;
                        }

                        // The cache keeps only positive pairs; an empty cache (0 and 0) is seeded
                        // from the route definition even when the pair is not positive.
                        if(distance > 0.0 && seconds > 0L) {
                           measurer.cache = routeToken;
                           measurer.measuredWidth = distance;
                           measurer.lastUpdate = seconds;
                        } else if(Double.compare(measurer.measuredWidth, 0.0) == 0 && measurer.lastUpdate == 0L) {
                           measurer.cache = routeToken;
                           measurer.measuredWidth = ((RouteModel) holder.route).cumulativeDistances.distanceAt(0);
                           measurer.lastUpdate = definition.travelTime;
                        }

                        Float cost = definition.cost;
                        String labelText = "";
                        String summary;
                        // Whole-route mode shows the description; otherwise the text is "duration
                        // | distance", with "| cost" appended when the definition has a cost.
                        if(wholeRoute) {
                           summary = definition.description;
                        } else {
                           double cachedDistance = measurer.measuredWidth;
                           long cachedDuration = measurer.lastUpdate;
                           Resources res = measurer.resources;
                           String durationPart = UiUtils.concatStrings(UiUtils.concat("", StringUtils.formatDuration(cachedDuration, res, false, true)), " | ");
                           String distancePart;
                           if(!Double.isNaN(cachedDistance) && !(cachedDistance < 0.0)) {
                              // The cached value times 1000 is treated as meters. 0.75 gives 750
                              // and the short unit, and exactly 1000 still shows as "1000". 12.34
                              // gives 12.3 with the "#.#" pattern. 20.0 is a multiple of 10 and
                              // uses the "#" pattern.
                              double meters = cachedDistance * 1000.0;
                              double roundedMeters = Math.rint(meters);
                              int unit;
                              if(meters <= 1000.0) {
                                 unit = 1;
                              } else {
                                 unit = 2;
                              }

                              if(unit == 1) {
                                 distancePart = (int) roundedMeters + "\u200a" + res.getString(2131952559);
                              } else if(unit == 2) {
                                 double kilometers = roundedMeters / 1000.0;
                                 if(kilometers % 10 == 0.0) {
                                    distancePart = new DecimalFormat(UiUtils.concat("#\u200a\u200a", res.getString(2131952296)))
                                            .format(kilometers);
                                    Intrinsics.checkNotNull(distancePart);
                                 } else {
                                    distancePart = new DecimalFormat(UiUtils.concat("#.#\u200a", res.getString(2131952296)))
                                            .format(kilometers);
                                    Intrinsics.checkNotNull(distancePart);
                                 }
                              } else {
                                 distancePart = "";
                              }
                           } else {
                              // NaN or negative distances leave the distance part empty.
                              distancePart = "";
                           }

                           summary = UiUtils.concatStrings(durationPart, distancePart);
                           if(cost != null) {
                              summary = UiUtils.concatStrings(UiUtils.concatStrings(summary, " | "), StringUtils.formatCost(cost, res, true));
                           }
                        }

                        // `get()` blocks until the geometry cache has layout data for the
                        // snapshot. Its checked exceptions reach the catch at the end, and a
                        // missing entry for this route fails the null check.
                        Object data = ((GeometryResult) ((RouteGeometryCache) measurer.source).compute(routesSnapshot).get()).labelData.get(routeToken);
                        Intrinsics.checkNotNull(data);
                        kotlin.Triple labelData = (kotlin.Triple) data;
                        int[] splitIndexes = (int[]) labelData.getFirst();
                        int[] mergeIndexes = (int[]) labelData.getSecond();
                        RouteRef[] refs = (RouteRef[]) labelData.getThird();
                        double quality;
                        String styleName;
                        // The selected route shows its own summary with maximum quality and no
                        // style.
                        if(Intrinsics.areEqual(routeToken, selectedToken)) {
                           if(summary != null) {
                              labelText = summary;
                           }
                           quality = Double.MAX_VALUE;
                           styleName = null;
                        } else {
                           // For another route, the text and style come from the entry in its
                           // comparison refs that names the selected route. Which refs are
                           // searched depends on the route's reference. If no entry matches, the
                           // label is empty with a null style. If the reference route is the
                           // selected one, the base comparison's text and style are used directly.
                           boolean referenceSelected = Intrinsics.areEqual(referenceToken, selectedToken);
                           BaseRouteComparison baseComparison = route.baseComparison;
                           if(!referenceSelected) {
                              if(!Intrinsics.areEqual(routeToken, referenceToken)) {
                                 Intrinsics.checkNotNull(baseComparison);
                                 Number baseQuality = (Double) baseComparison.quality;
                                 quality = baseQuality.doubleValue();
                                 Iterator<RouteRef> refIterator = ArrayIteratorKt.iterator((RouteRef[]) baseComparison.refs);
                                 LabelAndStyle found;
                                 while(true) {
                                    if(!refIterator.hasNext()) {
                                       found = new LabelAndStyle("", null);
                                       break;
                                    }
                                    RouteRef ref = refIterator.next();
                                    if(Intrinsics.areEqual(ref.routeToken, selectedToken)) {
                                       String refText = ref.text;
                                       found = new LabelAndStyle(refText, ref.style);
                                       break;
                                    }
                                 }
                                 labelText = found.label;
                                 styleName = found.style;
                              } else {
                                 Intrinsics.checkNotNull(comparison);
                                 Number comparisonQuality = (Double) comparison.quality;
                                 quality = comparisonQuality.doubleValue();
                                 Iterator<RouteRef> refIterator = ArrayIteratorKt.iterator((RouteRef[]) comparison.refs);
                                 LabelAndStyle found;
                                 while(true) {
                                    if(!refIterator.hasNext()) {
                                       found = new LabelAndStyle("", null);
                                       break;
                                    }
                                    RouteRef ref = refIterator.next();
                                    if(Intrinsics.areEqual(ref.routeToken, selectedToken)) {
                                       String refText = ref.text;
                                       found = new LabelAndStyle(refText, ref.style);
                                       break;
                                    }
                                 }
                                 labelText = found.label;
                                 styleName = found.style;
                              }
                           } else {
                              Intrinsics.checkNotNull(baseComparison);
                              Number baseQuality = (Double) baseComparison.quality;
                              quality = baseQuality.doubleValue();
                              labelText = baseComparison.text;
                              styleName = baseComparison.style;
                           }
                        }

                        AtomicReference fontScaleRef = TextMeasurer.defaultScale;
                        Float fontScale = (Float) fontScaleRef.get();
                        Object scaleValue = measurer.scale.get();
                        LabelStyle labelStyle = new LabelStyle(route, labelText, ((Number) scaleValue).floatValue(), styleName, splitIndexes, mergeIndexes, quality,
                                Intrinsics.areEqual(routeToken, selectedToken));
                        LabelCandidate candidate = new LabelCandidate(labelStyle);
                        // Each " | "-separated part becomes its own line, for both the width and
                        // the height estimates.
                        List lines = kotlin.text.StringsKt.split(labelText, new String[]{" | "}, false, 0);
                        Float lineFontScale = (Float) fontScaleRef.get();
                        Object lineScaleValue = measurer.scale.get();
                        float scale = ((Number) lineScaleValue).floatValue();
                        // Pixel sizes are tuned for 440 dpi: at 440 the factor is 1.0, and at 220
                        // it is 0.5.
                        float densityFactor = density / 440.0F;
                        ArrayList<Integer> lineWidths = new ArrayList<>();
                        for(String line : (List<String>) lines) {
                           // Estimated glyph widths for thin, narrow, wide and other characters.
                           float thinWidth = 9.6F * scale / 20.0F;
                           float narrowWidth = 16.0F * scale / 20.0F;
                           float wideWidth = 48.0F * scale / 20.0F;
                           float defaultWidth = 32.0F * scale / 20.0F;
                           int length = line.length();
                           double lineWidth = 0.0;
                           for(int index = 0; index < length; index++) {
                              char character = line.charAt(index);
                              float charWidth;
                              if(TextMeasurer.narrowGlyphs.contains(character)) {
                                 charWidth = thinWidth;
                              } else if(TextMeasurer.wideGlyphs.contains(character)) {
                                 charWidth = wideWidth;
                              } else {
                                 charWidth = TextMeasurer.dashGlyphs.contains(character) ? narrowWidth : defaultWidth;
                              }
                              lineWidth += (double) charWidth;
                           }
                           lineWidths.add(Integer.valueOf((int) ((66.0F + lineWidth) * densityFactor)));
                        }

                        Iterator<Integer> widthIterator = lineWidths.iterator();
                        if(!widthIterator.hasNext()) {
                           throw new NoSuchElementException();
                        }
                        // The label width is the widest line's estimate.
                        Object widest = widthIterator.next();
                        if(widthIterator.hasNext()) {
                           int widestValue = ((Number) widest).intValue();
                           do {
                              Object next = widthIterator.next();
                              int nextValue = ((Number) next).intValue();
                              if(widestValue < nextValue) {
                                 widest = next;
                                 widestValue = nextValue;
                              }
                           } while(widthIterator.hasNext());
                        }

                        // Height grows per line: at scale 20 with two lines and factor 1.0, (64 ×
                        // 2 + 85.8) gives 213.
                        candidate.dimensions = new Rect(0, 0, ((Number) widest).intValue(),
                                (int) ((64.0F * scale / 20.0F * lines.size() + 85.8F) * densityFactor));
                        labels.add(candidate);
                     }

                     // While tracking during navigation, the selected route gets no label, so only
                     // alternatives are laid out.
                     if(mode.get() == RelativeMode.LIVES_RELATIVE_NAVIGATION_TRACKING) {
                        ArrayList<LabelCandidate> filtered = new ArrayList<>();
                        newHazes = filtered;
                        for(LabelCandidate candidate : labels) {
                           if(Intrinsics.areEqual(candidate.routeInfo.routeToken, selectedToken)) {
                              continue;
                           }
                           filtered.add(candidate);
                        }
                     } else {
                        newHazes = labels;
                     }
                  }

                  ArrayList<RouteModel> routesForHistory;
                  if(newHazes != null) {
                     this.currentHazes = newHazes;
                     ArrayList<RouteModel> taskRoutes = new ArrayList<>(routesForHistory = routeList);
                     List<LabelCandidate> hazes = this.currentHazes;
                     // The task gets copies of each candidate, so later changes to `currentHazes`
                     // on this thread do not reach the layout in progress.
                     ArrayList<LabelCandidate> hazeCopies = new ArrayList<>(hazes.size());
                     for(LabelCandidate candidate : hazes) {
                        hazeCopies.add(new LabelCandidate(candidate));
                     }

                     this.hazesScheduled = true;
                     LabelLayoutTask task = new LabelLayoutTask(taskRoutes, this, this.refiner, this, hazeCopies, this.bitmapPool, selectedRoute);
                     UUID currentToken;
                     // The token is read under the executor's lock so the stored `taskId` matches
                     // the token current at submission.
                     synchronized(this.lock) {
                        currentToken = this.token;
                     }
                     this.taskId = currentToken;
                     this.executor4.submit(task);
                  } else {
                     routesForHistory = routeList;
                  }

                  // History is saved even when nothing was scheduled, so the next comparison is
                  // against this refresh's routes.
                  this.previousSelectedRoute = selectedRoute;
                  this.previousRoutes = new ArrayList<>(routesForHistory);
               }

               if(!Intrinsics.areEqual(this.lastVisibleRouteIds, this.visibleRouteIds)) {
                  // The host is notified only when the visible set differs, and a copy is kept so
                  // that later changes to `visibleRouteIds` are detected.
                  spritesHandler.updateState(new CallbackDispatcher(this, 24));
                  this.lastVisibleRouteIds = new HashSet<>(this.visibleRouteIds);
               }
            } else if(!this.lastVisibleRouteIds.isEmpty()) {
               // The clear and notification happen only once, because the set is empty on later
               // calls.
               this.lastVisibleRouteIds.clear();
               spritesHandler.updateState(new ApiInterceptor(15));
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as those from the blocking `get()`, propagate unchanged.
         throw rethrowUnchecked(thrown);
      }
   }

   public final void onScaleChanged(float newScale) {
      // The next refresh rebuilds every candidate, because the label sizes depend on the
      // measurer's scale.
      this.routesChanged = true;
      this.textMeasurer.scale.set(newScale);
   }

   /** Stops the preparer's own executor; the last step of shutting the preparer down (RenderTask kind 3). */
   public final void dispose() {
      destroy();
   }

   /** Sets the label text scale (18 while browsing, 20 while tracking); same as onScaleChanged. */
   public final void setTextScale(float scale) {
      onScaleChanged(scale);
   }

   // Rethrows checked exceptions from the layout data future without wrapping them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable itself is thrown; callers write "throw"
      // in front only to satisfy the compiler.
      throw (T) thrown;
   }

   /** Runs the route label layer toggles on the main thread (its source is a MainThreadExecutor). */
   public final app.util.MediaImpl executorHolder = new app.util.MediaImpl(new concurrent.executors.MainThreadExecutor());

   /** Brings the route labels up to date with the current routes (same as {@link #refresh}). */
   public final void updateHazes() {
      refresh();
   }
}

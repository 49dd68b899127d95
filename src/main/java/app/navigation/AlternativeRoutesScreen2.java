/*
 * Car screen that previews up to three candidate routes. Before showing any rows, it waits for a
 * completed route result carried in pending navigation start data. onStart pulls map objects from
 * the Koin "MAP" scope, registers for visible-area changes and draws the overview. The overview
 * draws every route line with the selected route first and fits the camera to the route bounds.
 * onGetTemplate builds a route-preview template that stays in the loading state until a result is
 * adopted. onStop drops the surface listener. onDestroy launches a close task, optionally stops
 * navigation and marks the shared flags released.
 */
package app.navigation;

import alternatives.NavigationPresenterMarker;
import alternatives.NavigationSettingsMarker;
import alternatives.NavigationStartData;
import alternatives.NavigationView;
import alternatives.RelativeMode;
import camera.Padding;
import app.compose.ModuleFactoryFunction;
import dispatch.DispatchMode;
import org.koin.core.scope.Scope;
import debug.DebugLog;
import app.map.AutoZoomController;
import app.map.NavigationSession;
import app.model.RouteDefinition;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.map.render.AnalyticsTracker;
import app.map.render.RouteHazesPreparer;
import app.route.RouteModel;
import app.route.warning.RouteParcel;
import app.route.warning.RouteResult;
import app.route.warning.RouteSummary;
import kotlin.jvm.internal.Intrinsics;
import app.cache.scope.NcsScope;
import app.support.ArgumentKey;
import app.support.DateFormatter;
import app.support.NavigationData;
import app.support.StringUtils;
import android.graphics.Rect;
import app.core2.SyncManager;
import app.geo.tiles.LatLngBounds2;
import app.ui.UiUtils;
import kotlin.collections.CollectionsKt;
import util.ListUtils;

import android.content.res.Resources;
import android.text.SpannableString;

import androidx.car.app.CarContext;
import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.Item;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate;
import androidx.lifecycle.LifecycleOwner;

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class AlternativeRoutesScreen2 extends BaseCarScreen implements CarSurfaceListener {
    public final NavigationSettingsMarker settingsMarker;
    public final RouteScreenFlags flags;
    public final SyncManager syncManager;
    public final MapController sessionHelper;
    public final MapPaddingController cameraController;
    public final CarSurfaceManager visibleAreaTracker;

    /**
     * Coroutine scope on the main dispatcher's immediate variant; onDestroy launches its close
     * task here.
     */
    public final NcsScope scope2;

    /**
     * These four are null until onStart resolves them; showRouteOverview throws an
     * uninitialized-property exception if it reaches one earlier.
     */
    public NavigationView map;
    public NavigationPresenterMarker mapZoom;
    public AutoTrackingController trackingAutoReturn;
    public AnalyticsTracker routesBalloonsHandler;
    /**
     * When true, onDestroy skips stopping navigation and clearing route state.
     */
    public boolean destroyed;
    /**
     * Chosen as the first merged route on the first overview, then kept at the front of the drawn
     * list.
     */
    public RouteModel selectedRoute;
    /**
     * Stays null until onGetTemplate finds a completed route deferred; while null the template
     * shows loading and showRouteOverview does nothing.
     */
    public RouteResult routeResult;
    public NavigationStartData startData;

    public AlternativeRoutesScreen2(CarContextContainer carContextContainer, ScreenManager screenManager,
            NavigationSettingsMarker settingsMarker, SyncManager syncManager,
            MapController sessionHelper, MapPaddingController cameraController,
            CarSurfaceManager visibleAreaTracker, RouteScreenFlags flags) {
        super(carContextContainer, ScreenType.AlternativeRoutes, screenManager);
        this.settingsMarker = settingsMarker;
        this.syncManager = syncManager;
        this.sessionHelper = sessionHelper;
        this.cameraController = cameraController;
        this.visibleAreaTracker = visibleAreaTracker;
        this.flags = flags;
        this.scope2 = new NcsScope(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        DebugLog.log("ARS init " + this);
        Registry.register(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DebugLog.log("ARS oSta");
        // The MAP scope must already exist; each get resolves an instance by class with no
        // qualifier or parameters.
        Scope scope = org.koin.java.KoinJavaComponent.getKoin().getScope("MAP");
        this.map = (NavigationView) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationView.class), null, null);
        this.mapZoom = (NavigationPresenterMarker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationPresenterMarker.class), null, null);
        this.trackingAutoReturn = (AutoTrackingController) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutoTrackingController.class), null, null);
        this.routesBalloonsHandler = (AnalyticsTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The map is created before the listener is added and the overview is drawn, so the first
        // redraw has a map to use.
        sessionHelper.createMap();
        visibleAreaTracker.addListener(this);
        showRouteOverview();
    }

    @Override
    public final void onGesture() {
        // Gesture callbacks only forward to the interface's default implementations.
        SurfaceEventsCallback.DefaultImpls.onGesture(this);
    }

    @Override
    public final void onGestureFinished() {
        SurfaceEventsCallback.DefaultImpls.onGestureFinished(this);
    }

    @Override
    public final void onGestureStarted() {
        SurfaceEventsCallback.DefaultImpls.onGestureStarted(this);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        DebugLog.log("ARS oSto");
        // After this, visible-area changes no longer redraw the overview until the next onStart.
        this.visibleAreaTracker.removeListener(this);
    }

    @Override
    public final void notifyVisibleArea(Rect visibleArea) {
        Intrinsics.checkNotNullParameter(visibleArea, "visibleArea");
        DebugLog.log("ARS oVAC");
        // Each visible-area change redraws the overview so the camera fit follows the new area.
        showRouteOverview();
    }

    @Override
    public final Template onGetTemplate() {
        ActionStrip.Builder navBuilder = new ActionStrip.Builder();
        // The map action strip carries only the pan action.
        navBuilder.addAction(Action.PAN);
        ActionStrip navActions = navBuilder.build();
        Action.Builder navigateAction = new Action.Builder();
        CarContext context = this.getCarContext();
        String title = context.getString(2131952826);
        Objects.requireNonNull(title);
        navigateAction.setTitle(title);
        navigateAction.setOnClickListener(new ClickAction2(this, 0));
        Action navigate = navigateAction.build();
        RoutePreviewNavigationTemplate.Builder b = new RoutePreviewNavigationTemplate.Builder();
        String string = context.getString(2131952553);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Action back = Action.BACK;
        // Hosts at API level 5 or higher get a Header object; older hosts get the title and back
        // action set directly on the builder.
        if (context.getCarAppApiLevel() >= 5) {
            Header.Builder inner = new Header.Builder();
            inner.setTitle(string);
            inner.setStartHeaderAction(back);
            b.setHeader(inner.build());
        } else {
            b.setTitle(string);
            b.setHeaderAction(back);
        }
        b.setMapActionStrip(navActions);
        // The template builder requires a non-empty navigate action title.
        b.setNavigateAction(navigate);
        DebugLog.log("ARS oGT " + (routeResult == null || routeResult.secondaryItems == null ? null : Integer.valueOf(((List) routeResult.secondaryItems).size())) + ", " + (routeResult == null || routeResult.primaryItems == null ? null : Integer.valueOf(routeResult.primaryItems.size())));
        // Three-state check: null when there is no pending data, true when any entry has the
        // NAVIGATION_START_DATA type, otherwise false.
        HashSet col = pendingTemplate;
        Boolean hasStartData;
        if (col == null) {
            hasStartData = null;
        } else {
            hasStartData = false;
            if (!col.isEmpty()) {
                Iterator iterator = col.iterator();
                while (iterator.hasNext()) {
                    if (((NavigationData) iterator.next()).type == ArgumentKey.NAVIGATION_START_DATA) {
                        hasStartData = true;
                        break;
                    }
                }
            }
        }
        // areEqual with TRUE treats a null result the same as false.
        if (Intrinsics.areEqual(hasStartData, Boolean.TRUE)) {
            HashSet col2 = pendingTemplate;
            Intrinsics.checkNotNull(col2);
            NavigationStartData data = DateFormatter.findStartData(col2);
            kotlinx.coroutines.CompletableDeferred result = data.routeDeferred;
            // A result is adopted only once its deferred has completed; otherwise the previous
            // routeResult is kept and a later template call retries.
            if (result.isCompleted()) {
                this.routeResult = (RouteResult) result.getCompleted();
                this.startData = data;
            }
        }
        RouteResult r = this.routeResult;
        if (r != null) {
            List alternatives = r.primaryItems;
            Intrinsics.checkNotNullExpressionValue(alternatives, "getAlternatives(...)");
            Object lives = r.secondaryItems;
            Intrinsics.checkNotNullExpressionValue(lives, "getLives(...)");
            // Primary items come before secondary ones and only the first three are kept; for
            // example, two primary and four secondary give both primaries plus the first
            // secondary.
            Iterable routeModels = CollectionsKt.take(CollectionsKt.plus(alternatives, (Iterable) lives), 3);
            ItemList.Builder list = new ItemList.Builder();
            // The selection listener receives the same trimmed sequence that the rows are built
            // from.
            list.setOnSelectedListener(new SearchTextHandler(0, this, routeModels));
            // The index starts at -1 so the first row gets 0; the overflow check guards against
            // wrapping past Integer.MAX_VALUE.
            int index = -1;
            for (Iterator routeIterator = routeModels.iterator(); routeIterator.hasNext();) {
                ++index;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw new Error();
                }
                RouteModel result2 = (RouteModel) routeIterator.next();
                Intrinsics.checkNotNull(result2);
                RouteDefinition r2 = result2.definition;
                double distance = RouteDefinition.computeDistance(r2);
                Resources descriptionResources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(descriptionResources, "getResources(...)");
                String description = StringUtils.formatDuration(r2.duration, descriptionResources, false, false);
                // The duration text is wrapped in a span; the span covers its first character, and
                // the host replaces that character with the formatted distance.
                DistanceSpan distanceSection = DistanceSpan.create(Distance.create(distance, 3));
                Intrinsics.checkNotNullExpressionValue(distanceSection, "create(...)");
                String distanceString = UiUtils.concat("  · ", description);
                SpannableString span = new SpannableString(distanceString);
                span.setSpan(distanceSection, 0, 1, 18);
                RouteTypeList typesLookup = syncManager.remoteData.getRouteTypeList();
                RouteResult routeResult = this.routeResult;
                RouteSummary routeSummary = null;
                if (routeResult != null) {
                    RouteParcel b2 = routeResult.routeParts;
                    if (b2 != null) {
                        List<RouteSummary> summaries2 = Collections.unmodifiableList(b2.segments);
                        if (summaries2 != null) {
                            // The segment at the row's index supplies the summary; with fewer
                            // segments than rows, get throws.
                            routeSummary = summaries2.get(index);
                        }
                    }
                }
                RouteType routeType = null;
                if (typesLookup != null) {
                    // The route type is looked up by the summary's version, or by a null id when
                    // there is no summary.
                    routeType = typesLookup.findById(routeSummary != null ? Integer.valueOf(routeSummary.version) : null);
                }
                // The title falls back from the definition label, to the route type's name, to an
                // empty string.
                String string2 = r2.label;
                if (string2 == null) {
                    if (routeType != null) {
                        string2 = routeType.name;
                    }
                    if (string2 == null) {
                        string2 = "";
                    }
                }
                SpannableString summaryName = new SpannableString(string2);
                Float f2 = r2.cost;
                float costValue = 0.0f;
                // A missing cost counts as zero, and only a positive cost adds a cost text line to
                // the row.
                float cost = f2 == null ? costValue : f2.floatValue();
                Row.Builder rB = new Row.Builder();
                rB.setTitle(span);
                rB.addText(summaryName);
                if (cost > 0.0f) {
                    Resources resources = context.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    rB.addText(com.welrira.utils.Strings.formatCost(cost, resources, false));
                }
                Row result3 = rB.build();
                DebugLog.log("ARS cRI " + index + ", " + result3);
                list.addItem(result3);
            }
            DebugLog.log("ARS oGT set list");
            ItemList resultList = list.build();
            // The builder checks the list: rows only, each with a distance or duration span
            // (the title span set above always has one), and a selection listener when the list
            // is not empty.
            b.setItemList(resultList);
        } else {
            // Without a result the template only shows loading, and no item list is attached.
            b.setLoading(true);
        }
        // Exactly one of loading and list holds; the navigate action, required when not loading,
        // is always set above.
        return b.build();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DebugLog.log("ARS oDes " + this.destroyed);
        DebugLog.log("ARS cS 1");
        // The close task is launched before navigation teardown and flag release.
        CacheConfig closeTask = new CacheConfig(this, null);
        NcsScope.launchInScope(this.scope2, null, closeTask, 3);
        if (!this.destroyed) {
            // settingsMarker must be a NavigationSession; any other type makes this cast throw.
            NavigationSession session = (NavigationSession) this.settingsMarker;
            session.stopNavigation();
            session.environment.routeState.clear();
        }
        RouteScreenFlags flags = this.flags;
        // This sets clearActive to false. Setting released afterwards also sets rebuildRequested,
        // because both names refer to the same AtomicBoolean.
        flags.releaseRouteSession();
        DebugLog.log("HSLRB iRCS");
        flags.released.set(true);
        // Base-class teardown runs last, after the flags are updated.
        super.onDestroy(owner);
    }

    public final void showRouteOverview() {
        DebugLog.log("ARS sRO");
        RouteResult result = this.routeResult;
        if (result == null) {
            return;
        }
        List alternatives = result.primaryItems;
        Intrinsics.checkNotNullExpressionValue(alternatives, "getAlternatives(...)");
        Object lives = result.secondaryItems;
        Intrinsics.checkNotNullExpressionValue(lives, "getLives(...)");
        List<RouteModel> merged = CollectionsKt.plus(alternatives, (Iterable) lives);
        // On the first call the first merged route becomes selected. Later calls move the selected
        // route to the front, so [A, B, C] with C selected draws as [C, A, B]. A selected route
        // not in the list is simply prepended.
        if (this.selectedRoute == null) {
            this.selectedRoute = (RouteModel) merged.get(0);
        } else {
            List<RouteModel> copy = new LinkedList<>(merged);
            copy.remove(this.selectedRoute);
            copy.add(0, this.selectedRoute);
            merged = copy;
        }
        NavigationView navigationView = this.map;
        if (navigationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw new Error();
        }
        navigationView.showRouteLines(merged);
        NavigationPresenterMarker navigationPresenterMarker = this.mapZoom;
        if (navigationPresenterMarker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapZoom");
            throw new Error();
        }
        ((AutoZoomController) navigationPresenterMarker).navigating = false;
        AnalyticsTracker analyticsTracker = this.routesBalloonsHandler;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routesBalloonsHandler");
            throw new Error();
        }
        RouteHazesPreparer loader = (RouteHazesPreparer) analyticsTracker;
        loader.switchRelativeMode(RelativeMode.ALL_RELATIVE);
        AnalyticsTracker analyticsTracker2 = this.routesBalloonsHandler;
        if (analyticsTracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routesBalloonsHandler");
            throw new Error();
        }
        ((RouteHazesPreparer) analyticsTracker2).setTextScale(20.0f);
        AutoTrackingController autoTrackingController = this.trackingAutoReturn;
        if (autoTrackingController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackingAutoReturn");
            throw new Error();
        }
        autoTrackingController.runInScope(new RunnableAction(autoTrackingController, 3));
        NavigationView navigationView2 = this.map;
        if (navigationView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw new Error();
        }
        navigationView2.setDispatchMode(DispatchMode.DISABLED);
        NavigationView navigationView3 = this.map;
        if (navigationView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw new Error();
        }
        navigationView3.setRouteListener(null, new ModuleFactoryFunction(8));
        // routeParts must be non-null here, unlike in onGetTemplate, which tolerates a null value.
        LatLngBounds2 boundsOfRoute = result.routeParts.getBounds();
        DebugLog.log("ARS sRO " + boundsOfRoute);
        // A fixed 50-unit padding on every side is passed to the camera controller. fitBounds then
        // uses the controller's resulting padding rather than this literal.
        Padding routePadding = new Padding(50, 50, 50, 50);
        cameraController.onPaddingChanged(routePadding);
        Padding padding = Padding.copy(cameraController.padding);
        NavigationView navigationView4 = this.map;
        if (navigationView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw new Error();
        }
        navigationView4.fitBounds(padding, boundsOfRoute);
    }

    @Override
    public final void notifyStableArea(Rect varea) {
        // Stable-area changes are only validated and do not redraw the overview.
        StableAreas.validateStableArea(varea);
    }
}

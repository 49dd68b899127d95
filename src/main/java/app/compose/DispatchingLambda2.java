/*
 * Implements one Kotlin Function1 that holds many unrelated one-argument callbacks. The integer
 * branch, fixed at construction, picks which callback runs: 0 to 28 each have their own case, and
 * any other number goes to a default case. The receiver and captured fields hold the two values a
 * branch works on, and invoke casts them to the types that branch expects. A creator must
 * therefore pair each branch number with matching objects, or the call fails with
 * ClassCastException. The callbacks cover Compose focus, measurement, drawing and lazy-list
 * building, map style and navigation start handling, data binding changes, error handlers and a
 * payment option display. Every branch returns kotlin.Unit except branch 24, which returns a
 * DisposeAction; the three fields are final, so no state is kept between calls.
 */
package app.compose;

import app.binding.ViewBinder;
import app.map.MapPresenter2;
import app.dashboard.DashboardViewModel2;
import app.dispatch.TaskDispatcher;
import concurrent.executors.MainThreadExecutor;
import app.favourites.ui.FavouriteGroupsPresenter;
import app.favourites.FavouritesSelection;
import app.favourites.ui.GroupHeaderComposables;
import app.favourites.ui.GroupListItemRenderer;
import app.favourites.ui.ModelCallbacks;
import app.favourites.GroupSelectableFavouritesModel;
import app.favourites.SelectableFavouriteListItemModel;
import app.flow.Flavor;
import app.geo.GeoPoint;
import app.route.guidance.LocationRouteViewModel;
import app.route.guidance.RouteMessageCoroutine;
import app.navigation3.OrderIdLandmark;
import app.layout.LayoutSizeModel;
import app.compose.lambdas.ItemContentLambda;
import app.lazyitems.ItemKeyFactory;
import app.lazykeys.ItemKeyFactory2;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.LocationIndicatorOptionsProvider;
import app.map.MapBottomPanel;
import app.map.MapPresenter2;
import app.map.MapPresenter2;
import app.map.MapViewModel;
import app.map.NavigationSession;
import app.map.NavigationStartCoroutine;
import app.map.NavigationStartCoroutineState;
import app.map.NavigationStartJob;
import app.map.SetChangeObserver;
import app.map.SyncState;
import app.cleanup.MapCameraHolder;
import app.mapcontrol.MapController;
import alternatives.DynamicSpritesState;
import app.mapstate.MapScreenState;
import app.mapstate.MapSettingsController;
import app.mapstate.NavigationMode;
import alternatives.NavigationStartData;
import alternatives.PositionIndicatorTraits;
import app.map3.MapContextMenuPresenter;
import app.mapui.MapOverlayController;
import app.map3.MapWaypointLandmark;
import app.map3.WaypointLabels;
import app.model.FavoriteLocation;
import app.model.Link4RanksInfo;
import app.model.RouteRequest;
import app.model.ServicePackage;
import app.model.Waypoint;
import app.route.multipoint.ListBinder;
import app.route.multipoint.MultiPointViewModel;
import app.payment.PaymentOption;
import app.placeitem.PlaceItemState;
import app.purchase.ProductViewModel;
import app.purchase.PurchaseController;
import app.map.panel.RankingDetailsViewModel;
import app.map.panel.RankingListState;
import app.map.panel.RankingViewController;
import app.route.ActiveRoute;
import app.route.RouteModel;
import app.cache.scope.NcsScope;
import app.search.view.SearchResultsEmptyView;
import app.settings.prefs.SettingKey;
import app.map.navigation.SheetController;
import app.speedlimits.RouteMode;
import app.dispatch2.DispatchTask;
import app.support.StringUtils;
import app.ui.actions.ValueTransformLambda;
import app.ui.ExecutorProvider;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.SurfaceEmbeddedMap;
import com.welrira.ubi.belvador.BelvaDorLog;
import com.welrira.ui.activity.bubbles.BubbleContextMenu;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.LeavingMap;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;
import com.welrira.ui.activity.search.NoSearchResultsView;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class DispatchingLambda2 implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the case in invoke. Any value outside 0 to 28, negative values included, falls to
     * the default case, which expects a retrofit2.Call receiver and a Function0 in captured.
     */
    public final int branch;
    /**
     * The main object the chosen branch acts on, such as a view model, presenter or controller.
     * Only the branch decides its type, and nothing checks that type until the cast inside invoke.
     */
    public final Object receiver;
    /**
     * The second value a branch needs, often a MutableState, a callback or start data. Branch 2
     * only calls getClass on it, so a null there throws NullPointerException.
     */
    public final Object captured;

    /**
     * Shortcut for branch 3, the dashboard grid. The parameters come in the opposite order to the
     * fields they fill: the state goes to captured and the view model to receiver, which are the
     * types branch 3 casts them to.
     */
    public DispatchingLambda2(androidx.compose.runtime.MutableState mutableState, DashboardViewModel2 dashboardViewModel2) {
        this.branch = 3;
        this.captured = mutableState;
        this.receiver = dashboardViewModel2;
    }

    /**
     * General form used for every other branch. Nothing checks that receiver and captured fit the
     * chosen branch until invoke runs.
     */
    public DispatchingLambda2(int branch, Object receiver, Object captured) {
        this.branch = branch;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Runs the callback chosen by branch with the single argument passed in by Compose, data
     * binding, the map library or a completion handler. The locals set before the switch are
     * defaults that a few branches read.
     */
    @Override
    public final Object invoke(Object arg) {
        // Lower clamp for the value parsed in branch 19.
        float minValue = 1.0F;
        // 8 is View.GONE. Branch 17 keeps this value unless its conditions call for showing the
        // empty-results view.
        int visibility = 8;
        // Value that branch 23 stores in infoVisible when the benefits row is hidden or its text
        // fails hasText.
        boolean fallback = false;
        String detailsHtml = null;
        // Branch 7 leaves the route with the most points here. It stays null when the route list
        // is empty.
        Object candidate = null;
        switch (branch) {
            case 0:
                {
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusState, "focusState");
                    PlaceItemState placeItemState = (PlaceItemState) receiver;
                    // Compares the hint state's w value with the new focus flag and acts only when
                    // they differ, so repeated focus events with the same state change nothing. On
                    // a change, r receives the new flag first, and then setText gets the text from
                    // the captured MutableState together with that flag.
                    if (placeItemState.getHintState().w != focusState.isFocused()) {
                        placeItemState.getHintState().r(focusState.isFocused());
                        boolean focused = focusState.isFocused();
                        placeItemState.setText((String) ((androidx.compose.runtime.MutableState) this.captured).getValue(), focused);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Runs when a map style has loaded for the MapController, with the MapboxMap
                    // in captured.
                    Style style = (Style) arg;
                    ReleaseLog log = ReleaseLogHolder.log;
                    debug.DebugLog.log("ML lM style: " + style);
                    MapController controller = (MapController) receiver;
                    MapPresenter2 mapGuts = controller.mapGuts;
                    // mapGuts is a late-set property. If the style arrives before it is assigned,
                    // this throws UninitializedPropertyAccessException and nothing below runs.
                    if (mapGuts == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapGuts");
                        throw null;
                    }
                    com.mapbox.mapboxsdk.maps.MapboxMap map = (com.mapbox.mapboxsdk.maps.MapboxMap) this.captured;
                    // A new camera holder is wrapped around the captured map on every style load.
                    MapCameraHolder cameraHolder = new MapCameraHolder(map);
                    SurfaceEmbeddedMap surfaceMap = controller.surfaceMap;
                    // surfaceMap must already be set. A null value throws NullPointerException
                    // here, before attachMap is reached.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(surfaceMap);
                    mapGuts.attachMap(cameraHolder, surfaceMap, style);
                    // Settings are applied only after attachMap, so each style load resets the
                    // navigation mode to LIVES_RELATIVE.
                    NavigationMode mode = NavigationMode.LIVES_RELATIVE;
                    MapSettingsController settingsController = controller.settingsController;
                    settingsController.setNavigationMode(mode);
                    SettingKey key = SettingKey.PREF_SPEED_LIMITS_ON_MAP_ENABLED;
                    // Speed limits follow the stored preference: enabled gives MAIN_ROUTE and
                    // disabled gives DISABLED. Example: with PREF_SPEED_LIMITS_ON_MAP_ENABLED off,
                    // the map gets RouteMode.DISABLED.
                    settingsController.setSpeedLimitsMode(controller.settings.isEnabled(key) ? RouteMode.MAIN_ROUTE : RouteMode.DISABLED);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Error callback whose throwable is not passed on. The getClass call makes a
                    // null captured fail with NullPointerException before f is called on the
                    // receiver with null.
                    Throwable error = (Throwable) arg;
                    ((Ch.b_2) this.captured).getClass();
                    ((Ch.c_2) receiver).f(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Builds the dashboard LazyVerticalGrid from the list held in the captured
                    // MutableState. The item count is read once here, and the key factory and
                    // content lambda share this same list instance.
                    androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    List items = (List) ((androidx.compose.runtime.MutableState) this.captured).getValue();
                    int size = items.size();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(items, 1);
                    DashboardViewModel2 viewModel = (DashboardViewModel2) receiver;
                    ItemContentLambda content = new ItemContentLambda(items, viewModel, 0);
                    // In LazyGridScope.items the second and third positions are key and span. Both
                    // are null here, so items are identified by position and use the default span,
                    // and the ItemKeyFactory fills the content-type position.
                    gridScope.items(size, null, null, keyFactory, (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(content, true, 699646206));
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) arg;
                    // IntSize packs width into the high 32 bits and height into the low 32 bits of
                    // one long. Example: 1080 by 1920 px is (1080 << 32) | 1920, so the shift
                    // gives 1080 and the mask gives 1920.
                    int widthPx = (int) (units.UnitBoxes.packed(size) >> 32);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) receiver;
                    // Pixels become dp through the receiver density. At density 2.75, 1080 px is
                    // about 392.7 dp and 1920 px about 698.2 dp.
                    float width = units.DensityUnits.toDp(density, widthPx);
                    float height = units.DensityUnits.toDp(density, (int) (0xffffffffL & units.UnitBoxes.packed(size)));
                    LayoutSizeModel model = (LayoutSizeModel) this.captured;
                    float zero = 0;
                    // A zero width or height, as an unmeasured layout reports, leaves both flows
                    // at their earlier values instead of publishing an empty size.
                    if (Float.compare(width, zero) > 0 && Float.compare(height, zero) > 0) {
                        long packed = widgets.UiComponents.packFloatPair(width, height);
                        androidx.compose.ui.unit.DpSize dpSize = units.UnitBoxes.dpSize(packed);
                        kotlinx.coroutines.flow.MutableStateFlow sizeFlow = model.size;
                        sizeFlow.getClass();
                        sizeFlow.setValue(dpSize);
                        // The published height is two thirds of the measured height, but never
                        // below the model's current minHeight. Example: 698.2 dp gives about 465.5
                        // dp, which beats a 300 dp minimum; with a 500 dp minimum, 500 dp is
                        // published instead.
                        float maxHeight = Math.max(2 * height / 3, ((androidx.compose.ui.unit.Dp) ((kotlinx.coroutines.flow.MutableStateFlow) model.minHeight.flow).getValue()).getValue());
                        androidx.compose.ui.unit.Dp dpHeight = units.UnitBoxes.dp(maxHeight);
                        kotlinx.coroutines.flow.MutableStateFlow heightFlow = model.height;
                        heightFlow.getClass();
                        heightFlow.setValue(dpHeight);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    // The changed ObservableField is handed to ViewBinder.onFieldChanged together
                    // with the view held in captured.
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) arg;
                    ViewBinder.onFieldChanged((ViewBinder) receiver, (View) this.captured, field);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    // Completion handler in which the throwable is not examined; only the current
                    // screen state decides what happens.
                    Throwable error = (Throwable) arg;
                    kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) receiver;
                    Map activeStates = ((MapScreenState) stateFlow.getValue()).activeStates;
                    // The captured Function0 runs only while LeavingMap is among the active states
                    // and DetailingForPlanner is not. The map is keyed by Kotlin class objects,
                    // and any other combination returns without a call.
                    if (activeStates.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeavingMap.class))
                            && !((MapScreenState) stateFlow.getValue()).activeStates.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
                        ((kotlin.jvm.functions.Function0) this.captured).invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    // Rebuilds the waypoint sprites from the captured route list. The list is
                    // cleared first, so an empty route list leaves no waypoint sprites at all.
                    DynamicSpritesState sprites = (DynamicSpritesState) arg;
                    MapPresenter2.Companion companion = MapPresenter2.Companion;
                    MapPresenter2 mapGuts = (MapPresenter2) receiver;
                    mapGuts.getClass();
                    sprites.waypoints.clear();
                    Iterable routes = (List) this.captured;
                    // passedCount becomes the largest userLocationIndex among ActiveRoute entries.
                    // Routes of other types, a null declaration and a null index all count as 0.
                    int passedCount = 0;
                    for (RouteModel route : (Iterable<RouteModel>) routes) {
                        if (route instanceof ActiveRoute) {
                            RouteRequest declaration = ((ActiveRoute) route).declaration;
                            int intValue;
                            Integer passedValue;
                            if (declaration != null && (passedValue = declaration.userLocationIndex) != null) {
                                intValue = passedValue;
                            } else {
                                intValue = 0;
                            }
                            passedCount = Math.max(passedCount, intValue);
                        }
                    }
                    // Picks the route with the most points
                    Iterator iterator = routes.iterator();
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (iterator.hasNext()) {
                            int maxSize = ((RouteModel) candidate).getPoints().size();
                            do {
                                Object next = iterator.next();
                                int nextSize = ((RouteModel) next).getPoints().size();
                                // The strict comparison keeps the earlier route on a tie, so with
                                // two 4-point routes the first one is used.
                                if (maxSize < nextSize) {
                                    candidate = next;
                                    maxSize = nextSize;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    RouteModel longest = (RouteModel) candidate;
                    if (longest != null) {
                        int size = longest.getPoints().size();
                        // Clamping to the point count keeps the subList bounds valid when the
                        // passed index exceeds the chosen route's points. Example: passedCount 7
                        // on a 5-point route gives split 5 and no remaining points.
                        int split = Math.min(passedCount, size);
                        WaypointLabels labels = mapGuts.waypointLabels;
                        // The label state is reset before any labelFor call, so each rebuild
                        // assigns labels from the start of the configured scheme instead of
                        // continuing the previous run.
                        labels.assigned.clear();
                        labels.nextIndex = 0;
                        labels.configure(longest.labelScheme);
                        // Both halves are taken from separate toList copies of the points:
                        // remaining covers [split, size) and passed covers [0, split).
                        Iterable remaining = kotlin.collections.CollectionsKt.toList((Iterable) longest.getPoints()).subList(split, size);
                        Iterable passed = kotlin.collections.CollectionsKt.toList((Iterable) longest.getPoints()).subList(0, split);
                        // Remaining points get order values counting down from the point count,
                        // while passed points count up from 0.
                        float nextLabel = size;
                        int passedCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(passed, 10);
                        ArrayList passedLandmarks = new ArrayList<>(passedCapacity);
                        // index keeps running across both loops, so landmark ids match positions
                        // in the full point list, from 0 to size - 1.
                        int index = -1;
                        float passedOrder = 0.0F;
                        for (Waypoint waypoint : (Iterable<Waypoint>) passed) {
                            geo.Coordinate position = waypoint.getLocation();
                            index++;
                            // Every waypoint must have a location. A null one throws
                            // NullPointerException here and stops the rebuild before addAll,
                            // leaving the waypoint list empty.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(position);
                            Character label = labels.labelFor(new OrderIdLandmark(index, position));
                            // Passed landmarks carry the passed flag set to true and are never
                            // marked last.
                            passedLandmarks.add(new MapWaypointLandmark(index, label, true, position, passedOrder, false, waypoint));
                            passedOrder += 1.0F;
                        }
                        int remainingCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(remaining, 10);
                        ArrayList remainingLandmarks = new ArrayList<>(remainingCapacity);
                        for (Waypoint waypoint : (Iterable<Waypoint>) remaining) {
                            geo.Coordinate position = waypoint.getLocation();
                            index++;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(position);
                            Character label = labels.labelFor(new OrderIdLandmark(index, position));
                            float followingLabel = nextLabel + -1.0F;
                            // Only the landmark at the final position of the point list gets
                            // isLast true. When every point has been passed, split equals size,
                            // this loop does not run, and no landmark is marked last.
                            boolean isLast = index == kotlin.collections.CollectionsKt.toList((Iterable) longest.getPoints()).size() - 1;
                            // Worked example: 5 points with split 2 give passed ids 0 and 1 with
                            // orders 0 and 1. The remaining ids 2, 3 and 4 get orders 5, 4 and 3,
                            // and id 4 is marked last.
                            remainingLandmarks.add(new MapWaypointLandmark(index, label, false, position, nextLabel, isLast, waypoint));
                            nextLabel = followingLabel;
                        }
                        // Remaining landmarks come first in the sprite list, followed by the
                        // passed ones.
                        ArrayList allLandmarks = (ArrayList) kotlin.collections.CollectionsKt.plus(remainingLandmarks, passedLandmarks);
                        sprites.waypoints.addAll(allLandmarks);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                // Only a null throwable posts the next step: a TaskDispatcher built with 8, the
                // presenter and the start data is queued on the presenter's executor. A non-null
                // throwable does nothing here.
                if ((Throwable) arg == null) {
                    MapPresenter2 presenter = (MapPresenter2) receiver;
                    MainThreadExecutor executor = presenter.executor;
                    NavigationStartData startData = (NavigationStartData) this.captured;
                    executor.execute(new TaskDispatcher(8, presenter, startData));
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                {
                    DynamicSpritesState sprites = (DynamicSpritesState) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sprites, "dynamicSprites");
                    SyncState syncState = ((SetChangeObserver) receiver).syncState;
                    // The captured initial set is copied first, so this branch never changes it;
                    // the shared syncState items are then added to the copy.
                    HashSet initial = (HashSet) this.captured;
                    Set set = new HashSet<>(initial);
                    // The items are read under syncState.lock, so writers that use the same lock
                    // cannot change them during addAll.
                    synchronized (syncState.lock) {
                        set.addAll(syncState.items);
                    }
                    // pendingSprites receives a fresh HashSet built from the merged set.
                    sprites.pendingSprites = new HashSet<>(set);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.databinding.ObservableInt event = (androidx.databinding.ObservableInt) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                    MainThreadExecutor executor = ((MapBottomPanel) receiver).executor;
                    ViewPager viewPager = (ViewPager) this.captured;
                    // The change is not acted on inside this callback. Instead, a TaskDispatcher
                    // built with 10, the ViewPager and the ObservableInt is queued on the bottom
                    // panel's MainThreadExecutor.
                    executor.execute(new TaskDispatcher(10, viewPager, event));
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                {
                    Throwable error = (Throwable) arg;
                    NavigationSession session = (NavigationSession) receiver;
                    session.getClass();
                    ReleaseLog log = ReleaseLogHolder.log;
                    // Logs the throwable, then launches a NavigationStartJob in the session's
                    // scope with the throwable, the session and the captured start data.
                    debug.DebugLog.log("Nav oSAC " + error);
                    NavigationStartData startData = (NavigationStartData) this.captured;
                    NcsScope.launch(session, null, new NavigationStartJob(error, session, startData, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 12:
                {
                    Style style = (Style) arg;
                    NewMapFragment fragment = (NewMapFragment) receiver;
                    MapOverlayController overlayController = fragment.overlayController;
                    com.mapbox.mapboxsdk.maps.MapboxMap map = (com.mapbox.mapboxsdk.maps.MapboxMap) this.captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(map);
                    // The overlay controller and mapGuts each get their own MapCameraHolder over
                    // the same captured map.
                    overlayController.setCamera(new MapCameraHolder(map));
                    MapCameraHolder cameraHolder = new MapCameraHolder(map);
                    MapView mapView = fragment.mapView;
                    // mapView must already be assigned. Otherwise
                    // UninitializedPropertyAccessException ends the branch before attachMap is
                    // called.
                    if (mapView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapView");
                        throw null;
                    }
                    fragment.mapGuts.attachMap(cameraHolder, mapView, style);
                    View shownMapView = fragment.mapView;
                    if (shownMapView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapView");
                        throw null;
                    }
                    // 0 is View.VISIBLE. The map view is shown only after attachMap has returned.
                    shownMapView.setVisibility(0);
                    BubbleContextMenu menu = fragment.bubbleMenu;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(menu);
                    MapContextMenuPresenter presenter = fragment.contextMenuPresenter;
                    presenter.getClass();
                    // The context menu is linked both ways: the presenter becomes the bubble click
                    // listener and also keeps a reference to the menu. A null bubbleMenu throws at
                    // the check above, before either link is set.
                    menu.setOnBubbleButtonClickListener(presenter);
                    presenter.bubbleMenu = menu;
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "it");
                    NavigationStartCoroutineState state = (NavigationStartCoroutineState) field.get();
                    // A null field value is ignored. Otherwise a NavigationStartCoroutine is
                    // launched in the MapViewModel's scope with the state and the captured start
                    // data.
                    if (state != null) {
                        NavigationStartData startData = (NavigationStartData) this.captured;
                        MapViewModel viewModel = (MapViewModel) receiver;
                        NcsScope.launch(viewModel, null, new NavigationStartCoroutine(state, startData, viewModel, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    LocationComponentOptions.Builder builder = (LocationComponentOptions.Builder) arg;
                    PositionIndicatorTraits traits = (PositionIndicatorTraits) this.captured;
                    ((LocationIndicatorOptionsProvider) receiver).applyLocationOptions(traits, builder);
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "it");
                    List waypoints = (List) field.get();
                    ExecutorProvider binder = (ListBinder) receiver;
                    MainThreadExecutor mainThreadExecutor = binder.getMainThreadExecutor();
                    MultiPointViewModel viewModel = (MultiPointViewModel) this.captured;
                    // The list, which may be null, is passed unchanged with the captured
                    // MultiPointViewModel to a DispatchTask built with 2. That task is queued on
                    // the binder's MainThreadExecutor rather than run inside this callback.
                    mainThreadExecutor.execute(new DispatchTask(binder, waypoints, viewModel, 2));
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "it");
                    NavigationStartCoroutineState state = (NavigationStartCoroutineState) field.get();
                    // Same shape as branch 13, except that the coroutine is a
                    // RouteMessageCoroutine launched in the LocationRouteViewModel's own scope
                    // field.
                    if (state != null) {
                        LocationRouteViewModel viewModel = (LocationRouteViewModel) receiver;
                        NcsScope scope = viewModel.scope;
                        NavigationStartData startData = (NavigationStartData) this.captured;
                        NcsScope.launch(scope, null, new RouteMessageCoroutine(state, viewModel, startData, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "it");
                    // The empty view is shown only when the GOOGLE flavor is enabled, the results
                    // read through w are null or empty, and getSearchInProgress().w is false. In
                    // every other case visibility stays 8. Example: zero results while the
                    // progress flag is true stay hidden.
                    if (Flavor.GOOGLE.enabled) {
                        SearchResultsEmptyView view = (SearchResultsEmptyView) this.captured;
                        Collection results = (Collection) SearchResultsEmptyView.viewModelOf(view).getResults().w;
                        if ((results == null || results.isEmpty()) && !SearchResultsEmptyView.viewModelOf(view).getSearchInProgress().w) {
                            visibility = 0;
                        }
                    }
                    NoSearchResultsView noResultsView = (NoSearchResultsView) receiver;
                    noResultsView.setVisibility(visibility);
                    // The message is set on every call, whichever visibility was chosen.
                    noResultsView.setMessage((String) field.get());
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                // The argument is only checked for null. The state receives the Pair fixed in
                // receiver at construction, not the argument.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((kotlin.Pair) arg, "it");
                ((androidx.compose.runtime.MutableState) this.captured).setValue((kotlin.Pair) receiver);
                return kotlin.Unit.INSTANCE;
            case 19:
                {
                    String setupValue = (String) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setupValue, "setupValue");
                    // Input is trimmed and a comma is accepted as the decimal separator before
                    // parsing. Example: "3,46" becomes 3.46, times 10 is 34.6, roundToInt gives
                    // 35, and 3.5 is passed to the receiver.
                    Float parsed = kotlin.text.StringsKt.toFloatOrNull(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.trim(setupValue).toString(), ',', '.', false));
                    // Text that does not parse skips the value callback. The captured Function0
                    // runs in both cases, after any value callback.
                    if (parsed != null) {
                        float value = parsed;
                        // Values above 40 become 40 here, and values below 1 become 1 in the next
                        // step. So "55" gives 40.0 and "0.2" gives 1.0.
                        if (value > 40.0F) {
                            value = 40.0F;
                        }
                        // Clamped to 1..40 and rounded to one decimal place
                        Float rounded = kotlin.math.MathKt.roundToInt((!(value < 1.0F) ? value : minValue) * 10) / 10.0F;
                        ((kotlin.jvm.functions.Function1) receiver).invoke(rounded);
                    }
                    ((kotlin.jvm.functions.Function0) this.captured).invoke();
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    // Draws the slider track by hand: a 4 dp line across the full width in the
                    // inactive color, then the active color drawn on top up to the current value.
                    float strokeWidth = app.ui.actions.CanvasDraws.dpToPx(drawScope, 4);
                    androidx.compose.material3.SliderColors colors = (androidx.compose.material3.SliderColors) receiver;
                    long trackEnd = androidx.compose.ui.geometry.OffsetKt.Offset(app.ui.actions.CanvasDraws.width(drawScope), 0.0F);
                    // The start offset 0L is Offset(0, 0), the left edge at y 0.
                    app.ui.actions.CanvasDraws.drawLine(drawScope, app.ui.actions.CanvasDraws.inactiveTrackColor(colors), 0L, trackEnd, strokeWidth, 1);
                    // Maps the 1 to 40 value range onto 0 to 1 as (value - 1) / 39. So 1 draws no
                    // active part, 20.5 reaches half the width and 40 the full width.
                    float fraction = (((Number) ((androidx.compose.runtime.MutableState) this.captured).getValue()).floatValue() - 1.0F) / 39.0F;
                    long progressEnd = androidx.compose.ui.geometry.OffsetKt.Offset(app.ui.actions.CanvasDraws.width(drawScope) * fraction, 0.0F);
                    app.ui.actions.CanvasDraws.drawLine(drawScope, app.ui.actions.CanvasDraws.activeTrackColor(colors), 0L, progressEnd, strokeWidth, 1);
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    // Builds the ranking LazyColumn from the RankingListState items, with the
                    // captured RankingViewController passed to each row's content.
                    androidx.compose.runtime.snapshots.SnapshotStateList items = ((RankingListState) receiver).items;
                    int size = items.size();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(items, 3);
                    RankingViewController controller = (RankingViewController) this.captured;
                    ItemContentLambda content = new ItemContentLambda(items, controller, 1);
                    // No key lambda is given, so rows are identified by position. The
                    // ItemKeyFactory is passed in the content-type position of
                    // LazyListScope.items.
                    listScope.items(size, null, keyFactory, (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(content, true, -632812321));
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "it");
                    Link4RanksInfo info = (Link4RanksInfo) field.get();
                    ((RankingDetailsViewModel) receiver).bind(info, (Resources) this.captured);
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "it");
                    // Runs when the selected PaymentOption changes. The option, possibly null, is
                    // stored in the purchase controller before anything else is updated.
                    PaymentOption option = (PaymentOption) field.get();
                    ProductViewModel viewModel = (ProductViewModel) receiver;
                    ((PurchaseController) viewModel.purchaseController).selectedOption.set(option);
                    androidx.databinding.ObservableBoolean selectionChanged = viewModel.selectionChanged;
                    boolean wasChanged = selectionChanged.get();
                    String benefitsHtml;
                    if (option != null) {
                        benefitsHtml = option.product.benefitsHtml;
                    } else {
                        benefitsHtml = null;
                    }
                    // Two layouts follow. If the product's benefits HTML passes hasText, it is
                    // shown along with the product details. Otherwise the captured
                    // ServicePackage's promo may fill the benefits slot, and details are hidden.
                    boolean hasBenefits = StringUtils.hasText(benefitsHtml);
                    androidx.databinding.ObservableBoolean benefitsVisible = viewModel.benefitsVisible;
                    androidx.databinding.ObservableField benefitsText = viewModel.benefitsText;
                    androidx.databinding.ObservableBoolean detailsVisible = viewModel.detailsVisible;
                    androidx.databinding.ObservableField detailsText = viewModel.detailsText;
                    if (hasBenefits) {
                        benefitsVisible.set(true);
                        Spanned spanned = StringUtils.fromHtmlSafe(benefitsHtml);
                        // This comparison must run before benefitsText is overwritten.
                        // selectionChanged stays true only if it was already true and the new text
                        // equals the one currently shown; otherwise it becomes false.
                        selectionChanged.set(wasChanged && kotlin.jvm.internal.Intrinsics.areEqual(benefitsText.get(), spanned));
                        benefitsText.set(spanned);
                        if (option != null) {
                            detailsHtml = option.product.detailsHtml;
                            candidate = detailsHtml;
                        }
                        // detailsText gets the product's details HTML through fromHtmlSafe, and
                        // details are set visible whatever that HTML holds.
                        detailsText.set(StringUtils.fromHtmlSafe(detailsHtml));
                        detailsVisible.set(true);
                    } else {
                        ServicePackage servicePackage = (ServicePackage) this.captured;
                        boolean promoVisible;
                        // The promo counts as visible only when promoText passes hasText and
                        // promoEnabled is exactly TRUE; a null promoEnabled counts as off.
                        if (StringUtils.hasText(servicePackage != null ? servicePackage.promoText : null)) {
                            boolean enabled;
                            if (servicePackage != null) {
                                Boolean yes = Boolean.TRUE;
                                enabled = kotlin.jvm.internal.Intrinsics.areEqual(servicePackage.promoEnabled, yes);
                            } else {
                                enabled = false;
                            }
                            if (enabled) {
                                promoVisible = true;
                            } else {
                                promoVisible = false;
                            }
                        } else {
                            promoVisible = false;
                        }
                        benefitsVisible.set(promoVisible);
                        Spanned spanned;
                        // The promo text prefers promoHtml through fromHtmlSafe, then plain
                        // promoText as a SpannableString, then null. It is stored even when the
                        // promo is hidden.
                        if (servicePackage != null) {
                            String promoHtml = servicePackage.promoHtml;
                            if (StringUtils.hasText(promoHtml)) {
                                spanned = StringUtils.fromHtmlSafe(promoHtml);
                            } else {
                                String promoText = servicePackage.promoText;
                                if (StringUtils.hasText(promoText)) {
                                    spanned = new SpannableString(promoText);
                                } else {
                                    spanned = null;
                                }
                            }
                        } else {
                            spanned = null;
                        }
                        benefitsText.set(spanned);
                        detailsText.set(null);
                        detailsVisible.set(false);
                    }
                    // infoVisible needs both the benefits flag and text that passes hasText.
                    // Example: promoText set with promoEnabled null hides benefits, so infoVisible
                    // is false even though benefitsText holds the promo.
                    boolean infoVisible = benefitsVisible.get() && StringUtils.hasText((CharSequence) benefitsText.get()) ? true : fallback;
                    viewModel.infoVisible.set(infoVisible);
                    return kotlin.Unit.INSTANCE;
                }
            case 24:
                {
                    // DisposableEffect body. The target is marked attached in the SheetController
                    // when the effect starts. The returned DisposeAction, built with 1, the target
                    // and the controller, is what Compose runs when the effect is disposed.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                    ReleaseLog log = ReleaseLogHolder.log;
                    mf.a_2 target = (mf.a_2) receiver;
                    debug.DebugLog.log("Com MN DE 1 " + target);
                    SheetController controller = (SheetController) this.captured;
                    controller.setAttached(target, true);
                    return new DisposeAction(1, target, controller);
                }
            case 25:
                {
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    // Rows come in a fixed order: the header item, one row per element of the
                    // receiver list, then the bottom item.
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) GroupHeaderComposables.headerComposable);
                    ValueTransformLambda transform = new ValueTransformLambda(27);
                    androidx.compose.runtime.snapshots.SnapshotStateList items = (androidx.compose.runtime.snapshots.SnapshotStateList) receiver;
                    int size = items.size();
                    // Keys come from an ItemKeyFactory2 built with 8 around a
                    // ValueTransformLambda, and content types from an ItemKeyFactory built with 4.
                    // Both read the same list as the row content, which also gets the captured
                    // MutableState.
                    ItemKeyFactory2 keyFactory = new ItemKeyFactory2(8, transform, items);
                    ItemKeyFactory contentType = new ItemKeyFactory(items, 4);
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.captured;
                    ItemContentLambda content = new ItemContentLambda(items, state, 2);
                    listScope.items(size, keyFactory, contentType, (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(content, true, -632812321));
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) GroupHeaderComposables.headerBottomComposable);
                    return kotlin.Unit.INSTANCE;
                }
            case 26:
                {
                    SelectableFavouriteListItemModel item = (SelectableFavouriteListItemModel) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                    // The checked flow is flipped first and then read back, so the selection
                    // follows the new value: a newly checked item's location is added and an
                    // unchecked one is removed. With no selection in the presenter, only the
                    // checkbox flips.
                    kotlinx.coroutines.flow.MutableStateFlow selected = item.checked;
                    selected.setValue(!(Boolean) selected.getValue());
                    FavouritesSelection selection = ((FavouriteGroupsPresenter) receiver).selection;
                    if (selection != null) {
                        boolean isSelected = (Boolean) selected.getValue();
                        FavoriteLocation location = (FavoriteLocation) this.captured;
                        if (isSelected) {
                            selection.items.add(location);
                        } else {
                            selection.items.remove(location);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 27:
                {
                    androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    // Walks the groups in list order and returns Unit only when they run out. Each
                    // group adds a header item keyed by its group id, followed directly by its
                    // favourites.
                    ListIterator iterator = ((androidx.compose.runtime.snapshots.SnapshotStateList) receiver).listIterator();
                    while (true) {
                        java.util.ListIterator snapshotIterator = (java.util.ListIterator) iterator;
                        if (!snapshotIterator.hasNext()) {
                            return kotlin.Unit.INSTANCE;
                        }
                        GroupSelectableFavouritesModel group = (GroupSelectableFavouritesModel) snapshotIterator.next();
                        Integer groupId = group.group.id;
                        GroupListItemRenderer header = new GroupListItemRenderer(group, 1);
                        // Compose requires keys to be unique across the whole LazyColumn, so group
                        // ids share one key space with the keys the favourite rows get.
                        listScope.item(groupId, null, (kotlin.jvm.functions.Function3) E0.i_2.composableLambdaInstance(header, true, 749624737));
                        ModelCallbacks callbacks = new ModelCallbacks(1);
                        androidx.compose.runtime.snapshots.SnapshotStateList items = group.favourites;
                        int size = items.size();
                        ItemKeyFactory2 keyFactory = new ItemKeyFactory2(9, callbacks, items);
                        ItemKeyFactory contentType = new ItemKeyFactory(items, 12);
                        // The captured Painter is passed to the content of every favourite row in
                        // every group.
                        androidx.compose.ui.graphics.painter.Painter handler = (androidx.compose.ui.graphics.painter.Painter) this.captured;
                        ItemContentLambda content = new ItemContentLambda(items, handler, 3);
                        listScope.items(size, keyFactory, contentType, (kotlin.jvm.functions.Function4) E0.i_2.composableLambdaInstance(content, true, -632812321));
                    }
                }
            case 28:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((S3.A_2) arg, "it");
                    androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) receiver;
                    boolean expanded = (Boolean) expandedState.getValue();
                    S2.D_2 target = (S2.D_2) this.captured;
                    // Keeps the target in step with the expanded state. When expanded is true and
                    // v1 returns false, q2 runs and then n2(1, true); when expanded is false and
                    // v1 returns true, q2 runs and then n2(1, false). If the two already match,
                    // nothing is called.
                    if (expanded && !target.v1()) {
                        target.q2();
                        target.n2(1, true);
                    } else if (!(Boolean) expandedState.getValue() && target.v1()) {
                        target.q2();
                        target.n2(1, false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Throwable error = (Throwable) arg;
                    // Reached for any branch number outside 0 to 28. The request's string form
                    // plus " failed" is logged with the throwable, and then the captured Function0
                    // runs.
                    String message = ((retrofit2.Call) receiver).request() + " failed";
                    BelvaDorLog.log.e(message, error);
                    ((kotlin.jvm.functions.Function0) this.captured).invoke();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

/*
 * Moves or configures the map camera to match the current map state. It acts on the first matching
 * state class in a fixed order. An initial camera view hands off to initCameraView, and planner
 * detailing leaves the camera alone. Starting alternatives frame the computed route, and a
 * search-along-route flow frames the user's fix and the leading search results. Tracking states
 * adjust padding or camera state, and a route overview frames bounds produced by
 * NavStateCoroutine. The body has no suspension point of its own and every branch returns Unit.
 */
package app.map;

import alternatives.NavigationStartData;
import alternatives.SearchPanelData;
import alternatives.StateInfo;
import android.support.v4.media.session.BlockingCalls;
import app.cache.scope.NcsScope;
import app.geo.tiles.BoundsBuilder;
import app.geo.tiles.LatLngBounds2;
import app.model.LocationFix;
import app.route.warning.RouteParcel;
import app.route.warning.RouteResult;
import app.search2.SearchResults;
import camera.Padding;
import collections.ListUtils;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.InitialCameraView;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataState;
import com.welrira.ui.activity.map.mvvm.PlaceMarked;
import com.welrira.ui.activity.map.mvvm.PreserveCameraLookAtTarget;
import com.welrira.ui.activity.map.mvvm.RouteOverview;
import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.SearchAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.SingularSearchResultExplored;
import com.welrira.ui.activity.map.mvvm.StartingAlternativesVisible;
import com.welrira.ui.activity.map.mvvm.Tracking2D;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geo.FixedCoordinate;
import geometry.Bounds;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletableDeferred;
import app.pointlist.PointListItem;
import app.dashboard.ui.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class MapStateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Snapshot whose current map, keyed by state class, decides every branch below.
     */
    public final StateInfo $stateInfo;
    public final MapActivityController this$0;

    public MapStateSyncCoroutine(StateInfo stateInfo, MapActivityController mapPresenter2, Continuation continuation) {
        super(2, continuation);
        this.$stateInfo = stateInfo;
        this.this$0 = mapPresenter2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapStateSyncCoroutine(this.$stateInfo, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((MapStateSyncCoroutine) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Checked first, so an initial camera view takes precedence over every other state in the
        // map.
        if (this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialCameraView.class))) {
            this.this$0.initCameraView();
            return Unit.INSTANCE;
        }
        // Planner detailing stops here with no camera move, even if later states are also present.
        if (this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
            return Unit.INSTANCE;
        }
        boolean zContainsKey = this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartingAlternativesVisible.class));
        MapActivityController mapPresenter2 = this.this$0;
        if (zContainsKey) {
            final Padding padding = mapPresenter2.mapController.getPadding();
            NavigationStartDataState navigationStartDataState = (NavigationStartDataState) AppUtils.getByKClass(this.$stateInfo.current, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));
            // Any null link from NavigationStartDataState down to routeParts skips the move. The
            // branch still returns here, without reaching the later checks.
            if (navigationStartDataState != null) {
                NavigationStartData navigationStartData = navigationStartDataState.navigationStartData;
                if (navigationStartData != null) {
                    CompletableDeferred deferred2 = navigationStartData.routeDeferred;
                    if (deferred2 != null) {
                        // The deferred is read only when it finished without an exception. A
                        // pending or failed route leaves the camera where it is rather than
                        // waiting.
                        RouteResult routeResult = deferred2.isCompleted() && deferred2.getCompletionExceptionOrNull() == null ? (RouteResult) deferred2.getCompleted() : null;
                        if (routeResult != null) {
                            RouteParcel routeParcel = routeResult.routeParts;
                            if (routeParcel != null) {
                                LatLngBounds2 boundsAll = routeParcel.getBounds();
                                mapPresenter2.mapRenderer.moveTo(padding, boundsAll);
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        if (this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class))) {
            // With a place marked and no singular result explored, this branch makes no camera
            // move.
            if (this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceMarked.class)) && !this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SingularSearchResultExplored.class))) {
                return Unit.INSTANCE;
            }
            final Padding padding2 = mapPresenter2.mapController.getPadding();
            ResourceLockHolder resourceLockHolder = mapPresenter2.resourceLockHolder;
            SearchResults searchResults;
            // The results reference is read under the holder's lock, and the rest of the branch
            // uses it after the lock is released.
            synchronized (resourceLockHolder.lock) {
                searchResults = resourceLockHolder.results;
            }
            SearchPanelData searchPanelDataForSearchResults = null;
            if (searchResults != null) {
                // orientation 2 is Configuration.ORIENTATION_LANDSCAPE
                int min = Math.min(resourceLockHolder.resources.getConfiguration().orientation != 2 ? 3 : 2, searchResults.results.size());
                LocationFix locationFix = (LocationFix) resourceLockHolder.strings.lastFix.get();
                FixedCoordinate coordinate;
                if (locationFix != null) {
                    coordinate = locationFix.position;
                } else {
                    coordinate = null;
                }
                List items = searchResults.results;
                // The fix, when known, is included first, so the framed area covers both the
                // user's position and the results.
                BoundsBuilder boundsBuilder = new BoundsBuilder(0);
                if (coordinate != null) {
                    boundsBuilder.include(coordinate);
                }
                Iterator iterator = items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    // index counts up from 0 and can only go negative after int overflow, which
                    // ListUtils.throwIndexOverflow reports.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    PointListItem searchResultItem = (PointListItem) iterator.next();
                    // only the first five results are framed
                    if (index == 5) {
                        break;
                    }
                    // With eight results only indices 0 to 4 are included; with three results, all
                    // three are.
                    boundsBuilder.include(searchResultItem.location.location.toCoordinate());
                    index = nextIndex;
                }
                LatLngBounds2 resultBounds = boundsBuilder.build();
                searchPanelDataForSearchResults = new SearchPanelData(min, resultBounds);
            }
            if (searchPanelDataForSearchResults != null) {
                // No search results means no move at all.
                mapPresenter2.mapRenderer.moveTo(padding2, searchPanelDataForSearchResults.boundingBox);
            }
            return Unit.INSTANCE;
        }
        // Tracking3D and RouteTracking share this branch. The flag is true only when RouteTracking
        // is present, so Tracking3D alone passes false.
        if (this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking3D.class)) || this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class))) {
            mapPresenter2.updateCameraPadding(this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracking.class)));
        } else if (this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tracking2D.class))) {
            // 2D tracking instead copies the controller's camera state to the renderer.
            mapPresenter2.mapRenderer.applyCameraState(mapPresenter2.mapController.getCameraState());
        } else {
            // A route overview is framed unless PreserveCameraLookAtTarget is also present. With
            // neither a tracking nor an overview state, nothing moves.
            if (!this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteOverview.class)) || this.$stateInfo.current.containsKey(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreserveCameraLookAtTarget.class))) {
                return Unit.INSTANCE;
            }
            final Padding padding3 = mapPresenter2.mapController.getPadding();
            NavigationSession mapCoroutineScope = (NavigationSession) mapPresenter2.coroutineScope;
            NavStateCoroutine navStateCoroutine = new NavStateCoroutine(mapCoroutineScope, null);
            // NavStateCoroutine is run through BlockingCalls.runIn in the session's context, and
            // its result is taken as the bounds to frame. A null result leaves the camera
            // unchanged.
            Bounds bounds = (Bounds) BlockingCalls.runIn(mapCoroutineScope.context, navStateCoroutine);
            if (bounds != null) {
                mapPresenter2.mapRenderer.moveTo(padding3, bounds);
            }
        }
        return Unit.INSTANCE;
    }
}

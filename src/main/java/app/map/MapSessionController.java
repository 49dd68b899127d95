/*
 * Drives the map's navigation menu: it keeps the observable list of menu item states in
 * itemsLiveData and reacts to clicks on those items. onMenuItemClicked picks a branch by the
 * clicked item kind's ordinal, runs navigation, location, parking or traffic actions, and forwards
 * UI events to the MapActivityController held in viewRef. Route callbacks and helpers such as
 * updateSkipWaypointItems recompute item states, and every write to itemsLiveData goes through
 * setItemStates, which publishes a new list only when an item really changed. Some toasts are
 * posted through mainHandler so they are shown on the main thread.
 */
package app.map;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.R;
import com.welrira.ui.activity.map.mvvm.ChangedAddToRoutePath;
import com.welrira.ui.activity.map.mvvm.CloseUserLocationMenu;
import com.welrira.ui.activity.map.mvvm.DayNightMenuOpened;
import com.welrira.ui.activity.map.mvvm.EditRouteAndNavigate;
import com.welrira.ui.activity.map.mvvm.SearchAlongRoute;
import com.welrira.ui.activity.map.mvvm.StartHUDView;
import com.welrira.ui.activity.map.mvvm.UserClickedOpenSoundSettings;
import com.welrira.ui.activity.map.mvvm.UserClickedSendArrivalTime;
import com.welrira.ui.activity.map.mvvm.UserStartedShareLocationChosen;
import com.welrira.ui.activity.map.mvvm.UserStoppedShareLocationChosen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.core2.SyncManager;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.analytics2.RoutePath;
import app.toast.ToastPresenter;
import app.events.ActionParser;
import app.events.EventCompanion;
import geo.FixedCoordinate;
import app.presenter.GeofenceMonitor;
import app.navigation3.NavInstruction;
import location3.LocationHandler;
import location3.LocationManagerImpl;
import location3.LocationSource;
import app.map3.MapContextMenuPresenter;
import app.mapmenu.RefreshTrafficLayer;
import alternatives.NavigationListener;
import app.menu.SearchMode;
import app.model.LocationFix;
import app.model.UserLocations;
import app.model.Waypoint;
import app.route5.NavigationController;
import app.route.ActiveRoute;
import app.routeevents.RouteEventsListener;
import app.route.warning.RouteManager;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.activity.jobs.SharingController;
import app.activity.jobs.SharingPointOwner;
import app.dispatch.TaskDispatcher;
import app.text.StringUtils;
import analytics.EventTracker;
import app.ui.ObservableCallback;
import app.ui.UiUtils;
import app.views.ViewUtils;

public final class MapSessionController implements RouteEventsListener {
    public final Context context;
    public final PackagePreferenceStore settings;
    public final RouteManager mapState;
    public final NavigationController navigation;
    public final SyncManager routeRepository;
    public final LocationSource mapController;
    public final SharingPointOwner locationState;
    public final ToastPresenter viewRoot;
    public final EventTracker analytics;
    public boolean pendingUpdate;
    /**
     * Picks the _NAV or _MAP suffix of the item name sent with click analytics.
     */
    public boolean navigationActive;
    public final Handler mainHandler;
    /**
     * Current list of menu item states. While it holds null, setItemStates changes nothing and
     * clicks are not logged to analytics.
     */
    public final androidx.databinding.ObservableField itemsLiveData;
    /**
     * Holds the NavigationListener, which is cast to MapActivityController at each use. While it
     * is empty the UI actions are skipped, but item state updates and analytics still run.
     */
    public final AtomicReference viewRef;
    public ObservableCallback presenterState;
    /**
     * Supplies the time text for the send-arrival-time item. When it is null, no time is joined
     * into the message.
     */
    public GeofenceMonitor currentSession;
    public final app.cache.scope.NcsScope scope;
    /**
     * Two fixed item lists: defaultItems has ten entries and pinnedItems has five.
     */
    public final List defaultItems;
    public final List pinnedItems;
    /**
     * While true, the skip-waypoint item stays inactive, and updateSkipWaypointItems sets
     * EDIT_ROUTE_INACTIVE instead of REROUTE_ACTIVE.
     */
    public boolean skipBlocked;

    public MapSessionController(Context context, PackagePreferenceStore settings, RouteManager mapState, NavigationController navigation, SyncManager routeRepository, LocationSource mapController, SharingPointOwner locationState, ToastPresenter viewRoot, EventTracker analytics) {
        this.context = context;
        this.settings = settings;
        this.mapState = mapState;
        this.navigation = navigation;
        this.routeRepository = routeRepository;
        this.mapController = mapController;
        this.locationState = locationState;
        this.viewRoot = viewRoot;
        this.analytics = analytics;
        // Bound to the context's main looper, so runnables posted here, such as toasts, run on the
        // UI thread whatever thread the click came from.
        this.mainHandler = new Handler(context.getMainLooper());
        this.itemsLiveData = new androidx.databinding.ObservableField();
        this.viewRef = new AtomicReference();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Coroutine scope on the main dispatcher. onRouteReset launches its work here.
        this.scope = new app.cache.scope.NcsScope(mainDispatcher);
        this.defaultItems = kotlin.collections.CollectionsKt.listOf(new SearchMode[]{SearchMode.SEARCH_INACTIVE, SearchMode.EDIT_ROUTE_INACTIVE, SearchMode.SKIP_WAYPOINT_INACTIVE, SearchMode.APP_THEME_ACTIVE, SearchMode.SEND_TIME_INACTIVE, SearchMode.SHARE_LOCATION_INACTIVE, SearchMode.HUD_ACTIVE, SearchMode.SAVE_PARKING_STOP_ACTIVE, SearchMode.REROUTE_INACTIVE, SearchMode.SOUND_ACTIVE});
        this.pinnedItems = kotlin.collections.CollectionsKt.listOf(new SearchMode[]{SearchMode.TOGGLE_TRAFFIC_INACTIVE, SearchMode.APP_THEME_ACTIVE, SearchMode.SAVE_PARKING_STOP_ACTIVE, SearchMode.SHARE_LOCATION_INACTIVE, SearchMode.SOUND_ACTIVE});
    }

    /**
     * Static form that takes the controller explicitly. With z true, both edit-route and search
     * become inactive. With z false, edit-route becomes active, and search becomes active only if
     * the route does not yet have enough waypoints.
     */
    public static final void onEditRouteChanged(MapSessionController mapSessionController, boolean z) {
        mapSessionController.setItemStates(z ? SearchMode.EDIT_ROUTE_INACTIVE : SearchMode.EDIT_ROUTE_ACTIVE, (z || mapSessionController.navigation.hasEnoughWaypoints()) ? SearchMode.SEARCH_INACTIVE : SearchMode.SEARCH_ACTIVE);
    }

    public final void updateSkipAndEditItems(boolean z) {
        NavigationController navigationController = this.navigation;
        SearchMode searchMode;
        if (z) {
            searchMode = SearchMode.SKIP_WAYPOINT_INACTIVE;
        } else {
            ActiveRoute activeRoute = navigationController.waypointStore.getActiveRoute();
            // Skip is active only when an active route exists, it has a next waypoint and
            // skipBlocked is false. A null route, for example, gives SKIP_WAYPOINT_INACTIVE.
            searchMode = (activeRoute == null || !activeRoute.hasNextWaypoint() || this.skipBlocked) ? SearchMode.SKIP_WAYPOINT_INACTIVE : SearchMode.SKIP_WAYPOINT_ACTIVE;
        }
        setItemStates(searchMode, z ? SearchMode.EDIT_ROUTE_INACTIVE : SearchMode.EDIT_ROUTE_ACTIVE, (z || navigationController.hasEnoughWaypoints()) ? SearchMode.SEARCH_INACTIVE : SearchMode.SEARCH_ACTIVE);
    }

    public final void updateSkipWaypointItems() {
        ActiveRoute activeRoute = this.navigation.waypointStore.getActiveRoute();
        // SEND_TIME_ACTIVE is set on every call. The second item depends only on skipBlocked.
        setItemStates((activeRoute == null || !activeRoute.hasNextWaypoint() || this.skipBlocked) ? SearchMode.SKIP_WAYPOINT_INACTIVE : SearchMode.SKIP_WAYPOINT_ACTIVE, this.skipBlocked ? SearchMode.EDIT_ROUTE_INACTIVE : SearchMode.REROUTE_ACTIVE, SearchMode.SEND_TIME_ACTIVE);
    }

    /**
     * For each requested mode, the first item of the same kind in a copy of the list is replaced
     * in place. Example: for [SEARCH_INACTIVE, EDIT_ROUTE_INACTIVE, …], asking for SEARCH_ACTIVE
     * replaces index 0 and publishes the list. Modes whose kind is not in the list are ignored.
     */
    public final void setItemStates(final SearchMode... searchModeArr) {
        androidx.databinding.ObservableField modeLiveData = this.itemsLiveData;
        List list = (List) modeLiveData.get();
        if (list != null) {
            // Working on a copy gives the observable a new object to set, and leaves the list that
            // observers already hold untouched.
            ArrayList arrayList = new ArrayList(list);
            boolean z = false;
            for (SearchMode searchMode : searchModeArr) {
                // Replaces the item of the same kind unless it already has the requested state
                Iterator it2 = arrayList.iterator();
                Integer num = null;
                int i = 0;
                while (it2.hasNext()) {
                    SearchMode searchMode2 = (SearchMode) it2.next();
                    // Only the first item of a matching kind is examined. If it already equals the
                    // requested mode, num stays null and no change is made.
                    if (searchMode2.kind == searchMode.kind) {
                        if (searchMode2 != searchMode) {
                            num = i;
                        }
                        break;
                    }
                    i++;
                }

                if (num != null) {
                    // Removing and then inserting at the same index keeps the item's position in
                    // the menu.
                    arrayList.remove(num.intValue());
                    arrayList.add(num.intValue(), searchMode);
                    z = true;
                }
            }

            // The list is published only when at least one item changed, so a no-op call does not
            // notify observers.
            if (z) {
                modeLiveData.set(arrayList);
            }
        }
    }

    public final void onMenuItemClicked(SearchMode searchMode) {
        // Whether the navigation menu is closed once the click is handled
        boolean closeMenu = true;
        // Branches follow the ordinal of the item kind, so reordering that enum's constants
        // changes which action each item triggers.
        switch (searchMode.kind.ordinal()) {
            case 0:
                if (searchMode.enabled) {
                    NavigationListener listener = (NavigationListener)this.viewRef.get();
                    if (listener != null) {
                        MapActivityController controller = (MapActivityController) listener;
                        controller.sendEvent(new SearchAlongRoute(true));
                        controller.sendEvent(new ChangedAddToRoutePath(RoutePath.SEARCH_ALONG));
                        controller.viewModeController.setMode(MapViewMode.ROUTE_OVERVIEW);
                    }

                    closeMenu = true;
                } else {
                    // A disabled search item with enough waypoints means the point limit is
                    // reached: the attempt is tracked and the limit toast is shown. Otherwise the
                    // generic unavailable message is shown. In both cases the menu stays open.
                    if (this.navigation.hasEnoughWaypoints()) {
                        EventCompanion eventCompanion = FirebaseEvent.Companion;
                        EventTracker analytics = this.analytics;
                        analytics.track(AnalyticsEvents.attemptExceedPointLimitEvent("SEARCH_ALONG"));
                        app.toast.RoutePointLimitToast.show(viewRoot);
                    } else {
                        showUnavailableMessage();
                    }

                    closeMenu = false;
                }

                break;
            case 1:
                if (searchMode.enabled) {
                    NavigationListener listener = (NavigationListener)this.viewRef.get();
                    if (listener != null) {
                        MapActivityController controller = (MapActivityController) listener;
                        controller.mapRenderer.setPlannerMode(true);
                        controller.sendEvent(new EditRouteAndNavigate());
                        controller.sendEvent(new ChangedAddToRoutePath(RoutePath.PLANER));
                    }

                    closeMenu = true;
                } else {
                    closeMenu = false;
                }
                break;
            case 2:
                if (searchMode.enabled) {
                    // When switchWaypoint returns null, no message or reroute happens, but the
                    // items are still refreshed below.
                    Waypoint waypoint = this.navigation.switchWaypoint();
                    if (waypoint != null) {
                        SyncManager routeRepository = this.routeRepository;
                        // The waypoint's favourite name fills the placeholder of the
                        // ns_drive_next_point string.
                        String highlight = routeRepository.favorites.getFavoriteFor(waypoint).getName();
                        String str = UiUtils.format(this.context.getResources().getString(R.string.ns_drive_next_point), highlight);
                        // The message is posted to the main thread before the reroute is
                        // requested.
                        mainHandler.post(new TaskDispatcher(9, this, str));
                        this.navigation.reroute();
                    }

                    updateSkipWaypointItems();
                    closeMenu = true;
                } else {
                    closeMenu = false;
                }
                break;
            case 3:
                if (searchMode.enabled) {
                    NavigationListener listener = (NavigationListener)this.viewRef.get();
                    if (listener != null) {
                        ((MapActivityController) listener).sendEvent(new DayNightMenuOpened());
                    }

                    closeMenu = true;
                } else {
                    closeMenu = false;
                }
                break;
            case 4:
                if (searchMode.enabled) {
                    String arrivalTime = this.context.getResources().getString(R.string.eta_starting_time);
                    GeofenceMonitor session = this.currentSession;
                    String str = null;
                    androidx.databinding.ObservableField obs = null;
                    // The time text stays null when there is no session or it has no time field.
                    if (session != null && (obs = session.getTimeField()) != null) {
                        str = (String)obs.get();
                    }

                    String fullTime = StringUtils.joinWith(arrivalTime, " ", str);
                    NavigationListener listener = (NavigationListener)this.viewRef.get();
                    if (listener != null) {
                        ((MapActivityController) listener).sendEvent(new UserClickedSendArrivalTime(fullTime));
                    }

                    closeMenu = true;
                } else {
                    closeMenu = false;
                }
                break;
            case 5:
                // This branch does not check enabled. A non-empty pendingText sends the stop
                // events and marks the item inactive. An empty one sends the start events and
                // marks it active. The menu closes either way.
                if (((SharingController) this.locationState).pendingText.length() > 0) {
                    NavigationListener listener = (NavigationListener)this.viewRef.get();
                    if (listener != null) {
                        MapActivityController controller = (MapActivityController) listener;
                        controller.sendEvent(new CloseUserLocationMenu());
                        controller.sendEvent(new UserStoppedShareLocationChosen(false));
                    }

                    setItemStates(SearchMode.SHARE_LOCATION_INACTIVE);
                } else {
                    NavigationListener listener = (NavigationListener)this.viewRef.get();
                    if (listener != null) {
                        MapActivityController controller = (MapActivityController) listener;
                        controller.sendEvent(new CloseUserLocationMenu());
                        controller.sendEvent(new UserStartedShareLocationChosen(false));
                    }

                    setItemStates(SearchMode.SHARE_LOCATION_ACTIVE);
                }
                break;
            case 6:
                if (searchMode.enabled) {
                    NavigationListener listener = (NavigationListener)this.viewRef.get();
                    if (listener != null) {
                        ((MapActivityController) listener).sendEvent(new StartHUDView());
                    }

                    closeMenu = true;
                } else {
                    showUnavailableMessage();
                    closeMenu = false;
                }
                break;
            case 7: {
                LocationHandler fixStore = ((LocationManagerImpl) this.mapController).settings;
                UserLocations locations;
                // The buffer is copied while holding the fixStore lock, so writers synchronized on
                // it cannot change it mid-copy. The snapshot is then read without the lock.
                synchronized (fixStore) {
                    locations = new UserLocations((LocationFix[]) fixStore.buffer.toArray(new LocationFix[0]));
                }
                LocationFix currentFix = locations.lastLocation();
                FixedCoordinate realCoordinate;
                // With no last fix, or a fix without a position, the menu stays open and the
                // failure toast is chosen below.
                if (currentFix != null && (realCoordinate = currentFix.position) != null) {
                    NavigationListener listener = (NavigationListener)this.viewRef.get();
                    if (listener != null) {
                        ((MapActivityController) listener).saveParkingLocation(realCoordinate, false);
                    }
                } else {
                    closeMenu = false;
                }

                // At this point closeMenu is still true only when a position was found, so it
                // selects the success or failure text.
                int toastResId = R.string.parking_saved_location_failed;
                if (closeMenu) {
                    toastResId = R.string.parking_saved_location;
                }

                mainHandler.post(new DispatchRunnable(this, toastResId, 0));
                break;
            }
            case 8:
                if (searchMode.enabled) {
                    this.navigation.reroute();
                    closeMenu = true;
                } else {
                    showUnavailableMessage();
                    closeMenu = false;
                }
                break;
            case 9: {
                // Opens the sound settings without checking enabled. The menu closes because
                // closeMenu keeps its initial true.
                NavigationListener listener = (NavigationListener)this.viewRef.get();
                if (listener != null) {
                    ((MapActivityController) listener).sendEvent(new UserClickedOpenSoundSettings());
                }
                break;
            }
            case 10: {
                if (!searchMode.enabled) {
                    closeMenu = false;
                    break;
                }

                // Flips the item state: TOGGLE_TRAFFIC_ON becomes OFF, and any other mode of this
                // kind becomes ON.
                if (searchMode == SearchMode.TOGGLE_TRAFFIC_ON) {
                    setItemStates(SearchMode.TOGGLE_TRAFFIC_OFF);
                } else {
                    setItemStates(SearchMode.TOGGLE_TRAFFIC_ON);
                }

                NavigationListener listener = (NavigationListener)this.viewRef.get();
                if (listener != null) {
                    MapActivityController controller = (MapActivityController) listener;
                    SettingKey2 key = SettingKey2.SHOW_TRAFFIC;
                    // The new visibility is the inverse of the stored SHOW_TRAFFIC value, not of
                    // the clicked item. Both preference keys then get the same value.
                    boolean showTraffic = !controller.preferenceStore.getBoolean(key);
                    controller.mapRenderer.setTrafficVisible(showTraffic);
                    PreferenceStore preferences = controller.preferenceStore;
                    preferences.setBoolean(key, showTraffic);
                    preferences.setBoolean(SettingKey2.SHOULD_SHOW_TRAFFIC_LAYER, showTraffic);
                    MapContextMenuPresenter menuPresenter = (MapContextMenuPresenter) controller.contextMenuPresenter;
                    // The traffic layer refresh is launched only once the context menu presenter
                    // reports its layer as ready.
                    if (menuPresenter.layerReady) {
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        app.cache.scope.NcsScope.launchInScope(menuPresenter, kotlinx.coroutines.Dispatchers.getMain(), new RefreshTrafficLayer(menuPresenter, null), 2);
                    }
                }

                closeMenu = true;
                break;
            }
        }

        // Logging is skipped while no item list is present.
        if (this.itemsLiveData.get() != null) {
            EventCompanion eventCompanion = FirebaseEvent.Companion;
            String itemName = searchMode.kind.name();
            // Example: a click during navigation logs the kind's name with _NAV appended. Outside
            // navigation it gets _MAP.
            String navSuffix = navigationActive ? "_NAV" : "_MAP";
            Bundle bundle = new Bundle();
            bundle.putString("ITEM", itemName.concat(navSuffix));
            ActionParser.logEvent("nav_menu_item_clicked", null, bundle, 20, this.analytics);
        }

        if (closeMenu) {
            NavigationListener listener = (NavigationListener)this.viewRef.get();
            if (listener != null) {
                ((MapActivityController) listener).closeNavMenu();
            }
        }

    }

    public final void showUnavailableMessage() {
        // Nothing is shown when the current route's declaration kind equals 1.
        if (this.mapState.getCurrentRoute().declaration.kind != 1) {
            Context context = this.context;
            String message = context.getResources().getString(R.string.unable_do_now_no_network);
            View layout = LayoutInflater.from(context).inflate(R.layout.status_toast_1, null);
            TextView view = (TextView) layout.findViewById(R.id.status_toast_txt);
            ViewUtils.applyDefaults(view);
            view.setText(message);
            // On API 30 and above, a standard text toast is used. Earlier versions show the
            // inflated status_toast_1 layout. The layout is inflated and filled in both cases, and
            // duration 0 is Toast.LENGTH_SHORT.
            Toast toast = Build.VERSION.SDK_INT >= 30 ? Toast.makeText(context, message, 0) : UiUtils.makeToast(context, 0, layout);
            toast.show();
        }
    }

    @Override
    public final void onRouteChanged(ActiveRoute activeRoute, NavInstruction navInstruction) {
        NavigationController navigationController = this.navigation;
        // Search stays active until the route has enough waypoints. The skip, reroute and
        // send-time items are then refreshed.
        setItemStates(navigationController.hasEnoughWaypoints() ? SearchMode.SEARCH_INACTIVE : SearchMode.SEARCH_ACTIVE);
        updateSkipWaypointItems();
    }

    @Override
    public final void onRouteReset() {
        // Launched on the main-dispatcher scope created in the constructor.
        app.cache.scope.NcsScope.launchInScope(this.scope, null, new ResetPendingFlags(this, null), 3);
    }

    /** Handles a click on a navigation menu item (same as onMenuItemClicked). */
    public final void handle(SearchMode item) {
        onMenuItemClicked(item);
    }
}

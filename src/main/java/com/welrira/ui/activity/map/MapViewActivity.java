/*
 * Runs the map screen as one activity that shows a single overlay fragment per MapMode. A
 * service-scoped MapPresenter and RouteController, taken when the service binds, hold the map and
 * route state. onCreate builds MapState from the intent or the saved bundle and installs the first
 * overlay. onServiceBound attaches the presenter, builds or reuses the map view and calls
 * applyMapState, which sets layers, camera, tracking and route download for the mode. Mode changes
 * go through transitionTo, which releases the presenter, swaps the overlay and reapplies state.
 * onPause writes presenter state back into MapState for the next bind.
 */
package com.welrira.ui.activity.map;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import actions.MenuAction;

import analytics.Category;
import analytics.EventAction;
import analytics.EventBuilder;
import analytics.Screen;

import area.Bounds;

import bounds.BoundsSource;

import com.welrira.light.DimLockFrameLayout;
import com.welrira.services.NearbyCarParks;
import com.welrira.services.context.ContextService;
import com.welrira.services.navigation.RouteAlternativesInfo;
import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.ui.activity.core.RegistrationCheckActivity;
import com.welrira.ui.activity.core.RouteSettingsPreviewActivity;
import com.welrira.ui.activity.dialogs.ParkingPaymentData;
import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;
import com.welrira.ui.activity.menus.settings.CallForHelpActivity;
import com.welrira.ui.activity.menus.settings.ProviderServiceActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.misc.POIFilterActivity;
import com.welrira.ui.activity.misc.RouteDescriptionAndTurnsActivity;
import com.welrira.ui.controller.PointsDetailsManager;
import com.welrira.ui.graphics.DrawableKey;
import com.welrira.ui.utils.PointItems;
import com.welrira.ui.utils.PointListItem;
import com.welrira.ui.workflow.util.MultiRouteSettings;
import com.welrira.util.FavoriteLocationResult;
import com.welrira.utils.DataChunkParcelable;
import com.welrira.utils.Strings;
import com.welrira.utils.freesearch.QueryParams;
import com.welrira.view.MapButtonsContainer;
import com.welrira.view.MapContainer;
import com.welrira.view.OdometerFlipper;
import com.welrira.view.WarningConfirmationPanel;

import common.ActivityHolder;
import debug.DebugLog;
import common.ItemList;
import common.RouteStatus;
import common.Threads;

import config.Brand;
import config.Features;
import config.Numbers;

import app.chunk.DataChunk;
import data.DataParcel;

import dialogs.DialogManager;

import app.light.LightAction;
import dim.DimController;
import dim.DimHost;
import dim.ScreenDimController;

import display.DisplayHost;

import favorites.FavoriteDialog;

import features.FeatureFlags;

import fragments.FragmentFactory;

import geo.Area;
import geo.FixedCoordinate;
import geo.Geometry;
import geo.PointGeometry;
import geo.Position;

import geometry.BoundsMath;
import geometry.Earth;

import guidance.ArrivalObserver;
import guidance.NavigationBridge;
import guidance.NavigationEvent;
import guidance.PaymentDataFactory;
import guidance.TimetableTracker;
import guidance.VoiceGuard;

import icons.IconCategory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

import mapmenu.MapMenuItem;

import mapscreen.MapLayoutListener;
import mapscreen.MapScreen;
import mapscreen.MapScreenHost;
import mapscreen.MapState;
import mapscreen.ModeResolver;
import mapscreen.ParamsBuilder;
import mapscreen.PendingApply;
import mapscreen.RouteCallback;
import mapscreen.SelectionMode;

import mapview.MapController;
import mapview.MapViewListener;

import model.Availability;
import app.model.LocationFix;
import model.LocationResult;
import location3.LocationState;
import model.Maneuver;
import model.ManeuverList;
import model.PoiSource;
import model.RouteIdentifier;
import app.model.RouteRequest;
import app.model.PackageOffer;
import model.TransitSegment;
import model.TransitStop;
import app.lannetra.TripInfo;
import model.Waypoint;
import model.WaypointList;

import models.ActionMenuModel;
import models.ManeuverEntry;
import actions.MenuAction;
import models.ModelItem;
import models.PointModel;
import models.RouteInfoModel;
import models.SelectionModel;
import models.StatusModel;
import models.TargetModel;
import models.TrafficLegendModel;
import models.TripModel;

import monitoring.SessionMonitor;

import navigation.AlternativesListener;
import navigation.MapMode;
import navigation.RouteController;
import navigation.RouteStatusListener;
import navigation.UiExecutor;

import org.koin.java.KoinJavaComponent;

import overlays.AlternativesOverlayFragment;
import overlays.MapOverlayFragment;
import overlays.RouteOverlayFragment;
import overlays.SearchOverlayFragment;
import overlays.SmsOverlayFragment;

import panels.PanelController;

import parking.ParkingPaymentDialog;
import parking.SaveParkingLocationDialog;

import payments.Tariff;

import permissions.PermissionTypes;

import pl.welrira.market.R;

import planning.RouteRequests;

import pointactions.PointActionListener;

import pointinfo.PointInfoScreens;

import app.pointlist.RoutePoint;
import app.settings.prefs.SettingKey2;
import prefs.HintPreferences;
import prefs.Preferences;

import presenter.Hints;
import presenter.LayerState;
import presenter.MapPresenter;
import presenter.PresenterListener;
import app.core2.Refreshable;
import results.TaskResult;

import routedialogs.DestinationDialog;
import routedialogs.DestinationListener;
import routedialogs.TrafficJamDialog;

import routelist.RouteListFragment;

import app.route.ActiveRoute;
import routes.Route;
import planning.RouteRequestBuilder;
import routes.RouteSet;
import routes.RouteStore;

import routesettings.RouteSettingsDialog;

import screens.AppCloseListener;
import screens.ParkingHost;
import screens.SearchHost;
import screens.ServiceActivity;
import screens.ServiceDelegate;

import search.QueryBuilder;

import app.search4.SearchResult;
import services.NightMode;
import com.welrira.net.protocol.objects.PoiFilter;
import services.PointsProvider;
import services.RoutePreferences;
import services.UserSettings;

import session.AnalyticsSession;

import startup.StartupHelper;
import startup.StartupListener;

import state.PendingStates;

import tasks.SharingSession;
import tasks.Task;

import text.StringFormat;

import trip.TripRecorder;

import base.core.widget.AlertDialogBuilder;
import widgets.FlipperStarter;

import camera.ZoomLevels;

/**
 * One activity serves the map, search, route and alternatives screens. The many listener
 * interfaces from overlays, dialogs and the presenter all act on the same shared fields: mode,
 * mapState, overlayFragment and the service-bound presenter and route controller.
 */
public class MapViewActivity extends ServiceActivity implements PointActionListener, MapScreenHost, SearchHost,
        ParkingPaymentDialog.Listener, DestinationListener, MapScreen, MapViewListener, DimHost,
        SearchOverlayFragment.Listener, RouteOverlayFragment.Listener, RouteListFragment.Listener,
        RouteSettingsDialog.Listener, RouteController.Listener, AlternativesOverlayFragment.Listener,
        AlternativesListener, RouteStatusListener, DisplayHost, MapPresenter.Host, FavoriteDialog.Listener,
        ParkingHost, AppCloseListener, MapPresenter.Callbacks, StartupListener {

    public static final int NO_FLAGS = 0;
    /**
     * Passed to RouteController.download in onRouteRefresh; it is built with this activity when
     * the object is constructed.
     */
    public RouteCallback routeCallback = new RouteCallback(this);

    /** Retries starting the route download while waiting for a GPS fix. */
    public final class GpsRetryTask implements Runnable {

        /**
         * Flipped on each failed startRouteDownload, so the two GPS status messages alternate: the
         * first failure shows the fixing-position text, the second the not-fixed hint, the third
         * the fixing text again.
         */
        public boolean gpsFixToggle;

        /**
         * Once set, later runs do nothing. It is set here after a successful start and by onPause
         * in navigation mode, so a run that was already posted has no effect after either.
         */
        public boolean retryDone;

        /**
         * Bound to the main looper, so run, and the route start it triggers, always execute on the
         * UI thread.
         */
        public final Handler uiHandler = new Handler(Looper.getMainLooper());

        @Override
        public final void run() {
            // A failing startRouteDownload posts this task again itself with a 7000 ms delay, so
            // attempts repeat until navigation starts or retryDone is set; only a success is
            // recorded here.
            if (!retryDone && startRouteDownload()) {
                MapViewActivity.this.mapState.routeDownloadScheduled = true;
                retryDone = true;
            }
        }
    }

    /**
     * Builds an intent for the given action with default ParamsBuilder values packed into
     * MapViewParams under extra.params, which onCreate reads back into MapState.
     * FLAG_ACTIVITY_CLEAR_TOP makes Android clear the activities above an existing instance of
     * this activity rather than stack a new one.
     */
    public static Intent buildIntent(Context context, String action) {
        Intent intent = new Intent(context, MapViewActivity.class)
                .setAction(action)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ParamsBuilder builder = new ParamsBuilder();
        return intent.putExtra("extra.params", new MapViewParams(builder.zoom, builder.point, builder.requestCode));
    }

    public final UiExecutor tempState = new UiExecutor();
    /**
     * Service-scoped presenter, null until onServiceBound; this is why most callbacks check it
     * before use.
     */
    public MapPresenter mapPresenter;
    public PanelController panelController;
    /**
     * Set in onServiceBound and cleared in onPause, so methods called while paused find null here.
     */
    public RouteController routeController;

    /**
     * The one overlay fragment currently shown; switchOverlay replaces it, and findViewById
     * searches its view first.
     */
    public MapOverlayFragment overlayFragment;
    /**
     * Current screen mode; its ordinal picks the branch in applyMapState and refreshMenuActions.
     */
    public MapMode mode;
    /**
     * Back stack name used by the last switchOverlay; restoreMapView reuses it when the overlay is
     * rebuilt.
     */
    public String backStackName;
    /**
     * Handed only to a SearchOverlayFragment by switchOverlay; callers set it just before moving
     * to SEARCH.
     */
    public Bundle overlayArguments;

    /**
     * Whether a route should stay visible after a mode change. It affects the camera in
     * applyMapState and is saved across recreation.
     */
    public boolean shouldShowRoute;
    /**
     * True only when onCreate ran without saved state; it chooses the initial zoom of 1.0 over NaN
     * in applyMapState.
     */
    public boolean firstLaunch;
    /**
     * Pending arrival-SMS step. 3 means none, a declined contacts request sets 1 and a granted one
     * sets 2; applyMapState maps the value through PendingStates.indexOf and acts on it.
     */
    public int pendingState;
    /**
     * A nearby-parks search asked for before the presenter existed. onServiceBound opens and
     * clears it, and it survives recreation through the saved bundle.
     */
    public PendingMapSearchRequest pendingSearch;
    /**
     * Placeholder until onServiceBound swaps in the presenter's shared menu model. The menu counts
     * as closed when both actions and entries are null.
     */
    public ActionMenuModel actionMenu = new ActionMenuModel(EnumSet.of(MenuAction.SHOW_MANOEUVRES, MenuAction.AVOID_TRAFFIC_JAM, MenuAction.SWITCH_WAYPOINT, MenuAction.REROUTE, MenuAction.SEARCH, MenuAction.SEND_ARRIVAL_SMS));
    public WarningConfirmationPanel warningPanel;
    /**
     * Set by onKeyDown and consumed by onKeyUp, so a key-up with no matching key-down in this
     * activity is swallowed.
     */
    public boolean keyDownSeen;

    /**
     * Last configuration seen by onConfigurationChanged; a later bind that is not the first one
     * replays it through restoreMapView.
     */
    public Configuration lastConfiguration = null;

    /**
     * A single retry task reused by every startRouteDownload call, so its toggle and retryDone
     * flag persist across attempts.
     */
    public final GpsRetryTask postedLocationCheck = new GpsRetryTask();

    /**
     * Holds PendingApply requests made while no service was bound; onServiceBound drains them in
     * order.
     */
    public final LinkedList pendingRequests = new LinkedList<>();
    /**
     * When set, the next onServiceBound builds a fresh map view and empties the container first;
     * that bind also clears the flag.
     */
    public boolean viewRecreate;
    /**
     * Per-screen state: intent params, zoom, tracking, saved controller bundle, mode name and
     * action override. It is saved in onSaveInstanceState and replaced whole by navigateToTarget.
     */
    public MapState mapState;
    /**
     * These dependencies are resolved from Koin when the activity object is constructed, before
     * onCreate runs.
     */
    public ServiceDelegate serviceDelegate = (ServiceDelegate) KoinJavaComponent.inject(ServiceDelegate.class).getValue();
    public AnalyticsSession analyticsSession = (AnalyticsSession) KoinJavaComponent.inject(AnalyticsSession.class).getValue();
    public SessionMonitor sessionMonitor = (SessionMonitor) KoinJavaComponent.inject(SessionMonitor.class).getValue();
    public DialogManager dialogManager = (DialogManager) KoinJavaComponent.inject(DialogManager.class).getValue();
    public FeatureFlags featureFlags = (FeatureFlags) KoinJavaComponent.inject(FeatureFlags.class).getValue();
    public StartupHelper startupHelper = (StartupHelper) KoinJavaComponent.inject(StartupHelper.class).getValue();
    public VoiceGuard navigationEvents = (VoiceGuard) KoinJavaComponent.inject(VoiceGuard.class).getValue();
    public TripRecorder navigationHelper = (TripRecorder) KoinJavaComponent.inject(TripRecorder.class).getValue();
    /**
     * Task taken from the service on bind and run by menu item 25.
     */
    public Task<Void, TaskResult> pendingAction;
    public PointsProvider pointsProvider = (PointsProvider) KoinJavaComponent.inject(PointsProvider.class).getValue();

    /**
     * Sets up MapState and the first overlay before the service is bound. A restore reads back
     * every key that onSaveInstanceState wrote; a fresh start prepares search arguments where
     * needed and marks the first launch.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        this.navigationEvents.setMode(VoiceGuard.Mode.NAVIGATION);

        // mapState is still null here, so getIntentAction returns the intent's own action and not
        // an override.
        this.mode = ModeResolver.forAction(this.getIntentAction());
        DebugLog.log(StringFormat.builder("MAV oC mode: ").append(this.mode.name()).toString());
        // 3 marks that no arrival-SMS step is pending.
        this.pendingState = 3;
        MapViewParams intentParams = (MapViewParams) this.getIntent().getParcelableExtra("extra.params");
        // isRouteModeActive also runs before mapState is assigned, so it too sees the raw intent
        // action.
        this.mapState = new MapState(intentParams, this.isRouteModeActive(this.mode), this.mode.name());
        // Each restored field falls back to the freshly built value where a default is given; the
        // controller bundle, mode name, override and selected location are taken as stored.
        if (savedInstanceState != null) {
            this.mapState.onceOnly = savedInstanceState.getBoolean("state.once_only", this.mapState.onceOnly);
            this.mapState.tracking = savedInstanceState.getBoolean("state.tracking", this.mapState.tracking);
            this.mapState.zoom = savedInstanceState.getFloat("state.zoom", this.mapState.zoom);
            this.mapState.controllerState = savedInstanceState.getBundle("state.map_controller");
            this.mapState.routeDownloadScheduled = savedInstanceState.getBoolean("state.route_download_scheduled", this.mapState.routeDownloadScheduled);
            this.mapState.omitLocalization = savedInstanceState.getBoolean("state.omit_localization", this.mapState.omitLocalization);
            this.mapState.mapMode = savedInstanceState.getString("state.map_mode");
            this.mapState.actionOverride = savedInstanceState.getString("state.action_override");
            this.mapState.selectedLocation = LocationResult.fromParcel((DataChunkParcelable) savedInstanceState.getParcelable("state.selected_location"));
            // The mode is taken from the saved name, which switchOverlay keeps in step with each
            // overlay change, so it replaces the mode resolved from the action.
            this.mode = MapMode.valueOf(this.mapState.mapMode);
            DebugLog.log(StringFormat.builder("MAV oC 2 mode: ").append(this.mode.name()).toString());
            this.shouldShowRoute = savedInstanceState.getBoolean("extra.should.show.route", false);
            this.pendingSearch = (PendingMapSearchRequest) savedInstanceState.getParcelable("extra.pending.on.click");
        } else {
            // Fresh search launch: a missing query becomes an empty query, missing results become
            // an empty list, and index -1 means no result is preselected.
            if (this.mode.isSearch()) {
                QueryParams params = (QueryParams) this.getIntent().getParcelableExtra("extra.search_params");
                if (params == null) {
                    params = new QueryParams((String) null);
                }

                MapSearchResults results = (MapSearchResults) this.getIntent().getParcelableExtra("extra.search_results");
                if (results == null) {
                    results = new MapSearchResults(Collections.emptyList());
                }

                this.overlayArguments = SearchOverlayFragment.createArguments(params, results, null, -1);
            }

            this.firstLaunch = true;
        }

        super.onCreate(savedInstanceState);

        // After recreation the fragment manager may already hold the overlay under this tag;
        // taking it here keeps overlayFragment valid without building a new one.
        this.overlayFragment = (MapOverlayFragment) this.getSupportFragmentManager().findFragmentByTag("map_overlay_fragment");
        this.setContentView(R.layout.map);
        // Only a fresh start registers with the startup helper and installs the first overlay; on
        // recreation the restored fragment is reused.
        if (savedInstanceState == null) {
            this.startupHelper.register(this);
            this.switchOverlay(this.mode, "BASE");
        }

        // Seeds the speed limit warning level from its integer resource default the first time,
        // stored as a string.
        if (this.getPreferences().getString(SettingKey2.SPEED_LIMIT_WARNING_LEVEL) == null) {
            this.getPreferences().putString(SettingKey2.SPEED_LIMIT_WARNING_LEVEL, Integer.toString(this.getResources().getInteger(R.integer.pref_speed_limit_warning_level_default)));
        }

        // Shown on every creation; onServiceBound hands this cover to the map controller together
        // with the map view.
        this.findViewById(R.id.map_wait_cover).setVisibility(View.VISIBLE);
    }

    /**
     * Runs each time the service binds. It wires this activity into the service-scoped presenter
     * and route controller, attaches or rebuilds the map view, applies map state and opens any
     * queued search. The presenter must be assigned before applyMapState, which dereferences it.
     */
    @Override
    public final void onServiceBound(boolean firstTimeAttach, @Nonnull ContextService service) {
        super.onServiceBound(firstTimeAttach, service);
        this.serviceDelegate.onServiceBound(service, this);
        // Replays applyMapState calls made while no service was bound; now each one has a service
        // and runs through.
        while (!pendingRequests.isEmpty()) {
            PendingApply req = (PendingApply) pendingRequests.poll();
            applyMapState(req.firstAttach, service, true);
        }
        // The recreate flag is read and cleared once, so only this bind rebuilds the view.
        boolean preRecreate = viewRecreate;
        viewRecreate = false;

        this.routeController = service.mapPresenter.routes;
        routeController.setAlternativesListener(this);
        routeController.setStatusListener(this);
        routeController.setRouteListener(this);
        pendingAction = service.pendingAction;

        service.userSettings.nightMode.addListener(this);
        // An unauthorized account gets the registration check screen; its OK result under 2563
        // re-requests the current route when none is active.
        if (!service.account.isAuthorized()) {
            String message = this.getString(R.string.authorize_error_msg_1);
            Intent intent = new Intent(this, RegistrationCheckActivity.class).putExtra("message", message);
            launchActivityIntentForResult(intent, 2563);
        }

        this.mapPresenter = service.mapPresenter;

        // Host and callbacks point the service-scoped presenter back at this activity, so they are
        // set again on every bind.
        this.mapPresenter.host = this;

        this.actionMenu = service.mapPresenter.actionMenu;

        this.mapPresenter.callbacks = this;

        // Restores what onPause wrote: the route info flags and, when present, the marked point. A
        // bundle written by onPause always holds state.route_info_model.
        Bundle pm = this.mapState.controllerState;
        if (pm != null) {
            RouteInfoModel mapModel = this.mapPresenter.routeInfo;
            Bundle bundle = pm.getBundle("state.route_info_model");
            mapModel.infoShown = bundle.getBoolean("state.info_shown");
            mapModel.smartBacklightShown = bundle.getBoolean("state.smart_backlight_shown");
            if (pm.containsKey("state.marked_point")) {
                Parcelable parcelable = pm.getParcelable("state.marked_point");
                this.mapPresenter.markedPoint = Waypoint.fromParcel((DataParcel) parcelable);
                this.mapPresenter.mapController.setMarkedPoint(this.mapPresenter.markedPoint);
            }
        }
        // The presenter reaches the activity only through a WeakReference, so it does not keep a
        // destroyed activity reachable; onPause empties it and onResume sets it again.
        ActivityHolder holder = this.mapPresenter.activityHolder;
        holder.reference = new WeakReference<>(this);

        MapController mapContainer = this.mapPresenter.mapController;
        View waitCover = this.findViewById(R.id.map_wait_cover);
        FrameLayout mapK = this.findViewById(R.id.map);
        // Reuses a map view already in the container by its tag, else the controller's existing
        // one. A new view is built when none exists, on the first attach, or when recreation was
        // asked for.
        View mapView = mapK.findViewWithTag("map_view_tag");
        if (mapView == null) {
            mapView = mapContainer.getMapView();
        }
        if (mapView == null || firstTimeAttach || preRecreate) {
            mapView = mapContainer.createMapView(this, waitCover, this, eventsLogger);
            mapView.setTag("map_view_tag");
            if (preRecreate) {
                mapK.removeAllViews();
            }
            // -1 is MATCH_PARENT for both sides, so the map fills the container.
            mapK.addView(mapView, new FrameLayout.LayoutParams(-1, -1));

            mapContainer.bindMapView(mapView, waitCover);
            // A MapLayoutListener is attached on each rebuild, once the view is in place.
            mapK.getViewTreeObserver().addOnGlobalLayoutListener(new MapLayoutListener(this, mapK));
        }
        DimLockFrameLayout dimLock = this.findViewById(R.id.dim_lock);
        // The service's dim controller is given this activity's DimLockFrameLayout.
        ScreenDimController dimView = service.dimController;
        ((ScreenDimController) dimView).dimLayout = dimLock;

        mapView.forceLayout();
        // Only a true result, meaning state was applied, clears onceOnly and checks the GPS
        // permission, so the once-only setup happens on the first successful apply.
        boolean init = this.applyMapState(firstTimeAttach, service, true);
        if (init) {
            this.mapState.onceOnly = false;
            this.checkSystemGpsPermission();
        }

        // Navigation with alternatives already pending goes straight to the alternatives overlay.
        if (this.mode.isNavigation() && this.mapPresenter.alternatives.pending != null) {
            this.switchMode(MapMode.ALTERNATIVES, true);
        }

        // A nearby-parks search queued by showNearbyParks before binding opens now under its own
        // back stack name and is then dropped.
        if (this.pendingSearch != null) {
            QueryParams params = this.pendingSearch.params;
            MapSearchResults results = this.pendingSearch.results;
            app.model.FavoriteLocation searchContext = this.pendingSearch.searchContext;
            int index = this.pendingSearch.index;
            String tab = this.pendingSearch.tab;
            this.overlayArguments = SearchOverlayFragment.createArguments(params, results, searchContext, index);
            this.transitionTo(MapMode.SEARCH, true, tab, true);
            this.pendingSearch = null;
        }

        // A configuration change that arrived while the service was unbound is replayed, except on
        // the first attach.
        if (!firstTimeAttach && this.lastConfiguration != null) {
            this.restoreMapView(service, lastConfiguration);
        }

        this.startupHelper.attachService(service);
        MapPresenter presenter = this.mapPresenter;
        // Refreshes only overlays that are both Refreshable and currently active in the presenter.
        for (ModelItem overlay : (Collection<ModelItem>) presenter.getOverlays()) {
            if (overlay instanceof Refreshable && presenter.activeOverlays.containsKey(overlay)) {
                ((Refreshable) overlay).refresh();
            }
        }
    }

    /**
     * Returns 4 whenever a route is active; otherwise 1 for a point whose index is -1, and 2 for a
     * null point or any other index.
     */
    @Override
    public final int getRouteState(RoutePoint point) {
        if (this.mapPresenter.routes.isRouteActive()) {
            return 4;
        }
        if (point == null) {
            return 2;
        }
        if (point.getIndex() == -1) {
            return 1;
        }
        return 2;
    }

    /**
     * Navigation modes count as route mode unless the effective action is
     * ACTION_DOWNLOAD_AND_DISPLAY. The action comes from getIntentAction, so an override in
     * MapState takes part.
     */
    public final boolean isRouteModeActive(MapMode mapMode) {
        return mapMode.isNavigation() && !"com.welrira.ui.activity.map.ACTION_DOWNLOAD_AND_DISPLAY".equals(getIntentAction());
    }

    /**
     * Picks the route point at userLocationIndex, or at 1 when that is null, capped at the last
     * point. With three points and a null index it takes point 1; with index 4 it takes point 2;
     * with one point it takes point 0. The title is the destination label, a newline, then that
     * point's title from the profile's locations.
     */
    public final String buildDestinationTitle(RouteRequest request) {
        Integer currentWaypoint = request.userLocationIndex;
        app.model.LocationList waypoints = request.routePoints;
        int index = Math.min(currentWaypoint == null ? 1 : currentWaypoint.intValue(), waypoints.items.length - 1);
        Waypoint destination = (Waypoint) waypoints.items[index];
        return getString(R.string.destination) + "\n" + getContextService().userSettings.profile.locations.toLocation(destination).getTitle();
    }

    /**
     * A contact chosen in the SMS flow sends the arrival SMS to that number.
     */
    @Override
    public final void onContactSelected(String number) {
        sendArrivalSms(number);
    }

    /**
     * Screen reported in analytics events.
     */
    public final Screen currentScreen() {
        return this.mode.isNavigation() ? Screen.NAVIGATION_SCREEN : Screen.MAP_SCREEN;
    }

    /**
     * False while no presenter is attached yet.
     */
    @Override
    public final boolean selectPoint(LocationResult point) {
        return this.mapPresenter != null && this.mapPresenter.selectPoint(point);
    }

    @Override
    public final boolean selectAlternativeRoute(RouteIdentifier alternativeRoute, RouteAlternativesInfo routeAlternativesInfo) {
        return selectAlternative(alternativeRoute, routeAlternativesInfo);
    }

    /**
     * Looks the identifier up first among the current routes, then among the active routes
     * converted with asRoute. The current route set is read under the store's lock, and the search
     * runs on that snapshot outside it. When nothing matches, selectedRoute stays null and is
     * passed on as it is. Returns false only when the presenter or route controller is missing.
     */
    @Override
    public final boolean selectAlternative(RouteIdentifier identifier, RouteAlternativesInfo routeAlternativesInfo) {
        if (this.mapPresenter != null && this.routeController != null) {
            RouteStore routeStore = this.routeController.getStore();
            RouteSet routes;
            synchronized (routeStore.lock) {
                routes = routeStore.current;
            }

            Route selectedRoute = null;
            for (Route route : routes.routes) {
                if (identifier.equals(route.identifier)) {
                    selectedRoute = route;
                    break;
                }
            }
            if (selectedRoute == null) {
                for (ActiveRoute existing : routes.activeRoutes) {
                    if (identifier.equals(existing.identifier)) {
                        selectedRoute = existing.asRoute();
                        break;
                    }
                }
            }
            // The store selection is cleared before the switch to ROUTE, and the overlay container
            // is shown again because switchOverlay hides it.
            this.routeController.getStore().select(null);
            this.switchMode(MapMode.ROUTE, true);
            this.findViewById(R.id.map_overlay_container).setVisibility(View.VISIBLE);
            this.mapPresenter.showAlternative(selectedRoute, RouteStatus.ALTERNATIVE_COUCH_MODE);
            return true;
        }
        return false;
    }

    /**
     * Same sequence as selectAlternative for a route already in hand, shown with
     * ALTERNATIVE_SINGLE_ROUTE status.
     */
    @Override
    public final boolean onAlternativeRouteSelected(Route route, RouteAlternativesInfo info) {
        if (this.mapPresenter != null && this.routeController != null) {
            this.routeController.getStore().select(null);
            this.switchMode(MapMode.ROUTE, true);
            this.findViewById(R.id.map_overlay_container).setVisibility(View.VISIBLE);
            this.mapPresenter.showAlternative(route, RouteStatus.ALTERNATIVE_SINGLE_ROUTE);
            return true;
        }
        return false;
    }

    /**
     * Lets DimController react to every focus change after the base handling.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        DimController.onFocusChanged(this);
    }

    /**
     * Sets presenter, camera, layers and panels for the current mode. Without a service the call
     * is queued and returns false. The mode ordinal picks the branch: 0 centers on a stored or
     * live position and shows the map, 1 sets up route following and navigation, 2 sets up plain
     * map layers, 4 shows a point from the intent. Ordinal 1 returns false with no route request;
     * every other path runs the shared tail and returns true.
     */
    public final boolean applyMapState(boolean preventAnimation, @Nullable ContextService contextSrv, boolean isBack) {
        SettingKey2 lastLocationKey = SettingKey2.LAST_KNOWN_LOCATION;
        DebugLog.log(StringFormat.builder("MVA cF ").append(this.mode.name()).toString());
        boolean routeApplied = false;
        if (contextSrv == null) {
            // applied again once the service is bound
            this.pendingRequests.add(new PendingApply(preventAnimation));
            return false;
        }
        String action = this.getIntentAction();
        int ordinal = this.mode.ordinal();
        Waypoint markedPoint = null;
        // moveCamera starts true; only the ordinal-1 branch turns it off, while downloading or in
        // route mode.
        boolean moveCamera = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 4) {
                        Preferences preferences = this.getPreferences();
                        LocationResult location;
                        // An explicit location extra wins: the camera centers on its area's center
                        // or on its point with bearing 0, and tracking is turned off.
                        if (this.getIntent().hasExtra("extra.location")) {
                            location = LocationResult.fromParcel(DataChunkParcelable.fromIntent(this.getIntent(), "extra.location"));
                            MapPresenter pres = this.mapPresenter;
                            FixedCoordinate geoPoint;
                            if (location.point.getArea() != null) {
                                geoPoint = ((Area) location.point.getGeometry()).center;
                            } else {
                                geoPoint = (FixedCoordinate) location.point.getGeometry();
                            }
                            if (geoPoint != null) {
                                pres.mapController.centerOn(geoPoint, 0.0F);
                            }
                            this.mapState.tracking = false;
                        } else {
                            // With no location extra, the stored last location string is parsed
                            // and used; only if none is stored is the live fix used, and a null
                            // fix leaves the camera where it is.
                            if (preferences.contains(lastLocationKey)) {
                                FixedCoordinate lastKnown = FixedCoordinate.parse(preferences.getStoredString(lastLocationKey));
                                this.mapPresenter.mapController.centerOn(lastKnown, 0.0F);
                            } else {
                                MapPresenter pres = this.mapPresenter;
                                LocationFix gf = contextSrv.locationProvider.getLocation();
                                if (gf != null) {
                                    pres.mapController.centerOn(gf.position, gf.bearing);
                                }
                            }
                            location = null;
                        }
                        MapPresenter pres = this.mapPresenter;
                        if (location != null) {
                            markedPoint = location.point;
                        }
                        // Shows a static map with camera reset and tracking and compass off; any
                        // marked point is applied after showMap.
                        pres.showMap(true, false, this.mapState);
                        pres.camera.resetView();
                        pres.tracker.tracking = false;
                        pres.setTracking(false);
                        pres.compass.setEnabled(false);
                        pres.compass.setVisible(false);
                        if (markedPoint != null) {
                            pres.mapController.setMarkedPoint(markedPoint);
                            pres.markedPoint = markedPoint;
                        }
                    }
                } else {
                    boolean followSelection;
                    MapOverlayFragment overlay;
                    // Selection is followed only in a search overlay not tied to a trip, and never
                    // while picking favorites or adding a point.
                    if (this.getSelectionMode() != SelectionMode.FAVORITES && this.getSelectionMode() != SelectionMode.ADD_POINT
                            && (overlay = this.overlayFragment) instanceof SearchOverlayFragment
                            && ((SearchOverlayFragment) overlay).queryParams.tripId == null) {
                        followSelection = true;
                    } else {
                        followSelection = false;
                    }
                    MapPresenter pres = this.mapPresenter;
                    boolean launched = this.firstLaunch;
                    boolean hideRoute = !this.shouldShowRoute;
                    MapState forcedState;
                    // extra.force.zoom keeps the zoom from MapState; otherwise a first launch
                    // starts at 1.0 and later applies pass NaN.
                    if (this.getIntent().getBooleanExtra("extra.force.zoom", false)) {
                        forcedState = this.mapState;
                    } else {
                        forcedState = null;
                    }
                    float initialZoom;
                    if (forcedState != null) {
                        initialZoom = forcedState.zoom;
                    } else {
                        initialZoom = launched ? 1.0F : Float.NaN;
                    }
                    // moveCamera is still true here, so the second argument is false only when a
                    // route exists and shouldShowRoute is set; with no route it is true.
                    pres.prepare(initialZoom, pres.routes.hasRoute() && !hideRoute ? false : moveCamera);
                    pres.camera.unlock();
                    pres.camera.resetView();
                    // A running navigation bridge is stopped, and this branch makes the plain map
                    // layer the layer source.
                    NavigationBridge bridge = pres.navigation;
                    if (bridge != null) {
                        bridge.stop();
                    }
                    pres.layerRegistry.add(pres.mapLayer);
                    pres.layerRegistry.add(pres.trafficLayer);
                    pres.layerRegistry.add(pres.poiLayer);
                    LayerState layers = pres.layers;
                    layers.source = pres.mapLayer;
                    layers.options.followSelection = followSelection;
                    pres.autoCenter = false;
                    pres.trackingEnabled = false;
                    pres.tracker.tracking = false;
                    pres.setTracking(false);
                    pres.compass.setEnabled(false);
                    pres.compass.setVisible(false);
                    pres.routes.setProgressListener(null);
                }
            } else {
                // With no current route request the activity finishes, and routeApplied stays
                // false, so the method returns false before the shared tail.
                RouteRequest route = this.routeController.getCurrentRequest();
                if (route == null) {
                    this.finish();
                } else {
                    MapPresenter presenter = this.mapPresenter;
                    // The camera is not moved automatically while a download runs or in route
                    // mode.
                    if (this.routeController.isDownloading() || this.isRouteModeActive(this.mode)) {
                        moveCamera = false;
                    }
                    // route.kind is used both as the argument to tracker.start and in the dim
                    // decision below.
                    int boundingZoom = route.kind;
                    MapState state = this.mapState;
                    boolean tracking = state.tracking;
                    boolean onceOnly = state.onceOnly;
                    // Unlike ordinal 2, prepare always gets false here, and the zoom comes
                    // straight from MapState.
                    presenter.prepare(state.zoom, false);

                    NavigationBridge bridge = presenter.navigation;
                    // The navigation bridge is built once per presenter and then reused: the first
                    // build registers every listener, while a later apply only resets the bridge,
                    // the target and the timetable.
                    if (bridge == null) {
                        (presenter.navigation = new NavigationBridge(presenter.dispatcher, presenter.mapView, presenter.storage.mapSettings(),
                                presenter.previews, presenter.trip, presenter.parkingZone, presenter.target, presenter.layers,
                                presenter.viewport, presenter.positionListener, presenter.uiContainer, presenter.regionManager,
                                presenter.soundManager)).addListener(presenter.tracker);
                        presenter.navigation.addListener(presenter.speedMonitor);
                        presenter.navigation.addListener(new ArrivalObserver(presenter.announcer, presenter.speaker));
                        presenter.navigation.addListener(presenter.laneGuide);
                        presenter.navigation.addListener(presenter.warnings);
                        presenter.navigation.addListener(presenter.hazards);
                        presenter.navigation.addListener(presenter.speedCameras);
                        presenter.navigation.addListener(presenter);
                        presenter.navigation.addListener(new PresenterListener(presenter));
                        presenter.timetable = null;
                    } else {
                        // A reused bridge starts clean: target cleared with infinite distance,
                        // timetable emptied with index -1.
                        bridge.reset();
                        TargetModel mapTarget = presenter.target;
                        mapTarget.point = null;
                        mapTarget.distance = Double.POSITIVE_INFINITY;
                        TimetableTracker timetable = presenter.timetable;
                        timetable.segments = new TransitSegment[0];
                        timetable.index = -1;
                    }
                    // Registers the route layer, navigation bridge, traffic and POI layers, and
                    // makes the bridge the source for viewport and layers.
                    presenter.layerRegistry.add(presenter.routeLayer);
                    presenter.layerRegistry.add(presenter.navigation);
                    presenter.layerRegistry.add(presenter.trafficLayer);
                    presenter.layerRegistry.add(presenter.poiLayer);
                    presenter.viewport.attach(presenter.navigation);
                    presenter.layers.source = presenter.navigation;
                    // Auto-centering holds only when the camera may move and tracking is off, and
                    // it also resets rotation.
                    boolean autoCenter = moveCamera && !tracking;
                    presenter.autoCenter = autoCenter;
                    if (autoCenter) {
                        presenter.mapController.resetRotation();
                    }
                    presenter.trackingEnabled = true;
                    // onceOnly is true only until the first successful apply of fresh state, so
                    // the tracker start here and the route info reset below happen once.
                    if (onceOnly) {
                        presenter.tracker.start(boundingZoom, null);
                    }
                    presenter.tracker.tracking = tracking;
                    presenter.setTracking(tracking);
                    presenter.compass.setEnabled(tracking);
                    presenter.compass.setVisible(true);
                    PointModel pointState = presenter.selectedPoint;
                    if (pointState.highlighted) {
                        pointState.highlighted = false;
                        pointState.notifyChanged();
                    }

                    presenter.routes.setProgressListener(presenter);
                    // timetable is null only right after the bridge was built, so a tracker is
                    // added to the bridge's listeners once.
                    if (presenter.timetable == null) {
                        RouteController controller2 = presenter.routes;
                        if (controller2.getActiveRoute() != null && presenter.routes.getActiveRoute().isPublicTransport()) {
                            presenter.timetable = new TimetableTracker(presenter.context, presenter.routes.getActiveRoute().getSegments());
                        }
                        TimetableTracker tracker = presenter.timetable = new TimetableTracker(presenter.context);
                        presenter.navigation.listeners.addElement(tracker);
                    }
                    if (onceOnly) {
                        RouteInfoModel routeInfo = presenter.routeInfo;
                        routeInfo.infoShown = false;
                        routeInfo.dismissed = false;
                        routeInfo.smartBacklightShown = false;
                    }
                    Context context = presenter.context;
                    // Dimming is requested for every request kind except 2 and 3, sent as an
                    // intent through DimController.
                    boolean dim = boundingZoom != 2 && boundingZoom != 3;
                    Intent intent = LightAction.DIM_ENABLE.createIntent().putExtra("dim", dim);
                    DimController.send(context, intent);
                    presenter.active = true;
                    presenter.layers.options.followSelection = false;
                    // With tracking the camera follows the position; otherwise, when the camera
                    // may move and route bounds are known, it fits those bounds with auto zoom
                    // off.
                    if (tracking) {
                        presenter.camera.follow();
                    } else if (moveCamera) {
                        Bounds bound = presenter.viewport.getRouteBounds();
                        if (bound != null) {
                            presenter.mapController.setAutoZoom(false);
                            presenter.fitBounds(bound);
                        }
                    }

                    // A plain apply with no download scheduled cancels and starts a fresh one,
                    // recording whether it began. Otherwise the route is resumed; for
                    // ACTION_CONTINUE_NAVIGATING the action is overridden and the download marked
                    // scheduled, so a later apply takes the plain resume path and does not
                    // continue again.
                    boolean continueNavigating = "com.welrira.ui.activity.map.ACTION_CONTINUE_NAVIGATING".equals(action);
                    if (!continueNavigating && !this.mapState.routeDownloadScheduled) {
                        this.routeController.cancel();
                        this.mapState.routeDownloadScheduled = this.startRouteDownload();
                    } else {
                        // The activity is passed to resume only when animation is prevented, and
                        // tracker animation is set to the opposite.
                        MapViewActivity activity = preventAnimation ? this : null;
                        String title = this.buildDestinationTitle(route);
                        this.mapPresenter.tracker.animate = !preventAnimation;
                        if (continueNavigating) {
                            this.mapState.actionOverride = "com.welrira.ui.activity.map.ACTION_DOWNLOAD_AND_NAVIGATE";
                            this.mapState.routeDownloadScheduled = true;
                            this.routeController.resume(title, activity);
                            boolean continueNavigation = routeController != null;
                            RouteRequest currRoute = continueNavigation ? this.routeController.getRequest(true) : null;
                            if (currRoute != null) {
                                this.routeController.start(true, currRoute, "", this, false, null);
                            }
                        }

                        this.navigationHelper.start();
                    }

                    // A pending SMS step left by the permission callbacks is carried out now the
                    // route is set up: index 0 sends the SMS with no recipient, index 1 asks the
                    // SMS overlay for a contact if its contactState is below 0.
                    int pending = PendingStates.indexOf(this.pendingState);
                    switch (pending) {
                        case 0:
                            this.sendArrivalSms(null);
                            break;
                        case 1:
                            SmsOverlayFragment smsFragment = (SmsOverlayFragment) this.overlayFragment;
                            if (smsFragment.contactState < 0) {
                                smsFragment.requestContact(null);
                            }
                            break;
                        default:
                            break;
                    }
                    routeApplied = true;
                }

                if (!routeApplied) {
                    return false;
                }
            }
        } else {
            // These two action checks become the flags passed to showMap.
            boolean animateToRoute = "com.welrira.ui.activity.map.ACTION_SELECT_POINT".equals(action);
            boolean targetDirection = "com.welrira.ui.activity.map.ACTION_TARGET_DIRECTION".equals(action);
            // Only an apply without animation recenters before showing the map, using the stored
            // location first and the live fix second.
            if (preventAnimation) {
                Preferences preferences = this.getPreferences();
                if (preferences.contains(lastLocationKey)) {
                    FixedCoordinate lastKnown = FixedCoordinate.parse(preferences.getStoredString(lastLocationKey));
                    this.mapPresenter.mapController.centerOn(lastKnown, 0.0F);
                } else {
                    MapPresenter pres = this.mapPresenter;
                    LocationFix gf = contextSrv.locationProvider.getLocation();
                    if (gf != null) {
                        pres.mapController.centerOn(gf.position, gf.bearing);
                    }
                }
            }
            // showMap runs only when isBack is set.
            if (isBack) {
                this.mapPresenter.showMap(animateToRoute, targetDirection, this.mapState);
            }
        }

        // Shared tail: outside search mode the map's search results and search area are cleared.
        MapController mapController = this.mapPresenter.mapController;
        mapController.setSearchMode(this.mode.isSearch());
        if (!this.mode.isSearch()) {
            mapController.showResults(null, null);
            mapController.setSearchArea(null);
        }

        // A new PanelController is built on every apply, and panel visibility starts from the
        // night mode flag.
        this.panelController = new PanelController(this, this.getPreferences(), !this.mode.isNavigation());
        this.setPanelVisible(contextSrv.userSettings.nightMode.isEnabled());
        this.warningPanel = (WarningConfirmationPanel) this.findViewById(R.id.warning_confirmation_panel);
        if (this.warningPanel != null) {
            this.warningPanel.setMapButtonsContainer((MapButtonsContainer) this.findViewById(R.id.map_buttons));
        }

        // Navigation modes swap the tracking button image for the route levels drawable.
        if (this.mode.isNavigation()) {
            ((ImageView) this.findViewById(R.id.tracking_button)).setImageResource(R.drawable.route_button_levels);
        }

        OdometerFlipper odometerFlipper = (OdometerFlipper) this.findViewById(R.id.odometer_flipper);
        this.mapPresenter.attach(this);
        mapController.setTrafficVisible(this.featureFlags.isTrafficAvailable() && this.getPreferences().getBoolean(SettingKey2.SHOW_TRAFFIC));
        // An initial POI point adds its category to the profile's POI highlights under the
        // filter's lock; onDestroy clears these highlights again.
        Waypoint initialPoint = this.mapState.params.point;
        if (initialPoint != null && initialPoint.source instanceof PoiSource) {
            PoiFilter pois = contextSrv.userSettings.profile.poiFilter;
            int category = initialPoint.getPoi().categoryId;
            synchronized (pois) {
                pois.highlights.add(category);
            }
        }

        if (odometerFlipper != null) {
            odometerFlipper.ticker.post(new FlipperStarter(odometerFlipper));
        }

        // The container hidden by switchOverlay becomes visible only here, once state is applied,
        // and then the overlay learns the service is ready.
        this.findViewById(R.id.map_overlay_container).setVisibility(View.VISIBLE);
        DebugLog.log("MVA cF 2");
        this.overlayFragment.onServiceReady(contextSrv);
        return true;
    }

    /**
     * Changes mode without forcing, on the BASE back stack, so a call with the current mode does
     * nothing.
     */
    public final void switchMode(MapMode newMode, boolean isBack) {
        this.transitionTo(newMode, false, "BASE", isBack);
    }

    /**
     * Switches only when the mode differs or force is set. shouldShowRoute records whether the
     * mode being left was a navigation mode; the marked point is cleared and the presenter
     * released before the new overlay goes in and applyMapState runs for it.
     */
    public final void transitionTo(MapMode newMode, boolean force, String backStack, boolean isBack) {
        DebugLog.log(StringFormat.builder("MAV uM ").append(this.mode.name()).append(", ").append(newMode.name()).append(", ").append(Threads.currentName()).toString());
        MapMode currentMode = this.mode;
        if (currentMode != newMode || force) {
            this.shouldShowRoute = currentMode.isNavigation();
            this.mode = newMode;
            MapPresenter pres = this.mapPresenter;
            pres.mapController.setMarkedPoint(null);
            pres.markedPoint = null;
            this.mapPresenter.release(false);
            this.switchOverlay(newMode, backStack);
            this.applyMapState(false, this.getContextService(), isBack);
        }
    }

    @Override
    public final boolean hasMap() {
        return true;
    }

    /**
     * Ignored while no presenter exists.
     */
    @Override
    public final void highlightRoute(RouteIdentifier identifier) {
        MapPresenter pres = this.mapPresenter;
        if (pres != null) {
            pres.mapController.highlightRoute(identifier);
        }
    }

    /**
     * Returns the point with the request code from MapState, then finishes; -1 is RESULT_OK.
     */
    @Override
    public final void returnSelectedPoint(LocationResult point) {
        final Intent intent = (new Intent()).putExtra("result.select_point", new FavoriteLocationResult(this.mapState.params.requestCode, point));
        this.setResult(-1, intent);
        this.finish();
    }

    /**
     * Like returnSelectedPoint, but wraps the bare point without a request code.
     */
    @Override
    public final void returnDataPoint(LocationResult point) {
        final Intent intent = (new Intent()).putExtra("result.select_point", DataChunkParcelable.wrap(point));
        this.setResult(-1, intent);
        this.finish();
    }

    /**
     * Replaces the overlay fragment for a mode. The mode name goes into MapState first so a saved
     * instance restores it. popBackStack with flag 1 (inclusive) drops the entry of this name and
     * all above it, then the new overlay is pushed under the same name, so repeated switches do
     * not grow the stack. executePendingTransactions runs both now, so the new view exists for
     * findViewById and onServiceReady.
     */
    public final void switchOverlay(MapMode newMode, String backStack) {
        this.mapState.mapMode = newMode.name();
        this.backStackName = backStack;
        // Hidden until applyMapState makes it visible at its end.
        this.findViewById(R.id.map_overlay_container).setVisibility(View.INVISIBLE);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragmentManager.popBackStack(backStack, 1);
        Class overlayClass = ModeResolver.fragmentClass(newMode);
        MapOverlayFragment overlay = FragmentFactory.create(this, overlayClass, null);
        this.overlayFragment = overlay;
        if (overlay instanceof SearchOverlayFragment) {
            overlay.setArguments(this.overlayArguments);
        }
        transaction.replace(R.id.map_overlay_container, this.overlayFragment, "map_overlay_fragment").addToBackStack(backStack).commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Uses the stored selected location, or the presenter's selected point when none is stored,
     * and launches the route preview. It then clears the target and selection, marks no download
     * scheduled and overrides the action with ACTION_DOWNLOAD_AND_NAVIGATE before forcing the
     * switch to ROUTE.
     */
    @Override
    public final void startRoute(MultiRouteSettings multiRouteSettings) {
        ContextService contextService = this.getContextService();
        if (contextService == null) {
            return;
        }
        LocationResult point = this.mapState.selectedLocation;
        if (point == null) {
            PointModel pointState = this.mapPresenter.selectedPoint;
            point = contextService.userSettings.profile.locations.toLocation(pointState.getWaypoint());
        }

        RouteSettingsPreviewActivity.launch(contextService, point, multiRouteSettings);
        TargetModel mapTarget = this.mapPresenter.target;
        mapTarget.point = null;
        mapTarget.distance = Double.POSITIVE_INFINITY;
        MapState state = this.mapState;
        state.selectedLocation = null;
        state.routeDownloadScheduled = false;
        state.actionOverride = "com.welrira.ui.activity.map.ACTION_DOWNLOAD_AND_NAVIGATE";
        this.transitionTo(MapMode.ROUTE, true, "BASE", true);
    }

    /**
     * Only the first permission and first result are examined, and empty arrays are ignored
     * without calling super. 0 is PERMISSION_GRANTED: granted contacts sets pendingState 2,
     * granted location rechecks system GPS, anything else goes to the base class.
     */
    @Override
    public final void onRequestPermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissions.length != 0 && grantResults.length != 0) {
            PermissionTypes permissionHelper = this.getPermissionHelper().getPermissionTypes();
            boolean granted = grantResults[0] == 0;
            if (permissionHelper.isContactsPermission(permissions[0]) && granted) {
                this.pendingState = 2;
            } else if (permissionHelper.isLocationPermission(permissions[0]) && granted) {
                this.checkSystemGpsPermission();
            } else {
                super.onRequestPermissionsResult(permissions, grantResults);
            }

        }
    }

    /**
     * A declined contacts request sets pendingState 1 and sends the SMS without a recipient if the
     * presenter is ready. A declined location request blocks later automatic requests, unless the
     * intent carries extra.exported, in which case, as for other permissions, the base class
     * handles it.
     */
    @Override
    public final void onRuntimePermissionNegativeAction(String name) {
        if (this.getPermissionHelper().getPermissionTypes().isContactsPermission(name)) {
            this.pendingState = 1;
            if (this.mapPresenter != null) {
                this.sendArrivalSms(null);
            }
        } else {
            if (!this.getPermissionHelper().getPermissionTypes().isLocationPermission(name) || this.getIntent().getBooleanExtra("extra.exported", false)) {
                super.onRuntimePermissionNegativeAction(name);
            } else {
                this.getPreferences().putBoolean(SettingKey2.AUTO_LOCATION_PERMISSION_REQUEST_BLOCKED, true);
            }
        }

    }

    /**
     * A dark status bar is used for search, the normal one otherwise.
     */
    @Override
    public final void setSearchStatusBar(boolean dark) {
        if (dark) {
            this.changeStatusBarColorForSearch();
        } else {
            this.changeStatusBarColor();
        }
    }

    /**
     * Clears the POI highlight ids set in applyMapState while the service is reachable, before
     * super.onDestroy. Startup registration and the trip recorder are stopped only when the
     * activity is really finishing, not on a configuration recreate.
     */
    @Override
    public final void onDestroy() {
        ContextService contextService = this.getContextService();
        if (contextService != null) {
            PoiFilter pois = contextService.userSettings.profile.poiFilter;
            synchronized (pois) {
                pois.highlights.ids = new int[0];
            }
        }

        super.onDestroy();
        if (this.isFinishing()) {
            this.startupHelper.unregister(this);
            this.navigationHelper.stop();
        }

    }

    /**
     * Stops GPS retries in navigation mode and copies presenter state into MapState before
     * dropping it. The controller bundle holds the route info flags and the marked point under the
     * keys onServiceBound reads. Zoom is reset to NaN, the night mode listener added on bind is
     * removed, and the route controller is dropped after noting whether its route is shown.
     */
    @Override
    public final void onPause() {
        this.analyticsSession.pause();
        if (this.mode.isNavigation()) {
            this.postedLocationCheck.retryDone = true;
        }

        if (this.mapPresenter != null) {
            this.mapPresenter.mapController.onPause();
            this.mapPresenter.closeOverlays();
            this.mapPresenter.release(this.isFinishing());
            // Empties the weak reference so the presenter cannot reach this activity while paused;
            // onResume sets it again.
            this.mapPresenter.activityHolder.reference = new WeakReference<>(null);
            this.mapPresenter.active = false;
            this.mapState.tracking = this.mapPresenter.mapController.isTracking();
            this.mapState.zoom = Float.NaN;
            MapPresenter presenter = this.mapPresenter;
            Bundle bundle = new Bundle();
            RouteInfoModel routeInfo = presenter.routeInfo;
            Bundle routeInfoState = new Bundle();
            routeInfoState.putBoolean("state.info_shown", routeInfo.infoShown);
            routeInfoState.putBoolean("state.smart_backlight_shown", routeInfo.smartBacklightShown);
            bundle.putBundle("state.route_info_model", routeInfoState);
            Waypoint marked = presenter.markedPoint;
            if (marked != null) {
                bundle.putParcelable("state.marked_point", DataChunkParcelable.wrap(marked));
            }
            this.mapState.controllerState = bundle;
        }

        if (this.isFinishing()) {
            this.getPreferences().putBoolean(SettingKey2.MAY_SHOW_ROAMING_DIALOG, true);
        }

        UserSettings userSettings = this.getUserSettings();
        if (userSettings != null) {
            userSettings.nightMode.listeners.remove(this);
        }

        if (this.routeController != null) {
            this.shouldShowRoute = this.routeController.isRouteShown();
            this.routeController = null;
        }

        super.onPause();
    }

    /**
     * Writes every key that onCreate restores. Route visibility comes from the live controller
     * when one is held and from shouldShowRoute otherwise, since onPause drops the controller.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        boolean showRoute = this.routeController != null ? this.routeController.isRouteShown() : this.shouldShowRoute;
        outState.putBoolean("extra.should.show.route", showRoute);
        outState.putParcelable("extra.pending.on.click", this.pendingSearch);
        outState.putBoolean("state.once_only", this.mapState.onceOnly);
        outState.putBoolean("state.tracking", this.mapState.tracking);
        outState.putFloat("state.zoom", this.mapState.zoom);
        outState.putBoolean("state.route_download_scheduled", this.mapState.routeDownloadScheduled);
        outState.putBundle("state.map_controller", this.mapState.controllerState);
        outState.putBoolean("state.omit_localization", this.mapState.omitLocalization);
        outState.putString("state.map_mode", this.mapState.mapMode);
        outState.putString("state.action_override", this.mapState.actionOverride);
        outState.putParcelable("state.selected_location", DataChunkParcelable.wrap(this.mapState.selectedLocation));
    }

    /**
     * Asks the route controller to refresh, once a presenter exists.
     */
    @Override
    public final void onMapRefresh() {
        if (this.mapPresenter != null) {
            this.mapPresenter.routes.refresh();
        }

    }

    /**
     * With a bound service, the tracking state is stored, except over a search overlay, and the
     * map view is restored for the new configuration. The configuration is remembered in every
     * case so onServiceBound can replay it.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ContextService contextSrv = this.getContextService();
        if (contextSrv != null) {
            if (!(this.overlayFragment instanceof SearchOverlayFragment)) {
                this.mapState.tracking = this.mapPresenter.mapController.isTracking();
            }

            this.restoreMapView(contextSrv, newConfig);
        }

        this.lastConfiguration = newConfig;
    }

    /**
     * Rebuilds the overlay for the current mode and back stack, carrying its state across through
     * a bundle saved from the old fragment and restored into the new one. A non-animated
     * applyMapState is handed to a ConfigurationLayoutListener on the map container, with the new
     * configuration, and is not run at once.
     */
    public final void restoreMapView(final ContextService service, final Configuration configuration) {
        Bundle bundle = new Bundle();
        this.overlayFragment.onSaveInstanceState(bundle);
        this.switchOverlay(this.mode, this.backStackName);
        this.overlayFragment.onViewStateRestored(bundle);
        final MapContainer mapContainer = (MapContainer) this.findViewById(R.id.map);
        mapContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ConfigurationLayoutListener(mapContainer, configuration, () -> MapViewActivity.this.applyMapState(true, service, true)));
    }

    /**
     * Dispatches a menu item by ordinal; nothing happens before the presenter exists. Most cases
     * log a menu analytics event and close the map menus; ordinals not listed do nothing.
     */
    @Override
    public final void onMapMenuAction(MapMenuItem item) {
        MapPresenter presenter = this.mapPresenter;
        if (presenter == null) {
            return;
        }
        MapController mapContainer = presenter.mapController;
        Category trackingCategory = Category.POSITION_TRACKING;
        switch (item.ordinal()) {
            case 0:
                this.onSearchRequested();
                break;
            case 1: {
                // Zoom events are labelled with the value returned by zoomIn or zoomOut, formatted
                // as a distance.
                float zoom = mapContainer.zoomIn();
                mapContainer.closeMenus();
                ((EventBuilder) ((EventBuilder) ((EventBuilder) new EventBuilder(this.getApplication()).screen(this.currentScreen())).category(Category.ZOOM_IN))
                        .label(Strings.formatDistance(zoom, this.getResources()))).send();
                break;
            }
            case 2: {
                float zoomOut = mapContainer.zoomOut();
                mapContainer.closeMenus();
                ((EventBuilder) ((EventBuilder) ((EventBuilder) new EventBuilder(this.getApplication()).screen(this.currentScreen())).category(Category.ZOOM_OUT))
                        .label(Strings.formatDistance(zoomOut, this.getResources()))).send();
                break;
            }
            case 3: {
                // Flips night mode when settings are reachable, passing true as the second
                // argument.
                this.trackMenuEvent(EventAction.DAY_NIGHT);
                ContextService contextService = this.getContextService();
                UserSettings userSettings = null;
                if (contextService != null) {
                    userSettings = contextService.userSettings;
                }
                if (userSettings != null) {
                    NightMode nightMode = userSettings.nightMode;
                    nightMode.setEnabled(!nightMode.isEnabled(), true);
                }
                mapContainer.closeMenus();
                break;
            }
            case 4:
                this.trackMenuEvent(EventAction.SHOW_HIDE_ICONS);
                mapContainer.toggleIcons();
                mapContainer.closeMenus();
                break;
            case 5:
                this.trackMenuEvent(EventAction.DISPLAYED_POI_CATEGORIES);
                this.startActivity(POIFilterActivity.class);
                mapContainer.closeMenus();
                break;
            case 6:
                this.trackMenuEvent(EventAction.CALL);
                this.startActivity(new Intent("android.intent.action.DIAL"));
                break;
            case 7:
                this.trackMenuEvent(EventAction.SOS);
                this.startActivity(CallForHelpActivity.class);
                break;
            case 9:
                this.trackMenuEvent(EventAction.ROUTE_DESC);
                this.launchActivityIntentClassForResult(RouteDescriptionAndTurnsActivity.class, 2561);
                break;
            case 10:
                this.trackMenuEvent(EventAction.VIEW_3D_2D);
                mapContainer.toggle3d();
                break;
            case 11:
                this.trackMenuEvent(EventAction.REROUTE);
                this.routeController.reroute();
                mapContainer.closeMenus();
                break;
            case 12:
                this.trackMenuEvent(EventAction.BYPASS_TRAFFIC_JAM);
                // Keeps the screen awake and shows the traffic jam dialog only while resumed,
                // since showing a dialog fragment after state has been saved throws.
                DimController.keepAwake(this, 2);
                if (this.getResumed()) {
                    (new TrafficJamDialog()).show(this.getSupportFragmentManager(), "traffic_jam_dialog");
                }

                mapContainer.closeMenus();
                break;
            // Turning tracking off: with an active route the camera stays auto-centered and fits
            // the bounds around the current position, which is null with no fix; without a route,
            // tracking and compass go off and centerOn gets null.
            case 13: {
                ((EventBuilder) ((EventBuilder) ((EventBuilder) new EventBuilder(this.getApplication()).screen(this.currentScreen())).category(trackingCategory))
                        .action(EventAction.TURN_OFF)).send();
                MapPresenter pres = this.mapPresenter;
                if (pres.routes.hasRoute()) {
                    if (pres.routes.getActiveRoute() != null) {
                        LocationFix location = pres.locationSource.getLocation();
                        FixedCoordinate position = location != null ? location.position : null;
                        pres.autoCenter = true;
                        pres.trackingEnabled = true;
                        pres.fitBounds(((BoundsSource) pres.viewport.getBoundsSource()).around(position));
                    }
                } else {
                    pres.trackingEnabled = false;
                    pres.setTracking(false);
                    pres.compass.setEnabled(false);
                    pres.mapController.centerOn(null, 0.0F);
                }
                pres.trackingHint.hide();
                pres.showMessage(R.string.location_tracking_off);
                mapContainer.closeMenus();
                break;
            }
            case 14:
                ((EventBuilder) ((EventBuilder) ((EventBuilder) new EventBuilder(this.getApplication()).screen(this.currentScreen())).category(trackingCategory))
                        .action(EventAction.TURN_ON)).send();
                this.mapPresenter.startTracking();
                break;
            case 15: {
                // Toggles the manoeuvre list only while a fix exists and its speed is unknown or
                // below 30; a fix at 30 or more, like no fix, shows the GPS-not-fixed message.
                services.LocationSnapshot locationState;
                LocationFix fix;
                if (this.getContextService() != null) {
                    locationState = this.getContextService().locationProvider.getCurrentState();
                    fix = locationState.getFix();
                } else {
                    locationState = null;
                    fix = null;
                }

                if (fix != null) {
                    Float currentSpeed = fix.getSpeed();
                    if (currentSpeed == null || currentSpeed < 30.0F) {
                        ActionMenuModel menu = this.actionMenu;
                        // An open menu is closed; a closed one gets one entry per manoeuvre whose
                        // anchorId equals its own id, each built with the current location state.
                        if (menu.actions == null && menu.entries == null) {
                            ManeuverList manoeuvres = this.getContextService().userSettings.profile.routePreferences.getManeuvers();
                            menu.actions = null;
                            ArrayList entries = new ArrayList<>();
                            ItemList.ItemIterator manoeuvresIt = new ItemList.ItemIterator(manoeuvres);
                            while (manoeuvresIt.hasNext()) {
                                Maneuver manoeuvre = (Maneuver) manoeuvresIt.next();
                                int id = manoeuvre.id;
                                Integer anchorId = manoeuvre.anchorId;
                                if (anchorId != null && anchorId.intValue() == id) {
                                    entries.add(new ManeuverEntry(manoeuvre, locationState.toLocationState()));
                                }
                            }
                            menu.entries = entries;
                            menu.notifyChanged();
                            break;
                        }
                        menu.actions = null;
                        menu.entries = null;
                        menu.notifyChanged();
                        break;
                    }
                }
                this.showStatusMessage(R.string.gps_not_fixed);
                break;
            }
            case 16: {
                this.trackMenuEvent(EventAction.SHOW_HIDE_TRAFFIC);
                // The new traffic state goes to the map first and is then stored in preferences,
                // where applyMapState reads it.
                Preferences preferences = this.getPreferences();
                SettingKey2 trafficKey = SettingKey2.SHOW_TRAFFIC;
                boolean traffic = !preferences.getBoolean(trafficKey);
                mapContainer.setTrafficVisible(traffic);
                mapContainer.closeMenus();
                preferences.putBoolean(trafficKey, traffic);
                break;
            }
            case 17:
                this.trackMenuEvent(EventAction.SKIP_WAYPOINT);
                this.mapPresenter.skipWaypoint();
                mapContainer.closeMenus();
                break;
            case 18:
                this.trackMenuEvent(EventAction.CALL_GDDKIA);
                // Dials a fixed number directly.
                this.startActivity((new Intent("android.intent.action.DIAL")).setData(Uri.parse("tel:19111")));
                break;
            case 19: {
                this.trackMenuEvent(EventAction.SHOW_TRAFFIC_LEGEND);
                TrafficLegendModel legend = this.mapPresenter.trafficLegend;
                if (!legend.visible) {
                    legend.visible = true;
                    legend.notifyChanged();
                }
                mapContainer.closeMenus();
                break;
            }
            case 20:
                this.trackMenuEvent(EventAction.SEND_ARRIVAL_SMS);
                // The arrival SMS needs at least one trip stop. With the SMS overlay shown and
                // contacts readable, the overlay is asked for a contact if its contactState is
                // below 0; otherwise the contacts permission is requested and the permission
                // callbacks carry the flow on.
                if (this.mapPresenter.trip.getStopCount() > 0) {
                    if (this.overlayFragment instanceof SmsOverlayFragment
                            && this.getPermissionHelper().getGrantChecker().isGranted("android.permission.READ_CONTACTS")) {
                        SmsOverlayFragment smsFragment = (SmsOverlayFragment) this.overlayFragment;
                        if (smsFragment.contactState < 0) {
                            smsFragment.requestContact(null);
                        }
                        break;
                    }
                    this.askForPermission("android.permission.READ_CONTACTS", false, true, true);
                    break;
                }
                this.showStatusMessage(R.string.out_of_route_message);
                break;
            case 21:
                // Parking payment runs only while resumed, bound and not finishing. The dialog
                // opens only when the tariff from PaymentDataFactory has at least one zone; a null
                // tariff or no zones shows the not-supported alert.
                if (this.getResumed()) {
                    ContextService contextService = this.getContextService();
                    if (contextService != null && !this.isFinishing()) {
                        RoutePreferences routePreferences = contextService.userSettings.profile.routePreferences;
                        Tariff zoneTariff = contextService.mapPresenter.parkingZone.tariff;
                        ParkingPaymentData paymentData = PaymentDataFactory.create(routePreferences.getPaymentAccount(), routePreferences.getVehicle(), zoneTariff);
                        Tariff tariff = paymentData.tariff;
                        if (tariff != null) {
                            short[] zones = tariff.zones;
                            if (zones != null && zones.length > 0) {
                                ParkingPaymentDialog paymentDialog = new ParkingPaymentDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("key.payment_data", paymentData);
                                bundle.putBoolean("key.force_close", false);
                                paymentDialog.setArguments(bundle);
                                paymentDialog.show(this.getSupportFragmentManager(), "dialog");
                                break;
                            }
                        }
                        new AlertDialogBuilder(this).setTitle(R.string.important_infomation)
                                .setMessage(R.string.parking_payment_not_supported)
                                .setPositiveButton(R.string.ok, null).show();
                    }
                }
                break;
            case 22:
                this.trackMenuEvent(EventAction.HUD);
                this.startActivity(new Intent(this, HUDActivity.class));
                break;
            case 23:
                this.showSaveParkingDialog(NavigationEvent.MAP_MENU);
                break;
            case 24: {
                ContextService contextService = this.getContextService();
                if (contextService == null) {
                    this.showStatusMessage(R.string.save_my_location_fail);
                    break;
                }
                // Saves the last fix position in serialized form; a missing fix or position
                // reports the lack of position.
                LocationFix lastFix = contextService.locationProvider.getLastState().getFix();
                if (lastFix != null && lastFix.position != null) {
                    this.getPreferences().putStoredString(SettingKey2.MY_SAVED_LOCATION, lastFix.position.serialize());
                    this.showStatusMessage(R.string.save_my_location_success);
                    break;
                }
                this.showStatusMessage(R.string.save_my_location_lack_of_position);
                break;
            }
            case 25: {
                // Runs the task taken from the service on bind, if there is one.
                Task<Void, TaskResult> action = this.pendingAction;
                if (action != null) {
                    action.execute(null, true);
                }
                break;
            }
            case 26: {
                ContextService contextService = this.getContextService();
                if (contextService != null) {
                    contextService.sharingSession.toggle();
                }
                break;
            }
            case 27:
                this.refreshMenuActions();
                break;
            default:
                break;
        }
    }

    /**
     * The parking payment dialog names its provider only by token, which carries no offer: the
     * list of services on sale is opened, as for no offer.
     */
    @Override
    public final void openService(model.ServiceProvider provider) {
        openService((PackageOffer) null);
    }

    /**
     * Opens the provider screen for an offer, or the account services list when there is none, and
     * finishes this activity in both cases.
     */
    @Override
    public final void openService(PackageOffer providerToken) {
        if (providerToken != null) {
            ProviderServiceActivity.start(this, providerToken);
        } else {
            SettingsAccountServicesActivity.start(this, 1, Screen.MENU, Category.SHOP);
        }

        this.finish();
    }

    /**
     * Drops any pending SMS step before running the shared back handling.
     */
    @Override
    public final void onBackPressed() {
        DebugLog.log("MVA oBP");
        this.pendingState = 3;
        this.handleBackNavigation();
    }

    /**
     * Builds the arrival SMS only while the SMS overlay is shown, clearing its selection first.
     * The text is the notification message, a space and the arrival time at the last trip stop,
     * formatted in 24-hour or 12-hour style as the device uses; with no stops the time is 0.
     */
    public final void sendArrivalSms(String sendTo) {
        this.pendingState = 3;
        if (this.overlayFragment instanceof SmsOverlayFragment) {
            SmsOverlayFragment smsFragment = (SmsOverlayFragment) this.overlayFragment;
            smsFragment.clearSelection();
            StringBuilder sb = new StringBuilder();
            String text1 = this.getString(R.string.sms_notification_message);
            sb.append(text1).append(' ');
            long arrivalTime = 0L;
            if (this.mapPresenter.trip.getStopCount() > 0) {
                TripModel trip = this.mapPresenter.trip;
                arrivalTime = trip.getArrivalTime(trip.getStopCount() - 1);
            }

            String text2 = Strings.formatTimeShort(arrivalTime, DateFormat.is24HourFormat(this));
            sb.append(text2);
            String arriveMessage = sb.toString();
            String recipient;
            // A blank number gives an sms: URI with no recipient and no address extra, leaving the
            // recipient to the SMS app.
            if (Strings.isNotBlank(sendTo)) {
                recipient = sendTo;
            } else {
                recipient = "";
            }
            Intent intent = new Intent("android.intent.action.SENDTO"
                    , Uri.parse(StringFormat.builder("sms:").append(recipient).toString()))
                    .putExtra("android.intent.extra.TEXT", arriveMessage)
                    .putExtra("sms_body", arriveMessage);
            if (Strings.isNotBlank(sendTo)) {
                intent.putExtra("address", sendTo);
            }

            // The intent is started only if some activity resolves it; otherwise nothing happens.
            if (!this.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                this.startActivity(intent);
            }

        }
    }

    /**
     * Analytics resumes before super.onResume. The presenter is active only in navigation modes
     * and gets its weak reference to this activity back.
     */
    @Override
    public final void onResume() {
        this.analyticsSession.resume();
        super.onResume();
        if (this.mapPresenter != null) {
            this.mapPresenter.mapController.onResume();
            this.mapPresenter.active = this.mode.isNavigation();

            this.mapPresenter.activityHolder.reference = new WeakReference<>(this);
        }

        this.sessionMonitor.check();
    }

    /**
     * In navigation modes every fragment attach keeps the screen awake.
     */
    @Override
    protected final void onFragmentAttached(Fragment fragment) {
        if (this.mode.isNavigation()) {
            DimController.keepAwake(this, 2);
        }

        super.onFragmentAttached(fragment);
    }

    /**
     * Claims Back (4) and Menu (82) on key-down so their key-up reaches onKeyUp and not the
     * default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        this.keyDownSeen = true;
        return keyCode == 4 || keyCode == 82 || super.onKeyDown(keyCode, event);
    }

    /**
     * Back first closes an open action menu, logging CLOSE only when it showed actions and not
     * manoeuvre entries; next it dismisses a visible warning panel; otherwise it runs the shared
     * back handling. Menu toggles the action menu. Every handled key returns true.
     */
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!this.keyDownSeen) {
            // A key-up whose key-down was not seen here is consumed and ignored.
            return true;
        }
        this.keyDownSeen = false;
        switch (keyCode) {
            case 4:
                ActionMenuModel menu = this.actionMenu;
                if (menu != null && !(menu.actions == null && menu.entries == null)) {
                    if (menu.entries == null) {
                        this.trackMenuEvent(EventAction.CLOSE);
                    }
                    ActionMenuModel current = this.actionMenu;
                    current.actions = null;
                    current.entries = null;
                    current.notifyChanged();
                    break;
                }

                WarningConfirmationPanel wp = this.warningPanel;
                if (wp != null) {
                    boolean handled = false;
                    if (wp.visible) {
                        wp.dismiss(3);
                        wp.hide();
                        handled = true;
                    }

                    if (handled) {
                        return true;
                    }
                }

                this.handleBackNavigation();
                break;
            case 82:
                if (this.actionMenu != null) {
                    this.refreshMenuActions();
                }
                break;
            default:
                return super.onKeyUp(keyCode, event);
        }

        return true;
    }

    /**
     * Back handling, in order: dismiss a selection, the traffic legend or a pinned layer; let the
     * overlay handle it; pop to the BASE entry and reapply the mode of the overlay found there;
     * leave a search overlay for the intent's mode; otherwise record the map menu hint as shown
     * and finish.
     */
    public final void handleBackNavigation() {
        MapPresenter presenter = this.mapPresenter;
        if (presenter == null) {
            return;
        }
        presenter.mapController.setMarkedPoint(null);
        presenter.markedPoint = null;
        MapPresenter current = this.mapPresenter;
        SelectionModel selection = current.selectionState.model;
        boolean locked = selection.locked;
        boolean handled = false;
        // first dismiss the selection, the traffic legend or a pinned layer
        if ((!locked && selection.target != null) || current.trafficLegend.visible || current.layers.options.pinned) {
            current.onUserInteraction();
            return;
        }
        MapOverlayFragment overlay = this.overlayFragment;
        if (overlay != null && overlay.handleBack()) {
            return;
        }
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Flag 0 pops down to the BASE entry without removing it. The mode is then found by
        // matching the restored overlay's class against each mode's fragment class; a class no
        // mode maps to throws IllegalArgumentException.
        if (fragmentManager.popBackStackImmediate("BASE", 0)) {
            this.mapPresenter.release(false);
            Class overlayClass = (this.overlayFragment = (MapOverlayFragment) fragmentManager.findFragmentByTag("map_overlay_fragment")).getClass();
            for (MapMode candidate : MapMode.values()) {
                if (overlayClass.equals(ModeResolver.fragmentClass(candidate))) {
                    this.mode = candidate;
                    DebugLog.log(StringFormat.builder("MAV oBB mode: ").append(this.mode.name()).toString());
                    this.mapState.mapMode = this.mode.name();
                    this.applyMapState(false, this.getContextService(), true);
                    return;
                }
            }
            throw new IllegalArgumentException();
        }
        if (this.overlayFragment instanceof SearchOverlayFragment) {
            MapPresenter pres = this.mapPresenter;
            if (pres != null) {
                pres.closeOverlays();
            }
            MapMode intentMode = ModeResolver.forAction(this.getIntentAction());
            // Switches only when the intent's mode uses a different overlay class; when it is the
            // same, back falls through to finishing.
            if (!ModeResolver.fragmentClass(intentMode).isInstance(this.overlayFragment) && this.mapPresenter != null) {
                this.switchMode(intentMode, true);
                handled = true;
            }
        }
        if (handled) {
            return;
        }
        // Outside search mode, with the menu hint enabled and still due, the hint is added to the
        // stored list of shown hints before finishing.
        if (this.mode != MapMode.SEARCH && MapButtonsContainer.isMenuHintEnabled(this)) {
            Hints.Type hint = Hints.Type.MAP_MENU_HINT;
            HintPreferences hintPreferences = new HintPreferences(this);
            if (Hints.shouldShow(hint, this)) {
                ArrayList shownHints = Hints.load(hintPreferences);
                shownHints.add(hint);
                Hints.save(hintPreferences, shownHints);
            }
        }
        this.finish();
    }

    /**
     * The service delegate sees every result first. The three request codes handled here return
     * early; any other code goes to the permission request handler and, if that does not take it,
     * to the base class. -1 is RESULT_OK.
     */
    @Override
    public final void onActivityResultPostService(ContextService contextService, int requestCode, ActivityResult result) {
        this.serviceDelegate.onActivityResult(requestCode, result, this);
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        switch (requestCode) {
            case 1793:
                if (resultCode == -1) {
                    // An OK result carries the chosen multi-route settings and starts the route
                    // with them.
                    MultiRouteSettings multiRouteSettings = (MultiRouteSettings) data.getParcelableExtra("result.multi_route_settings");
                    this.startRoute(multiRouteSettings);
                }

                return;
            case 2561:
                if (resultCode == -1) {
                    String action = data.getAction();
                    // From the route description screen: nearby car parks open as a search list at
                    // the chosen index; a manoeuvre or stop is centered and marked, following and
                    // tracking go off, and zoom is set to LEVELS[3]. A null waypoint clears the
                    // highlight without moving the camera and still clears the marked point.
                    if ("action.nearby_car_parks".equals(action)) {
                        NearbyCarParks nearbyCarParks = (NearbyCarParks) data.getParcelableExtra("result.nearby_car_parks");
                        int parkIndex = data.getIntExtra("result.nearby_car_park_index", -1);
                        this.showNearbyParks(nearbyCarParks, parkIndex);
                    } else if ("action.maneuver".equals(action) || "action.pto_stop".equals(action)) {
                        Parcelable parcelable = data.getParcelableExtra("result.waypoint");
                        Waypoint waypoint = Waypoint.fromParcel((DataChunkParcelable) parcelable);
                        this.mapPresenter.mapController.setFollowing(false);
                        MapPresenter pres = this.mapPresenter;
                        if (waypoint == null) {
                            pres.mapController.setHighlight(null);
                        } else {
                            Geometry geoPoint = waypoint.getGeometry();
                            PointModel pointState = pres.selectedPoint;
                            pointState.geometry = geoPoint;
                            pointState.notifyChanged();
                            pres.mapController.centerOn(geoPoint, 0.0F);
                        }
                        pres.mapController.setMarkedPoint(waypoint);
                        pres.markedPoint = waypoint;
                        this.showStatusMessage(R.string.location_tracking_off);
                        float zoom = ZoomLevels.LEVELS[3];
                        this.mapState.zoom = zoom;
                        this.mapState.tracking = false;
                        this.mapPresenter.camera.setZoom(zoom);
                    }
                }

                return;
            case 2563:
                // After a successful registration with no active route, the current route request
                // is sent again.
                if (resultCode == -1 && this.routeController.getActiveRoute() == null) {
                    RouteController controller = this.routeController;
                    controller.request(controller.getCurrentRequest(), null);
                }

                return;
            default:
                break;
        }

        if (this.getPermissionHelper().getRequestHandler().handle(requestCode)) {
            return;
        }

        super.onActivityResultPostService(contextService, requestCode, result);
    }

    /**
     * Passes the event type by name in the dialog arguments; nothing is shown once finishing.
     */
    public final void showSaveParkingDialog(NavigationEvent type) {
        if (!this.isFinishing()) {
            SaveParkingLocationDialog saveLocationDialog = new SaveParkingLocationDialog();
            Bundle bundle = new Bundle();
            bundle.putString("extra.save_parking_location_type", type.name());
            saveLocationDialog.setArguments(bundle);
            saveLocationDialog.show(this.getSupportFragmentManager(), "save_parking_location_dialog");
        }
    }

    /**
     * Sends a MENU category analytics event for the current screen.
     */
    public final void trackMenuEvent(EventAction event) {
        ((EventBuilder) ((EventBuilder) ((EventBuilder) new EventBuilder(this.getApplication()).screen(this.currentScreen())).category(Category.MENU)).action(event)).send();
    }

    /**
     * Scope ordinals 0 and 2 are always allowed, 1 only in a navigation mode or ALTERNATIVES, and
     * any other scope never.
     */
    @Override
    public final boolean isActionAllowed(ModelItem.Scope action) {
        int ordinal = action.ordinal();
        boolean allowed = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return false;
                }
            } else if (!this.mode.isNavigation()) {
                if (this.mode != MapMode.ALTERNATIVES) {
                    allowed = false;
                }
            }
        }
        return allowed;
    }

    @Override
    public final void onLabelsChanged(List<String> labels) {
        this.serviceDelegate.onLabelsChanged(labels);
    }

    /**
     * Acts only in ROUTE mode. When resume returns true the route is downloaded again with
     * routeCallback; otherwise tracking is stopped and restarted. Afterwards navigation starts on
     * the current request if the controller yields one.
     */
    @Override
    public final void onRouteRefresh() {
        if (this.mode == MapMode.ROUTE) {
            boolean skipRefresh = this.routeController.resume("", null);
            if (skipRefresh) {
                this.routeController.download(this.routeCallback);
            } else {
                MapPresenter pres = this.mapPresenter;
                pres.setTracking(false);
                pres.startTracking();
            }

            RouteRequest route = null;
            if (this.routeController != null) {
                route = this.routeController.getRequest(true);
            }

            if (route != null) {
                this.routeController.start(true, route, "", this, false, null);
            }
        }

    }

    /**
     * Asks the current overlay to refresh itself.
     */
    @Override
    public final void onOverlayRefresh() {
        this.overlayFragment.refresh();
    }

    @Override
    public final void onFinishRequested() {
        this.finish();
    }

    /**
     * Toggles the shared action menu; nothing happens without a menu model or a bound service. A
     * closed menu, with actions and entries both null, is filled with the actions for the mode and
     * observers are notified. An open menu is closed, logging CLOSE only when it showed actions
     * rather than manoeuvre entries.
     */
    public final void refreshMenuActions() {
        if (this.actionMenu != null && this.getContextService() != null) {
            ActionMenuModel menu = this.actionMenu;
            boolean actionsEmpty = menu.actions == null && menu.entries == null;
            if (actionsEmpty) {
                ArrayList<MenuAction> actions = new ArrayList<>();
                ContextService contextService = this.getContextService();
                SharingSession sharingSession = null;
                if (contextService != null) {
                    sharingSession = contextService.sharingSession;
                }

                // Ordinal 0 gets the map actions and ordinal 1 the route actions; any other mode
                // gets an empty but non-null list, which still counts as an open menu on the next
                // call.
                int ordinal = this.mode.ordinal();
                if (ordinal == 0) {
                    actions.add(MenuAction.SEARCH_MAP);
                    actions.add(MenuAction.SWITCH_NIGHT_MODE);
                    actions.add(MenuAction.SWITCH_3D);
                    actions.add(MenuAction.SELECT_POI);
                    actions.add(MenuAction.DISTRESS);
                    actions.add(MenuAction.TOGGLE_TRAFFIC);
                    actions.add(MenuAction.SAVE_MY_LOCATION);

                    // Where location sharing is enabled, the sharing action follows the live
                    // session: stop while sharing, share otherwise.
                    if (Features.locationSharing) {
                        if (sharingSession != null && sharingSession.isSharing()) {
                            actions.add(MenuAction.STOP_SHARING_LOCATION);
                        } else {
                            actions.add(MenuAction.SHARE_MY_LOCATION);
                        }
                    }

                    if (this.isCallAvailable()) {
                        actions.add(MenuAction.CALL);
                    }

                    actions.add(MenuAction.SHOW_TRAFFIC_LEGEND);
                    actions.add(MenuAction.SHOW_ONROAD_WARNINGS);
                } else if (ordinal == 1) {
                    ActiveRoute route = this.routeController.getActiveRoute();
                    // A public transport route offers no reroute, and map search takes the place
                    // of search along the route.
                    if (route == null || !route.isPublicTransport()) {
                        actions.add(MenuAction.REROUTE);
                    }

                    actions.add(MenuAction.SHOW_MANOEUVRES);

                    if (route != null && route.isPublicTransport()) {
                        actions.add(MenuAction.SEARCH_MAP);
                    } else {
                        actions.add(MenuAction.SEARCH);
                    }

                    actions.add(MenuAction.SWITCH_NIGHT_MODE);

                    // Plan mode 1 adds HUD here and traffic jam avoidance further down.
                    if (route != null && route.plan.mode == 1) {
                        actions.add(MenuAction.HUD);
                    }

                    if (this.routeController.hasNextWaypoint()) {
                        actions.add(MenuAction.SWITCH_WAYPOINT);
                    }

                    if (this.canSentSMS()) {
                        actions.add(MenuAction.SEND_ARRIVAL_SMS);
                    }

                    actions.add(MenuAction.SAVE_MY_LOCATION);

                    if (Features.locationSharing) {
                        if (sharingSession != null && sharingSession.isSharing()) {
                            actions.add(MenuAction.STOP_SHARING_LOCATION);
                        } else {
                            actions.add(MenuAction.SHARE_MY_LOCATION);
                        }
                    }

                    actions.add(MenuAction.DISTRESS);
                    actions.add(MenuAction.SWITCH_3D);

                    MapPresenter presenter = this.mapPresenter;
                    if (presenter != null) {
                        // Saving the parking location is offered only when the presenter reports
                        // availability as true; a null availability counts as unavailable.
                        Availability trip = presenter.parkingInfo.availability;
                        boolean isAvailable = false;
                        if (trip != null) {
                            isAvailable = trip.available.booleanValue();
                        }

                        if (isAvailable) {
                            actions.add(MenuAction.SAVE_PARKING_LOCATION);
                        }
                    }

                    if (route != null && route.plan.mode == 1) {
                        actions.add(MenuAction.AVOID_TRAFFIC_JAM);
                    }

                    if (featureFlags.isTrafficAvailable()) {
                        actions.add(MenuAction.TOGGLE_TRAFFIC);
                    }

                    // With calling available, an extra brand-specific call action is added before
                    // CALL when that brand flag is active and dialling works.
                    if (this.isCallAvailable()) {
                        if (Brand.ORANGE.active && canDial()) {
                            actions.add(MenuAction.CALL_GDDKIA);
                        }
                        actions.add(MenuAction.CALL);
                    }

                    actions.add(MenuAction.SHOW_ONROAD_WARNINGS);
                    actions.add(MenuAction.SELECT_POI);
                }

                menu.actions = actions;
                menu.entries = null;
                menu.notifyChanged();
            } else {
                if (menu != null && menu.entries == null) {
                    this.trackMenuEvent(EventAction.CLOSE);
                }
                ActionMenuModel current = this.actionMenu;
                current.actions = null;
                current.entries = null;
                current.notifyChanged();
            }

        }
    }

    /**
     * Uses the service's drawable cache when bound; before binding only plain resource drawables
     * load, and any other key gives null.
     */
    @Override
    public final Drawable loadDrawable(DrawableKey key) {
        ContextService contextService = this.getContextService();
        if (contextService != null) {
            return contextService.drawableCache.get(key);
        }
        if (key.source == DrawableKey.Source.RESOURCE_DRAWABLE) {
            return this.getResources().getDrawable(key.resourceId);
        }
        return null;
    }

    /**
     * Clears the action override and store selection, switches to MAP, then starts navigation on
     * the given request with its destination title. Does nothing while no route controller is
     * held.
     */
    @Override
    public final void previewRoute(RouteRequest request) {
        RouteController controller = this.routeController;
        if (controller == null) {
            return;
        }
        this.mapState.actionOverride = null;
        controller.getStore().select(null);
        this.switchMode(MapMode.MAP, false);
        this.routeController.startNavigation(request, this.buildDestinationTitle(request), this, false, null);
    }

    /**
     * Remembers the target so startRoute uses it in place of the presenter's selected point.
     */
    @Override
    public final void selectRouteTarget(LocationResult location, boolean showSettings) {
        this.mapState.selectedLocation = location;
        this.showRouteSettings(location, showSettings);
    }

    /**
     * Centers on the bounds and, unless extra.force.zoom is set, derives a zoom from their size.
     * Height is the latitude span times a latitude degree's length; width is the longitude span
     * times the degree length at the larger of north and south, times the aspect ratio. The
     * larger, plus 20%, is clamped to 1..5: a larger term of 3.0 gives 3.6, 0.5 gives 1.0, 10
     * gives 5.0.
     */
    @Override
    public final void zoomToBounds(Bounds bounds) {
        MapController mapController = this.mapPresenter.mapController;
        mapController.centerOn(BoundsMath.center(bounds), 0.0F);
        if (!this.getIntent().getBooleanExtra("extra.force.zoom", false)) {
            double max = Math.max(bounds.north(), bounds.south());
            double latitudeDegreeLength = Earth.latitudeDegreeLength();
            double height = (bounds.north() - bounds.south()) * latitudeDegreeLength;
            double longitudeDegreeLength = Earth.longitudeDegreeLength(max);
            double span = Math.max(height, (bounds.east() - bounds.west()) * longitudeDegreeLength * mapController.getAspectRatio()) * 1.2;
            MapPresenter presenter = this.mapPresenter;
            float zoom = Numbers.clamp((float) span, 1.0F, 5.0F);
            presenter.camera.setZoom(zoom);
        }
    }

    /** Starts navigation on the current route; without a GPS fix it schedules a retry and returns false. */
    public final boolean startRouteDownload() {
        // ACTION_DOWNLOAD_AND_NAVIGATE_WITHOUT_ALTERNATIVES chooses which request variant
        // getRequest returns.
        boolean withoutAlternatives = "com.welrira.ui.activity.map.ACTION_DOWNLOAD_AND_NAVIGATE_WITHOUT_ALTERNATIVES".equals(this.getIntentAction());
        RouteController controller = this.routeController;
        if (controller != null) {
            RouteRequest request = controller.getRequest(withoutAlternatives);
            if (this.routeController.startNavigation(request, this.buildDestinationTitle(request), this, false, null)) {
                return true;
            }
        }
        // On failure, or with no route controller, the status text alternates between the two GPS
        // messages when a presenter exists, and the retry task is posted again after 7000 ms.
        GpsRetryTask retryTask = this.postedLocationCheck;
        if (this.mapPresenter != null) {
            this.showStatusMessage((retryTask.gpsFixToggle = !retryTask.gpsFixToggle) ? R.string.gps_connecting_s_fixing_position
                    : R.string.gps_connecting_s_not_fixed_hint_internal);
        }
        retryTask.uiHandler.postDelayed(retryTask, 7000L);
        return false;
    }

    /**
     * Reports a null zoom to the route controller, then unpauses the bridge in overview;
     * onWaypointSkipped unpauses it with overview off.
     */
    @Override
    public final void resumeRouteFollowing() {
        this.onZoomChanged(null);
        NavigationBridge bridge = this.mapPresenter.navigation;
        bridge.paused = false;
        bridge.overview = true;
    }

    /**
     * Closes the destination dialog for any status other than current or new route, and only while
     * resumed; dismissAllowingStateLoss lets this proceed even when state loss is possible.
     */
    @Override
    public final void onRouteStatusChanged(RouteStatus status) {
        DialogFragment fragment = (DestinationDialog) this.getSupportFragmentManager().findFragmentByTag("destination.dialog");
        if (status != RouteStatus.STATUS_CURRENT_ROUTE && status != RouteStatus.STATUS_NEW_ROUTE && fragment != null && this.getResumed()) {
            fragment.dismissAllowingStateLoss();
        }
    }

    /**
     * User activity refreshes dimming through DimController in navigation modes only.
     */
    @Override
    public final void onUserActivity() {
        if (this.mode.isNavigation()) {
            DimController.refresh(this, 2);
        }
    }

    /**
     * Any ready set of alternatives switches to the alternatives overlay.
     */
    @Override
    public final void onAlternativesReady(RouteSet routes) {
        this.switchMode(MapMode.ALTERNATIVES, true);
    }

    /**
     * Looks the id up in the overlay fragment's view first and falls back to the activity's own
     * views, so an id present in both resolves to the overlay's. Before the overlay has a view,
     * only the activity's hierarchy is searched.
     */
    @Override
    public final <T extends View> T findViewById(int id) {
        Fragment overlay = this.overlayFragment;
        View view = null;
        View root;
        if (overlay != null) {
            root = overlay.getView();
        } else {
            root = null;
        }
        if (root != null) {
            view = root.findViewById(id);
        }
        return view == null ? super.findViewById(id) : (T) view;
    }

    @Override
    public final void onWaypointSkipped() {
        this.mapPresenter.skipWaypoint();
        NavigationBridge bridge = this.mapPresenter.navigation;
        bridge.paused = false;
        bridge.overview = false;
    }

    @Override
    public final void setPanelVisible(boolean visible) {
        PanelController controller = this.panelController;
        if (controller != null) {
            controller.setVisible(visible);
        }
    }

    /**
     * Passes the zoom on to the route controller and keeps the screen awake.
     */
    @Override
    public final void onZoomChanged(Float zoom) {
        this.routeController.setZoom(zoom);
        DimController.keepAwake(this, 2);
    }

    /**
     * Returning false keeps Android from showing an options menu; the in-map action menu is
     * toggled instead.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.refreshMenuActions();
        return false;
    }

    @Override
    public final void onPointChanged(LocationResult location) {
        MapPresenter pres = this.mapPresenter;
        if (pres != null) {
            pres.selectPoint(location);
        }

    }

    @Override
    public final void onPointRemoved(LocationResult point) {
        this.mapPresenter.mapController.removeSelection();
    }

    /**
     * Acts on a point by action ordinal: 0 returns or searches the point, 1 opens route settings,
     * 2 adds it to favorites, 3 shows the favorite dialog. Ordinals 1 to 3 use the presenter's
     * selected point, not pointState, and need a bound service. Always returns true.
     */
    @Override
    public final boolean onPointActionSelected(PointActionListener.PointAction action, PointModel pointState) {
        MapMode searchMode = MapMode.SEARCH;
        Waypoint pointGeo = pointState.getWaypoint();
        SearchResult searchResult = pointState.result;
        ContextService contextService = this.getContextService();
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3 && contextService != null) {
                        LocationResult location = contextService.userSettings.profile.locations.toLocation(this.mapPresenter.selectedPoint.getWaypoint());
                        FavoriteDialog.newInstance(location, true).show(this.getSupportFragmentManager(), "handleFavorite");
                    }
                } else if (contextService != null) {
                    this.addToFavorites(contextService.userSettings.profile.locations.toLocation(this.mapPresenter.selectedPoint.getWaypoint()));
                }
            } else if (contextService != null) {
                this.showRouteSettings(contextService.userSettings.profile.locations.toLocation(this.mapPresenter.selectedPoint.getWaypoint()), true);
            }
        } else {
            // A stored favorite at this point is preferred; otherwise a bare LocationResult wraps
            // it.
            LocationResult location = this.mapPresenter.storage.favorites().find(pointGeo);
            if (location == null) {
                location = new LocationResult(pointGeo);
            }
            int requestCode = this.mapState.params.requestCode;
            // A caller waiting for a point, with a request code other than -1, gets it back as the
            // result and the screen closes.
            if (requestCode != -1) {
                Intent intent = (new Intent()).putExtra("result.select_point", new FavoriteLocationResult(requestCode, location));
                this.setResult(-1, intent);
                this.finish();
            } else {
                QueryBuilder searchFeatureResultDetails = new QueryBuilder();
                searchFeatureResultDetails.location = location;
                PointItems pointItems = new PointItems(this);
                // A bare point, not a POI, not an area and without a label, with a search result
                // on a public transport route, shows that route's stops as the search list.
                if (!(pointGeo.source instanceof PoiSource) && pointGeo.getArea() == null && !Strings.isNotBlank(location.label)) {
                    ActiveRoute route = this.routeController.getActiveRoute();
                    if (searchResult != null && route != null && route.isPublicTransport()) {
                        TransitSegment[] routeSegs = route.getSegments();
                        ArrayList<PointListItem> pointList = new ArrayList<>();
                        Iterator iterator = Arrays.asList(routeSegs).iterator();

                        // One item per segment, with that segment's departure time; when a segment
                        // has kind 1 and another follows, the item takes the next segment's stop,
                        // line and position, consuming it. Segments of kind 1, then bus, then tram
                        // give two items: the first segment's time with the bus stop, then the
                        // tram stop.
                        while (iterator.hasNext()) {
                            TransitSegment segment = (TransitSegment) iterator.next();
                            TransitStop ptoSegment = segment.departure;
                            String departureTime = Strings.formatTimeShort(ptoSegment.time, DateFormat.is24HourFormat(pointItems.context));
                            if (segment.kind == 1 && iterator.hasNext()) {
                                segment = (TransitSegment) iterator.next();
                                ptoSegment = segment.departure;
                            }

                            String stopName = ptoSegment.name;
                            String subtitle = StringFormat.close(new StringBuilder().append(Strings.isEmpty(segment.lineName) ? "" : segment.lineName)
                                    .append("("), segment.direction, ")");
                            LocationResult stopLocation = new LocationResult(new Waypoint(new PointGeometry(segment.position)));
                            DrawableKey icon = DrawableKey.forIcon(segment.iconType, IconCategory.PUBLIC_TRANSPORT);
                            pointList.add(new PointListItem(stopName, subtitle, stopLocation, icon, departureTime, null, 0, false, false, null,
                                    PointListItem.Kind.PUBLIC_TRANSPORT));
                        }

                        // Finds the stop item at the search result's location, or -1 when none
                        // matches. The destination item is appended after this search, so it is
                        // never the selected index.
                        FixedCoordinate routePoint = FixedCoordinate.of(searchResult.getData().getLocation());
                        int index = 0;
                        while (true) {
                            if (index >= pointList.size()) {
                                index = -1;
                                break;
                            }
                            if (routePoint.isSameAs(FixedCoordinate.of(pointList.get(index).location.point.getGeometry()))) {
                                break;
                            }
                            index++;
                        }

                        app.chunk.DataChunkable[] waypoints = route.plan.waypoints.items;
                        Waypoint destination = (Waypoint) waypoints[waypoints.length - 1];
                        pointList.add(PointItems.createItem(this.getContextService().userSettings.profile.locations.describe(destination), "",
                                DrawableKey.forResource(R.drawable.waypoint), 0, null, null));
                        this.overlayArguments = SearchOverlayFragment.createArguments(searchFeatureResultDetails.build(), new MapSearchResults(pointList), null, index);
                        this.transitionTo(searchMode, true, "BASE", true);
                        return true;
                    }

                    // Any other bare point opens an empty search for its name.
                    searchFeatureResultDetails.text = pointGeo.getName();
                    this.overlayArguments = SearchOverlayFragment.createArguments(searchFeatureResultDetails.build(), new MapSearchResults(Collections.emptyList()), null, -1);
                    this.transitionTo(searchMode, true, "BASE", true);
                } else {
                    // A POI, area or labelled location opens as a one-item result list.
                    MapSearchResults results = new MapSearchResults(PointItems.fromLocations(Collections.singleton(location)));
                    this.overlayArguments = SearchOverlayFragment.createArguments(searchFeatureResultDetails.build(), results, null, -1);
                    this.transitionTo(searchMode, true, "BASE", true);
                }
            }
        }
        return true;
    }

    @Override
    public final MapMode getMode() {
        return this.mode;
    }

    /**
     * Picks the position for search and route actions: the cursor in navigation or a trip-bound
     * search; otherwise in search the cursor when tracking and the search center when not; outside
     * search the cursor when tracking and the selected point when not. Returns null without a
     * presenter.
     */
    @Override
    public final LocationResult getCurrentPoint() {
        MapPresenter presenter = this.mapPresenter;
        if (presenter == null) {
            return null;
        }
        boolean useCursor = this.mode.isNavigation()
                || this.mode.isSearch() && ((SearchOverlayFragment) this.overlayFragment).queryParams.tripId != null;
        Position position = this.mode.isSearch()
                ? (presenter.mapController.isTracking() ? presenter.cursor.getPosition() : presenter.mapController.getSearchCenter())
                : (presenter.mapController.isTracking() ? presenter.cursor : presenter.selectedPoint).getPosition();
        Position pointPosition = useCursor ? presenter.cursor.getPosition() : position;
        return new LocationResult(new Waypoint(new PointGeometry(FixedCoordinate.of(pointPosition))));
    }

    @Override
    public final boolean isSearchAvailable() {
        return this.serviceDelegate.isSearchAvailable();
    }

    /**
     * Opens search around getCurrentPoint. In navigation on a route that is not public transport,
     * search runs along the active trip and opens only when the route has trip info; otherwise a
     * plain search opens. Returns true in every case, even when nothing opened.
     */
    @Override
    public final boolean onSearchRequested() {
        MapMode searchMode = MapMode.SEARCH;
        if (this.mapPresenter != null) {
            QueryBuilder query = new QueryBuilder();
            query.location = this.getCurrentPoint();
            ActiveRoute route = this.routeController.getActiveRoute();
            if (this.mode.isNavigation() && (route == null || !route.isPublicTransport())) {
                if (this.getContextService() != null && route != null) {
                    TripInfo tripInfo = route.tripInfo;
                    if (tripInfo != null) {
                        this.trackMenuEvent(EventAction.SEARCH_ALONG_TRIP);
                        query.tripId = tripInfo.getTripId();
                        this.overlayArguments = SearchOverlayFragment.createArguments(query.build(), new MapSearchResults(Collections.emptyList()), null, -1);
                        this.transitionTo(searchMode, true, "BASE", true);
                    }
                }
            } else {
                this.trackMenuEvent(EventAction.SEARCH);
                this.overlayArguments = SearchOverlayFragment.createArguments(query.build(), new MapSearchResults(Collections.emptyList()), null, -1);
                this.transitionTo(searchMode, true, "BASE", true);
            }
        }

        return true;
    }

    /**
     * Each of these button handlers reports the interaction to the presenter before acting.
     */
    public void onMenuClicked(View target) {
        this.onMapInteraction();
        this.refreshMenuActions();
    }

    public void onReportClicked(View target) {
        this.onMapInteraction();
        this.onMapMenuAction(MapMenuItem.REPORT_ACTION);
    }

    public void onZoomInClicked(View target) {
        this.onMapInteraction();
        this.onMapMenuAction(MapMenuItem.ZOOM_IN);
    }

    public void onZoomOutClicked(View target) {
        this.onMapInteraction();
        this.onMapMenuAction(MapMenuItem.ZOOM_OUT);
    }

    @Override
    public final void onMapInteraction() {
        MapPresenter pres = this.mapPresenter;
        if (pres != null) {
            pres.onUserInteraction();
        }

    }

    /**
     * In search mode, selects the list item whose point equals the result's waypoint, or -1 for a
     * null result or no match.
     */
    @Override
    public final void onMapMenuAction(SearchResult result) {
        if (this.mode.isSearch()) {
            SearchOverlayFragment searchFragment = (SearchOverlayFragment) this.overlayFragment;
            Waypoint waypoint = result != null ? result.getData().getWaypoint() : null;
            int selectedIndex = -1;
            int position = -1;
            for (PointListItem item : searchFragment.results.items) {
                position++;
                if (item.location.point.equals(waypoint)) {
                    selectedIndex = position;
                    break;
                }
            }
            searchFragment.selectItem(selectedIndex, true, true);
        }

    }

    @Override
    public final void onMapReset() {
        MapPresenter pres = this.mapPresenter;
        if (pres != null) {
            pres.resetRoute();
        }

    }

    @Override
    public final void onOverlayPointSelected(LocationResult argumentLocation) {
        this.overlayFragment.showPoint(argumentLocation);
    }

    @Override
    public final void updateOverlayTitle(String title) {
        this.overlayFragment.setTitle(title);
    }

    @Override
    public final int getFavoritesButtonText() {
        return this.getIntent().getIntExtra("extra.favorites.buton.text", 0);
    }

    /**
     * Dismisses every dialog; forceClose runs only when the whole app is closing.
     */
    @Override
    public final void onAppClosing(boolean finishApp) {
        this.dialogManager.dismissAll(true);
        if (finishApp) {
            this.forceClose();
        }

    }

    /**
     * Shows every non-null item's location on the map, with the given location as the second
     * argument.
     */
    @Override
    public final void showSearchResults(QueryParams queryParams, MapSearchResults mapSearchResults, LocationResult location) {
        MapController mapController = this.mapPresenter.mapController;
        ArrayList locationResults = new ArrayList<>();
        for (PointListItem item : mapSearchResults.items) {
            if (item != null) {
                locationResults.add(item.location);
            }
        }

        mapController.showResults(locationResults, location);
    }

    @Override
    public final void refreshPanels() {
        this.serviceDelegate.refreshPanels();
    }

    @Override
    public final BaseActivity getActivity() {
        return this;
    }

    @Override
    public final int getNewFavoriteDefaultName() {
        return this.getIntent().getIntExtra("extra.new.favorite.default.name", 0);
    }

    /**
     * Sets the presenter's status text and notifies its observers; needs an attached presenter.
     */
    public final void showStatusMessage(int stringId) {
        MapPresenter presenter = this.mapPresenter;
        String message = this.getString(stringId);
        StatusModel status = presenter.status;
        status.message = message;
        status.notifyChanged();
    }

    /**
     * Saves through the service's parking store; event ordinal 0 finishes the screen and 1 shows a
     * saved message, other events only save.
     */
    @Override
    public final void onParkingSaved(String address, String notification, NavigationEvent eventType) {
        ContextService contextService = this.getContextService();
        if (contextService == null) {
            return;
        }
        contextService.parkingStore.save(address, notification, eventType);
        int ordinal = eventType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.showStatusMessage(R.string.parking_location_saved_toast);
            }
        } else {
            this.finish();
        }

    }

    /**
     * Navigation modes report priority 127, the others 63.
     */
    @Override
    public final byte getScreenPriority() {
        return this.mode.isNavigation() ? (byte) 127 : (byte) 63;
    }

    @Override
    @ColorRes
    public final int provideStatusBarColorId() {
        return R.color.black;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.navi_background;
    }

    @Override
    public final void onPointInfoRequested(PointsDetailsManager.PointsInfo pointsInfo) {
        PointInfoScreens.showInfo(this, pointsInfo, this.pointsProvider.getSource());
    }

    @Override
    public final void addToFavorites(LocationResult location) {
        PointInfoScreens.addToFavorites(this, location, this.pointsProvider.getSource());
    }

    /**
     * With a current route, the point goes into a copy of its points. A given position becomes
     * waypoint + (userLocationIndex, or 1) - passed waypoints: position 0, null index, none passed
     * gives 1; position 2, index 1, one passed gives 2. The sum must fall in 0..size, as
     * ArrayList.add throws otherwise. Without a position the point goes just before the last one,
     * so the destination stays last.
     */
    @Override
    public final void addWaypoint(LocationResult point, Integer waypoint) {
        ContextService contextSrv = this.getContextService();
        contextSrv.addRecentLocation(point);
        RouteController routeController = contextSrv.mapPresenter.routes;
        RouteRequest route = routeController.getCurrentRequest();
        RouteRequest updatedRoute;
        String action;
        if (route != null) {
            app.model.LocationList stops = route.routePoints;
            ArrayList pointList = new ArrayList<>(stops.items.length + 1);
            pointList.addAll(stops);
            Waypoint np = point.point;
            if (waypoint != null) {
                Integer routeWaypoint = route.userLocationIndex;
                int insertAt = waypoint.intValue() + (routeWaypoint != null ? routeWaypoint.intValue() : 1) - routeController.getPassedWaypoints();
                pointList.add(insertAt, np);
            } else {
                int insertAt = pointList.size() - 1;
                pointList.add(insertAt, np);
            }

            RouteRequestBuilder builder = new RouteRequestBuilder(route);
            builder.waypoints = new WaypointList(pointList);
            updatedRoute = builder.build();
            // An inserted intermediate point updates the request and restarts navigation in ROUTE
            // mode, as startRoute does; an appended one opens the trip planner to edit the route.
            if (waypoint != null) {
                routeController.setRequest(new RouteRequestBuilder(updatedRoute, false).build());
                TargetModel mapTarget = this.mapPresenter.target;
                mapTarget.point = null;
                mapTarget.distance = Double.POSITIVE_INFINITY;
                MapState state = this.mapState;
                state.selectedLocation = null;
                state.routeDownloadScheduled = false;
                state.actionOverride = "com.welrira.ui.activity.map.ACTION_DOWNLOAD_AND_NAVIGATE";
                this.transitionTo(MapMode.ROUTE, true, "BASE", true);
                return;
            }
            action = "action.edit.recent.route";
        } else {
            // Without a route, a one-point request with the profile's settings opens the trip
            // planner to plan it.
            updatedRoute = RouteRequests.create(new WaypointList(new Waypoint[]{point.point}), contextSrv.userSettings.profile.routePreferences.getSettings(),
                    new MultiRouteSettings(this), true).build();
            action = "action.plan.route";
        }
        TripPlannerActivity.start(this, updatedRoute, action, null, false);
    }

    /**
     * A request code other than -1 means a caller wants a point back; otherwise the favorites
     * extra selects favorites, or add-point when a favorites button text is supplied.
     */
    @Override
    public final SelectionMode getSelectionMode() {
        if (this.mapState.params.requestCode != -1) {
            return SelectionMode.SELECTION;
        }
        if (this.getIntent().getBooleanExtra("extra.favorites", false)) {
            return this.getIntent().hasExtra("extra.favorites.buton.text") ? SelectionMode.ADD_POINT : SelectionMode.FAVORITES;
        }
        return SelectionMode.DEFAULT;
    }

    /**
     * Replaces MapState with a fresh one for MAP mode at the new point, keeping zoom, request code
     * and selected location. The ACTION_TARGET_DIRECTION override makes getIntentAction report it,
     * and applyMapState passes that check to showMap as the target-direction flag. A null point
     * does nothing.
     */
    @Override
    public final void navigateToTarget(LocationResult point) {
        if (point != null) {
            this.getContextService().addRecentLocation(point);
            LocationResult selectedPoint = this.mapState.selectedLocation;
            ParamsBuilder bldr = new ParamsBuilder();
            MapState mapState2 = this.mapState;
            bldr.zoom = mapState2.zoom;
            bldr.point = point.point;
            bldr.requestCode = mapState2.params.requestCode;
            MapViewParams newParams = new MapViewParams(bldr.zoom, bldr.point, bldr.requestCode);
            MapMode mapMode = MapMode.MAP;
            MapState state = new MapState(newParams, this.isRouteModeActive(mapMode), "MAP");
            this.mapState = state;
            state.actionOverride = "com.welrira.ui.activity.map.ACTION_TARGET_DIRECTION";
            state.selectedLocation = selectedPoint;
            this.transitionTo(mapMode, true, "BASE", true);
        }

    }

    /**
     * Runs the back handling only when showQuestion is set.
     */
    @Override
    public final void onExitRequested(Integer destinationMsg, boolean showQuestion) {
        if (showQuestion) {
            this.handleBackNavigation();
        }
    }

    /**
     * For no failure reason, or the codes 14 and 10, the registration check opens again under
     * 2563; showQuestion then also triggers back.
     */
    @Override
    public final void onRegistrationResult(Integer failureReason, boolean showQuestion) {
        boolean showRegisterOption = failureReason == null || failureReason == 14 || failureReason == 10;
        if (showRegisterOption) {
            Intent intent = new Intent(this, RegistrationCheckActivity.class);
            this.launchActivityIntentForResult(intent, 2563);
        }

        if (showQuestion) {
            this.onBackPressed();
        }

    }

    /**
     * With a presenter the parks open at once as a search list on the PARKING back stack; before
     * binding they are queued in pendingSearch for onServiceBound.
     */
    @Override
    public final void showNearbyParks(NearbyCarParks nearbyCarParks, int index) {
        QueryBuilder bldr = new QueryBuilder();
        if (this.mapPresenter != null) {
            this.pendingSearch = null;
            this.overlayArguments = SearchOverlayFragment.createArguments(bldr.build(), new MapSearchResults(nearbyCarParks.getItems()), nearbyCarParks.origin, index);
            this.transitionTo(MapMode.SEARCH, true, "PARKING", true);
        } else {
            this.pendingSearch = new PendingMapSearchRequest(bldr.build(), new MapSearchResults(nearbyCarParks.getItems()), nearbyCarParks.origin, index, "PARKING");
        }

    }

    @Override
    public final void setMapTouchEnabled(boolean enabled) {
        MapPresenter pres = this.mapPresenter;
        if (pres != null) {
            pres.mapController.setInteractionLocked(!enabled);
        }

    }

    @Override
    public final void clearSelectedPoint() {
        this.mapState.selectedLocation = null;
    }

    /**
     * 1 when selected, 2 otherwise.
     */
    @Override
    public final int getSelectionState(boolean selected) {
        return !selected ? 2 : 1;
    }

    /**
     * Shows the route settings dialog when preferences allow it and extra settings are wanted;
     * otherwise starts the route at once with default multi-route settings. A missing service or a
     * finishing activity shows nothing.
     */
    public final void showRouteSettings(LocationResult selectedPoint, boolean showAdditionalSettings) {
        MultiRouteSettings multiRouteSettings = new MultiRouteSettings(this);
        if (this.getPreferences().getBoolean(SettingKey2.ROUTE_SETTING_DIALOG_ALLOW) && showAdditionalSettings) {
            ContextService contextService = this.getContextService();
            if (contextService == null) {
                return;
            }

            if (!this.isFinishing()) {
                RouteSettingsDialog dialog = RouteSettingsDialog.newInstance(contextService.userSettings.profile.routePreferences.getSettings(), multiRouteSettings,
                        this.getString(R.string.waypoint_to) + ": " + selectedPoint.getName());
                dialog.show(this.getSupportFragmentManager(), "dialog");
            }
        } else {
            this.startRoute(multiRouteSettings);
        }

    }

    /**
     * The override in MapState wins over the intent's action; while MapState is null, as early in
     * onCreate, the intent's action is used.
     */
    public final String getIntentAction() {
        String action;
        if (this.mapState != null) {
            action = this.mapState.actionOverride;
        } else {
            action = null;
        }

        return action == null ? this.getIntent().getAction() : action;
    }

}

/*
 * Hosts the trip planner screen, where the user edits an ordered list of stops and then computes a
 * route or starts navigation from it. Static start helpers put the action, an optional route
 * declaration, a route UUID and a mapbox flag into the intent; ensureRouteManager turns those
 * extras, plus any saved instance state, into the shared WaypointListModel once the context
 * service is bound. onServiceBound then wires that model, a WaypointListAdapter and the service
 * into the TripPlannerFragment. Point pickers, settings and service-time screens come back through
 * handleActivityResult, keyed by request code, and write into the same model. Most handlers assume
 * routePlan and listAdapter already exist, so the service must be bound before they run.
 */
package com.welrira.ui.activity.menus.fragments;

import androidx.fragment.app.FragmentTransaction;

import actions.DefaultActionExecutor;

import app.analytics.AnalyticsEvent;
import app.analytics2.EventSource;
import app.analytics2.AnalyticsEvents;

import app.permission.ServiceBoundActivity;
import base.CustomPointListener;
import base.CustomPointProvider;
import app.analytics2.FirebaseEvent;
import base.RealmsListener;

import app.di2.DefaultValues;
import app.di2.MapType;

import app.route.warning.RouteRequestBuilder;

import androidx.core.os.BundleCompat;

import callbacks.PlannerCallbacks;

import app.support.ArgumentKey;
import app.support.TypefaceSpanCompat;
import app.support.NavigationData;
import app.support.DateFormatter;
import app.support.ParcelableChunk;
import account.sync.RouteDclJob;
import app.support.ValidationResult;
import textutil.TextChecks;
import app.support.Switchable;

import app.chunk.DataChunk;
import app.permission.ContextExtra;
import app.chunk.DataChunkable;

import app.menu.ActionDialogHost;
import app.menu.ActionsDialogFragment;
import app.about.CacheConfig;

import app.pointlist.PointMenuAction;
import app.model.FavoriteLocation;

import app.map.RouteEventListener;

import compat.IntentExtras;

import handlers.ServiceHandler;

import app.map3.MapIntentFactory;

import app.trip.planner.PointSearchLauncher;

import app.sso.SsoLoginJob;

import geo.GeoRecord;

import org.lighthousegames.logging.KmLogging;

import debug.DebugLog;

import menucontrol.BottomMenuController;

import trip.TripOptions;
import settings.RouteSettingsProvider;

import app.map.DeferredUiAction;
import app.map.NavigationSession;

import alternatives.NavigationStartData;
import alternatives.NavigationSettingsMarker;

import app.tripplanner.ListItemState;
import planner.RoutingMethod;
import app.tripplanner.TripPlannerFragment;

import app.trip.planner.WaypointListModel;

import requests.EventFilter;
import app.model.RouteRequest;

import result.ActivityResult;

import app.model.Place;
import app.model.Waypoint;
import route.OptiRouteConfig;
import app.model.LocationList;
import app.model.RouteInfo2;
import app.pointlist.RoutePoint;
import app.model.TimeWindowLimit;
import app.model.TimeRange;
import app.support.ChunkArray;

import com.welrira.util.FavoriteLocationResult;

import app.route3.RouteController;

import services.ServicesHolder;

import app.analytics.EventTrackingEvent;
import app.analytics.AnalyticsEvent;

import storage.GuiStorage;
import storage.RecentPoints;

import app.dialogs.ServiceTimeParams;
import app.dialogs.ServiceTimeCallbacks;
import app.dialogs.ServiceTimeDialog;
import timewindow.TimeWindowListener;

import kotlin.text.Regex;
import app.view.ViewUtils;

import app.util.ContextTag;
import util.ValueHolder;
import util.WindowHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import org.koin.java.KoinJavaComponent;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.ServicesRightsActivity;
import com.welrira.ui.activity.menus.settings.preference.TemporaryRouteSettingsPreferenceActivity;
import com.welrira.ui.activity.misc.ServiceTimeActivity;
import com.welrira.view.HintsTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class TripPlannerActivity extends ServiceBoundActivity implements TimeWindowListener, ServiceTimeCallbacks, PlannerCallbacks, ActionDialogHost, RealmsListener, CustomPointListener, CacheConfig {
    /**
     * Always 0; assigned in the static initializer below.
     */
    public static final int DEFAULT_STATE;
    /**
     * Value of the "param.action" extra, read in onCreate; onDestroy and onServiceBound compare it
     * to choose behaviour, so the activity must be started with that extra set.
     */
    public String action;
    /**
     * Copied from the fragment at the end of onServiceBound; null until then, which onBackPressed
     * checks for.
     */
    public WaypointListAdapter listAdapter;
    public Toolbar toolbar;
    public TripPlannerFragment plannerFragment;
    /**
     * The single model shared with the fragment and the adapter, created lazily by
     * ensureRouteManager and replaced only when it is null.
     */
    public WaypointListModel routePlan;
    /**
     * Instance state kept from onCreate until onServiceBound has rebuilt the model from it, then
     * cleared.
     */
    public Bundle savedState;
    /**
     * Remembers which stop a custom point request was made for (owner is this activity, value is
     * the stop index); read by onPointSelected and onAdditionalInfo.
     */
    public ValueHolder pendingCustomPoint;
    /**
     * Request code 2308 matches the start-navigation branch in handleActivityResult; the launcher
     * is passed to buildRoute when navigation starts.
     */
    public final PointSearchLauncher startPointLauncher = new PointSearchLauncher(this, 2308, 12);
    /**
     * Request code 2309 matches the branch that continues with confirmEndPoint; it is used when
     * the route is only computed.
     */
    public final PointSearchLauncher endPointLauncher = new PointSearchLauncher(this, 2309, 12);
    public final CustomPointProvider pointProvider = (CustomPointProvider) KoinJavaComponent.get(CustomPointProvider.class);
    public final MapIntentFactory routeDataProvider = (MapIntentFactory) KoinJavaComponent.get(MapIntentFactory.class);
    public final NavigationSettingsMarker startDataProvider = (NavigationSettingsMarker) KoinJavaComponent.get(NavigationSettingsMarker.class);
    public final Switchable unitsSettings = (Switchable) KoinJavaComponent.get(Switchable.class);
    public final RouteSettingsProvider routeSettingsProvider = (RouteSettingsProvider) KoinJavaComponent.get(RouteSettingsProvider.class);
    public final RouteController routingServer = (RouteController) KoinJavaComponent.get(RouteController.class);

    static {
        DEFAULT_STATE = 0;
    }

    // Names of the stops whose location carries a non-zero code, one per line; null when there are none.
    public static String buildPointNames(WaypointListModel manager) {
        Iterator iterator = manager.getWaypoints().iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            RoutePoint waypoint = (RoutePoint) iterator.next();
            if (waypoint != null) {
                FavoriteLocation routePoint = waypoint.gps;
                if (routePoint != null) {
                    Waypoint point = routePoint.location;
                    DataChunkable location = point.location;
                    // A Place wraps a GeoRecord, and a bare GeoRecord is used as is, so both kinds
                    // of stop location reach the same precision field.
                    GeoRecord leaf = location instanceof Place ? ((Place) location).location : (GeoRecord) location;
                    // A null precision passes this test but fails the next one, so only stops with
                    // a non-null, non-zero precision are listed.
                    if (!Integer.valueOf(0).equals(leaf.precision)) {
                        DataChunkable currentLocation = point.location;
                        if ((currentLocation instanceof Place ? ((Place) currentLocation).location : (GeoRecord) currentLocation).precision != null) {
                            builder.append(point.getName());
                            builder.append("\n");
                        }
                    }
                }
            }
        }
        // An empty builder gives null rather than "", which callers treat as "no such stops, go on
        // without a dialog".
        if (builder.length() > 0) {
            return builder.toString();
        }
        return null;
    }

    public static void startPlanning(Context context) {
        Intent intent = new Intent(context, TripPlannerActivity.class);
        // The action extra drives onCreate, onDestroy and onServiceBound; the MDS variant below
        // overwrites this value under the same key.
        intent.putExtra("param.action", "action.plan.route");
        MapType bottomMenu = MapType.MAP;
        ContextTag menuConfig = DefaultValues.contextTag;
        if (BottomMenuController.isMdsEnabled()) {
            intent.putExtra("param.action", "action.plan.route.mds");
        }
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public static void start(FragmentActivity launcher, RouteRequest routeDeclaration, String action, UUID routeToKeep, boolean launchedWithMapbox) {
        Intent intent = new Intent(launcher, TripPlannerActivity.class);
        // ensureRouteManager reads this wrapped chunk back under the same key and rebuilds a
        // RouteRequest from it.
        intent.putExtra("param.route_declaration", ParcelableChunk.wrap(routeDeclaration));
        if (routeToKeep != null) {
            // Stored as a string and parsed back with UUID.fromString in ensureRouteManager; when
            // absent the model gets a null plan id.
            intent.putExtra("param.route_uuid", routeToKeep.toString());
        }

        intent.putExtra("param.action", action);
        // Read again in startNavigation, where true drops the route's start date, and forwarded to
        // the route settings screen.
        intent.putExtra("extra.planner_launched_by_mapbox", launchedWithMapbox);
        launcher.startActivity(intent);
    }

    @Override
    public final void onPointSelected(FavoriteLocation point) {
        // Only acts if onEditorButton has set up a pending request; the stop index travels in the
        // holder's value, and source code 4 is passed on to the model.
        ValueHolder custom = this.pendingCustomPoint;
        if (custom != null) {
            ((TripPlannerActivity) custom.owner).routePlan.setPoint((Integer) custom.value, point, true, 4);
        }
    }

    /**
     * Computes the route without starting navigation; run directly by confirmEndPoint, or from a
     * service time dialog, when no stop has a precision code.
     */
    public final void computeRouteOrWarn() {
        List<RoutePoint> waypoints = this.routePlan.waypoints;
        RoutePoint waypoint = (RoutePoint) waypoints.get(waypoints.size() - 1);
        // The last stop has typed text but no resolved location, so the route cannot be built; the
        // user gets a short toast and nothing else happens.
        if (waypoint.gps == null && !TextChecks.isNullOrBlank(waypoint.name)) {
            String message = getResources().getString(2131953627);
            View view = LayoutInflater.from(this).inflate(2131558769, null);
            TextView valueView = (TextView) view.findViewById(2131363524);
            ViewUtils.applyFont(valueView);
            valueView.setText(message);
            Toast toast;
            // From Android R (API 30) on, a plain text toast is used; the inflated custom view is
            // attached only on older releases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            } else {
                toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(view);
            }
            toast.show();
            return;
        }
        // Pending editor text is committed before buildRoute so the request reflects what is on
        // screen.
        this.routePlan.commitEdits();
        RouteRequestBuilder destinationPoint = this.routePlan.buildRoute(this.endPointLauncher);
        ContextService contextService = this.getContextService();
        // A null builder means the stops could not be turned into a route, and a null service
        // means the activity is not bound; either way nothing is sent.
        if (destinationPoint != null && contextService != null) {
            SsoLoginJob waypointsListener = new SsoLoginJob(destinationPoint, this);
            RouteController server = routingServer;
            // resolveRoute may return null, in which case no job is started; otherwise the route
            // request job runs behind a dialog with SsoLoginJob as its listener.
            RouteRequest start = server.resolveRoute(destinationPoint, this);
            if (start != null) {
                RouteDclJob request = new RouteDclJob(start, true, false, 0);
                server.events.runWithDialog(waypointsListener, request, this);
            }
        }
    }

    /**
     * Builds the final route, stores it back into the model, launches the navigation screen and
     * closes the planner.
     */
    public final void startNavigation() {
        List<RoutePoint> waypoints = this.routePlan.waypoints;
        RoutePoint waypoint = (RoutePoint) waypoints.get(waypoints.size() - 1);
        if (waypoint.gps == null && !TextChecks.isNullOrBlank(waypoint.name)) {
            String message = getResources().getString(2131953627);
            View view = LayoutInflater.from(this).inflate(2131558769, null);
            TextView valueView = (TextView) view.findViewById(2131363524);
            ViewUtils.applyFont(valueView);
            valueView.setText(message);
            Toast toast;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            } else {
                toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(view);
            }
            toast.show();
            return;
        }

        WaypointListModel manager = this.routePlan;
        // Navigation needs at least two editable stops beyond the locked ones; e.g. 0 locked and 2
        // editable gives 2 <= 2 and continues, while 0 locked and 1 editable skips to focusing the
        // first stop.
        if (manager.lockedWaypoints.size() + 2 <= manager.getEditableCount()) {
            RouteRequestBuilder startingPoint = this.routePlan.buildRoute(this.startPointLauncher);
            // A builder with a single point is dropped silently here, without the focus fallback
            // below.
            if (startingPoint != null && startingPoint.hasMultiplePoints()) {
                // Routes started from the mapbox map, or with routing method code 2, carry no
                // start date.
                if (getIntent().getBooleanExtra("extra.planner_launched_by_mapbox", false) || this.routePlan.getRoutingMethod() == 2) {
                    startingPoint.startDate = null;
                }

                RouteRequest route = startingPoint.build();
                // The server returns the UUID under which the route is kept; saving it and the
                // request in the model means later back presses compare against this route.
                UUID uuid = routingServer.updateRoute(this.routePlan.planId, route, true);
                WaypointListModel currentManager = this.routePlan;
                currentManager.planId = uuid;
                currentManager.declaration = route;
                NavigationStartData navStartData = ((NavigationSession) this.startDataProvider).startRoute(route);
                Intent intent = this.routeDataProvider.createNavigateIntent();
                HashSet extras = new HashSet<>();
                extras.add(new NavigationData(ArgumentKey.NAVIGATION_START_DATA, navStartData));
                DateFormatter.launchIntent(this, intent, extras);
                EventSource source = EventSource.PLANNER;
                boolean metric = this.unitsSettings.isEnabled();
                Regex eventNameRegex = FirebaseEvent.EVENT_NAME_REGEX;
                dispatchEvent(AnalyticsEvents.navigationStartedEvent(source, metric));
                // Linear search for the RoutingMethod whose code equals the route kind; if none
                // matches, BY_CAR is reported instead, so the event always has a method name.
                RoutingMethod[] values = RoutingMethod.values();
                int length = values.length;
                int index = 0;
                RoutingMethod routingMethod;
                while (true) {
                    if (index >= length) {
                        routingMethod = null;
                        break;
                    }
                    routingMethod = values[index];
                    if (routingMethod.code == route.kind) {
                        break;
                    }
                    index++;
                }
                String method = (routingMethod == null ? RoutingMethod.BY_CAR : routingMethod).toString();
                // The analytics DEFAULT variable carries the number of points in the built route,
                // e.g. 4 for start, two vias and destination.
                int pointsCount = route.routePoints.items.length;
                Bundle variables = new Bundle();
                variables.putString("METHOD", method);
                variables.putInt("DEFAULT", pointsCount);
                dispatchEvent(new FirebaseEvent("start_navigation_from_planner", null, variables, 20));
                // Finishing removes the planner from the back stack once navigation has been
                // launched.
                this.finish();
            }
            return;
        }
        this.routePlan.focusWaypoint(0, true);
    }

    /**
     * Entry point after the end point picker returns; runs only when the route can be built, and
     * asks first for service times if any stop has a precision code.
     */
    public final void confirmEndPoint() {
        if (this.routePlan.buildRoute(this.endPointLauncher) != null) {
            String stops = buildPointNames(routePlan);
            if (stops == null) {
                computeRouteOrWarn();
                return;
            }
            // Dialog type 1 gets no interval and index -1, since it is about the whole route, and
            // it lists the stop names.
            ServiceTimeDialog.newInstance(1, null, -1, stops).show(getSupportFragmentManager(), "dialog");
        }
    }

    public final void showWarningToast() {
        String message = getResources().getString(2131952029);
        View view = LayoutInflater.from(this).inflate(2131558769, null);
        TextView valueView = (TextView) view.findViewById(2131363524);
        ViewUtils.applyFont(valueView);
        valueView.setText(message);
        Toast toast;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        } else {
            toast = new Toast(this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
        }
        toast.show();
    }

    /**
     * Idempotent: the intent is read on every call, but the model is built only the first time, so
     * later calls leave user edits untouched.
     */
    public final void ensureRouteManager() {
        ParcelableChunk declarationChunk = ParcelableChunk.fromIntent(getIntent(), "param.route_declaration");
        RouteInfo2 restoredInfo = null;
        RouteRequest routeDeclaration;
        if (declarationChunk != null) {
            DataChunk chunk = declarationChunk.chunk;
            routeDeclaration = new RouteRequest(chunk);
        } else {
            routeDeclaration = null;
        }
        String rawUUID = this.getIntent().getStringExtra("param.route_uuid");
        UUID uuid = rawUUID != null ? UUID.fromString(rawUUID) : null;
        if (this.routePlan == null) {
            // Needs a bound context service whenever routePlan is still null, because the
            // configuration and storage come from its services holder.
            ContextService cs = this.getContextService();
            ServicesHolder servicesHolder = cs.servicesHolder;
            OptiRouteConfig optiRouteConfig = servicesHolder.components.optiRouteService.getConfig();
            GuiStorage guiStorage = servicesHolder.components.guiStorage;
            RouteSettingsProvider settingsProvider = routeSettingsProvider;
            WaypointListModel managerToBuild = new WaypointListModel(cs, optiRouteConfig, guiStorage, uuid, routeDeclaration, settingsProvider);
            this.routePlan = managerToBuild;
            Bundle savedInstanceState = this.savedState;

            // Each saved field replaces the value built from the intent only if it was saved
            // non-null; the keys are the ones written by onSaveInstanceState.
            if (savedInstanceState != null) {
                if (BundleCompat.getParcelableArrayList(savedInstanceState, "locked_key", RoutePoint.class) != null) {
                    managerToBuild.lockedWaypoints = BundleCompat.getParcelableArrayList(savedInstanceState, "locked_key", RoutePoint.class);
                }

                if (BundleCompat.getParcelableArrayList(savedInstanceState, "waypoints_key", RoutePoint.class) != null) {
                    managerToBuild.waypoints = BundleCompat.getParcelableArrayList(savedInstanceState, "waypoints_key", RoutePoint.class);
                }

                if (BundleCompat.getParcelable(savedInstanceState, "multi_route_settings_key", TripOptions.class) != null) {
                    managerToBuild.preferences = (TripOptions) BundleCompat.getParcelable(savedInstanceState, "multi_route_settings_key", TripOptions.class);
                }

                if (BundleCompat.getParcelable(savedInstanceState, "route_info", ParcelableChunk.class) != null) {
                    ParcelableChunk routeInfoSource = (ParcelableChunk) BundleCompat.getParcelable(savedInstanceState, "route_info", ParcelableChunk.class);
                    if (routeInfoSource != null) {
                        DataChunk chunk = routeInfoSource.getChunk();
                        restoredInfo = new RouteInfo2(chunk);
                    }
                    managerToBuild.lastResult = restoredInfo;
                }

                // A restored result is re-applied to the model so the screen can show the earlier
                // computation without recomputing.
                if (managerToBuild.lastResult != null) {
                    managerToBuild.restoreRouteInfo();
                }
            }
        }
    }

    /**
     * Picks the row to highlight for a stop's service time; returns (-1, false) when nothing
     * applies, and always so with two or fewer stops.
     */
    public final ListItemState findAdjacentStop(int count, int position) {
        int size = this.routePlan.getWaypoints().size();
        int last = size - 1;
        int beforeLast = size - 2;
        RoutePoint waypointData = (RoutePoint) this.routePlan.getWaypoints().get(count);
        // With 4 stops (last 3, beforeLast 2): a stop with a service time shown at position 0 or 3
        // returns itself; stop 0 without one returns 1 if stop 1 has one; stop 3 without one
        // returns 2 if stop 2 has one.
        if (size > 2) {
            TimeWindowLimit serviceTime = waypointData.map;
            if (serviceTime != null && (position == 0 || position == last)) {
                return new ListItemState(count, true);
            }
            if (serviceTime == null) {
                if (count == 0 && ((RoutePoint) this.routePlan.getWaypoints().get(1)).map != null) {
                    return new ListItemState(1, true);
                }
                if (count == last && ((RoutePoint) this.routePlan.getWaypoints().get(beforeLast)).map != null) {
                    return new ListItemState(beforeLast, true);
                }
            }
        }
        return new ListItemState(-1, false);
    }

    /**
     * Only clears the field; the model is not recalculated or refreshed here.
     */
    public final void clearServiceTime(int selection) {
        RoutePoint waypoint = (RoutePoint) this.routePlan.getWaypoints().get(selection);
        waypoint.map = null;
    }

    @Override
    public final void handleActivityResult(ContextService contextService, int actionCode, ActivityResult result) {
        int resultCode = result.resultCode;
        // Results can arrive before onServiceBound has run, so the model is created first.
        ensureRouteManager();
        // Every result also goes to the point provider, so its own request codes are handled even
        // when no case below matches.
        pointProvider.handleResult(actionCode, result, this);
        Intent data = result.data;
        switch (actionCode) {
            case 2305:
                // -1 is Activity.RESULT_OK; any other code marks this activity's own result as
                // cancelled with setResult(0).
                if (resultCode == -1) {
                    WaypointListModel manager = this.routePlan;
                    FavoriteLocationResult responseData = (FavoriteLocationResult) IntentExtras.getParcelable(data, "com.welrira.ui.activity.search.result.SELECT_POINT", FavoriteLocationResult.class);
                    // The result carries the target stop index in its resultCode field, and the
                    // chosen point goes into that stop.
                    manager.setPoint(responseData.resultCode, responseData.location, true, 1);
                    return;
                }
                setResult(0);
                return;
            case 2306:
                if (resultCode == -1) {
                    FavoriteLocationResult responseData = (FavoriteLocationResult) IntentExtras.getParcelable(data, "result.select_point", FavoriteLocationResult.class);
                    WaypointListModel manager = this.routePlan;
                    FavoriteLocation point = responseData.location;
                    manager.setPoint(responseData.resultCode, point, true, 4);
                    if (getContextService() != null) {
                        // Points picked this way are also stored as recent points, which makes the
                        // recent points action appear in the stop menu.
                        getContextService().addRecentPoint(point);
                    }
                    break;
                }
                setResult(0);
                return;
            case 2307:
                if (resultCode == -1) {
                    TripOptions responseData = (TripOptions) IntentExtras.getParcelable(data, "result.multi_route_settings", TripOptions.class);
                    WaypointListModel manager = this.routePlan;
                    // New settings invalidate the previous result, so lastResult is cleared before
                    // the refresh and the toolbar then reflects the new preferences.
                    manager.preferences = responseData;
                    manager.lastResult = null;
                    manager.requestRefresh();
                    plannerFragment.updateToolbar(this.routePlan);
                    return;
                }
                break;
            case 2308:
            case 2309:
                if (resultCode == -1) {
                    FavoriteLocationResult selected = (FavoriteLocationResult) IntentExtras.getParcelable(data, "result.select_point", FavoriteLocationResult.class);
                    if (selected != null) {
                        WaypointListModel manager = this.routePlan;
                        FavoriteLocation point = selected.location;
                        // Unlike the other pickers, the point is set with false as the third
                        // argument; then 2308 goes on to startNavigation and 2309 to
                        // confirmEndPoint.
                        manager.setPoint(selected.resultCode, point, false, 4);
                    }
                    if (actionCode != 2308) {
                        if (actionCode != 2309) {
                            break;
                        }
                        confirmEndPoint();
                        return;
                    }
                    startNavigation();
                    return;
                }
                setResult(0);
                return;
            case 2310:
                // After confirmEndPoint, control continues into the 2311 and 2312 branches, which
                // read their own extras from the same result data.
                if (resultCode == -1) {
                    confirmEndPoint();
                }
                // falls through
            case 2311:
                if (resultCode == -1) {
                    ContextExtra indexContext = (ContextExtra) IntentExtras.getParcelable(data, "context", ContextExtra.class);
                    if (indexContext != null) {
                        int index = indexContext.value;
                        // An index of -1 means no stop was given, so no service time editing is
                        // started.
                        if (index != -1) {
                            TimeWindowLimit serviceTime = ((RoutePoint) this.routePlan.getWaypoints().get(index)).map;
                            ServiceTimeParams stopAndInterval;
                            // An existing service time is turned into dialog parameters so the
                            // editor opens prefilled; without one it opens empty.
                            if (serviceTime != null) {
                                TimeRange interval = serviceTime.timeWindow;
                                Date from = interval == null ? null : interval.start;
                                Date to = interval == null ? null : interval.end;
                                int duration = serviceTime.minutes;
                                stopAndInterval = ServiceTimeParams.fromDates(duration, from, to);
                            } else {
                                stopAndInterval = null;
                            }

                            String errorMessage = buildPointNames(this.routePlan);
                            // When no stop has a precision code, ServiceTimeActivity is opened
                            // with request code 2312; otherwise dialog type 2 shows the stop names
                            // together with the parameters and index.
                            if (errorMessage == null) {
                                Intent intent = new Intent(this, ServiceTimeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("stop_and_interval_param", stopAndInterval);
                                bundle.putInt("index_param", index);
                                intent.putExtras(bundle);
                                deliverResult(2312, intent);
                            } else {
                                ServiceTimeDialog.newInstance(2, stopAndInterval, index, errorMessage).show(getSupportFragmentManager(), "dialog");
                            }
                        }
                    }
                }
                // falls through
            case 2312:
                if (resultCode == -1) {
                    ServiceTimeParams stopAndInterval = (ServiceTimeParams) androidx.core.content.IntentCompat.getSerializableExtra(data, "stop_and_interval_param", ServiceTimeParams.class);
                    // The index defaults to 0 when the extra is missing, so the first stop would
                    // receive the service time.
                    int index = data.getIntExtra("index_param", 0);
                    if (stopAndInterval != null) {
                        WaypointListModel manager = this.routePlan;
                        int duration = stopAndInterval.interval;
                        TimeRange interval = null;
                        // A time window is built only when both calendars are set; e.g. a 15
                        // minute stop without times gives TimeWindowLimit(15, null).
                        if (stopAndInterval.startCalendar != null && stopAndInterval.stopCalendar != null) {
                            Date from = stopAndInterval.getStartDate();
                            Calendar calendar = stopAndInterval.stopCalendar;
                            Date to = calendar == null ? null : calendar.getTime();
                            interval = new TimeRange(from, to);
                        }

                        TimeWindowLimit serviceTime = new TimeWindowLimit(duration, interval);
                        ((RoutePoint) manager.waypoints.get(index)).map = serviceTime;
                        // Recalculation must follow the change of the stop's service time, before
                        // the refresh redraws the list.
                        manager.recalculate();
                        manager.requestRefresh();
                        return;
                    }
                }
                break;
            default:
                super.handleActivityResult(contextService, actionCode, result);
                return;
        }
    }

    @Override
    public final void onPointRequestCancelled() {
        // No action needed.
    }

    public void onAddEditorClicked(View view) {
        // The MODE analytics value separates editing during navigation from plain planning.
        boolean newEditor = this.getIntent().getStringExtra("param.action").equals("action.edit.current.route");
        Regex eventNameRegex = FirebaseEvent.EVENT_NAME_REGEX;
        Bundle variables = new Bundle();
        variables.putString("MODE", newEditor ? "editingWhileNavigating" : "planning");
        dispatchEvent(new FirebaseEvent("planner_add_via_point_clicked", null, variables, 20));
        WaypointListAdapter managedBy = this.listAdapter;
        WaypointListModel presenter = managedBy.presenter;

        // When the waypoint limit is reached the click only records the analytics event.
        if (!presenter.isWaypointLimitReached()) {
            managedBy.collapseEditors();
            presenter.addWaypoint();
            // The previously focused editor leaves query mode and loses focus so that only the new
            // stop gets it.
            HintsTextView currentFocus = managedBy.focusedView;
            if (currentFocus != null) {
                currentFocus.setQueryMode(false);
                managedBy.focusedView.clearFocus();
                managedBy.focusedView = null;
            }

            // Focus is moved 600 ms later, after the list has had time to show the new row.
            managedBy.recyclerView.postDelayed(new DelayedFocusTask(managedBy, 0), 600L);
        }
    }

    @Override
    public final void onBackPressed() {
        KmLogging logConfig = KmLogging.INSTANCE;
        DebugLog.log("TPA oBP");
        // When an editor has focus, back only clears that focus and the screen stays open.
        WaypointListAdapter adapter = this.listAdapter;
        if (adapter != null) {
            View currentFocus = adapter.focusedView;
            if (currentFocus != null) {
                currentFocus.clearFocus();
                return;
            }
        }

        WaypointListModel manager = this.routePlan;
        if (manager != null) {
            int lockedCount = manager.lockedWaypoints.size();
            // The comparison runs only when the locked count is unchanged since it was saved, at
            // least two points exist, the route has a UUID and the routing method matches the
            // stored declaration.
            if (manager.savedLockedCount == lockedCount) {
                List points = manager.collectPoints(manager.getWaypoints(), null);
                if (points.size() >= 2 && manager.planId != null && manager.getRoutingMethod() == manager.declaration.kind) {
                    // Compares the edited points with the current route; the outcome is not used.
                    LocationList edited = new LocationList(points);
                    LocationList current = manager.declaration.routePoints;
                    if (current != null) {
                        DataChunkable[] editedPoints = edited.items;
                        int length = editedPoints.length;
                        DataChunkable[] currentPoints = current.items;
                        if (length == currentPoints.length) {
                            int count = editedPoints.length;
                            for (int i = 0; i < count && ((Waypoint) editedPoints[i]).mergeWith((Waypoint) currentPoints[i]) != null; i++) {}
                        }
                    }
                }
            }
        }
        super.onBackPressed();
    }

    public void onChangeRouteSettingsClicked(View view) {
        WaypointListModel manager = this.routePlan;
        // Request code 2307 brings the chosen settings back to handleActivityResult, which
        // replaces the model's preferences.
        TemporaryRouteSettingsPreferenceActivity.startForResult(this, "com.welrira.activity.action.TRIP_PLANER_SETTINGS", 2307,
                manager.preferences, manager.limits, true, getIntent().getBooleanExtra("extra.planner_launched_by_mapbox", false));
    }

    public void onComputeRouteClicked(View view) {
        // Only neighbouring stops are compared: [A, B, B] fails with NEIGHBOUR_DUPLICATION, while
        // [A, B, A] passes; a null stop also resets the comparison, so [A, null, A] passes.
        Iterator iterator = this.routePlan.getWaypoints().iterator();
        Object previous = null;
        ValidationResult validated;
        ValidationResult validation;
        while (true) {
            boolean hasNext = iterator.hasNext();
            validated = ValidationResult.VALIDATED;
            if (!hasNext) {
                validation = validated;
                break;
            }
            Object current = iterator.next();
            if (previous != null && current != null && previous.equals(current)) {
                validation = ValidationResult.NEIGHBOUR_DUPLICATION;
                break;
            }
            previous = current;
        }
        if (validation == validated) {
            // Without a bound service the click is ignored silently.
            if (getContextService() == null) {
                return;
            }
            startNavigation();
            return;
        }
        // Each failed check supplies its own message resource, shown as a long toast.
        int messageRes = validation.messageRes;
        String message = getResources().getString(messageRes);
        View toastView = LayoutInflater.from(this).inflate(2131558769, null);
        TextView valueView = (TextView) toastView.findViewById(2131363524);
        ViewUtils.applyFont(valueView);
        valueView.setText(message);
        Toast toast;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        } else {
            toast = new Toast(this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastView);
        }
        toast.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Kept for onServiceBound, since the model is only built once the service is bound;
            // null is not stored, so an earlier value is not overwritten.
            this.savedState = savedInstanceState;
        }
        this.action = getIntent().getStringExtra("param.action");
        // For these two actions the map bottom menu is told that this activity is in scope;
        // onDestroy sends the matching false.
        if (this.action.equals("action.edit.current.route") || this.action.equals("action.plan.route.mds")) {
            MapType bottomMenu = MapType.MAP;
            Class activityClass = this.getClass();
            ContextTag menuConfig = DefaultValues.contextTag;
            menuConfig.dispatchScopeEvent(bottomMenu, activityClass, true);
        }
        ViewUtils.setContentLayout(this, 2131558966);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of adding a second one.
        Fragment existing = supportFragmentManager.findFragmentById(2131361822);
        if (existing != null) {
            plannerFragment = (TripPlannerFragment) existing;
        } else {
            plannerFragment = new TripPlannerFragment();
            transaction.add(2131361822, plannerFragment, null);
        }
        transaction.commit();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131689474, menu);
        int size = menu.size();
        // Each item title is wrapped in a span over its whole length so that menu entries use the
        // app typeface.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Typeface typeface = util.ViewUtils.getTypeface(this);
            CharSequence title = item.getTitle();
            SpannableString styledTitle = new SpannableString(title);
            styledTitle.setSpan(new TypefaceSpanCompat(typeface), 0, styledTitle.length(), 18);
            item.setTitle(styledTitle);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate, so the scope event is always paired for the same two actions.
        if (this.action.equals("action.edit.current.route") || this.action.equals("action.plan.route.mds")) {
            MapType bottomMenu = MapType.MAP;
            Class activityClass = this.getClass();
            ContextTag menuConfig = DefaultValues.contextTag;
            menuConfig.dispatchScopeEvent(bottomMenu, activityClass, false);
        }

    }

    public void onEditorButton(View view) {
        // Rows tag their buttons with the stop index; clicks with no tag, while not resumed, or
        // before the service is bound are ignored.
        Integer position = (Integer) view.getTag();
        if (position != null && resumed && this.getContextService() != null) {
            int viewId = view.getId();
            if (viewId == 2131362799) {
                int positionCopy = position;
                ArrayList actions = new ArrayList<>();
                GuiStorage guiStorage = this.getContextService().servicesHolder.components.guiStorage;
                RecentPoints recentPoints = guiStorage.recentPoints;
                boolean empty;
                // The recent points list is read under its own lock.
                synchronized (recentPoints) {
                    empty = recentPoints.items.isEmpty();
                }
                if (!empty) {
                    actions.add(PointMenuAction.ACTION_RECENT_POINTS);
                }

                if (!((ArrayList) guiStorage.getFavoritePoints()).isEmpty()) {
                    actions.add(PointMenuAction.ACTION_FAVORITE_POINTS);
                }

                if (!guiStorage.getMonapiPoints().isEmpty()) {
                    actions.add(PointMenuAction.ACTION_MONAPI);
                }

                // The menu is built in a fixed order; e.g. 3 stops, middle stop, no saved points
                // and no service time give: from map, new coordinates, move up, move down, service
                // time, delete waypoint.
                actions.add(PointMenuAction.ACTION_FROM_MAP);
                actions.add(PointMenuAction.ACTION_NEW_COORDINATES);
                if (positionCopy > 0) {
                    actions.add(PointMenuAction.ACTION_MOVE_UP);
                }

                if (positionCopy < this.routePlan.getWaypoints().size() - 1) {
                    actions.add(PointMenuAction.ACTION_MOVE_DOWN);
                }

                // The first and last stops cannot be given a service time or be deleted; only
                // middle stops can.
                if (positionCopy != 0 && positionCopy != this.routePlan.getWaypoints().size() - 1) {
                    actions.add(PointMenuAction.ACTION_SERVICE_TIME);
                }

                if (((RoutePoint) this.routePlan.getWaypoints().get(positionCopy)).map != null) {
                    actions.add(PointMenuAction.ACTION_DELETE_SERVICE_TIME);
                }

                if (positionCopy != 0 && positionCopy != this.routePlan.getWaypoints().size() - 1) {
                    actions.add(PointMenuAction.ACTION_DELETE_WAYPOINT);
                }

                Resources resources = this.getResources();
                int size = actions.size();
                String[] titles = new String[size];
                // The dialog receives only the labels, in the order of the actions list, together
                // with the stop position.
                for (int i = 0; i < size; i++) {
                    titles[i] = resources.getString(((PointMenuAction) actions.get(i)).labelRes);
                }

                Bundle arguments = new Bundle();
                arguments.putInt("key.position", positionCopy);
                arguments.putStringArray("key.actions", titles);
                ActionsDialogFragment dialog = new ActionsDialogFragment();
                dialog.setArguments(arguments);
                dialog.show(this.getSupportFragmentManager(), "main_menu_routes_long_click");
                return;
            }
            if (viewId == 2131363709) {
                this.routePlan.focusWaypoint(position, true);
                return;
            }
            // Custom point request: the stop index is remembered before the provider is asked, so
            // the answer in onPointSelected lands on this stop.
            if (viewId == 2131363754) {
                ValueHolder custom = new ValueHolder();
                custom.owner = this;
                custom.value = position;
                this.pendingCustomPoint = custom;
                this.pointProvider.requestPoint();
                return;
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed on press so that only the release below acts on it.
        if (KeyEvent.KEYCODE_MENU == keyCode) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_MENU == keyCode) {
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                // The hardware menu key opens the toolbar overflow, if the toolbar has been set up
                // by onServiceBound.
                toolbar.showOverflowMenu();
            }
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    public void onOptimizeClicked(View view) {
        AnalyticsEvent statsEvent = (EventTrackingEvent) ((EventTrackingEvent) new EventTrackingEvent().applyCategory(3)).applyAction(29);
        // The event label is the number of stops in the plan.
        String optimizedEventLabel = Integer.toString(this.routePlan.getWaypoints().size());
        statsEvent.builder.setLabel(optimizedEventLabel);
        statsEvent.send();
        // Request code 2310 is handled in handleActivityResult, where an OK result leads to
        // confirmEndPoint.
        this.deliverResult(2310, (new Intent(this, ServicesRightsActivity.class)).putExtra("ID", 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        TripPlannerFragment fragment = this.plannerFragment;
        if (itemId == 2131362119) {
            fragment.model.restoreRoute();
        } else if (itemId == 2131363217) {
            WaypointListModel presenter = fragment.model;
            presenter.focusWaypoint(0, false);
            List waypoints = presenter.waypoints;
            // Only the editable head of the list is reversed; e.g. [A, B, C, D] with 3 editable
            // becomes [C, B, A, D], and the trailing entries stay in place.
            Collections.reverse(waypoints.subList(0, Math.min(waypoints.size(), presenter.getEditableCount())));
            presenter.notifyWaypointsChanged(5, false);
        }

        // Both items fall through to the superclass, so other items keep their default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        ContextService contextService = this.getContextService();
        if (contextService != null) {
            // The service's selected route is cleared whenever the planner leaves the foreground.
            contextService.selectedRoute.update(null);
        }

        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        WaypointListModel manager = this.routePlan;
        if (manager != null) {
            // The lists are copied into ArrayLists for parcelling, under the keys
            // ensureRouteManager reads back; nothing is saved if the model was never built.
            outState.putParcelableArrayList("locked_key", new ArrayList<>(manager.lockedWaypoints));
            outState.putParcelableArrayList("waypoints_key", new ArrayList<>(manager.waypoints));
            outState.putParcelable("multi_route_settings_key", manager.preferences);
            outState.putParcelable("route_info", ParcelableChunk.wrap(manager.lastResult));
        }

    }

    @Override
    public final void onRealmsLoaded(ArrayList realm) {
        this.pointProvider.onRealmsLoaded(realm);
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean wasServicesReady) {
        super.onServiceBound(contextService, wasServicesReady);
        // The point provider is attached before the model is built, since building the adapter
        // below needs its editor configuration.
        this.pointProvider.attach(contextService, this);
        this.ensureRouteManager();
        // For edit actions a route without an earlier result is computed as soon as the screen is
        // bound.
        boolean editActionActive = this.action.equals("action.edit.current.route") || this.action.equals("action.edit.recent.route");
        TripPlannerFragment fragment = this.plannerFragment;
        DefaultActionExecutor actionExecutor = new DefaultActionExecutor(28);
        WaypointListModel routeToShow = this.routePlan;
        fragment.contextService = contextService;
        fragment.model = routeToShow;
        fragment.menuBar.setActionExecutor(actionExecutor);
        // The adapter must exist before bindRoute and before it is copied into this activity's
        // listAdapter; the cast activity is this same activity.
        fragment.listAdapter = new WaypointListAdapter(fragment.getActivity(), routeToShow, contextService.servicesHolder.components.optiRouteService,
                ((TripPlannerActivity) fragment.getActivity()).pointProvider.getEditorConfig(), new ServiceHandler(contextService, 9));
        fragment.bindRoute(routeToShow);
        if (editActionActive && routeToShow.lastResult == null) {
            fragment.calculateRoute(routeToShow);
        }

        // A UI action deferred by the fragment before binding is run once, then dropped.
        DeferredUiAction pendingAction = fragment.pendingAction;
        if (pendingAction != null) {
            pendingAction.run();
            fragment.pendingAction = null;
        }

        this.listAdapter = fragment.listAdapter;
        // The saved state has now been used by ensureRouteManager and is dropped.
        this.savedState = null;
        RouteEventListener routeListener = new RouteEventListener(this, 8);
        EventFilter filter = new EventFilter(2, null);
        // Route events are delivered through a listener filtered with code 2.
        contextService.eventBus.subscribe(routeListener, filter, null);
        WindowHelper.applyInsets(this);
        this.toolbar = (Toolbar) this.findViewById(2131363587);
        this.setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public final void onAdditionalInfo(String additionalInfo) {
        ValueHolder custom = this.pendingCustomPoint;
        // Extra text from the custom point provider goes into the remembered stop with field code
        // 3.
        if (custom != null && additionalInfo != null) {
            ((TripPlannerActivity) custom.owner).routePlan.setWaypointText((Integer) custom.value, 3, additionalInfo, true);
        }
    }

    /** The bound navigation service, or null while not bound. */
    public final app.core2.NaviServiceBase getNaviService() {
        return getContextService();
    }

    /** Opens the planner on a stored route for the action; the name is shown as the route's title. */
    public static void start(FragmentActivity launcher, RouteRequest routeDeclaration, String action, String routeName) {
        // Delegates with no route UUID and the mapbox flag set to false.
        start(launcher, routeDeclaration, action, (UUID) null, false);
    }
}

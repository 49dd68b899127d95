package com.welrira.ui.activity.menus.fragments;

import androidx.fragment.app.FragmentTransaction;

import actions.DefaultActionExecutor;

import app.analytics.AnalyticsEvent;
import analytics.EventSource;
import analytics.NavigationEvents;

import base.BaseServicesActivity;
import base.CustomPointListener;
import base.CustomPointProvider;
import base.IndexContext;
import base.RealmsListener;

import bottommenu.BottomMenuDefaults;
import bottommenu.BottomMenuItem;

import builder.RouteBuilder;

import bundle.BundleReader;

import callbacks.PlannerCallbacks;

import common.ExtraKey;
import common.FontSpan;
import common.IntentExtra;
import common.IntentLauncher;
import common.ParcelableDataChunk;
import common.PointsArray;
import common.RouteValidation;
import common.TextChecks;
import common.UnitsSettings;

import app.chunk.DataChunk;
import data.DataChunkSource;
import data.PointLocation;

import dialogs.WaypointActionListener;
import dialogs.WaypointActionsDialog;

import editor.WaypointAction;
import editor.WaypointItem;

import events.RouteEventListener;

import compat.IntentExtras;

import handlers.ServiceHandler;

import intents.NavigationIntentFactory;

import launch.ActivityLauncher;

import listeners.WaypointsListener;

import location.BaseLocation;

import org.lighthousegames.logging.KmLogging;

import debug.DebugLog;

import menucontrol.BottomMenuController;

import com.welrira.ui.workflow.util.MultiRouteSettings;
import multiroute.RouteSettingsProvider;

import navigation.PendingAction;
import navigation.StartDataFactory;

import alternatives.NavigationStartData;
import navstart.StartDataProvider;

import planner.LockPosition;
import planner.RoutingMethod;
import app.tripplanner.TripPlannerFragment;

import presenter.RouteScreenPresenter;

import requests.EventFilter;
import app.model.RouteRequest;

import result.ActivityResult;

import route.LocationWrapper;
import route.NamedPoint;
import route.OptiRouteConfig;
import route.RouteDeclaration;
import app.model.RouteInfo;
import app.pointlist.RoutePoint;
import route.ServiceTime;
import route.TimeInterval;
import route.WaypointPoints;

import selection.SelectedPoint;

import server.RoutingServer;

import services.ServicesHolder;

import stats.StatsEvent;
import stats.StatsEventBuilder;

import storage.GuiStorage;
import storage.RecentPoints;

import timewindow.StopAndInterval;
import timewindow.StopsListener;
import timewindow.StopsWarningDialog;
import timewindow.TimeWindowListener;

import app.analytics2.EventFactory;
import ui.UiUtils;

import util.MenuConfig;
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

public class TripPlannerActivity extends BaseServicesActivity implements TimeWindowListener, StopsListener, PlannerCallbacks, WaypointActionListener, RealmsListener, CustomPointListener {
    public static final int DEFAULT_STATE;
    public String action;
    public WaypointListAdapter listAdapter;
    public Toolbar toolbar;
    public TripPlannerFragment plannerFragment;
    public RouteScreenPresenter routeManager;
    public Bundle savedState;
    public ValueHolder pendingCustomPoint;
    public final ActivityLauncher startPointLauncher = new ActivityLauncher(this, 2308, 12);
    public final ActivityLauncher endPointLauncher = new ActivityLauncher(this, 2309, 12);
    public final CustomPointProvider pointProvider = (CustomPointProvider) KoinJavaComponent.get(CustomPointProvider.class);
    public final NavigationIntentFactory intentFactory = (NavigationIntentFactory) KoinJavaComponent.get(NavigationIntentFactory.class);
    public final StartDataProvider startDataProvider = (StartDataProvider) KoinJavaComponent.get(StartDataProvider.class);
    public final UnitsSettings unitsSettings = (UnitsSettings) KoinJavaComponent.get(UnitsSettings.class);
    public final RouteSettingsProvider routeSettingsProvider = (RouteSettingsProvider) KoinJavaComponent.get(RouteSettingsProvider.class);

    static {
        DEFAULT_STATE = 0;
    }

    // Names of the stops whose location carries a non-zero code, one per line; null when there are none.
    public static String collectFlaggedStopNames(RouteScreenPresenter manager) {
        // The waypoint list can hold null entries and waypoints without a resolved route point;
        // both are skipped rather than rejected.
        Iterator iterator = manager.getWaypoints().iterator();
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            WaypointItem waypoint = (WaypointItem) iterator.next();
            if (waypoint != null) {
                RoutePoint routePoint = waypoint.routePoint;
                if (routePoint != null) {
                    NamedPoint point = routePoint.namedPoint;
                    PointLocation location = point.location;
                    BaseLocation leaf = location instanceof LocationWrapper ? ((LocationWrapper) location).inner : (BaseLocation) location;
                    // Zero means the stop needs no warning; only non-zero, non-null codes make the
                    // stop's name part of the list.
                    if (!Integer.valueOf(0).equals(leaf.code)) {
                        PointLocation currentLocation = point.location;
                        // The second test repeats the location lookup and adds a null check, so a
                        // stop whose code is null is skipped even though null is not equal to
                        // zero.
                        if ((currentLocation instanceof LocationWrapper ? ((LocationWrapper) currentLocation).inner : (BaseLocation) currentLocation).code != null) {
                            builder.append(point.getName());
                            builder.append("\n");
                        }
                    }
                }
            }
        }
        // An empty builder yields null, not an empty string, so callers test for null to decide
        // whether to warn.
        if (builder.length() > 0) {
            return builder.toString();
        }
        return null;
    }

    public static void startPlanning(Context context) {
        Intent intent = new Intent(context, TripPlannerActivity.class);
        intent.putExtra("param.action", "action.plan.route");
        BottomMenuItem bottomMenu = BottomMenuItem.MAP;
        MenuConfig menuConfig = BottomMenuDefaults.config;
        if (BottomMenuController.isMdsEnabled()) {
            intent.putExtra("param.action", "action.plan.route.mds");
        }
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    public static void start(FragmentActivity launcher, RouteDeclaration routeDeclaration, String action, UUID routeToKeep, boolean launchedWithMapbox) {
        Intent intent = new Intent(launcher, TripPlannerActivity.class);
        intent.putExtra("param.route_declaration", ParcelableDataChunk.wrap(routeDeclaration));
        if (routeToKeep != null) {
            intent.putExtra("param.route_uuid", routeToKeep.toString());
        }

        intent.putExtra("param.action", action);
        intent.putExtra("extra.planner_launched_by_mapbox", launchedWithMapbox);
        launcher.startActivity(intent);
    }

    @Override
    public final void onPointSelected(RoutePoint point) {
        ValueHolder custom = this.pendingCustomPoint;
        if (custom != null) {
            ((TripPlannerActivity) custom.owner).routeManager.setPoint((Integer) custom.value, point, true, 4);
        }
    }

    public final void requestRouteToEndPoint() {
        List<WaypointItem> waypoints = this.routeManager.waypoints;
        WaypointItem waypoint = (WaypointItem) waypoints.get(waypoints.size() - 1);
        // A last waypoint with typed text but no resolved point cannot be routed, so a short toast
        // is shown and nothing is sent.
        if (waypoint.routePoint == null && TextChecks.isFilled(waypoint.text)) {
            String message = getResources().getString(2131953627);
            View view = LayoutInflater.from(this).inflate(2131558769, null);
            TextView valueView = (TextView) view.findViewById(2131363524);
            UiUtils.applyFont(valueView);
            valueView.setText(message);
            Toast toast;
            // On Android R and later custom toast views are not shown from the background, so the
            // plain text toast is used there and the styled view only on older versions.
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
        this.routeManager.commitEdits();
        RouteBuilder destinationPoint = this.routeManager.buildRoute(this.endPointLauncher);
        ContextService contextService = this.getContextService();
        // Both a built route and a live context service are required; if either is missing the
        // request is silently skipped.
        if (destinationPoint != null && contextService != null) {
            WaypointsListener waypointsListener = new WaypointsListener(destinationPoint, this);
            RoutingServer server = routingServer;
            RouteDeclaration start = server.createDeclaration(destinationPoint, this);
            if (start != null) {
                RouteRequest request = new RouteRequest(start, true, false, 0);
                server.client.send(waypointsListener, request, this);
            }
        }
    }

    public final void startNavigation() {
        List<WaypointItem> waypoints = this.routeManager.waypoints;
        WaypointItem waypoint = (WaypointItem) waypoints.get(waypoints.size() - 1);
        if (waypoint.routePoint == null && TextChecks.isFilled(waypoint.text)) {
            String message = getResources().getString(2131953627);
            View view = LayoutInflater.from(this).inflate(2131558769, null);
            TextView valueView = (TextView) view.findViewById(2131363524);
            UiUtils.applyFont(valueView);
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

        RouteScreenPresenter manager = this.routeManager;
        // Navigation needs at least two editable waypoints beyond the locked ones; otherwise focus
        // returns to the first waypoint so the user can fill it in.
        if (manager.lockedWaypoints.size() + 2 <= manager.getEditableCount()) {
            RouteBuilder startingPoint = this.routeManager.buildRoute(this.startPointLauncher);
            if (startingPoint != null && startingPoint.isComplete()) {
                // When the planner was opened by Mapbox, or routing method code 2 is in use, the
                // start override is dropped so the route starts without it.
                if (getIntent().getBooleanExtra("extra.planner_launched_by_mapbox", false) || this.routeManager.getRoutingMethod() == 2) {
                    startingPoint.startOverride = null;
                }

                RouteDeclaration route = startingPoint.build();
                // The registered UUID and declaration are stored on the presenter before leaving,
                // so later code sees the route that was actually started.
                UUID uuid = routingServer.registerRoute(this.routeManager.routeUuid, route, true);
                RouteScreenPresenter currentManager = this.routeManager;
                currentManager.routeUuid = uuid;
                currentManager.declaration = route;
                NavigationStartData navStartData = ((StartDataFactory) this.startDataProvider).createStartData(route);
                Intent intent = this.intentFactory.createIntent();
                HashSet extras = new HashSet<>();
                extras.add(new IntentExtra(ExtraKey.NAVIGATION_START_DATA, navStartData));
                IntentLauncher.startWithExtras(this, intent, extras);
                EventSource source = EventSource.PLANNER;
                boolean metric = this.unitsSettings.isMetric();
                EventFactory eventFactory = AnalyticsEvent.factory;
                logEvent(NavigationEvents.navigationStarted(source, metric));
                RoutingMethod[] values = RoutingMethod.values();
                int length = values.length;
                int index = 0;
                RoutingMethod routingMethod;
                // Linear search for the enum entry whose code matches the declaration; an unknown
                // code falls back to BY_CAR in the analytics label.
                while (true) {
                    if (index >= length) {
                        routingMethod = null;
                        break;
                    }
                    routingMethod = values[index];
                    if (routingMethod.code == route.routingMethod) {
                        break;
                    }
                    index++;
                }
                String method = (routingMethod == null ? RoutingMethod.BY_CAR : routingMethod).toString();
                int pointsCount = route.points.points.length;
                Bundle variables = new Bundle();
                variables.putString("METHOD", method);
                // The "DEFAULT" analytics value is the number of points in the route, for example
                // 3 for a start, one stop and a destination.
                variables.putInt("DEFAULT", pointsCount);
                logEvent(new AnalyticsEvent("start_navigation_from_planner", null, variables, 20));
                this.finish();
            }
            return;
        }
        this.routeManager.focusWaypoint(0, true);
    }

    /**
     * When flagged stops exist the user must confirm through the warning dialog before the route
     * to the end point is requested.
     */
    public final void confirmEndPoint() {
        if (this.routeManager.buildRoute(this.endPointLauncher) != null) {
            String stops = collectFlaggedStopNames(routeManager);
            if (stops == null) {
                requestRouteToEndPoint();
                return;
            }
            StopsWarningDialog.newInstance(1, null, -1, stops).show(getSupportFragmentManager(), "dialog");
        }
    }

    public final void showErrorToast() {
        String message = getResources().getString(2131952029);
        View view = LayoutInflater.from(this).inflate(2131558769, null);
        TextView valueView = (TextView) view.findViewById(2131363524);
        UiUtils.applyFont(valueView);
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
     * Called on every activity result and when services are ready; the presenter is built only
     * once, so later calls only re-read the intent extras.
     */
    public final void ensureRouteManager() {
        ParcelableDataChunk declarationChunk = ParcelableDataChunk.fromIntent(getIntent(), "param.route_declaration");
        RouteInfo restoredInfo = null;
        RouteDeclaration routeDeclaration;
        if (declarationChunk != null) {
            DataChunk chunk = declarationChunk.dataChunk;
            routeDeclaration = new RouteDeclaration(chunk);
        } else {
            routeDeclaration = null;
        }
        String rawUUID = this.getIntent().getStringExtra("param.route_uuid");
        UUID uuid = rawUUID != null ? UUID.fromString(rawUUID) : null;
        if (this.routeManager == null) {
            ContextService cs = this.getContextService();
            ServicesHolder servicesHolder = cs.servicesHolder;
            OptiRouteConfig optiRouteConfig = servicesHolder.components.optiRouteService.getConfig();
            GuiStorage guiStorage = servicesHolder.components.guiStorage;
            RouteSettingsProvider settingsProvider = routeSettingsProvider;
            RouteScreenPresenter managerToBuild = new RouteScreenPresenter(cs, optiRouteConfig, guiStorage, uuid, routeDeclaration, settingsProvider);
            this.routeManager = managerToBuild;
            Bundle savedInstanceState = this.savedState;

            // Saved state overrides the intent's declaration field by field, and a key is applied
            // only when present, so missing keys keep the presenter defaults.
            if (savedInstanceState != null) {
                if (BundleReader.readList(savedInstanceState, "locked_key", WaypointItem.class) != null) {
                    managerToBuild.lockedWaypoints = BundleReader.readList(savedInstanceState, "locked_key", WaypointItem.class);
                }

                if (BundleReader.readList(savedInstanceState, "waypoints_key", WaypointItem.class) != null) {
                    managerToBuild.waypoints = BundleReader.readList(savedInstanceState, "waypoints_key", WaypointItem.class);
                }

                if (BundleReader.readParcelable(savedInstanceState, "multi_route_settings_key", MultiRouteSettings.class) != null) {
                    managerToBuild.multiRouteSettings = (MultiRouteSettings) BundleReader.readParcelable(savedInstanceState, "multi_route_settings_key", MultiRouteSettings.class);
                }

                if (BundleReader.readParcelable(savedInstanceState, "route_info", ParcelableDataChunk.class) != null) {
                    DataChunkSource routeInfoSource = (DataChunkSource) BundleReader.readParcelable(savedInstanceState, "route_info", ParcelableDataChunk.class);
                    if (routeInfoSource != null) {
                        DataChunk chunk = routeInfoSource.getDataChunk();
                        restoredInfo = new RouteInfo(chunk);
                    }
                    managerToBuild.routeInfo = restoredInfo;
                }

                // Restoring route info is done after all lists are set, because it depends on the
                // restored waypoints.
                if (managerToBuild.routeInfo != null) {
                    managerToBuild.restoreRouteInfo();
                }
            }
        }
    }

    /**
     * With more than two waypoints, a stop that has a service time is locked at the first or last
     * position, and an end point next to such a stop locks that neighbour instead.
     */
    public final LockPosition getLockPosition(int count, int position) {
        int size = this.routeManager.getWaypoints().size();
        int last = size - 1;
        int beforeLast = size - 2;
        WaypointItem waypointData = (WaypointItem) this.routeManager.getWaypoints().get(count);
        if (size > 2) {
            ServiceTime serviceTime = waypointData.serviceTime;
            if (serviceTime != null && (position == 0 || position == last)) {
                return new LockPosition(count, true);
            }
            if (serviceTime == null) {
                if (count == 0 && ((WaypointItem) this.routeManager.getWaypoints().get(1)).serviceTime != null) {
                    return new LockPosition(1, true);
                }
                if (count == last && ((WaypointItem) this.routeManager.getWaypoints().get(beforeLast)).serviceTime != null) {
                    return new LockPosition(beforeLast, true);
                }
            }
        }
        // Two or fewer waypoints never lock; the result is index -1 and unlocked.
        return new LockPosition(-1, false);
    }

    public final void clearServiceTime(int selection) {
        WaypointItem waypoint = (WaypointItem) this.routeManager.getWaypoints().get(selection);
        waypoint.serviceTime = null;
    }

    @Override
    public final void onActivityResultReceived(ContextService contextService, int actionCode, ActivityResult result) {
        int resultCode = result.resultCode;
        ensureRouteManager();
        pointProvider.handleResult(actionCode, result, this);
        Intent data = result.data;
        // Result codes 2308 and 2309 come from the start and end point launchers created with the
        // fields above.
        switch (actionCode) {
            case 2305:
                // Result code -1 is RESULT_OK; any other code marks this activity's own result as
                // cancelled with 0.
                if (resultCode == -1) {
                    RouteScreenPresenter manager = this.routeManager;
                    SelectedPoint responseData = (SelectedPoint) IntentExtras.getParcelable(data, "com.welrira.ui.activity.search.result.SELECT_POINT", SelectedPoint.class);
                    manager.setPoint(responseData.index, responseData.point, true, 1);
                    return;
                }
                setResult(0);
                return;
            case 2306:
                if (resultCode == -1) {
                    SelectedPoint responseData = (SelectedPoint) IntentExtras.getParcelable(data, "result.select_point", SelectedPoint.class);
                    RouteScreenPresenter manager = this.routeManager;
                    RoutePoint point = responseData.point;
                    manager.setPoint(responseData.index, point, true, 4);
                    if (getContextService() != null) {
                        getContextService().addRecentPoint(point);
                    }
                    break;
                }
                setResult(0);
                return;
            case 2307:
                if (resultCode == -1) {
                    MultiRouteSettings responseData = (MultiRouteSettings) IntentExtras.getParcelable(data, "result.multi_route_settings", MultiRouteSettings.class);
                    RouteScreenPresenter manager = this.routeManager;
                    manager.multiRouteSettings = responseData;
                    manager.routeInfo = null;
                    manager.refresh();
                    plannerFragment.updateRoute(this.routeManager);
                    return;
                }
                break;
            case 2308:
            case 2309:
                if (resultCode == -1) {
                    SelectedPoint selected = (SelectedPoint) IntentExtras.getParcelable(data, "result.select_point", SelectedPoint.class);
                    if (selected != null) {
                        RouteScreenPresenter manager = this.routeManager;
                        RoutePoint point = selected.point;
                        manager.setPoint(selected.index, point, false, 4);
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
            // Case 2310 falls through to 2311 and 2312, so each OK result may run several steps;
            // 2312 reads its extras from the same data intent.
            case 2310:
                if (resultCode == -1) {
                    confirmEndPoint();
                }
                // falls through
            case 2311:
                if (resultCode == -1) {
                    IndexContext indexContext = (IndexContext) IntentExtras.getParcelable(data, "context", IndexContext.class);
                    if (indexContext != null) {
                        int index = indexContext.index;
                        if (index != -1) {
                            ServiceTime serviceTime = ((WaypointItem) this.routeManager.getWaypoints().get(index)).serviceTime;
                            StopAndInterval stopAndInterval;
                            if (serviceTime != null) {
                                TimeInterval interval = serviceTime.interval;
                                Date from = interval == null ? null : interval.from;
                                Date to = interval == null ? null : interval.to;
                                int duration = serviceTime.duration;
                                stopAndInterval = new StopAndInterval(duration, from, to);
                            } else {
                                stopAndInterval = null;
                            }

                            // Flagged stops must be confirmed in the warning dialog before the
                            // service time screen opens.
                            String errorMessage = collectFlaggedStopNames(this.routeManager);
                            if (errorMessage == null) {
                                Intent intent = new Intent(this, ServiceTimeActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("stop_and_interval_param", stopAndInterval);
                                bundle.putInt("index_param", index);
                                intent.putExtras(bundle);
                                startForResult(2312, intent);
                            } else {
                                StopsWarningDialog.newInstance(2, stopAndInterval, index, errorMessage).show(getSupportFragmentManager(), "dialog");
                            }
                        }
                    }
                }
                // falls through
            case 2312:
                if (resultCode == -1) {
                    StopAndInterval stopAndInterval = (StopAndInterval) androidx.core.content.IntentCompat.getSerializableExtra(data, "stop_and_interval_param", StopAndInterval.class);
                    // A missing index extra defaults to 0, so the service time would go to the
                    // first waypoint.
                    int index = data.getIntExtra("index_param", 0);
                    if (stopAndInterval != null) {
                        RouteScreenPresenter manager = this.routeManager;
                        int duration = stopAndInterval.duration;
                        TimeInterval interval = null;
                        // An interval is kept only when both ends are set; with either end missing
                        // only the duration is stored.
                        if (stopAndInterval.from != null && stopAndInterval.to != null) {
                            Date from = stopAndInterval.getFromDate();
                            Calendar calendar = stopAndInterval.to;
                            Date to = calendar == null ? null : calendar.getTime();
                            interval = new TimeInterval(from, to);
                        }

                        ServiceTime serviceTime = new ServiceTime(duration, interval);
                        ((WaypointItem) manager.waypoints.get(index)).serviceTime = serviceTime;
                        // Recalculate runs before refresh so the list shows times that include the
                        // new service time.
                        manager.recalculate();
                        manager.refresh();
                        return;
                    }
                }
                break;
            default:
                super.onActivityResultReceived(contextService, actionCode, result);
                return;
        }
    }

    @Override
    public final void onPointRequestCancelled() {
        // No action needed.
    }

    public void onAddEditorClicked(View view) {
        boolean newEditor = this.getIntent().getStringExtra("param.action").equals("action.edit.current.route");
        EventFactory eventFactory = AnalyticsEvent.factory;
        Bundle variables = new Bundle();
        variables.putString("MODE", newEditor ? "editingWhileNavigating" : "planning");
        logEvent(new AnalyticsEvent("planner_add_via_point_clicked", null, variables, 20));
        WaypointListAdapter managedBy = this.listAdapter;
        RouteScreenPresenter presenter = managedBy.presenter;

        if (!presenter.isWaypointLimitReached()) {
            managedBy.collapseEditors();
            presenter.addWaypoint();
            HintsTextView currentFocus = managedBy.focusedView;
            if (currentFocus != null) {
                currentFocus.setQueryMode(false);
                managedBy.focusedView.clearFocus();
                managedBy.focusedView = null;
            }

            // Focus is moved after a 600 ms delay so the new waypoint row exists in the list
            // before it is focused.
            managedBy.recyclerView.postDelayed(new DelayedFocusTask(managedBy, 0), 600L);
        }
    }

    @Override
    public final void onBackPressed() {
        KmLogging logConfig = KmLogging.INSTANCE;
        DebugLog.log("TPA oBP");
        WaypointListAdapter adapter = this.listAdapter;
        // The first back press only clears focus from the editor field; a second one leaves the
        // screen.
        if (adapter != null) {
            View currentFocus = adapter.focusedView;
            if (currentFocus != null) {
                currentFocus.clearFocus();
                return;
            }
        }

        RouteScreenPresenter manager = this.routeManager;
        if (manager != null) {
            int lockedCount = manager.lockedWaypoints.size();
            // The point comparison only runs when the locked count is unchanged, at least two
            // points exist and the routing method matches the current declaration.
            if (manager.savedLockedCount == lockedCount) {
                List points = manager.collectPoints(manager.getWaypoints(), null);
                if (points.size() >= 2 && manager.routeUuid != null && manager.getRoutingMethod() == manager.declaration.routingMethod) {
                    // Compares the edited points with the current route; the outcome is not used.
                    PointsArray edited = new WaypointPoints(points);
                    PointsArray current = manager.declaration.points;
                    if (current != null) {
                        PointLocation[] editedPoints = edited.points;
                        int length = editedPoints.length;
                        PointLocation[] currentPoints = current.points;
                        if (length == currentPoints.length) {
                            int count = editedPoints.length;
                            for (int i = 0; i < count && ((NamedPoint) editedPoints[i]).compareWith((NamedPoint) currentPoints[i]) != null; i++) {}
                        }
                    }
                }
            }
        }
        super.onBackPressed();
    }

    public void onChangeRouteSettingsClicked(View view) {
        RouteScreenPresenter manager = this.routeManager;
        TemporaryRouteSettingsPreferenceActivity.launch(this, "com.welrira.activity.action.TRIP_PLANER_SETTINGS", 2307,
                manager.multiRouteSettings, manager.routeOptions, true, getIntent().getBooleanExtra("extra.planner_launched_by_mapbox", false));
    }

    public void onComputeRouteClicked(View view) {
        Iterator iterator = this.routeManager.getWaypoints().iterator();
        Object previous = null;
        RouteValidation validated;
        RouteValidation validation;
        while (true) {
            boolean hasNext = iterator.hasNext();
            validated = RouteValidation.VALIDATED;
            if (!hasNext) {
                validation = validated;
                break;
            }
            Object current = iterator.next();
            // Two equal neighbouring waypoints fail validation; equal waypoints that are not
            // adjacent pass.
            if (previous != null && current != null && previous.equals(current)) {
                validation = RouteValidation.NEIGHBOUR_DUPLICATION;
                break;
            }
            previous = current;
        }
        if (validation == validated) {
            if (getContextService() == null) {
                return;
            }
            startNavigation();
            return;
        }
        int messageRes = validation.messageRes;
        String message = getResources().getString(messageRes);
        View toastView = LayoutInflater.from(this).inflate(2131558769, null);
        TextView valueView = (TextView) toastView.findViewById(2131363524);
        UiUtils.applyFont(valueView);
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
            this.savedState = savedInstanceState;
        }
        this.action = getIntent().getStringExtra("param.action");
        // The bottom menu is registered here and unregistered in onDestroy under the same action
        // check, so both must change together.
        if (this.action.equals("action.edit.current.route") || this.action.equals("action.plan.route.mds")) {
            BottomMenuItem bottomMenu = BottomMenuItem.MAP;
            Class activityClass = this.getClass();
            MenuConfig menuConfig = BottomMenuDefaults.config;
            BottomMenuController.register(bottomMenu, activityClass);
        }
        UiUtils.setContentLayout(this, 2131558966);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Fragment existing = supportFragmentManager.findFragmentById(2131361822);
        if (existing != null) {
            plannerFragment = (TripPlannerFragment) existing;
        } else {
            plannerFragment = new TripPlannerFragment();
            transaction.add(2131361822, plannerFragment, null);
        }
        // The fragment is added only when none exists, so a recreated activity reuses the restored
        // fragment.
        transaction.commit();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131689474, menu);
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Typeface typeface = UiUtils.getTypeface(this);
            CharSequence title = item.getTitle();
            SpannableString styledTitle = new SpannableString(title);
            // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so the font also covers text added at either
            // end of the title.
            styledTitle.setSpan(new FontSpan(typeface), 0, styledTitle.length(), 18);
            item.setTitle(styledTitle);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.action.equals("action.edit.current.route") || this.action.equals("action.plan.route.mds")) {
            BottomMenuItem bottomMenu = BottomMenuItem.MAP;
            Class activityClass = this.getClass();
            MenuConfig menuConfig = BottomMenuDefaults.config;
            BottomMenuController.unregister(bottomMenu, activityClass);
        }

    }

    public void onEditorButton(View view) {
        Integer position = (Integer) view.getTag();
        // Clicks are ignored until the view has a position tag, the activity is active and
        // services are connected.
        if (position != null && isActive && this.getContextService() != null) {
            int viewId = view.getId();
            if (viewId == 2131362799) {
                int positionCopy = position;
                ArrayList actions = new ArrayList<>();
                GuiStorage guiStorage = this.getContextService().servicesHolder.components.guiStorage;
                RecentPoints recentPoints = guiStorage.recentPoints;
                boolean empty;
                // The recent points list is read under its own lock because other threads can
                // change it.
                synchronized (recentPoints) {
                    empty = recentPoints.items.isEmpty();
                }
                if (!empty) {
                    actions.add(WaypointAction.ACTION_RECENT_POINTS);
                }

                if (!((ArrayList) guiStorage.getFavoritePoints()).isEmpty()) {
                    actions.add(WaypointAction.ACTION_FAVORITE_POINTS);
                }

                if (!guiStorage.getMonapiPoints().isEmpty()) {
                    actions.add(WaypointAction.ACTION_MONAPI);
                }

                actions.add(WaypointAction.ACTION_FROM_MAP);
                actions.add(WaypointAction.ACTION_NEW_COORDINATES);
                // Move and delete actions depend on the position: the first item cannot move up,
                // the last cannot move down, and the first and last cannot be deleted or get a
                // service time.
                if (positionCopy > 0) {
                    actions.add(WaypointAction.ACTION_MOVE_UP);
                }

                if (positionCopy < this.routeManager.getWaypoints().size() - 1) {
                    actions.add(WaypointAction.ACTION_MOVE_DOWN);
                }

                if (positionCopy != 0 && positionCopy != this.routeManager.getWaypoints().size() - 1) {
                    actions.add(WaypointAction.ACTION_SERVICE_TIME);
                }

                // Delete service time is offered at any position that has one, including the ends.
                if (((WaypointItem) this.routeManager.getWaypoints().get(positionCopy)).serviceTime != null) {
                    actions.add(WaypointAction.ACTION_DELETE_SERVICE_TIME);
                }

                if (positionCopy != 0 && positionCopy != this.routeManager.getWaypoints().size() - 1) {
                    actions.add(WaypointAction.ACTION_DELETE_WAYPOINT);
                }

                Resources resources = this.getResources();
                int size = actions.size();
                String[] titles = new String[size];
                for (int i = 0; i < size; i++) {
                    titles[i] = resources.getString(((WaypointAction) actions.get(i)).titleRes);
                }

                Bundle arguments = new Bundle();
                arguments.putInt("key.position", positionCopy);
                arguments.putStringArray("key.actions", titles);
                WaypointActionsDialog dialog = new WaypointActionsDialog();
                dialog.setArguments(arguments);
                dialog.show(this.getSupportFragmentManager(), "main_menu_routes_long_click");
                return;
            }
            if (viewId == 2131363709) {
                this.routeManager.focusWaypoint(position, true);
                return;
            }
            // The pending position is kept so the point and additional info returned by the
            // provider go to this waypoint.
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
        if (KeyEvent.KEYCODE_MENU == keyCode) {
            // The menu key is consumed on key down so that only key up opens the toolbar menu.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_MENU == keyCode) {
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.v();
            }
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    public void onOptimizeClicked(View view) {
        StatsEvent statsEvent = (StatsEventBuilder) ((StatsEventBuilder) new StatsEventBuilder().setCategory(3)).setAction(29);
        String optimizedEventLabel = Integer.toString(this.routeManager.getWaypoints().size());
        statsEvent.payload.setLabel(optimizedEventLabel);
        statsEvent.send();
        this.startForResult(2310, (new Intent(this, ServicesRightsActivity.class)).putExtra("ID", 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        TripPlannerFragment fragment = this.plannerFragment;
        if (itemId == 2131362119) {
            fragment.presenter.restoreRoute();
        } else if (itemId == 2131363217) {
            RouteScreenPresenter presenter = fragment.presenter;
            presenter.focusWaypoint(0, false);
            List waypoints = presenter.waypoints;
            // Only the editable part of the list is reversed; locked waypoints after it keep their
            // order.
            Collections.reverse(waypoints.subList(0, Math.min(waypoints.size(), presenter.getEditableCount())));
            presenter.notifyWaypointsChanged(5, false);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        ContextService contextService = this.getContextService();
        if (contextService != null) {
            // Clearing the selected route on pause stops other screens from showing this planner's
            // route.
            contextService.selectedRoute.update(null);
        }

        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        RouteScreenPresenter manager = this.routeManager;
        if (manager != null) {
            // These keys must match the ones read in ensureRouteManager.
            outState.putParcelableArrayList("locked_key", new ArrayList<>(manager.lockedWaypoints));
            outState.putParcelableArrayList("waypoints_key", new ArrayList<>(manager.waypoints));
            outState.putParcelable("multi_route_settings_key", manager.multiRouteSettings);
            outState.putParcelable("route_info", ParcelableDataChunk.wrap(manager.routeInfo));
        }

    }

    @Override
    public final void onRealmsLoaded(ArrayList realm) {
        this.pointProvider.onRealmsLoaded(realm);
    }

    @Override
    public final void onServicesReady(ContextService contextService, boolean wasServicesReady) {
        super.onServicesReady(contextService, wasServicesReady);
        this.pointProvider.attach(contextService, this);
        this.ensureRouteManager();
        // For edit actions with no route info yet the current route is shown at once.
        boolean editActionActive = this.action.equals("action.edit.current.route") || this.action.equals("action.edit.recent.route");
        TripPlannerFragment fragment = this.plannerFragment;
        DefaultActionExecutor actionExecutor = new DefaultActionExecutor(28);
        RouteScreenPresenter routeToShow = this.routeManager;
        fragment.contextService = contextService;
        fragment.presenter = routeToShow;
        fragment.editorView.setActionExecutor(actionExecutor);
        fragment.listAdapter = new WaypointListAdapter(fragment.getActivity(), routeToShow, contextService.servicesHolder.components.optiRouteService,
                ((TripPlannerActivity) fragment.getActivity()).pointProvider.getEditorConfig(), new ServiceHandler(contextService, 9));
        fragment.bindPresenter(routeToShow);
        if (editActionActive && routeToShow.routeInfo == null) {
            fragment.showRoute(routeToShow);
        }

        // An action queued before services were ready runs once and is then cleared.
        PendingAction pendingAction = fragment.pendingAction;
        if (pendingAction != null) {
            pendingAction.run();
            fragment.pendingAction = null;
        }

        this.listAdapter = fragment.listAdapter;
        // Saved state is dropped after the presenter is built so a later call does not apply it
        // again.
        this.savedState = null;
        RouteEventListener routeListener = new RouteEventListener(this, 8);
        EventFilter filter = new EventFilter(2, null);
        contextService.eventBus.subscribe(routeListener, filter, null);
        WindowHelper.applyInsets(this);
        this.toolbar = (Toolbar) this.findViewById(2131363587);
        this.setSupportActionBar(this.toolbar);
        getSupportActionBar().p();
    }

    @Override
    public final void onAdditionalInfo(String additionalInfo) {
        ValueHolder custom = this.pendingCustomPoint;
        if (custom != null && additionalInfo != null) {
            ((TripPlannerActivity) custom.owner).routeManager.setPointInfo((Integer) custom.value, 3, additionalInfo, true);
        }
    }
}

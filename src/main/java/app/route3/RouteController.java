/*
 * Builds route requests, starts navigation and shows the preview dialog for saved routes, and
 * updates saved routes held by the RouteManager. resolveRoute fills in the user's location when a
 * request needs it, and rejects requests that still lack one. startNavigation and showRouteDialog
 * turn a SavedRoute into a navigate intent or a preview dialog, depending on a stored preference.
 * The planner, session and tripSession fields are assigned outside the constructor and must be set
 * before showRouteDialog or updateRoute use them.
 */
package app.route3;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import alternatives.NavigationSettingsMarker;
import alternatives.NavigationStartData;

import androidx.fragment.app.FragmentActivity;

import app.core2.MapDataModule;
import app.core2.RecentLocationStore;
import app.core2.RouteManager;
import app.dialogs.PreviewRouteDetailsDialog;
import app.gps.FrequentlyUsedPointsAdapter;
import app.jobs.JobExecutor;
import app.map.NavigationSession;
import app.map3.MapIntentFactory;
import app.model.RouteRequest;
import app.model.RouteTypeList;
import app.poi.RouteWaypointStore;
import app.route.warning.RouteRequestBuilder;
import app.route5.LastRouteStore;
import app.route5.SavedRoute;
import routes.RouteListAdapter;
import routes.WaypointLabelFormatter;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.DateFormatter;
import app.support.ArgumentKey;
import app.support.NavigationData;
import app.support.ParcelableChunk;

import com.welrira.ui.activity.menus.fragments.TripPlannerActivity;

import location3.LocationManagerImpl;
import location3.LocationSource;

import views.ViewUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

public final class RouteController {

    public final LastRouteStore routeBuilder;

    public final JobExecutor events;

    public final FrequentlyUsedPointsAdapter config;

    public final WaypointLabelFormatter tracker;

    public final Context context;

    public final MapIntentFactory intentFactory;

    public final NavigationSettingsMarker navigationBridge;

    public MapDataModule tripSession;

    public final LocationSource routeFactory;

    /**
     * Holds the preference that decides whether showRouteDialog previews the route or starts
     * navigation directly.
     */
    public final PackagePreferenceStore permissions;

    public RouteListAdapter session;

    public boolean pendingUpdate;

    public SparseArray routeCache;

    /** Resolves the points of routes offered from the web planner to locations. */
    public final RoutePointResolver locationResolver = new RoutePointResolver();
    public RouteWaypointStore settings;
    public RouteManager planner;

    public RouteController(Context context, JobExecutor jobExecutor, LocationSource locationSource, MapIntentFactory intentFactory, NavigationSettingsMarker navigationBridge, WaypointLabelFormatter waypointLabelFormatter, FrequentlyUsedPointsAdapter frequentlyUsedPointsAdapter, LastRouteStore routeBuilder) {
        this.events = jobExecutor;
        this.routeFactory = locationSource;
        this.config = frequentlyUsedPointsAdapter;
        this.routeBuilder = routeBuilder;
        this.permissions = new PackagePreferenceStore(context);
        this.intentFactory = intentFactory;
        this.tracker = waypointLabelFormatter;
        this.navigationBridge = navigationBridge;
        this.context = context;
    }

    /**
     * Returns null when the builder lacks multiple points, or when the built request expects the
     * user's location but none was available.
     */
    public final RouteRequest resolveRoute(RouteRequestBuilder routeRequestBuilder, TripPlannerActivity tripPlannerActivity) {
        if (!routeRequestBuilder.hasMultiplePoints()) {
            return null;
        }
        // Current locations are fetched only when a distance restriction is set or fewer than two
        // explicit route points exist.
        if (routeRequestBuilder.restrictedDistance != null || routeRequestBuilder.routePoints.items.length < 2) {
            routeRequestBuilder.userLocation = ((LocationManagerImpl) this.routeFactory).getLocations();
        }
        RouteRequest routeDeclaration = routeRequestBuilder.build();
        // A request with a user-location slot but no locations is rejected; the toast is shown
        // only when an activity was passed.
        if (routeDeclaration.userLocationIndex != null && routeDeclaration.userLocations.items.length == 0) {
            if (tripPlannerActivity != null) {
                String string = tripPlannerActivity.getResources().getString(2131952231);
                View inflate = LayoutInflater.from(tripPlannerActivity).inflate(2131558769, null);
                TextView textView = (TextView) inflate.findViewById(2131363524);
                ViewUtils.applyTextStyle(textView);
                textView.setText(string);
                Toast toast;
                // Custom toast views are only applied below API 30.
                if (Build.VERSION.SDK_INT >= 30) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    toast = Toast.makeText(tripPlannerActivity, string, 0);
                } else {
                    toast = new Toast(tripPlannerActivity);
                    toast.setDuration(0);
                    toast.setView(inflate);
                }
                toast.show();
            }
            return null;
        }
        return routeDeclaration;
    }

    /**
     * If resumeCurrent is true, an existing navigation session is reused. When there is none, or
     * resumeCurrent is false, a new one starts from the saved route's declaration. The start data
     * travels in the intent under NAVIGATION_START_DATA.
     */
    public final void startNavigation(SavedRoute savedRoute, boolean resumeCurrent) {
        NavigationStartData startData;
        NavigationSession navigationSession = (NavigationSession) this.navigationBridge;
        if (resumeCurrent) {
            startData = navigationSession.getCurrentSession();
        } else {
            startData = null;
        }
        if (startData == null) {
            RouteRequest declaration = savedRoute.getDeclaration();
            startData = navigationSession.startRoute(declaration);
        }
        Intent createNavigateIntent = this.intentFactory.createNavigateIntent();
        HashSet hashSet = new HashSet();
        hashSet.add(new NavigationData(ArgumentKey.NAVIGATION_START_DATA, startData));
        DateFormatter.launchIntent(this.context, createNavigateIntent, hashSet);
    }

    /**
     * With the dialog preference off, the route is marked used, the list is rebuilt and navigation
     * starts without a preview.
     */
    public final void showRouteDialog(SavedRoute savedRoute, boolean progressable, FragmentActivity activity) {
        if (!this.permissions.getBoolean(SettingKey2.ROUTE_SETTING_DIALOG_ALLOW)) {
            this.planner.touch(savedRoute.getUuid());
            this.session.rebuildItems();
            startNavigation(savedRoute, false);
            return;
        }
        // Routes with a webTrip open as FORWARD_STORED and others as FORWARD_MEMORY.
        int routeMode = savedRoute.webTrip != null ? 2 : 1;
        RouteTypeList routeTypes = this.tripSession.getRouteTypes();
        PreviewRouteDetailsDialog previewRouteDetailsDialog = new PreviewRouteDetailsDialog();
        Bundle bundle = new Bundle();
        String modeName;
        if (routeMode != 1) {
            if (routeMode != 2) {
                if (routeMode != 3) {
                    throw null;
                }
                modeName = "CHANGE";
            } else {
                modeName = "FORWARD_STORED";
            }
        } else {
            modeName = "FORWARD_MEMORY";
        }
        bundle.putString("param.route_mode", modeName);
        bundle.putParcelable("param.route_representation", savedRoute);
        bundle.putBoolean("param.progressable", progressable);
        bundle.putBoolean("param.continue_route", false);
        bundle.putParcelable("param.route_types", ParcelableChunk.wrap(routeTypes));
        previewRouteDetailsDialog.setArguments(bundle);
        previewRouteDetailsDialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    /** Same as {@link #updateRoute}: the trip planner replaces its plan's route through it. */
    public final UUID replaceRoute(UUID uuid, RouteRequest routeDeclaration, boolean updateTimestamp) {
        return updateRoute(uuid, routeDeclaration, updateTimestamp);
    }

    /**
     * With a null uuid, the declaration is added as a new item with an empty name, and its new id
     * is returned. With a known id, the declaration is replaced while holding the store's lock.
     * Refreshing the timestamp re-sorts the entries using the store as comparator and bumps the
     * version.
     */
    public final UUID updateRoute(UUID uuid, RouteRequest routeDeclaration, boolean updateTimestamp) {
        update:
        {
            if (uuid != null) {
                RouteManager routeManager = this.planner;
                RecentLocationStore recentLocationStore = routeManager.store;
                synchronized (recentLocationStore) {
                    app.model.SavedRoute routeEntry = (app.model.SavedRoute) recentLocationStore.index.get(uuid);
                    // Unknown id: the given id is returned and listeners are not notified.
                    if (routeEntry == null) {
                        break update;
                    }
                    routeEntry.declaration = routeDeclaration;
                    if (updateTimestamp) {
                        routeEntry.lastUsed = System.currentTimeMillis();
                        Collections.sort(recentLocationStore.entries, recentLocationStore);
                        recentLocationStore.incrementVersion();
                    }
                }
                // Listeners are notified only after the lock is released.
                routeManager.notifyListeners();
            } else {
                uuid = this.planner.addItem("", routeDeclaration, false);
            }
        }
        // Reached on every path, including the exit for an unknown id.
        this.session.rebuildItems();
        return uuid;
    }
}

/*
 * Handles the route settings dialog's negative button. It stops the dialog's pending refresh,
 * dismisses the dialog, and opens the temporary route settings screen for a result, passing the
 * trip options and route types it was built with.
 */
package app.about;

import app.model.RouteTypeList;

import android.content.DialogInterface;

import com.welrira.ui.activity.menus.settings.preference.TemporaryRouteSettingsPreferenceActivity;

import app.permission.ServiceBoundActivity;

import app.map.render.PendingTask;

import trip.TripOptions;

public final class RouteSettingsListener implements DialogInterface.OnClickListener {
    public final RouteSettingsDialog dialog;
    public final ServiceBoundActivity route;
    public final TripOptions settings;
    public final RouteTypeList routeTypes;

    public RouteSettingsListener(RouteSettingsDialog dialog, ServiceBoundActivity route, TripOptions settings, RouteTypeList routeTypes) {
        this.dialog = dialog;
        this.route = route;
        this.settings = settings;
        this.routeTypes = routeTypes;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RouteSettingsDialog dialog = this.dialog;
        PendingTask pendingTask = dialog.pendingRefresh;
        if (pendingTask != null) {
            // The refresh task is removed before dismissing, so it cannot run after the dialog is
            // gone.
            dialog.handler.removeCallbacks(pendingTask);
        }
        dialog.dismissAllowingStateLoss();
        TripOptions tripOptions = this.settings;
        RouteTypeList routeTypeList = this.routeTypes;
        ServiceBoundActivity activity = this.route;
        // Request code 1793 identifies this result to the activity. Both boolean options are
        // passed as false.
        TemporaryRouteSettingsPreferenceActivity.startForResult(activity, "com.welrira.activity.action.NAVIGATION_DIALOG_SETTINGS", 1793, tripOptions, routeTypeList, false, false);
    }
}

package e.g.V.a.l.d.d.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

import trip.TripOptions;
import widgets.UiComponents;

/**
 * Route settings of the framework-preference (legacy) settings, the legacy twin of
 * settings.RoutePresenter: the same arguments (trip options being planned, whether changes are
 * stored, which screen opened the settings). Stored values are shown while the screen listens; a
 * departure/arrival time picked in the planner dialog ("key.extra_data_0", negated for an arrival
 * time) becomes the planned trip's date, a time not in the future meaning "leave now".
 */
public final class RouteSettingsController extends PreferenceSync {

    /** Which screen opened the route settings (RouteSettingsModel.ModelParent). */
    public enum Mode {
        PLANNER,
        SETTINGS_DIALOG,
        SETTINGS_ACTIVITY
    }

    public final Activity activity;
    public final Bundle arguments;
    public final RouteSettingsView view;
    public final boolean persistentSettings;
    public final Mode mode;
    /** The trip being planned, or null when the screen was opened without one. */
    public final TripOptions routeSettings;

    public RouteSettingsController(Activity activity, Bundle arguments, RouteSettingsView view, boolean persistentSettings, Mode mode) {
        super(activity, view);
        this.activity = activity;
        this.arguments = arguments != null ? arguments : new Bundle();
        this.view = view;
        this.persistentSettings = persistentSettings;
        this.mode = mode;
        this.routeSettings = (TripOptions) UiComponents.getParcelableCompat(this.arguments, "param.multi_route_settings", TripOptions.class);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || routeSettings == null || !data.hasExtra("key.extra_data_0")) {
            return;
        }
        long time = Math.abs(data.getLongExtra("key.extra_data_0", 0L));
        routeSettings.date = time > System.currentTimeMillis() ? new Date(time) : null;
    }
}

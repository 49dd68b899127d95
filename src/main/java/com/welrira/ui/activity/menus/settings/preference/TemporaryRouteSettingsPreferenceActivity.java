/*
 * Hosts a route-settings screen that edits trip options handed in by a caller and returns them as
 * the activity result. startForResult packs the caller's TripOptions, route types and two launch
 * flags into an intent. createFragment turns the flags into arguments for a
 * RoutePlannerSettingsFragment, and onCreate relabels the reset button according to the intent
 * action. OK returns the options held by the fragment's TripSettingsPreferences model, while
 * cancel returns the options that came in, so the caller gets back either the edited copy or the
 * untouched one.
 */
package com.welrira.ui.activity.menus.settings.preference;

import app.model.RouteTypeList;
import app.model.FavoriteLocation;

import app.settings.prefs.PoiGroupsState;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.welrira.R;
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener;
import com.welrira.ui.activity.menus.settings.preference.models.TripSettingsPreferences;

import androidx.core.content.IntentCompat;

import app.poi2.GeoMath;
import app.permission.ServiceBoundActivity;

import app.settings.BaseSettingsActivity;
import app.settings.BaseSettingsFragment;

import app.support.ParcelableChunk;

import app.settings2.RoutePlannerSettingsFragment;

import trip.TripOptions;

public class TemporaryRouteSettingsPreferenceActivity extends BaseSettingsActivity {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Builds the launch intent and passes it, with the request code, to the caller's
     * deliverResult. The route types are wrapped in a ParcelableChunk, and the trip options go in
     * as a plain parcelable extra under the key that onCancelClicked later reads back. An extra
     * drawn from the caller's screen router is added last.
     */
    public static void startForResult(ServiceBoundActivity activity, String action, int requestCode, TripOptions multiRouteSettings, RouteTypeList routeTypes, boolean isFromPlaner, boolean isPlannerLaunchedFromMapbox) {
        final Intent intent = new Intent(activity, TemporaryRouteSettingsPreferenceActivity.class);
        intent
                .setAction(action)
                .putExtra("param.route_types", ParcelableChunk.wrap(routeTypes))
                .putExtra("param.multi_route_settings", multiRouteSettings)
                .putExtra("is.from.planner", isFromPlaner)
                .putExtra("extra.planner_launched_by_mapbox", isPlannerLaunchedFromMapbox);
        // reading the shared instance makes sure PoiGroupsState is initialised
        final Gson gson = PoiGroupsState.gson;
        GeoMath.putCategoryNameExtra(activity.screenRouter.remoteData, intent);
        activity.deliverResult(requestCode, intent);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.route_settings_view;
    }

    /**
     * Derives the fragment's arguments from the launch intent. The planner flag defaults to true,
     * so an intent without it counts as coming from the planner: a missing or true flag gives
     * PLANNER, and only an explicit false gives SETTINGS_DIALOG.
     */
    @Override
    public final BaseSettingsFragment createFragment() {
        final Intent intent = getIntent();
        // 1 = planner, 2 = settings dialog, 3 = settings activity
        int source = 1;
        if (!intent.getBooleanExtra("is.from.planner", true)) {
            source = 2;
        }
        final boolean isPlannerLaunchedFromMapbox = intent.getBooleanExtra("extra.planner_launched_by_mapbox", false);
        final RoutePlannerSettingsFragment settingsFragment = new RoutePlannerSettingsFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("extra.persistent_settings", false);
        final String modelParent;
        switch (source) {
            case 1:
                modelParent = "PLANNER";
                break;
            case 2:
                modelParent = "SETTINGS_DIALOG";
                break;
            case 3:
                modelParent = "SETTINGS_ACTIVITY";
                break;
            default:
                throw null;
        }
        bundle.putString("extra.model_parent", modelParent);
        bundle.putBoolean("extra.planner_launched_by_mapbox", isPlannerLaunchedFromMapbox);
        // If the fragment already carries arguments, the new keys are merged into them with
        // putAll, which overwrites same-named entries and keeps the rest; otherwise the bundle
        // becomes its arguments.
        final Bundle arguments = settingsFragment.getArguments();
        if (arguments == null) {
            settingsFragment.setArguments(bundle);
            return settingsFragment;
        }
        arguments.putAll(bundle);
        return settingsFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.preference_route_settings);

        // The reset_button label follows the launch action: the navigation-dialog action shows the
        // advanced label, the trip-planner action shows the reset label, and any other action
        // keeps the label from the layout.
        final String action = getIntent().getAction();
        Button resetButton = findViewById(R.id.reset_button);
        if ("com.welrira.activity.action.NAVIGATION_DIALOG_SETTINGS".equals(action)) {
            resetButton.setText(R.string.advanced_button);
        } else if ("com.welrira.activity.action.TRIP_PLANER_SETTINGS".equals(action)) {
            resetButton.setText(R.string.reset_btn);
        }
    }

    public void onOkClicked(View view) {
        // The destination is read from this activity's own launch extras. When none is found, only
        // the trip options are returned; otherwise the destination is rewrapped in a
        // ParcelableChunk and returned beside them. Both paths report RESULT_OK.
        final FavoriteLocation destination = FavoriteLocation.ofNullable(ParcelableChunk.fromBundle(getIntent().getExtras(), "result.destination"));
        if (destination == null) {
            final TripOptions multiRouteSettings = ((TripSettingsPreferences) fragment.model).multiRouteSettings;
            setResult(Activity.RESULT_OK, new Intent().putExtra("result.multi_route_settings", multiRouteSettings));
            finish();
        } else {
            final TripOptions multiRouteSettings = ((TripSettingsPreferences) fragment.model).multiRouteSettings;
            setResult(Activity.RESULT_OK, new Intent().putExtra("result.multi_route_settings", multiRouteSettings).putExtra("result.destination", ParcelableChunk.wrap(destination)));
            finish();
        }
    }

    public void onCancelClicked(View view) {
        // Before cancelling, the cached POI groups and enabled flags on the current screen's trip
        // state are dropped, but only when that screen is a TripSettingsPreferences with a
        // non-null state.
        final SettingsPreferenceListener settingsPreferenceListener = getCurrentScreen();
        if (settingsPreferenceListener instanceof TripSettingsPreferences){
            final PoiGroupsState state = ((TripSettingsPreferences) settingsPreferenceListener).poiOnTripState;
            if (state != null) {
                state.cachedGroups = null;
                state.cachedEnabled = null;
            }
        }
        // The options passed in by startForResult are echoed back unchanged with RESULT_CANCELED.
        final TripOptions multiRouteSettings = (TripOptions) IntentCompat.getParcelableExtra(getIntent(), "param.multi_route_settings", TripOptions.class);
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("result.multi_route_settings", multiRouteSettings));
        finish();
    }
}

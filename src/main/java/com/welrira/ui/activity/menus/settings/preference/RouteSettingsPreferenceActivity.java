/*
 * Edits route settings on a preference screen. The logic sits in RouteSettingsController, and this
 * activity serves as its RouteSettingsView by loading, clearing and looking up preferences.
 * Callers use start() to open it for a result. OK returns the controller's current routeSettings
 * and Cancel returns the MultiRouteSettings originally passed in, both under
 * "result.multi_route_settings", which extractResult reads back. The controller receives
 * shared-preference change callbacks only between onResume and onPause.
 */
package com.welrira.ui.activity.menus.settings.preference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.Button;

import com.welrira.ui.activity.core.CommonPreferenceActivity;
import com.welrira.ui.workflow.util.MultiRouteSettings;
import com.welrira.utils.DataChunkParcelable;

import app.model.RouteTypeList;
import e.g.V.a.l.d.d.a.RouteSettingsController;
import e.g.V.a.l.d.d.a.RouteSettingsView;

import pl.welrira.market.R;

public class RouteSettingsPreferenceActivity extends CommonPreferenceActivity implements RouteSettingsView {

    public RouteSettingsController settingsController;

    @Override
    public void loadPreferencesFromResource(int preferencesResId) {
        this.addPreferencesFromResource(preferencesResId);
    }

    @Override
    public void clearPreferences() {
        final PreferenceScreen preferenceScreen = this.getPreferenceScreen();

        if (preferenceScreen != null) {
            preferenceScreen.removeAll();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.route_setting);

        // The controller gets all intent extras; "is.from.planner" defaults to true and selects
        // PLANNER mode, while false selects SETTINGS_DIALOG.
        this.settingsController = new RouteSettingsController(this, this.getIntent().getExtras(), this, false, this.getIntent().getBooleanExtra("is.from.planner", true) ? RouteSettingsController.Mode.PLANNER : RouteSettingsController.Mode.SETTINGS_DIALOG);

        final String action = this.getIntent().getAction();
        final Button okButton = (Button) this.findViewById(R.id.buttonOK);
        // The action only picks the OK button label; any other action leaves the label from the
        // layout.
        if ("com.welrira.activity.action.NAVIGATION_DIALOG_SETTINGS".equals(action)) {
            okButton.setText(R.string.navigate);
        } else if ("com.welrira.activity.action.TRIP_PLANER_SETTINGS".equals(action)) {
            okButton.setText(R.string.ok);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the controller, and the base class is not called.
        this.settingsController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregisters the same listener onResume registers, so the controller does not react to
        // preference changes while the screen is paused.
        this.getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this.settingsController);
    }

    @Override
    public void onResume() {
        super.onResume();

        this.getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this.settingsController);
    }

    public void onOkClicked(View view) {
        // Returns the settings as the controller currently holds them, including any edits made on
        // this screen.
        final trip.TripOptions result = this.settingsController.routeSettings;
        setResult(RESULT_OK, new Intent().putExtra("result.multi_route_settings", result));
        finish();
    }

    public void onCancelClicked(View view) {
        // Cancel returns the caller's own starting settings, so the caller gets back what it
        // passed in.
        final MultiRouteSettings initialSettings = this.getIntent().getParcelableExtra("param.multi_route_settings");
        setResult(RESULT_CANCELED, new Intent().putExtra("result.multi_route_settings", initialSettings));
        finish();
    }

    @Override
    public Preference findPreferenceByKey(final String preferenceKey) {
        return this.findPreference(preferenceKey);
    }

    public static void start(Activity activity, String action, int requestCode, MultiRouteSettings settings, RouteTypeList allRouteTypes, boolean isFromPlanner) {
        // Route types are wrapped with DataChunkParcelable.from before being put into the intent;
        // the request code lets the caller match the result.
        activity.startActivityForResult(new Intent(activity, RouteSettingsPreferenceActivity.class).setAction(action)
                        .putExtra("param.route_types", DataChunkParcelable.from(allRouteTypes))
                        .putExtra("param.multi_route_settings", settings)
                        .putExtra("is.from.planner",isFromPlanner)
                ,
                requestCode);
    }

    /**
     * Reads the key that both onOkClicked and onCancelClicked write, so callers get settings back
     * whichever button was pressed.
     */
    public static MultiRouteSettings extractResult(Intent data){
        return data.getParcelableExtra("result.multi_route_settings");
    }
}

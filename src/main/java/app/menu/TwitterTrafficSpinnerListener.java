/*
 * Requests traffic for the city picked in the spinner. The city id is saved to settings first.
 * With a last known fix the request starts at once with that position. Without one, a wait message
 * is shown, the pending request is cancelled, and a TwitterTrafficLocationListener is registered
 * to request traffic once a fix arrives.
 */
package app.menu;

import app.model.City;
import app.model.LocationFix;
import app.settings.prefs.SettingKey2;
import location3.LocationManagerImpl;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.welrira.R;
import com.welrira.ui.activity.menus.TwitterTrafficActivity;

public final class TwitterTrafficSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final TwitterTrafficActivity activity;
    public final Spinner spinner;

    public TwitterTrafficSpinnerListener(TwitterTrafficActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    public void onItemSelected(AdapterView<?> view, View selected, int position, long id) {
        LocationManagerImpl trafficService = activity.trafficService;
        // Without a location service nothing happens, and the selection is not saved either.
        if (trafficService == null)
            return;
        City city = (City) spinner.getItemAtPosition(position);
        LocationFix fix = trafficService.getLastFix();
        activity.permissionSettings.putLong(SettingKey2.TWITTER_TRAFFIC_SELECTED_ID, city.cityId);
        if (fix == null) {
            activity.showMessage(R.string.location_wait_for_fix, false);
            // The earlier waiting request is cancelled before trafficRequest is replaced with a
            // listener for the newly chosen city.
            activity.cancelRequest();
            activity.trafficRequest = new TwitterTrafficLocationListener(activity, city);
            activity.trafficService.addListener(activity.trafficRequest);
        } else {
            TwitterTrafficActivity.requestTraffic(activity, city.cityId, fix.position);
        }
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

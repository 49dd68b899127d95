/*
 * One-shot location listener that waits for a fix and then requests traffic for the chosen city.
 * On the first location it unregisters itself from the activity's location service. Then, if
 * active is still true under the lock, it posts a TrafficRequestTask carrying the fix to the
 * activity's handler. The validity flag, accuracy and raw location are not used.
 */
package app.menu;

import app.model.City;
import app.model.LocationFix;
import app.menu.TrafficRequestTask;
import location3.LocationCallback2;
import location3.LocationManagerImpl;

import android.location.Location;

import com.welrira.ui.activity.menus.TwitterTrafficActivity;

public final class TwitterTrafficLocationListener implements LocationCallback2 {

    public final TwitterTrafficActivity activity;
    public final Object lock = new Object();
    public boolean active = true;
    public final City item;

    @Override
    public void onIdle() {
    }

    public TwitterTrafficLocationListener(TwitterTrafficActivity activity, City item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onLocation(boolean valid, LocationFix fix, float accuracy, boolean sensors, Location raw) {
        LocationManagerImpl trafficService = activity.trafficService;
        if (trafficService != null) {
            // Removal comes before the active check, so the listener stops receiving fixes even
            // when it posts nothing.
            trafficService.removeListener(this);
        }
        synchronized (lock) {
            if (active) {
                activity.handler.post(new TrafficRequestTask(this, fix));
            }
        }
    }

}

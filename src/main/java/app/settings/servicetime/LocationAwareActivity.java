/*
 * checkLocationAccuracy accepts a fix that exists and reports either no accuracy or one below 100;
 * otherwise it posts a TaskRunner of kind 2 to the UI thread and returns false. Example: accuracy
 * 150 returns false, a null accuracy returns true, and a null fix returns false.
 */
package app.settings.servicetime;

import androidx.fragment.app.FragmentActivity;

import app.ar.ArHost;
import app.model.LocationFix;
import app.net.transport.TaskRunner;
import app.permission.ServiceBoundActivity;

public abstract class LocationAwareActivity extends ServiceBoundActivity implements ArHost {
    public static boolean checkLocationAccuracy(FragmentActivity activity, LocationFix fix) {
        if (fix != null && (fix.effectiveAccuracy() == null || fix.effectiveAccuracy() < 100.0f)) {
            return true;
        }
        activity.runOnUiThread(new TaskRunner(activity, 2));
        return false;
    }
}

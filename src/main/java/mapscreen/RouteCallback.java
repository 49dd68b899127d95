package mapscreen;

import com.welrira.ui.activity.map.MapViewActivity;

/** Reports a route download's end to the map screen. */
public class RouteCallback {
    public final MapViewActivity activity;
    public boolean done;
    public boolean succeeded;

    public RouteCallback(MapViewActivity activity) {
        this.activity = activity;
    }

    /** The download ended; the screen refreshes its route view on success. */
    public void onFinished(boolean success) {
        done = true;
        succeeded = success;
        if (success && !activity.isFinishing()) {
            activity.onRouteRefresh();
        }
    }
}

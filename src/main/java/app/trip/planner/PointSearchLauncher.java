package app.trip.planner;

import android.app.SearchManager;
import android.content.Intent;

import app.permission.ServiceBoundActivity;
import com.welrira.ui.activity.map.MapViewActivity;
import com.welrira.ui.activity.map.MapViewParams;

/**
 * Asks the map screen to find a waypoint of the trip planner: the map opens in search mode with
 * the waypoint's typed name, and the place the user picks comes back to {@link #activity} as the
 * result of {@link #requestCode}, with the waypoint's index as the result's request code.
 */
public final class PointSearchLauncher implements WaypointListModel.PointRequester {
    public static final String ACTION_SEARCH = "com.welrira.ui.activity.map.ACTION_SEARCH";

    public final ServiceBoundActivity activity;
    public final int requestCode;
    /** The planner's search kind, kept with the launcher; both planner launchers use 12. */
    public final int kind;

    public PointSearchLauncher(ServiceBoundActivity activity, int requestCode, int kind) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.kind = kind;
    }

    @Override
    public void requestPoint(int index, String query) {
        Intent intent = MapViewActivity.buildIntent(activity, ACTION_SEARCH);
        intent.putExtra("extra.params", new MapViewParams(Float.NaN, (model.Waypoint) null, index));
        intent.putExtra(SearchManager.QUERY, query);
        activity.startForResult(requestCode, intent);
    }
}

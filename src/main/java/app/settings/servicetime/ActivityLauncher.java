/*
 * Static helpers that build intents for the statistics screen and for an AR view of list points.
 * createStatsIntent picks StatsWithNickActivity when BuildFlags.isGoogleOrPlay is set and
 * StatsActivity otherwise, starting at page index 0. startArShow converts list items into ArPoint
 * values and starts this class under the "com.welrira.arShow" action.
 */
package app.settings.servicetime;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ar.ArPoint;
import app.flow.BuildFlags;
import app.icon.IconDescriptor;
import app.model.FavoriteLocation;
import app.permission.ServiceBoundActivity;
import app.pointlist.PointListItem;
import geo.Coordinate;

import com.welrira.ui.activity.menus.stats.StatsActivity;
import com.welrira.ui.activity.menus.stats.StatsWithNickActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityLauncher extends ServiceBoundActivity {
    public static Intent createStatsIntent(ServiceBoundActivity activity, String title, String variant) {
        return new Intent(activity, BuildFlags.isGoogleOrPlay ? StatsWithNickActivity.class : StatsActivity.class)
                .putExtra("extra.title", title)
                .putExtra("extra.page_index", 0)
                .putExtra("extra.variant", variant);
    }

    public static void startArShow(FragmentActivity activity, List items) {
        Intent intent = new Intent(activity, ActivityLauncher.class);
        intent.setAction("com.welrira.arShow");
        // Only items that carry a FavoriteLocation become points, so three items of which one has
        // no location yield a list of two.
        ArrayList params = new ArrayList();
        for (PointListItem listItem : (List<PointListItem>) items) {
            FavoriteLocation location = listItem.location;
            if (location != null) {
                Coordinate coordinate = location.location.getLocation();
                IconDescriptor icon = listItem.image;
                ArPoint point = new ArPoint(coordinate, listItem.label, listItem.secondaryText, icon);
                params.add(point);
            }
        }
        // The list goes in as a serializable extra under "params"; when no item has a location an
        // empty list is still sent.
        intent.putExtra("params", params);
        activity.startActivity(intent);
    }
}

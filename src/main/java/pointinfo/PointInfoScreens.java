/*
 * Starts the point-info and add-to-favourites screens with intents limited to the app's own
 * package, each carrying the point data and the caller's source string as extras. Each method
 * first asks the package manager whether an activity answers the action and does nothing if none
 * does, instead of starting it and hitting ActivityNotFoundException.
 */
package pointinfo;

import android.app.Activity;
import android.content.Intent;

import com.welrira.ui.controller.PointsDetailsManager;
import com.welrira.utils.DataChunkParcelable;

import model.LocationResult;

/** Opens the point details screens from the map. */
public final class PointInfoScreens {
    public static final String ACTION_SHOW_INFO = "com.welrira.ui.activity.POINT_INFO";
    public static final String ACTION_ADD_FAVORITE = "com.welrira.ui.activity.ADD_FAVORITE";

    private PointInfoScreens() {
    }

    public static void showInfo(Activity activity, PointsDetailsManager.PointsInfo info, String source) {
        // setPackage keeps resolution inside this app, so another app declaring the same action is
        // never offered the point data.
        Intent intent = new Intent(ACTION_SHOW_INFO).setPackage(activity.getPackageName())
                .putExtra("extra.points_info", info).putExtra("extra.source", source);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public static void addToFavorites(Activity activity, LocationResult location, String source) {
        // Unlike the PointsInfo in showInfo, the location is wrapped by DataChunkParcelable.wrap
        // before it goes in as an extra.
        Intent intent = new Intent(ACTION_ADD_FAVORITE).setPackage(activity.getPackageName())
                .putExtra("extra.location", DataChunkParcelable.wrap(location)).putExtra("extra.source", source);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}

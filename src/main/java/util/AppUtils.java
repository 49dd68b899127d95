package util;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

import app.support.DateFormatter;
import geo.Coordinate;

/**
 * Activity launch and coordinate text helpers of the settings and shortcut screens.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Starts the activity of the intent with the rich arguments (NavigationData entries), which
     * are kept in memory under an id put into the intent.
     */
    public static void launch(Context context, Intent intent, Set arguments) {
        DateFormatter.launchIntent(context, intent, arguments);
    }

    /** Appends the angle as degrees, minutes and seconds with its hemisphere letter, e.g. 12°30'00" S. */
    public static void appendDms(StringBuffer sb, double value, char positiveChar, char negativeChar) {
        sb.append(Coordinate.toDms(value, positiveChar, negativeChar));
    }
}

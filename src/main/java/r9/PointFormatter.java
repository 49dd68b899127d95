package r9;

import android.content.Context;

import app.pointlist.ListItemFactory;

import r2.LocationRef;

/**
 * Text for point list rows: holds the context whose resources format distances and times, and
 * gives the address line of a location reference (the subtitle the suggestion lists show).
 */
public final class PointFormatter {
    public final Context context;

    public PointFormatter(Context context) {
        this.context = context;
    }

    /** The address line of the referenced location, or null when it has none. */
    public static String formatAddress(LocationRef locationRef) {
        return ListItemFactory.describe(locationRef.location);
    }
}

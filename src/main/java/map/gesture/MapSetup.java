/*
 * Immutable holder that pairs an Android Context with an AnalyticsMarker configuration object.
 */
package map.gesture;

import android.content.Context;

import app.analytics.AnalyticsMarker;

public final class MapSetup {
    public final Context context;
    public final AnalyticsMarker config;

    public MapSetup(Context context, AnalyticsMarker config) {
        this.context = context;
        this.config = config;
    }
}

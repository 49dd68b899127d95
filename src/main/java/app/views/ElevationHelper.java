package app.views;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Elevation of views for drawing order: higher views are drawn over lower ones. */
public final class ElevationHelper {
    private ElevationHelper() {
    }

    /** The view's z position: its elevation plus its translation along z. */
    public static float getElevation(View view) {
        return ViewCompat.getZ(view);
    }
}

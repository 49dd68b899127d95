package app.views;

import android.view.View;

/** Places the user-location marker's view at the marker's current (animated) position. */
public final class UserLocationBinder {
    private UserLocationBinder() {}

    /** Moves {@code view} so its centre is at the marker's current position. */
    public static void bind(View view, UserLocation location) {
        UserLocation.Progress p = location.impl;
        view.setTranslationX(p.currentX() - view.getWidth() / 2f);
        view.setTranslationY(p.currentY() - view.getHeight() / 2f);
    }
}

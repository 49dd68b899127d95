package ui.animation2;

import android.view.View;

/**
 * The vehicle route settings panel as its fade animation sees it (AnimationUpdateListener,
 * kind 0): the view whose alpha follows the animated value.
 */
public interface VehicleRouteSettings {
    /** The view faded in and out. */
    View getFadeView();
}

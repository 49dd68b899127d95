package camera;

import com.mapbox.mapboxsdk.constants.MapboxConstants;

/**
 * How long a camera move of the map takes: {@link #INSTANT} jumps without animation,
 * {@link #DEFAULT} eases over the map's standard animation time and {@link #NORMAL} over the
 * location component's transition time.
 */
public enum AnimationDuration {
    INSTANT(0L),
    DEFAULT(MapboxConstants.ANIMATION_DURATION),
    NORMAL(750L);

    /** Duration in milliseconds. */
    public final long v;

    AnimationDuration(long v) {
        this.v = v;
    }
}

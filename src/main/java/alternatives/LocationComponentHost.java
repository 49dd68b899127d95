package alternatives;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/**
 * The map's location component (the position indicator) as the location snapshot holds it: it
 * supplies the indicator's style options; callers cast it back to
 * {@code app.location.LocationComponentBase} to push location updates.
 */
public interface LocationComponentHost {
    LocationComponentOptions createComponentOptions();

    /**
     * Changes how the position indicator is drawn: change receives a copy of the indicator's
     * traits (PositionIndicatorTraits: mode, day theme, size) and edits it; when the traits end up
     * different the indicator is restyled. Hosts that keep no traits leave the indicator as it is.
     */
    default void updateIndicatorTraits(kotlin.jvm.functions.Function1 change) {
    }
}

package alternatives;

import com.mapbox.mapboxsdk.location.LocationComponentOptions;

/**
 * The map's location component (the position indicator) as the location snapshot holds it: it
 * supplies the indicator's style options; callers cast it back to
 * {@code app.location.LocationComponentBase} to push location updates.
 */
public interface LocationComponentHost {
    LocationComponentOptions createComponentOptions();
}

package gestures;

/**
 * A screen that listens to the car map's own events: messages the map posts and taps on the
 * current-location marker.
 */
public interface MapGestureListener extends GestureListener {
    /** A message posted by the map (e.g. a style or data notice). */
    void onMapMessage(String message);

    /** The user tapped the current-location marker. */
    void onLocationClick();
}

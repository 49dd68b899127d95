package com.welrira.fork.mapbox.mapboxsdk.location;

/**
 * Receives each new value of a location animation (a LatLng, a bearing, an accuracy radius) as the
 * animator produces it. The Mapbox fork makes public what the SDK keeps inside MapboxAnimator.
 *
 * @param <K> the type of the animated value
 */
public interface AnimationsValueChangeListener<K> {

    /**
     * Called on every animation frame with the value for that frame.
     */
    void onNewAnimationValue(K value);
}

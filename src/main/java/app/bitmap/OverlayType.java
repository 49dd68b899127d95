package app.bitmap;

/**
 * The image overlays drawn over the navigation map. The ordinal is the overlay's image slot in
 * the navigation view.
 */
public enum OverlayType {
    SPEED_INFO,
    AVERAGE_SPEED_INFO,
    CURRENT_LOCATION,
    ATTRIBUTION_LABEL
}

package app.map;

import alternatives.CameraOffset;

/**
 * The camera offset the map controller is to keep clear of (the system bars' insets while the
 * map is fullscreen); null when there is none.
 */
public final class CameraOffsetHolder {
    public volatile CameraOffset mapController;
}

package app.snapping;

import app.model.RouteWarning;

/**
 * A warning snapped to the driven route, as listed in SnappedExtendedWarnings.audio for the voice
 * warning handler.
 */
public interface SnappedWarning {
    /** The warning itself. */
    RouteWarning getWarning();

    /** The vehicle kinds the warning applies to, or null when it applies to all. */
    Iterable getVehicles();
}

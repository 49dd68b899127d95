package warninginfo;

import app.model.RouteWarning;

/**
 * A warning the driver is told about, backed by the route warning point it comes from. The speed
 * limit of such a point packs two limits, one per byte; {@link #useLowByte()} picks the one that
 * applies to this warning.
 */
public interface WarningInfo {
    RouteWarning getDetails();

    /** Whether the low byte of the packed speed limit applies (otherwise the high byte). */
    boolean useLowByte();

    /** Same as {@link #getDetails()}. */
    default RouteWarning info() {
        return getDetails();
    }
}

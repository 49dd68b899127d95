package app.callbacks;

/**
 * Marker for the store of speed limits per road class that the guidance and warning code is
 * handed through Koin; {@code app.speedlimit.SpeedLimitCache} implements it and callers cast to it.
 */
public interface PointStore {
}

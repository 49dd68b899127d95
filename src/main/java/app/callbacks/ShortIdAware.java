package app.callbacks;

/**
 * Marker for warning list items that are identified by a short id.
 */
public interface ShortIdAware {
}

package app.map2;

/**
 * Loads the map style into a map shell, as the dependency container hands the loader out. The
 * work is done by {@link AbstractMapStyleLoader}, which callers reach through a cast.
 */
public interface StyleLoader {
}

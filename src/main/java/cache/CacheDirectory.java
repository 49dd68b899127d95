package cache;

/**
 * The cache a texture storage manager belongs to. The storage manager only keeps it beside its
 * directory, so no members are needed yet.
 */
public interface CacheDirectory {
}

package app.storage;

import java.io.File;

/**
 * Where a store keeps its file in the app's cache directory.
 */
public interface CacheConfig {
    /** The store's file, its directory created if needed. */
    File getCacheFile();
}

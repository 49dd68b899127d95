package app.core.services.maps;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * Operations on the map tile cache.
 */
public final class MapTiles {
    private MapTiles() {
    }

    /** Deletes every cached tile: the cache directory's files, or the entries of an in-memory map. */
    public static void purge(Object tileCache) {
        if (tileCache instanceof File) {
            delete((File) tileCache, false);
        } else if (tileCache instanceof Map) {
            ((Map<?, ?>) tileCache).clear();
        } else if (tileCache instanceof Collection) {
            ((Collection<?>) tileCache).clear();
        }
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}

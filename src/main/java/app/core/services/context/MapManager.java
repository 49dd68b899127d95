package app.core.services.context;

import java.io.File;

/**
 * The map data of the service: where the map tiles are cached.
 */
public class MapManager {
    public final File tileCache;

    public MapManager(File tileCache) {
        this.tileCache = tileCache;
    }
}

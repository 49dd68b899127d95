package app.tiles;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

/**
 * On-disk store of downloaded map tiles: where a tile version lives, and which of a set of tiles
 * are present (valid or expired) or missing.
 */
public interface TileCache extends CacheRegistry, TileProvider {
    File getCacheFile(TileIdAndVariant tileIdAndVariant, long version);

    HashMap getPresence(Set tiles);
}

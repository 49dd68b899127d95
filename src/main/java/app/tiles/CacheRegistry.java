package app.tiles;

/**
 * The tile cache a TileDownloadManager is built with, under the name the manager declares it by;
 * every TileCache is one.
 */
public interface CacheRegistry {
}

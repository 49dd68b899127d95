package app.tiles;

/**
 * The tile downloader as the tile download manager receives it; the manager reaches the concrete
 * TileDownloader (its layer and task table) through a cast.
 */
public interface Downloader {
}

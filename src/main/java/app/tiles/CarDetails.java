package app.tiles;

/**
 * The tile source a TileDownloadManager is built with, under the name the manager declares it by;
 * the TileProvider bound in Koin (the disk tile store) is one.
 */
public interface CarDetails {
}

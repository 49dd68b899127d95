/*
 * Extends TaskCallback with nothing more; TileRequestManager casts its loader to
 * TileDownloadManager.
 */
package app.tiles;

public interface TileLoader2 extends TaskCallback {
}

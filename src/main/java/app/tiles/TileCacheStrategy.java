/*
 * Empty interface; TileSourceHolder implements it and MapLocationTracker holds one.
 */
package app.tiles;

public interface TileCacheStrategy {
}

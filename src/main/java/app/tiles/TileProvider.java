package app.tiles;

/**
 * Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they
 * only pass it on. The instance served is the disk tile store (StsDiskMapCache), which the tile
 * download manager reads stored tiles from.
 */
public interface TileProvider extends CarDetails {
}

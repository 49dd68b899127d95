package tiles;

import app.tiles.TileVariantFactory;

/** Koin key for the tile bounds/variant source that TileLoader uses to expand tile ids into tile variants. */
public interface TileBoundsProvider extends TileVariantFactory {
}

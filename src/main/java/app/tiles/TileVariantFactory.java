package app.tiles;

import java.util.LinkedHashSet;

/**
 * Turns map tiles into tile ids with a variant flag (TileIdAndVariant), keeping the input order.
 */
public interface TileVariantFactory {
    LinkedHashSet toTileIdAndVariants(LinkedHashSet tiles, boolean simple);
}

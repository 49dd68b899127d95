/*
 * Turns a set of tiles into TileIdAndVariant entries that all carry the same simple flag. The
 * entries keep the input's iteration order in a new LinkedHashSet. An empty input gives an empty
 * set, and the input set is not changed.
 */
package app.tiles;

import app.di2.CoreDefinitions;
import kotlin.jvm.internal.Intrinsics;
import app.media.Tile;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class TileIdAndVariantFactory implements TileVariantFactory {
	public final CoreDefinitions source;

	public TileIdAndVariantFactory(CoreDefinitions source) {
		this.source = source;
	}

    public final LinkedHashSet toTileIdAndVariants(LinkedHashSet tiles, boolean simple) {
		LinkedHashSet variants = new LinkedHashSet();
		Iterator iterator = tiles.iterator();
		Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
		while (iterator.hasNext()) {
			Object object = iterator.next();
			Intrinsics.checkNotNullExpressionValue(object, "next(...)");
			Tile tile = (Tile) object;
			// Distinct tiles give distinct entries here, so the result has as many elements as the
			// input.
			variants.add(new TileIdAndVariant(tile, simple));
		}
		return variants;
	}
}

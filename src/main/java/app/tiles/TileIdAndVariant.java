/*
 * Pairs a tile with a simple-variant flag as a value type. Equality and hashing use both fields,
 * so one tile in both variants counts as two entries in a set or map. The constructor rejects a
 * null tile.
 */
package app.tiles;

import app.media.Tile;
import kotlin.jvm.internal.Intrinsics;

public final class TileIdAndVariant {

	public final Tile tileIdentifier;

	public final boolean isSimpleVariant;

	public TileIdAndVariant(Tile tileIdentifier, boolean isSimpleVariant) {
        Intrinsics.checkNotNullParameter(tileIdentifier, "tileIdentifier");
		this.tileIdentifier = tileIdentifier;
		this.isSimpleVariant = isSimpleVariant;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (!(other instanceof TileIdAndVariant)) {
				return false;
			} else {
				TileIdAndVariant otherVariant = (TileIdAndVariant) other;
				if (!Intrinsics.areEqual(this.tileIdentifier, otherVariant.tileIdentifier)) {
					return false;
				} else {
					return this.isSimpleVariant == otherVariant.isSimpleVariant;
				}
			}
		}
	}

	@Override
	public int hashCode() {
		// The tile's hash times 31 plus Boolean.hashCode of the flag (1231 for true, 1237 for
		// false), which stays consistent with equals.
		int result = this.tileIdentifier.hashCode() * 31;
		int variantHash = Boolean.hashCode(this.isSimpleVariant);
		return result + variantHash;
	}

	@Override
	public String toString() {
		return "TileIdAndVariant(tileIdentifier=" + this.tileIdentifier + ", isSimpleVariant=" + this.isSimpleVariant + ")";
	}
}

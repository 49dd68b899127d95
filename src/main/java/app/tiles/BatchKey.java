/*
 * Groups tiles by their tile's level and simple-variant flag. Two keys are equal, and hash alike,
 * exactly when both fields match, so a key can index a map or set of batches.
 */
package app.tiles;

public final class BatchKey {
	public final int level;
	public final boolean isSimple;

	public BatchKey(TileIdAndVariant tileVariant) {
		this.level = tileVariant.tileIdentifier.tile.level;
		this.isSimple = tileVariant.isSimpleVariant;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof BatchKey && this.level == ((BatchKey) other).level && this.isSimple == ((BatchKey) other).isSimple;
	}

	@Override
	public int hashCode() {
		var result = 17;
		result = 31 * result + this.level;
		result = 31 * result + (this.isSimple ? 1 : 0);
		return result;
	}
}

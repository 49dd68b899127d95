/*
 * Converts font sizes between sp and dp through two parallel lookup tables by handing the value
 * and both tables to a shared interpolation helper. The two directions pass the tables in swapped
 * order. Equality, hashing and the string form all go by the table contents, not by array
 * identity.
 */
package fontscale;

import java.util.Arrays;

import support.Interpolation;

public final class FontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
	public final float[] fromSpValues;
	public final float[] toDpValues;

	public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
		// Entries in the two tables are paired by position, so arrays of unequal length or of
		// length zero are refused; the arrays are stored as passed, not copied.
		if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
			throw new IllegalArgumentException("Array lengths must match and be nonzero");
		}
		this.fromSpValues = fromSpValues;
		this.toDpValues = toDpValues;
	}

	@Override
	public final float convertSpToDp(float sp) {
		return Interpolation.interpolate(sp, toDpValues, fromSpValues);
	}

	@Override
	public final float convertDpToSp(float dp) {
		return Interpolation.interpolate(dp, fromSpValues, toDpValues);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (other == null) return false;
		if (!(other instanceof FontScaleConverter)) return false;
		FontScaleConverter converter = (FontScaleConverter) other;
		return Arrays.equals(this.fromSpValues, converter.fromSpValues)
			&& Arrays.equals(this.toDpValues, converter.toDpValues);
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues);
	}

	@Override
	public final String toString() {
		return "FontScaleConverter{" +
			"fromSpValues=" + Arrays.toString(fromSpValues) +
			", toDpValues=" + Arrays.toString(toDpValues) +
			"}";
	}
}

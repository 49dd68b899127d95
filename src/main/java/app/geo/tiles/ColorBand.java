/*
 * Immutable color band read from a DataChunk and written back to one. The constructor pulls an
 * identifier, a day color, a night color and two float bounds from the chunk's value map by fixed
 * keys, and toDataChunk writes them back under the same keys.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.TreeMap;

public final class ColorBand implements DataChunkable {

    public final int identifier;

    public final int dayColor;

    public final int nightColor;

    public final float lowerBound;

    public final float upperBound;

    /**
     * Each key must be present with the boxed type cast here; a missing key fails on unboxing with
     * NullPointerException, and a wrong type fails with ClassCastException.
     */
    public ColorBand(final DataChunk sourceChunk) {
        final TreeMap data = sourceChunk.values;
        this.identifier = (int) ((Integer) data.get("identifier"));
        this.dayColor = (int) ((Integer) data.get("day.color"));
        this.nightColor = (int) ((Integer) data.get("night.color"));
        this.lowerBound = (float) ((Float) data.get("lower.bound"));
        this.upperBound = (float) ((Float) data.get("upper.bound"));
    }

    @Override
    public final DataChunk toDataChunk() {
        final DataChunk chunk = new DataChunk();
        // putInt takes the value first and the key second, while putFloat below takes the key
        // first.
        chunk.putInt(this.identifier, "identifier");
        chunk.putInt(this.dayColor, "day.color");
        chunk.putInt(this.nightColor, "night.color");
        chunk.putFloat("lower.bound", this.lowerBound);
        chunk.putFloat("upper.bound", this.upperBound);
        return chunk;
    }

    @Override
    public final String toString() {
        // Colors print as at least six uppercase hex digits, so 0xFF8800 gives #FF8800; the two
        // bounds print between < and ).
        return String.format("%s[id=%d, cv=#%06X|#%06X, b=<%f,%f)]", ColorBand.class.getSimpleName(),
                Integer.valueOf(this.identifier), Integer.valueOf(this.dayColor), Integer.valueOf(this.nightColor),
                Float.valueOf(this.lowerBound), Float.valueOf(this.upperBound));
    }
}

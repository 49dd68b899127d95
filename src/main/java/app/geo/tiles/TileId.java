/*
 * Identifies a map tile by a packed 32-bit code and a level from 1 to 16. The constructor rejects
 * levels outside that range, and it rejects codes with bits set below the level's precision in
 * either 16-bit half. bounds turns the two halves into the corner of a square whose span shrinks
 * as the level grows. equals and hashCode use both code and level.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import geo.FixedCoordinate;

public final class TileId implements DataChunkable {

    public final int code;

    public final byte level;

    public TileId(final DataChunk dataChunk) {
        this(((Integer) dataChunk.values.get("code")).intValue(), ((Byte) dataChunk.values.get("level")).byteValue());
    }

    public TileId(final int code, final byte level) {
        if (1 > level || 16 < level) {
            throw new IllegalArgumentException("TileIdentifier level (" + level
                    + ") beyond the range");
        } else {
            // Worked example: level 15 gives (1 << 1) - 1 = 1 and then the mask 0x00010001, so
            // bits 0 and 16 must be clear. Level 16 gives a zero mask and accepts any code. Level
            // 1 gives 0x7FFF7FFF, which leaves only bits 15 and 31 usable.
            int codeMask = level;
            codeMask = (1 << 16 - codeMask) - 1;
            codeMask = codeMask << 16 | codeMask;
            if ((codeMask & code) != 0) {
                throw new IllegalArgumentException("TileIdentifier code (" + code + ")"
                        + "beyond the scope of level(" + level + ")");
            } else {
                this.code = code;
                this.level = level;
            }
        }
    }

    public final LatLngBounds2 bounds() {
        final int code = this.code;
        // the upper 16 bits hold one axis, the lower 16 bits the other
        final int longitudeCode = ~0xffff & code;
        // The lower half is moved into the upper 16 bits so both axes sit on the same scale.
        final int latitudeCode = code << 16;
        // Level 16 gives a span of 0xFFFF and level 15 gives 0x1FFFF. At level 1, 1 << 31 is
        // Integer.MIN_VALUE, and subtracting one wraps it to Integer.MAX_VALUE.
        final int span = (1 << 32 - this.level) - 1;
        final FixedCoordinate min = new FixedCoordinate(longitudeCode, latitudeCode);
        return new LatLngBounds2(min, new FixedCoordinate(longitudeCode + span, latitudeCode + span));
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof TileId) {
                final TileId otherId = (TileId) other;
                if (this.code == otherId.code && this.level == otherId.level) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (31 + this.code) * 31 + this.level;
    }

    @Override
    public final DataChunk toDataChunk() {
        final DataChunk chunk = new DataChunk();
        chunk.putInt(this.code, "code");
        chunk.putByte("level", this.level);
        return chunk;
    }

    @Override
    public final String toString() {
        // Builds the bounds anew on every call.
        return "Tile" + this.bounds() + '@' + this.level;
    }
}

/*
 * Wraps one road item key of a tile and reads the road's name and lane byte from the tile arrays
 * the key points into, at the key's index.
 */
package app.media;

import app.geo.tiles.ItemKey;

public final class Road {

    public final ItemKey roadRef;

    public Road(ItemKey roadRef) {
        this.roadRef = roadRef;
    }

    /**
     * For example, an index stored as (short) -1 masks to 65535 instead of becoming a negative
     * array index.
     */
    public final String getName() {
        ItemKey source = this.roadRef;
        // Name indices are stored as unsigned 16-bit values.
        return source.owner.adminNamesDict[source.owner.adminNamesIdxs[source.index] & 0xffff];
    }

    /**
     * Worked example: lane byte 0x30 gives high 3 and low 0, so the result is true; 0x21 and 0x00
     * give false. A negative byte such as 0xF0 still yields high nibble 15, because the
     * sign-extended shift is masked with 15.
     */
    public final boolean isForward() {
        ItemKey preliminary = this.roadRef;
        byte b = preliminary.owner.lanes[preliminary.index];
        int high = (b >> 4) & 15;
        int low = b & 15;
        // True when exactly one of the two nibbles is zero.
        boolean highEmpty = high == 0;
        boolean lowEmpty = low == 0;
        return highEmpty != lowEmpty;
    }

    /**
     * Two roads are equal only when they hold the very same ItemKey instance; equal but distinct
     * key objects compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == null) {
            result = false;
        } else {
            if (!(obj instanceof Road)) {
                result = false;
            } else {
                ItemKey other = ((Road) obj).roadRef;
                if (roadRef == other) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.roadRef.hashCode();
    }

    @Override
    public final String toString() {
        return "NeRoad(sourceRoad=" + this.roadRef + ')';
    }
}

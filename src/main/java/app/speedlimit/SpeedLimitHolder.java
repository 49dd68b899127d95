/*
 * A value wrapper around one SectionLimit. Equality and hashing depend only on that source.
 */
package app.speedlimit;

import kotlin.jvm.internal.Intrinsics;

import app.geo.tiles.SectionLimit;

public final class SpeedLimitHolder {
    public final SectionLimit source;

    public SpeedLimitHolder(SectionLimit source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpeedLimitHolder)) return false;
        SpeedLimitHolder holder = (SpeedLimitHolder)other;
        // areEqual treats two null sources as equal.
        if (!Intrinsics.areEqual(this.source, holder.source)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences source directly, so a holder built with null throws
        // here.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "NeSpeedLimit(source=" + this.source + ")";
    }

    /** The limit of the road section the position is on (same as source). */
    public final SectionLimit getCurrent() {
        return this.source;
    }
}

/*
 * Immutable value for one slowdown balloon: a live flag, a non-null label, an aggregation level, a
 * fragment variant and a non-null location. equals compares all five fields and hashCode combines
 * all five. Two instances built from the same values therefore behave as the same key in sets and
 * maps.
 */
package app.slowdown;

import kotlin.jvm.internal.Intrinsics;

import geo.FixedCoordinate;

import strings.StringUtils;

import app.util.HashUtil;

public final class SlowdownBalloonModelData {
    public final int fragmentVariant;
    public final int isLive;
    public final String label;
    public final FixedCoordinate location;
    public final int aggLevel;

    public SlowdownBalloonModelData(int isLive, String label, int aggLevel, int fragmentVariant, FixedCoordinate location) {
        // A null label or location throws here, so the other methods can use both without checks.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(location, "location");
        this.isLive = isLive;
        this.label = label;
        this.aggLevel = aggLevel;
        this.fragmentVariant = fragmentVariant;
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlowdownBalloonModelData)) {
            return false;
        }

        SlowdownBalloonModelData other = (SlowdownBalloonModelData) obj;
        if (this.isLive != other.isLive || !Intrinsics.areEqual(this.label, other.label) || this.aggLevel != other.aggLevel || this.fragmentVariant != other.fragmentVariant || !Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in stages. isLive's hash times 31 is mixed with label, then aggLevel,
        // then fragmentVariant, each step with 31 as its last argument, and location's hash is
        // added at the end.
        int i = Integer.hashCode(this.isLive);
        return this.location.hashCode()
                + HashUtil.mix(this.fragmentVariant, HashUtil.mix(this.aggLevel, StringUtils.mixHash(i * 31, 31, this.label), 31), 31);
    }


    @Override
    public final String toString() {
        return "SlowdownBalloonModelData(isLive=" + this.isLive + ", label=" + this.label + ", aggLevel=" + this.aggLevel + ", fragmentVariant=" + this.fragmentVariant + ", location=" + this.location + ")";
    }
}

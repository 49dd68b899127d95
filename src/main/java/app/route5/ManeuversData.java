/*
 * Pair of the first maneuver and the one after it, either of which may be null. Two pairs are
 * equal only when both positions match in order.
 */
package app.route5;

import app.navigation3.Maneuver2;

import kotlin.jvm.internal.Intrinsics;

public final class ManeuversData {
    public final Maneuver2 first;
    public final Maneuver2 second;

    public ManeuversData(Maneuver2 maneuver2, Maneuver2 maneuver22) {
        this.first = maneuver2;
        this.second = maneuver22;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManeuversData)) {
            return false;
        }
        ManeuversData maneuversData = (ManeuversData) obj;
        if (!Intrinsics.areEqual(this.first, maneuversData.first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, maneuversData.second);
    }

    public final int hashCode() {
        Maneuver2 maneuver2 = this.first;
        // A null maneuver contributes 0: first null and second hashing to 5 give 5, while the
        // reverse gives 155.
        int hashCode = (maneuver2 != null ? maneuver2.hashCode() : 0) * 31;
        Maneuver2 maneuver22 = this.second;
        return hashCode + (maneuver22 != null ? maneuver22.hashCode() : 0);
    }

    public final String toString() {
        return "ManeuversData(first=" + this.first + ", second=" + this.second + ")";
    }
}

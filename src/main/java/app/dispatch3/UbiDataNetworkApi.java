/*
 * Holds the three endpoint paths for trip data: GPS positions, acceleration packages and finishing
 * a session. Values are checked non-null on construction, and equality, hashing and the text form
 * are all based on the three strings, so two instances with the same paths are interchangeable as
 * map keys.
 */
package app.dispatch3;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import text.DebugFormat;

public final class UbiDataNetworkApi {
    public final String positionsEndpoint;
    public final String accelerationsEndpoint;
    public final String finishSessionEndpoint;

    public UbiDataNetworkApi(String positionsEndpoint, String accelerationsEndpoint, String finishSessionEndpoint) {
        // A missing endpoint fails here, which lets hashCode dereference every field without a
        // null check.
        Intrinsics.checkNotNullParameter(positionsEndpoint, "positionsEndpoint");
        Intrinsics.checkNotNullParameter(accelerationsEndpoint, "accelerationsEndpoint");
        Intrinsics.checkNotNullParameter(finishSessionEndpoint, "finishSessionEndpoint");
        this.positionsEndpoint = positionsEndpoint;
        this.accelerationsEndpoint = accelerationsEndpoint;
        this.finishSessionEndpoint = finishSessionEndpoint;
    }

    public final boolean equals(Object o) {
        // Same reference is equal; otherwise all three endpoints must match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof UbiDataNetworkApi)) {
            return false;
        }
        UbiDataNetworkApi other = (UbiDataNetworkApi) o;
        return Intrinsics.areEqual(this.positionsEndpoint, other.positionsEndpoint) && Intrinsics.areEqual(this.accelerationsEndpoint, other.accelerationsEndpoint) && Intrinsics.areEqual(this.finishSessionEndpoint, other.finishSessionEndpoint);
    }

    public final int hashCode() {
        // Combines positions and accelerations first, then adds the finish-session hash, covering
        // the same fields equals compares.
        return this.finishSessionEndpoint.hashCode() + StringUtils.hashString(this.positionsEndpoint.hashCode() * 31, 31, this.accelerationsEndpoint);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UbiDataNetworkApi(positionsEndpoint=");
        sb.append(this.positionsEndpoint);
        sb.append(", accelerationsEndpoint=");
        sb.append(this.accelerationsEndpoint);
        sb.append(", finishSessionEndpoint=");
        return DebugFormat.finish(sb, this.finishSessionEndpoint, ")");
    }
}

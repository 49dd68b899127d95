/*
 * Immutable value that pairs a roundabout descent number with the total count of descents;
 * equality, hashing and text all use both fields.
 */
package app.navigation;

import app.util.HashUtil;

public final class RoundaboutDescentData {
    public final byte descent;
    public final byte totalDescents;

    public RoundaboutDescentData(byte descent, byte totalDescents) {
        this.descent = descent;
        this.totalDescents = totalDescents;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundaboutDescentData)) {
            return false;
        }
        RoundaboutDescentData roundaboutDescentData = (RoundaboutDescentData) other;
        if (this.descent != roundaboutDescentData.descent) {
            return false;
        }
        return this.totalDescents == roundaboutDescentData.totalDescents;
    }

    @Override
    public final int hashCode() {
        // Byte.hashCode gives the byte's own value, so descent 2 of 3 hashes to 2*31+3 = 65, while
        // the swapped pair gives 3*31+2 = 95, so field order matters.
        int hashCode = Byte.hashCode(this.descent) * 31;
        return Byte.hashCode(this.totalDescents) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoundaboutDescentData(descent=");
        sb.append((int) this.descent);
        sb.append(", totalDescents=");
        // At this point the text reads, for example, "RoundaboutDescentData(descent=2,
        // totalDescents="; the total and the closing parenthesis are passed to the helper to
        // finish it.
        return HashUtil.finishToString(this.totalDescents, ")", sb);
    }
}

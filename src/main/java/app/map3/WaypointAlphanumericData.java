/*
 * Immutable pair of an end flag and an optional character, with equals, hashCode and toString
 * covering both fields.
 */
package app.map3;

import kotlin.jvm.internal.Intrinsics;

public final class WaypointAlphanumericData {
    /**
     * May be null; equals treats two nulls as equal and hashCode counts null as 0.
     */
    public final Character alphanumericChar;
    public final boolean isEnd;

    public WaypointAlphanumericData(boolean isEnd, Character alphanumericChar) {
        this.isEnd = isEnd;
        this.alphanumericChar = alphanumericChar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaypointAlphanumericData)) {
            return false;
        }
        WaypointAlphanumericData alphanumericData = (WaypointAlphanumericData) other;
        if (this.isEnd != alphanumericData.isEnd) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alphanumericChar, alphanumericData.alphanumericChar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, isEnd true and character 'A' give Boolean.hashCode(true) * 31 + 65, that is
        // 1231 * 31 + 65 = 38226.
        int result = Boolean.hashCode(this.isEnd) * 31;
        Character ch = this.alphanumericChar;
        return result + (ch == null ? 0 : ch.hashCode());
    }

    @Override
    public final String toString() {
        return "WaypointAlphanumericData(isEnd=" + this.isEnd + ", alphanumericChar=" + this.alphanumericChar + ")";
    }
}

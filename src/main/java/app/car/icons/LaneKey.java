/*
 * Value key for one lane's icon inputs: two line bytes, a short of allowed directions, a disabled
 * flag and optional text. equals and hashCode cover all five fields and treat null as a valid
 * value, so matching inputs reuse one key. toString writes the fields in order and hands the text
 * and closing bracket to DebugFormat.finish.
 */
package app.car.icons;

import debug.DebugFormat;
import kotlin.jvm.internal.Intrinsics;

public final class LaneKey {
    public final Byte leftLine;
    public final Byte rightLine;
    public final Short allowedDirections;
    public final Boolean disabled;
    public final String text;

    public LaneKey(Byte leftLine, Byte rightLine, Short allowedDirections, Boolean disabled, String text) {
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.allowedDirections = allowedDirections;
        this.disabled = disabled;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaneKey)) {
            return false;
        }
        LaneKey laneKey = (LaneKey) obj;
        // Each field is compared null-safely, and a single difference, including null against
        // non-null, makes the keys unequal.
        if (!Intrinsics.areEqual(this.leftLine, laneKey.leftLine) || !Intrinsics.areEqual(this.rightLine, laneKey.rightLine) || !Intrinsics.areEqual(this.allowedDirections, laneKey.allowedDirections) || !Intrinsics.areEqual(this.disabled, laneKey.disabled) || !Intrinsics.areEqual(this.text, laneKey.text)) {
            return false;
        }
        return true;
    }

    /**
     * Same 31-multiplier fold as the other keys, with null counting as 0. For example, leftLine 1,
     * rightLine 2 and all else null give 31, then 1023, 31713 and a result of 983103.
     */
    @Override
    public final int hashCode() {
        Byte leftLine = this.leftLine;
        int hash = (leftLine == null ? 0 : leftLine.hashCode()) * 31;
        Byte rightLine = this.rightLine;
        hash = (hash + (rightLine == null ? 0 : rightLine.hashCode())) * 31;
        Short allowedDirections = this.allowedDirections;
        hash = (hash + (allowedDirections == null ? 0 : allowedDirections.hashCode())) * 31;
        Boolean disabled = this.disabled;
        hash = (hash + (disabled == null ? 0 : disabled.hashCode())) * 31;
        String text = this.text;
        return hash + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LaneAssistanceIconData(leftLine=");
        sb.append(this.leftLine);
        sb.append(", rightLine=");
        sb.append(this.rightLine);
        sb.append(", allowedDirections=");
        sb.append(this.allowedDirections);
        sb.append(", disabled=");
        sb.append(this.disabled);
        sb.append(", text=");
        // DebugFormat.finish appends the text and the closing bracket, and its string is returned.
        return DebugFormat.finish(sb, this.text, ")");
    }
}

/*
 * Immutable value for a lane assistant: the list of lanes, a progress value and whether the
 * vehicle is on the segment. The constructor also copies progress and the segment flag into the
 * two extra fields the lane view reads, so each pair always holds equal values. Equality, hashing
 * and toString cover only lanes, progress and onSegment.
 */
package app.route5;

import app.text.StringUtils;
import app.ui.UiUtils;

import java.util.ArrayList;

public final class LaneAssistantData {
    public final boolean onSegment;
    public final float progress;
    public final ArrayList lanes;
    /** The lane spacing the lane view draws with (the same value as progress). */
    public final float activeLanes;
    /** Whether the lane view is shown disabled (the same flag as onSegment). */
    public final boolean distance;

    /**
     * The lanes list is stored as given, not copied, so later changes by the caller show through
     * here and change equals and hashCode.
     */
    public LaneAssistantData(ArrayList arrayList, float f, boolean z) {
        this.lanes = arrayList;
        this.progress = f;
        this.onSegment = z;
        this.activeLanes = f;
        this.distance = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaneAssistantData)) {
            return false;
        }
        LaneAssistantData laneAssistantData = (LaneAssistantData) obj;
        if (!this.lanes.equals(laneAssistantData.lanes)) {
            return false;
        }
        return Float.compare(this.progress, laneAssistantData.progress) == 0 && this.onSegment == laneAssistantData.onSegment;
    }

    public final int hashCode() {
        // Lanes hash times 31 is folded with progress, and the onSegment hash is added last.
        int hashFloat = UiUtils.hashFloat(this.lanes.hashCode() * 31, this.progress, 31);
        return Boolean.hashCode(this.onSegment) + hashFloat;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LaneAssistantData(lanes=");
        sb.append(this.lanes);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", onSegment=");
        return StringUtils.finishWith(sb, this.onSegment, ")");
    }
}

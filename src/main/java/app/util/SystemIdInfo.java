/*
 * Immutable record linking a work spec id and its generation to a system id. Equality needs all
 * three fields to match, and the constructor rejects a null workSpecId.
 */
package app.util;

import app.util.HashUtil;

import text.DebugFormat;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final int generation;

    public final int systemId;
    public final String workSpecId;

    public SystemIdInfo(String str, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        return Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    public final int hashCode() {
        // Adds the system id, unchanged by Integer.hashCode, to HashUtil.mix of the generation and
        // 31 times the id's hash.
        return Integer.hashCode(this.systemId) + HashUtil.mix(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    public final String toString() {
        return DebugFormat.finish(new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=").append(this.generation).append(", systemId="), this.systemId, ')');
    }
}

/*
 * Immutable identity of one generation of a work spec. Equality requires both the non-null
 * workSpecId and the generation to match.
 */
package app.util;

import text.DebugFormat;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        return Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an id hashing to h at generation 2 gives 31h
        // + 2.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    public final String toString() {
        return DebugFormat.finish(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
    }
}

/*
 * Value holder for a state change: the entries added, the entries removed, what changed, and the
 * full current set. equals compares all four fields, and hashCode and toString combine the same
 * four.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class StateInfo {

    public final Map added;

    public final Map removed;

    /**
     * Declared as Object even though the constructor accepts a Map.
     */
    public final Object changed;

    public final Map current;

    public StateInfo(final Map added, final Map removed, final Map changed, final Map current) {
        super();
        this.added = added;
        this.removed = removed;
        this.changed = changed;
        this.current = current;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof StateInfo) {
                StateInfo otherInfo = (StateInfo) other;
                // added and removed are compared null-safely, but changed and current are compared
                // with their own equals, so those two must be non-null.
                if (Intrinsics.areEqual(this.added, otherInfo.added) && Intrinsics.areEqual(this.removed, otherInfo.removed) && this.changed.equals(otherInfo.changed) && this.current.equals(otherInfo.current)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // All four fields must be non-null here.
        return ((this.added.hashCode() * 31 + this.removed.hashCode()) * 31 + this.changed.hashCode()) * 31 + this.current.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationStateInfo(added=" + this.added + ", removed=" + this.removed + ", changed=" + this.changed + ", current=" + this.current + ')';
    }
}

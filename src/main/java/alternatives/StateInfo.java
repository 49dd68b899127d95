/*
 * Immutable result of a state update: maps of what was added and removed, a changed value, and the
 * map of current states. current can be read three ways: the field, the states alias and
 * getStates(), which all return the same reference. Only added and removed are checked for null at
 * construction; equals and hashCode also dereference changed and current, so a null in those
 * throws there.
 */
package alternatives;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StateInfo {
    public final Map added;
    public final Map removed;
    /**
     * Declared as Object although the constructor only accepts a Map.
     */
    public final Object changed;
    public final Map current;
    /** The same map as {@link #current}, the name Java callers read the resulting states by. */
    public final Map states;

    public StateInfo(Map added, Map removed, Map changed, Map current) {
        Intrinsics.checkNotNullParameter(added, "added");
        Intrinsics.checkNotNullParameter(removed, "removed");
        this.added = added;
        this.removed = removed;
        this.changed = changed;
        this.current = current;
        this.states = current;
    }

    /** The resulting states by class; Kotlin callers read it as states. */
    public Map getStates() {
        return this.current;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StateInfo)) {
            return false;
        } else {
            StateInfo that = (StateInfo)other;
            // areEqual here is null-tolerant, but the fields it compares were already checked
            // non-null in the constructor.
            if (!Intrinsics.areEqual(this.added, that.added)) {
                return false;
            } else if (!Intrinsics.areEqual(this.removed, that.removed)) {
                return false;
            } else if (!this.changed.equals(that.changed)) {
                return false;
            } else {
                return this.current.equals(that.current);
            }
        }
    }

    public int hashCode() {
        // Combines all four fields with the multiply-by-31 chain in declaration order.
        int result = this.added.hashCode();
        result = result * 31 + this.removed.hashCode();
        result = result * 31 + this.changed.hashCode();
        result = result * 31 + this.current.hashCode();
        return result;
    }

    public String toString() {
        return "StateInfo(added=" + this.added + ", removed=" + this.removed + ", changed=" + this.changed + ", current=" + this.current + ")";
    }

}

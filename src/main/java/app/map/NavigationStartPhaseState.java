/*
 * An immutable value that pairs a NavigationStartPhase with an optional message; equality, hashing
 * and text are all built from both fields.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationStartPhaseState {
    public final NavigationStartPhase phase;
    public final String message;

    public NavigationStartPhaseState(NavigationStartPhase dispatcher) {
        // The one-argument form leaves message null.
        this(dispatcher, null);
    }

    public NavigationStartPhaseState(NavigationStartPhase dispatcher, String message) {
        this.phase = dispatcher;
        this.message = message;
    }

    public String toString() {
        return "NavigationStartPhase(phase=" + (Object)this.phase + ", message=" + this.message + ")";
    }

    public int hashCode() {
        // phase must be non-null or this throws; a null message adds 0, so two states with the
        // same phase and no message hash alike.
        int n = this.phase.hashCode() * 31;
        return n + (this.message == null ? 0 : this.message.hashCode());
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigationStartPhaseState)) {
            return false;
        }
        NavigationStartPhaseState other = (NavigationStartPhaseState)object;
        // Phases are compared by reference, while messages use null-aware equality.
        if (this.phase != other.phase) {
            return false;
        }
        return Intrinsics.areEqual((Object)this.message, (Object)other.message);
    }
}

/*
 * Pairs a work id with a numeric state, with equality on both fields and a readable state name in
 * toString. hashCode dereferences id, so id must be non-null before hashing, while equals compares
 * ids null-safely.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import actions.ActionType;

public final class IdAndState {
    public String id;
    public int state;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IdAndState)) {
                return false;
            }
            IdAndState idAndState = (IdAndState) obj;
            if (!Intrinsics.areEqual(this.id, idAndState.id) || this.state != idAndState.state) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Multiplies the id's hash by 31 and adds whatever ActionType.ordinal returns for the
        // state.
        return ActionType.ordinal(this.state) + (this.id.hashCode() * 31);
    }

    public final String toString() {
        String stateName;
        // Codes 1 to 6 have names, and any other value prints as "null".
        switch (this.state) {
            case 1:
                stateName = "ENQUEUED";
                break;
            case 2:
                stateName = "RUNNING";
                break;
            case 3:
                stateName = "SUCCEEDED";
                break;
            case 4:
                stateName = "FAILED";
                break;
            case 5:
                stateName = "BLOCKED";
                break;
            case 6:
                stateName = "CANCELLED";
                break;
            default:
                stateName = "null";
                break;
        }
        return "IdAndState(id=" + this.id + ", state=" + stateName + ')';
    }
}

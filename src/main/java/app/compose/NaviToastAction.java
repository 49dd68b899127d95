/*
 * Holds a toast action as a label plus a required callback, with value equality: two actions are
 * equal when both their labels and their callbacks are equal.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NaviToastAction {

    /**
     * A labelled action of a toast.
     *
     * @param label The label of the action.
     * @param action The action to run.
     */
    public NaviToastAction(String label, Function0 action) {

        // Only action is null-checked; label is stored as given.
        Intrinsics.checkNotNullParameter(action, "action");

        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NaviToastAction)) {
            return false;
        }
        NaviToastAction naviToastAction = (NaviToastAction) other;
        return Intrinsics.areEqual(this.label, naviToastAction.label) && Intrinsics.areEqual(this.action, naviToastAction.action);
    }

    @Override
    public final int hashCode() {
        // The hash combines the two fields as label hash times 31 plus action hash. For example, a
        // label hash of 2 and an action hash of 5 give 67.
        int i = this.label.hashCode() * 31;
        return this.action.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "NaviToastAction(label=" + this.label + ", action=" + this.action + ")";
    }

    public final String label;
    public final Function0 action;
}

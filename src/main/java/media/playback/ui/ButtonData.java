/*
 * Immutable caption and click action for a dialog button; the dialog model invokes the action with
 * itself as the argument when confirming.
 */
package media.playback.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonData {
    public final String caption;
    /** The button text: the same value as {@link #caption}. */
    public final String label;
    public final Function1 action;

    public ButtonData(String str, Function1 function1) {
        Intrinsics.checkNotNullParameter(str, "caption");
        Intrinsics.checkNotNullParameter(function1, "action");
        this.caption = str;
        this.label = str;
        this.action = function1;
    }

    /**
     * Equality uses caption and action only; label is always the caption, so it adds nothing to
     * the comparison.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonData)) {
            return false;
        }
        ButtonData buttonData = (ButtonData) obj;
        if (!Intrinsics.areEqual(this.caption, buttonData.caption)) {
            return false;
        }
        if (Intrinsics.areEqual(this.action, buttonData.action)) {
            return true;
        }
        return false;
    }

    /**
     * Combines as caption hash times 31 plus action hash, over the same two fields as equals, so
     * equal objects hash alike.
     */
    public final int hashCode() {
        return this.action.hashCode() + (this.caption.hashCode() * 31);
    }

    public final String toString() {
        return "ButtonData(caption=" + this.caption + ", action=" + this.action + ")";
    }
}

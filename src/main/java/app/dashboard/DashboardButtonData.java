/*
 * Immutable value describing one dashboard button: ids, a position, an enabled flag, a message
 * string for the inactive state, a line count and two callbacks. equals, hashCode and toString
 * follow data-class rules over all eight fields. Two buttons built with different callback objects
 * therefore compare unequal unless those callbacks define their own equality.
 */
package app.dashboard;

import app.hash.HashUtil;

import app.text.StringUtils;

import app.ui.UiUtils;

public final class DashboardButtonData {
    public final int iconId;
    public final int labelId;
    public final kotlin.jvm.functions.Function1 onClickAction;
    public final int position;

    /**
     * The three reference arguments are null-checked first, so a bad call fails here rather than
     * later in hashCode or on a click. The primitive arguments accept any value.
     */
    public DashboardButtonData(int position, int iconId, int labelId,
                               boolean flag, String inactiveToastMessage,
                               kotlin.jvm.functions.Function2 updateLineCountAction, int lineCount,
                               kotlin.jvm.functions.Function1 onClickAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inactiveToastMessage, "inactiveToastMessage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateLineCountAction, "updateLineCountAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        this.position = position;
        this.iconId = iconId;
        this.labelId = labelId;
        this.enabled = flag;
        this.inactiveToastMessage = inactiveToastMessage;
        this.updateLineCountAction = updateLineCountAction;
        this.lineCount = lineCount;
        this.onClickAction = onClickAction;
    }

    /**
     * These fields are declared after the constructor but are still assigned inside it, so their
     * position in the source has no effect on initialisation.
     */
    public final boolean enabled;
    public final String inactiveToastMessage;
    public final kotlin.jvm.functions.Function2 updateLineCountAction;
    public final int lineCount;

    /**
     * Returns false at the first field that differs. Primitives are compared with != and the
     * string and callbacks through Intrinsics.areEqual, which handles null and otherwise delegates
     * to equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DashboardButtonData)) {
            return false;
        } else {
            DashboardButtonData that = (DashboardButtonData)other;
            if (this.position != that.position) {
                return false;
            } else if (this.iconId != that.iconId) {
                return false;
            } else if (this.labelId != that.labelId) {
                return false;
            } else if (this.enabled != that.enabled) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inactiveToastMessage, that.inactiveToastMessage)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updateLineCountAction, that.updateLineCountAction)) {
                return false;
            } else if (this.lineCount != that.lineCount) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.onClickAction, that.onClickAction);
            }
        }
    }

    public int hashCode() {
        // Folds in every field that equals compares, starting from the position and using
        // multiplications by 31, so equal buttons hash equally. Any field added to equals must be
        // added here as well.
        return this.onClickAction.hashCode()
                + HashUtil.b(this.lineCount,
                (this.updateLineCountAction.hashCode()
                        +
                        StringUtils.e(UiUtils.hashBoolean(
                                HashUtil.b(this.labelId,
                                        HashUtil.b(this.iconId,
                                        Integer.hashCode(this.position) * 31, 31
                                        ),31)
                                ,31, this.enabled), 31,
                                this.inactiveToastMessage)
                ) * 31, 31);
    }

    /**
     * Prints all eight fields in constructor order, including the callbacks' own toString output.
     */
    public String toString() {
        int position = this.position;
        int iconId = this.iconId;
        int labelId = this.labelId;
        boolean enabled = this.enabled;
        String inactiveToastMessage = this.inactiveToastMessage;
        kotlin.jvm.functions.Function2 updateLineCountAction = this.updateLineCountAction;
        int lineCount = this.lineCount;
        kotlin.jvm.functions.Function1 onClickAction = this.onClickAction;
        return "DashboardButtonData(position=" + position + ", iconId=" +
                iconId + ", labelId=" + labelId + ", enabled=" + enabled +
                ", inactiveToastMessage=" + inactiveToastMessage + ", updateLineCountAction=" +
                updateLineCountAction + ", lineCount=" + lineCount + ", onClickAction=" + onClickAction + ")";
    }
}

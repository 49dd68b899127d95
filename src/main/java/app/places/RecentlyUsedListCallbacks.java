/*
 * Value holder for the four user actions of the recently used list: the two add-address clicks and
 * the two close actions on those buttons. Instances compare and hash by all four function
 * references, so two holders built from the same callbacks are equal.
 */
package app.places;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

public final class RecentlyUsedListCallbacks {
    public final Function0 addHomeButtonClicked;
    public final Function0 addWorkButtonClicked;
    public final Function0 homeButtonClosed;
    public final Function0 workButtonClosed;

    /**
     * Every callback is required; a null argument is rejected before any field is set.
     */
    public RecentlyUsedListCallbacks(Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        Intrinsics.checkNotNullParameter(function0, "addHomeButtonClicked");
        Intrinsics.checkNotNullParameter(function02, "addWorkButtonClicked");
        Intrinsics.checkNotNullParameter(function03, "homeButtonClosed");
        Intrinsics.checkNotNullParameter(function04, "workButtonClosed");
        this.addHomeButtonClicked = function0;
        this.addWorkButtonClicked = function02;
        this.homeButtonClosed = function03;
        this.workButtonClosed = function04;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentlyUsedListCallbacks)) {
            return false;
        }
        RecentlyUsedListCallbacks recentlyUsedListCallbacks = (RecentlyUsedListCallbacks) obj;
        // Equal only when each of the four callbacks equals its counterpart in the same slot.
        if (!Intrinsics.areEqual(this.addHomeButtonClicked, recentlyUsedListCallbacks.addHomeButtonClicked) || !Intrinsics.areEqual(this.addWorkButtonClicked, recentlyUsedListCallbacks.addWorkButtonClicked) || !Intrinsics.areEqual(this.homeButtonClosed, recentlyUsedListCallbacks.homeButtonClosed) || !Intrinsics.areEqual(this.workButtonClosed, recentlyUsedListCallbacks.workButtonClosed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the first callback's hash times 31, folds in the second and third through
        // UiUtils.hashObject with 31, and adds the last callback's hash at the end.
        return this.workButtonClosed.hashCode() + UiUtils.hashObject(UiUtils.hashObject(this.addHomeButtonClicked.hashCode() * 31, 31, this.addWorkButtonClicked), 31, this.homeButtonClosed);
    }

    public final String toString() {
        return "RecentlyUsedListUserActionCallbacks(addHomeButtonClicked=" + this.addHomeButtonClicked + ", addWorkButtonClicked=" + this.addWorkButtonClicked + ", homeButtonClosed=" + this.homeButtonClosed + ", workButtonClosed=" + this.workButtonClosed + ')';
    }
}

/*
 * Groups the four no-argument callbacks that a favourites list fires for add-home, add-work and
 * the two close actions. It has value semantics, so two holders of equal callbacks compare equal.
 * FavouriteButtonRenderer reads one pair of these callbacks per button.
 */
package app.favourites.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiUtils;

public final class FavouriteListUserActionCallbacks {
    public final Function0 addHomeButtonClicked;
    public final Function0 addWorkButtonClicked;
    public final Function0 homeButtonClosed;
    public final Function0 workButtonClosed;

    /**
     * Every argument is checked before any field is set, so a null throws from Intrinsics and no
     * partly built instance is returned.
     */
    public FavouriteListUserActionCallbacks(Function0 addHomeButtonClicked, Function0 addWorkButtonClicked, Function0 homeButtonClosed, Function0 workButtonClosed) {
        Intrinsics.checkNotNullParameter(addHomeButtonClicked, "addHomeButtonClicked");
        Intrinsics.checkNotNullParameter(addWorkButtonClicked, "addWorkButtonClicked");
        Intrinsics.checkNotNullParameter(homeButtonClosed, "homeButtonClosed");
        Intrinsics.checkNotNullParameter(workButtonClosed, "workButtonClosed");
        this.addHomeButtonClicked = addHomeButtonClicked;
        this.addWorkButtonClicked = addWorkButtonClicked;
        this.homeButtonClosed = homeButtonClosed;
        this.workButtonClosed = workButtonClosed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouriteListUserActionCallbacks)) {
            return false;
        }
        FavouriteListUserActionCallbacks favouriteListUserActionCallbacks = (FavouriteListUserActionCallbacks) obj;
        // Returns true only when all four callbacks match pairwise. Each pair goes through
        // Intrinsics.areEqual, so the callbacks' own equals decides the result.
        if (!Intrinsics.areEqual(this.addHomeButtonClicked, favouriteListUserActionCallbacks.addHomeButtonClicked) || !Intrinsics.areEqual(this.addWorkButtonClicked, favouriteListUserActionCallbacks.addWorkButtonClicked) || !Intrinsics.areEqual(this.homeButtonClosed, favouriteListUserActionCallbacks.homeButtonClosed) || !Intrinsics.areEqual(this.workButtonClosed, favouriteListUserActionCallbacks.workButtonClosed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from addHomeButtonClicked's hash times 31, then folds in addWorkButtonClicked and
        // then homeButtonClosed through UiUtils.hashObject with multiplier 31. It adds
        // workButtonClosed's hash last, so it reads the same four fields that equals compares.
        return this.workButtonClosed.hashCode() + UiUtils.hashObject(UiUtils.hashObject(this.addHomeButtonClicked.hashCode() * 31, 31, this.addWorkButtonClicked), 31, this.homeButtonClosed);
    }

    @Override
    public final String toString() {
        Function0 function0 = this.addHomeButtonClicked;
        Function0 function02 = this.addWorkButtonClicked;
        Function0 function03 = this.homeButtonClosed;
        Function0 function04 = this.workButtonClosed;
        // Lists the fields in constructor order, using each callback's own toString.
        return "FavouriteListUserActionCallbacks(addHomeButtonClicked=" + function0 + ", addWorkButtonClicked=" + function02 + ", homeButtonClosed=" + function03 + ", workButtonClosed=" + function04 + ")";
    }
}

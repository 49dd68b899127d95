/*
 * Immutable value carrying the title, message and action set for an information screen, with
 * equality, hashing and text form based on those three parts; NavigationResultHandler builds one
 * and passes it as navigation data.
 */
package app.navigation;

import java.util.Set;

import app.ui.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class InformationScreenData {

    public final String title;
    public final String message;
    public final Set actions;
    /** Whether the screen shows a spinner; an information screen never loads, so always false. */
    public final boolean loading;

    public InformationScreenData(String title, String message, Set actions) {
        this.title = title;
        this.message = message;
        this.actions = actions;
        this.loading = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InformationScreenData) {
            InformationScreenData informationScreenData = (InformationScreenData) obj;
            // Calls equals on title and message, so both must be non-null; actions may be null on
            // either side, since areEqual handles null.
            return this.title.equals(informationScreenData.title) && this.message.equals(informationScreenData.message) && Intrinsics.areEqual(this.actions, informationScreenData.actions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The loading flag is folded in as the constant false, matching equals, which ignores it,
        // so equal objects keep equal hashes.
        int hash = UiUtils.hashBoolean(StringUtils.hashString(this.title.hashCode() * 31, 31, this.message), 31, false);
        Set set = this.actions;
        return hash + (set == null ? 0 : set.hashCode());
    }

    @Override
    public final String toString() {
        return "InformationScreenData(title=" + this.title + ", message=" + this.message + ", loading=false, actions=" + this.actions + ")";
    }
}

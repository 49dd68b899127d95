/*
 * Row model for a saved route. It holds an id of any Serializable type, a name, an icon resource
 * id, optional extra info, a last-use date string, a shared context-menu visibility flow, and
 * callbacks to open, edit, delete, copy and rename the route. The short constructor fixes the
 * icon, extra info, date and the copy and rename handlers, then delegates. equals, hashCode and
 * toString cover all thirteen fields in declaration order.
 */
package app.favourites;

import app.ui.UiUtils;

import barcode.writer.HashUtil;

import common.ConstantFunction;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import strings.StringUtils;

public final class RouteListItemModel {
    /**
     * Held as Object so that any Serializable id fits; the short constructor passes an Integer,
     * and the full constructor rejects null.
     */
    public final Object id;
    public final String name;
    /**
     * Set to 0 when the row is built through the short constructor.
     */
    public final int iconId;
    public final String additionalInfo;
    /**
     * Never null, because the full constructor checks it.
     */
    public final String dateOfLastUse;
    public final MutableStateFlow contextMenuVisible;
    public final Function0 clicked;
    public final Function0 editRouteClicked;
    public final Function0 deleteRouteClicked;
    public final Function0 copyRouteClicked;
    public final Function0 renameRouteClicked;
    public final Function1 contextMenuDismissed;
    public final Function1 optionsClicked;

    /**
     * Passes iconId 0, null additional info, a fixed date string and a fresh ConstantFunction for
     * each of copy and rename; the three Function0 arguments become clicked, edit and delete.
     */
    public RouteListItemModel(Integer num, String str, MutableStateFlow mutableState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12) {
        this(num, str, 0, null, "25.09.2024", mutableState, function0, function02, function03, new ConstantFunction(20), new ConstantFunction(20), function1, function12);
    }

    /**
     * The Kotlin null checks throw on a null id or dateOfLastUse; the other arguments, name and
     * the callbacks included, are stored unchecked.
     */
    public RouteListItemModel(Serializable serializable, String str, int i, String str2, String str3, MutableStateFlow mutableState, Function0 clicked, Function0 editRouteClicked, Function0 deleteRouteClicked, Function0 function0, Function0 function02, Function1 function1, Function1 function12) {
        Intrinsics.checkNotNullParameter(serializable, "id");
        Intrinsics.checkNotNullParameter(str3, "dateOfLastUse");
        this.id = serializable;
        this.name = str;
        this.iconId = i;
        this.additionalInfo = str2;
        this.dateOfLastUse = str3;
        this.contextMenuVisible = mutableState;
        this.clicked = clicked;
        this.editRouteClicked = editRouteClicked;
        this.deleteRouteClicked = deleteRouteClicked;
        this.copyRouteClicked = function0;
        this.renameRouteClicked = function02;
        this.contextMenuDismissed = function1;
        this.optionsClicked = function12;
    }

    /**
     * Gives this row to the dismissal callback, so a shared handler knows which row closed its
     * menu.
     */
    public final void dismissContextMenu() {
        this.contextMenuDismissed.invoke(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof RouteListItemModel) {
            RouteListItemModel model = (RouteListItemModel)other;
            // Null-safe field comparisons in declaration order; iconId is a primitive and is
            // compared with ==.
            return Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.name, model.name) && this.iconId == model.iconId && Intrinsics.areEqual(this.additionalInfo, model.additionalInfo) && Intrinsics.areEqual(this.dateOfLastUse, model.dateOfLastUse) && Intrinsics.areEqual(this.contextMenuVisible, model.contextMenuVisible) && Intrinsics.areEqual(this.clicked, model.clicked) && Intrinsics.areEqual(this.editRouteClicked, model.editRouteClicked) && Intrinsics.areEqual(this.deleteRouteClicked, model.deleteRouteClicked) && Intrinsics.areEqual(this.copyRouteClicked, model.copyRouteClicked) && Intrinsics.areEqual(this.renameRouteClicked, model.renameRouteClicked) && Intrinsics.areEqual(this.contextMenuDismissed, model.contextMenuDismissed) && Intrinsics.areEqual(this.optionsClicked, model.optionsClicked);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // id is Serializable, so its hash is whatever the concrete type defines; an Integer id
        // from the short constructor hashes to its own value.
        int nameHash = StringUtils.hashString(this.id.hashCode() * 31, 31, this.name);
        int iconHash = HashUtil.combineHash(this.iconId, nameHash, 31);
        String additionalInfo = this.additionalInfo;
        // A null additionalInfo contributes 0 before dateOfLastUse is folded in.
        int v = StringUtils.hashString((iconHash + (additionalInfo == null ? 0 : additionalInfo.hashCode())) * 31, 31, this.dateOfLastUse);
        // Five nested hashObject calls fold in clicked, edit, delete, copy and rename, innermost
        // first, after the flow step.
        int clicksHash = UiUtils.hashObject(UiUtils.hashObject(UiUtils.hashObject(UiUtils.hashObject(UiUtils.hashObject((this.contextMenuVisible.hashCode() + v) * 31, 31, this.clicked), 31, this.editRouteClicked), 31, this.deleteRouteClicked), 31, this.copyRouteClicked), 31, this.renameRouteClicked);
        int dismissedHash = (this.contextMenuDismissed.hashCode() + clicksHash) * 31;
        // Example: a clicksHash of 1 and a dismissal hash of 2 give (2 + 1) * 31 = 93, and
        // optionsClicked's hash is then added unscaled.
        return this.optionsClicked.hashCode() + dismissedHash;
    }

    @Override
    public final String toString() {
        return "RouteListItemModel(id=" + this.id + ", name=" + this.name + ", iconId=" + this.iconId + ", additionalInfo=" + this.additionalInfo + ", dateOfLastUse=" + this.dateOfLastUse + ", contextMenuVisible=" + this.contextMenuVisible + ", clicked=" + this.clicked + ", editRouteClicked=" + this.editRouteClicked + ", deleteRouteClicked=" + this.deleteRouteClicked + ", copyRouteClicked=" + this.copyRouteClicked + ", renameRouteClicked=" + this.renameRouteClicked + ", contextMenuDismissed=" + this.contextMenuDismissed + ", optionsClicked=" + this.optionsClicked + ")";
    }
}

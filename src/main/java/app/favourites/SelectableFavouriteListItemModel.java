/*
 * Row model for a favourite shown with a selection toggle: display values, a shared checked flow,
 * and the handler run when the toggle is pressed. equals and hashCode cover all eight fields in
 * the same order.
 */
package app.favourites;

import app.compose.DispatchingLambda2;

import app.ui.UiUtils;

import strings.StringUtils;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectableFavouriteListItemModel {
    public final Integer id;
    public final String name;
    /**
     * Nullable; a null colour hashes as 0 and equals another null colour.
     */
    public final Integer colorId;
    public final String address;
    public final android.graphics.drawable.Drawable icon;
    /**
     * Compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double distance;
    /**
     * Compared as a flow object through its own equals; equals never reads whether the row is
     * currently checked.
     */
    public final MutableStateFlow checked;
    public final DispatchingLambda2 selectionToggleClicked;

    public SelectableFavouriteListItemModel(Integer num, String str, Integer num1, String str1, Drawable drawable, double v, MutableStateFlow mutableState, DispatchingLambda2 dispatchingLambda2) {
        // Only name is null-checked; id, checked and selectionToggleClicked are dereferenced in
        // equals and hashCode, so they must be non-null by then.
        Intrinsics.checkNotNullParameter(str, "name");
        this.id = num;
        this.name = str;
        this.colorId = num1;
        this.address = str1;
        this.icon = drawable;
        this.distance = v;
        this.checked = mutableState;
        this.selectionToggleClicked = dispatchingLambda2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof SelectableFavouriteListItemModel) {
            SelectableFavouriteListItemModel model = (SelectableFavouriteListItemModel)other;
            return this.id.equals(model.id) && Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.colorId, model.colorId) && Intrinsics.areEqual(this.address, model.address) && Intrinsics.areEqual(this.icon, model.icon) && Double.compare(this.distance, model.distance) == 0 && this.checked.equals(model.checked) && this.selectionToggleClicked.equals(model.selectionToggleClicked);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int v5 = StringUtils.hashString(this.id.hashCode() * 31, 31, this.name);
        Integer colorId = this.colorId;
        // Example: a running value of 3 with colorId 7 gives (3 + 7) * 31 = 310, and a null
        // colorId gives 93.
        int colorHash = (v5 + (colorId == null ? 0 : colorId.hashCode())) * 31;
        String address = this.address;
        int p = (colorHash + (address == null ? 0 : address.hashCode())) * 31;
        Drawable icon = this.icon;
        int distanceHash = UiUtils.hashDouble(this.distance, (p + (icon == null ? 0 : icon.hashCode())) * 31, 31);
        int checkedHash = (this.checked.hashCode() + distanceHash) * 31;
        // The toggle handler is added last, with no multiplication.
        return this.selectionToggleClicked.hashCode() + checkedHash;
    }

    @Override
    public final String toString() {
        return "SelectableFavouriteListItemModel(id=" + this.id + ", name=" + this.name + ", colorId=" + this.colorId + ", address=" + this.address + ", icon=" + this.icon + ", distance=" + this.distance + ", checked=" + this.checked + ", selectionToggleClicked=" + this.selectionToggleClicked + ")";
    }
}

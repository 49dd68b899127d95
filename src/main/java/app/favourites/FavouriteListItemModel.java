/*
 * Final-field row model for one saved location in a favourites list. It holds display values
 * (name, address, icon, distance, time left), the row's type, colour and group flag, a shared
 * MutableStateFlow for context-menu visibility, and one callback per menu action. The short
 * constructor fills type, colour and group with defaults and delegates to the full one. Equality,
 * hashing and toString cover every field, callbacks included, and dismissContextMenu hands the row
 * itself to the dismissal callback.
 */
package app.favourites;

import savedlocations.SavedLocationType;

import app.ui.UiUtils;

import strings.StringUtils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavouriteListItemModel {
    public final Integer id;
    public final String name;
    public final String address;
    /**
     * Declared as any Drawable, although the short constructor only accepts a ColorDrawable.
     */
    public final android.graphics.drawable.Drawable icon;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double distance;
    public final String timeLeft;
    public final boolean calculatingTimeLeft;
    /**
     * Held by reference: equality depends on this flow object's own equals, not on reading the
     * boolean it currently holds.
     */
    public final MutableStateFlow contextMenuVisible;
    /**
     * Set to RECENTLY_USED by the short constructor and compared with == in equals.
     */
    public final SavedLocationType type;
    /**
     * Null when no colour is set; the short constructor always passes null.
     */
    public final Integer colorId;
    /**
     * False when built through the short constructor; folded into the hash through hashBoolean.
     */
    public final boolean hasGroup;
    public final Function0 clicked;
    public final Function0 addToFavoritesClicked;
    public final Function0 addToGroupClicked;
    public final Function0 changeGroupClicked;
    public final Function0 removeFromGroupClicked;
    public final Function0 shareClicked;
    public final Function0 markAsHomeClicked;
    public final Function0 markAsWorkClicked;
    public final Function0 editHomeClicked;
    public final Function0 editWorkClicked;
    public final Function0 checkTravelTimeClicked;
    public final Function0 createShortcutClicked;
    public final Function0 showLocationDetailsClicked;
    public final Function0 renameClicked;
    public final Function0 deleteClicked;
    /**
     * Receives the row itself through dismissContextMenu, so one shared callback can tell which
     * row closed its menu.
     */
    public final Function1 contextMenuDismissed;
    public final Function1 optionsClicked;

    /**
     * Convenience constructor for rows without a saved type. It passes RECENTLY_USED, a null
     * colour and no group, and it forwards the fifteen action callbacks and two row callbacks in
     * the same order the full constructor takes them.
     */
    public FavouriteListItemModel(Integer num, String str, String str1, ColorDrawable drawable, double v, String str2, boolean z, MutableStateFlow mutableState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function0 function015, Function1 function1, Function1 function12, int i) {
        this(num, str, str1, drawable, v, str2, z, mutableState, SavedLocationType.RECENTLY_USED, null, false, function0, function02, function03, function04, function05, function06, function07, function08, function09, function010, function011, function012, function013, function014, function015, function1, function12);
    }

    /**
     * The Kotlin null checks throw when name or type is null; every other argument, id and the
     * callbacks included, is stored without a check.
     */
    public FavouriteListItemModel(Integer num, String str, String str1, android.graphics.drawable.Drawable drawable, double v, String str2, boolean z, MutableStateFlow mutableState, SavedLocationType navigationController, Integer colorId, boolean hasGroup, Function0 clicked, Function0 addToFavoritesClicked, Function0 addToGroupClicked, Function0 changeGroupClicked, Function0 function07, Function0 shareClicked, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 checkTravelTimeClicked, Function0 createShortcutClicked, Function0 function014, Function0 renameClicked, Function0 deleteClicked, Function1 function1, Function1 function12) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(navigationController, "type");
        this.id = num;
        this.name = str;
        this.address = str1;
        this.icon = drawable;
        this.distance = v;
        this.timeLeft = str2;
        this.calculatingTimeLeft = z;
        this.contextMenuVisible = mutableState;
        this.type = navigationController;
        this.colorId = colorId;
        this.hasGroup = hasGroup;
        this.clicked = clicked;
        this.addToFavoritesClicked = addToFavoritesClicked;
        this.addToGroupClicked = addToGroupClicked;
        this.changeGroupClicked = changeGroupClicked;
        this.removeFromGroupClicked = function07;
        this.shareClicked = shareClicked;
        this.markAsHomeClicked = function09;
        this.markAsWorkClicked = function010;
        this.editHomeClicked = function011;
        this.editWorkClicked = function012;
        this.checkTravelTimeClicked = checkTravelTimeClicked;
        this.createShortcutClicked = createShortcutClicked;
        this.showLocationDetailsClicked = function014;
        this.renameClicked = renameClicked;
        this.deleteClicked = deleteClicked;
        this.contextMenuDismissed = function1;
        this.optionsClicked = function12;
    }

    /**
     * Does not touch contextMenuVisible itself; hiding the menu is left to the callback, which
     * gets this row as its argument.
     */
    public final void dismissContextMenu() {
        this.contextMenuDismissed.invoke(this);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut before comparing all twenty-eight fields.
        if (this == other) {
            return true;
        }

        if (other instanceof FavouriteListItemModel) {
            FavouriteListItemModel model = (FavouriteListItemModel)other;
            // areEqual is null-safe, so two null addresses, icons or callbacks compare equal;
            // non-null callbacks are compared by their own equals, so rows built with separate
            // callback objects can differ even when their visible data matches.
            return Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.address, model.address) && Intrinsics.areEqual(this.icon, model.icon) && Double.compare(this.distance, model.distance) == 0 && Intrinsics.areEqual(this.timeLeft, model.timeLeft) && this.calculatingTimeLeft == model.calculatingTimeLeft && Intrinsics.areEqual(this.contextMenuVisible, model.contextMenuVisible) && this.type == model.type && Intrinsics.areEqual(this.colorId, model.colorId) && this.hasGroup == model.hasGroup && Intrinsics.areEqual(this.clicked, model.clicked) && Intrinsics.areEqual(this.addToFavoritesClicked, model.addToFavoritesClicked) && Intrinsics.areEqual(this.addToGroupClicked, model.addToGroupClicked) && Intrinsics.areEqual(this.changeGroupClicked, model.changeGroupClicked) && Intrinsics.areEqual(this.removeFromGroupClicked, model.removeFromGroupClicked) && Intrinsics.areEqual(this.shareClicked, model.shareClicked) && Intrinsics.areEqual(this.markAsHomeClicked, model.markAsHomeClicked) && Intrinsics.areEqual(this.markAsWorkClicked, model.markAsWorkClicked) && Intrinsics.areEqual(this.editHomeClicked, model.editHomeClicked) && Intrinsics.areEqual(this.editWorkClicked, model.editWorkClicked) && Intrinsics.areEqual(this.checkTravelTimeClicked, model.checkTravelTimeClicked) && Intrinsics.areEqual(this.createShortcutClicked, model.createShortcutClicked) && Intrinsics.areEqual(this.showLocationDetailsClicked, model.showLocationDetailsClicked) && Intrinsics.areEqual(this.renameClicked, model.renameClicked) && Intrinsics.areEqual(this.deleteClicked, model.deleteClicked) && Intrinsics.areEqual(this.contextMenuDismissed, model.contextMenuDismissed) && Intrinsics.areEqual(this.optionsClicked, model.optionsClicked);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals lists them. Each inline step adds a field's
        // hash to the running value and multiplies by 31, with int overflow wrapping, and the
        // helper calls fold in the fields between those steps.
        int nameHash = StringUtils.hashString(this.id.hashCode() * 31, 31, this.name);
        String address = this.address;
        // A null address contributes 0: for example, nameHash 10 and a null address give (10 + 0)
        // * 31 = 310.
        int addressHash = (nameHash + (address == null ? 0 : address.hashCode())) * 31;
        Drawable icon = this.icon;
        int iconHash = (addressHash + (icon == null ? 0 : icon.hashCode())) * 31;
        int distanceHash = UiUtils.hashDouble(this.distance, iconHash, 31);
        String timeLeft = this.timeLeft;
        int calculatingTimeLeft = UiUtils.hashBoolean((distanceHash + (timeLeft == null ? 0 : timeLeft.hashCode())) * 31, 31, this.calculatingTimeLeft);
        int contextMenuHash = (this.contextMenuVisible.hashCode() + calculatingTimeLeft) * 31;
        int typeHash = (this.type.hashCode() + contextMenuHash) * 31;
        Integer colorId = this.colorId;
        // colorId is guarded for null, then hasGroup and clicked are folded in by the helpers,
        // innermost call first.
        int clickedHash = UiUtils.hashObject(UiUtils.hashBoolean((typeHash + (colorId == null ? 0 : colorId.hashCode())) * 31, 31, this.hasGroup), 31, this.clicked);
        Function0 addToFavoritesClicked = this.addToFavoritesClicked;
        // Four nested hashObject calls fold in addToGroup, changeGroup, removeFromGroup and share,
        // innermost first, after the null-guarded addToFavorites step.
        int shareHash = UiUtils.hashObject(UiUtils.hashObject(UiUtils.hashObject(UiUtils.hashObject((clickedHash + (addToFavoritesClicked == null ? 0 : addToFavoritesClicked.hashCode())) * 31, 31, this.addToGroupClicked), 31, this.changeGroupClicked), 31, this.removeFromGroupClicked), 31, this.shareClicked);
        Function0 markAsHomeClicked = this.markAsHomeClicked;
        // markAsHome, markAsWork, editHome and editWork are each null-guarded inline and
        // contribute 0 when absent.
        int markAsHomeHash = (shareHash + (markAsHomeClicked == null ? 0 : markAsHomeClicked.hashCode())) * 31;
        Function0 markAsWorkClicked = this.markAsWorkClicked;
        int markAsWorkHash = (markAsHomeHash + (markAsWorkClicked == null ? 0 : markAsWorkClicked.hashCode())) * 31;
        Function0 editHomeClicked = this.editHomeClicked;
        int editHomeHash = (markAsWorkHash + (editHomeClicked == null ? 0 : editHomeClicked.hashCode())) * 31;
        Function0 editWorkClicked = this.editWorkClicked;
        // The same nesting folds in checkTravelTime, createShortcut and showLocationDetails after
        // editWork is added inline.
        int showLocationHash = UiUtils.hashObject(UiUtils.hashObject(UiUtils.hashObject((editHomeHash + (editWorkClicked == null ? 0 : editWorkClicked.hashCode())) * 31, 31, this.checkTravelTimeClicked), 31, this.createShortcutClicked), 31, this.showLocationDetailsClicked);
        Function0 renameClicked = this.renameClicked;
        int renameHash = (showLocationHash + (renameClicked == null ? 0 : renameClicked.hashCode())) * 31;
        Function0 deleteClicked = this.deleteClicked;
        int deleteHash = (renameHash + (deleteClicked == null ? 0 : deleteClicked.hashCode())) * 31;
        // The dismissal callback is scaled by 31 with the rest, but optionsClicked is added with
        // no final multiplication: dismissedHash 93 and an options hash of 4 give 97.
        int dismissedHash = (this.contextMenuDismissed.hashCode() + deleteHash) * 31;
        return this.optionsClicked.hashCode() + dismissedHash;
    }

    @Override
    public final String toString() {
        // Lists every field, callbacks included, in declaration order, and prints null for absent
        // values.
        return "FavouriteListItemModel(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", icon=" + this.icon + ", distance=" + this.distance + ", timeLeft=" + this.timeLeft + ", calculatingTimeLeft=" + this.calculatingTimeLeft + ", contextMenuVisible=" + this.contextMenuVisible + ", type=" + this.type + ", colorId=" + this.colorId + ", hasGroup=" + this.hasGroup + ", clicked=" + this.clicked + ", addToFavoritesClicked=" + this.addToFavoritesClicked + ", addToGroupClicked=" + this.addToGroupClicked + ", changeGroupClicked=" + this.changeGroupClicked + ", removeFromGroupClicked=" + this.removeFromGroupClicked + ", shareClicked=" + this.shareClicked + ", markAsHomeClicked=" + this.markAsHomeClicked + ", markAsWorkClicked=" + this.markAsWorkClicked + ", editHomeClicked=" + this.editHomeClicked + ", editWorkClicked=" + this.editWorkClicked + ", checkTravelTimeClicked=" + this.checkTravelTimeClicked + ", createShortcutClicked=" + this.createShortcutClicked + ", showLocationDetailsClicked=" + this.showLocationDetailsClicked + ", renameClicked=" + this.renameClicked + ", deleteClicked=" + this.deleteClicked + ", contextMenuDismissed=" + this.contextMenuDismissed + ", optionsClicked=" + this.optionsClicked + ")";
    }
}

/*
 * Row model for a parking spot in the favourites list: an id, a name, a shared context-menu
 * visibility flow, six PlaceAction handlers, and two CardLambdaFactory callbacks for dismissing
 * the menu and opening options. Nothing is null-checked, and equals and hashCode call each field's
 * methods directly, so every field of a row must be non-null before that row is compared or
 * hashed.
 */
package app.favourites;

import app.favourites.ui.CardLambdaFactory;

import app.places.PlaceAction;

import strings.StringUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ParkingSpotListItemModel {
    public final Integer id;
    public final String name;
    public final MutableStateFlow contextMenuVisible;
    public final PlaceAction clicked;
    public final PlaceAction addToFavoritesClicked;
    public final PlaceAction shareClicked;
    public final PlaceAction showLocationDetailsClicked;
    public final PlaceAction createShortcutClicked;
    public final PlaceAction deleteClicked;
    public final CardLambdaFactory contextMenuDismissed;
    public final CardLambdaFactory optionsClicked;

    /**
     * Stores the arguments in the order given: the six actions become clicked, add to favourites,
     * share, show details, create shortcut and delete.
     */
    public ParkingSpotListItemModel(Integer num, String str, MutableStateFlow mutableState, PlaceAction placeAction, PlaceAction placeAction2, PlaceAction placeAction3, PlaceAction placeAction4, PlaceAction placeAction5, PlaceAction placeAction6, CardLambdaFactory cardLambdaFactory, CardLambdaFactory cardLambdaFactory2) {
        this.id = num;
        this.name = str;
        this.contextMenuVisible = mutableState;
        this.clicked = placeAction;
        this.addToFavoritesClicked = placeAction2;
        this.shareClicked = placeAction3;
        this.showLocationDetailsClicked = placeAction4;
        this.createShortcutClicked = placeAction5;
        this.deleteClicked = placeAction6;
        this.contextMenuDismissed = cardLambdaFactory;
        this.optionsClicked = cardLambdaFactory2;
    }

    /**
     * Hands this row to the dismissal factory; whether the menu flow changes is up to that
     * callback.
     */
    public final void dismissContextMenu() {
        this.contextMenuDismissed.invoke(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ParkingSpotListItemModel) {
            ParkingSpotListItemModel model = (ParkingSpotListItemModel)other;
            // Uses plain equals rather than null-safe checks, so a null field on this row throws
            // instead of comparing.
            return this.id.equals(model.id) && this.name.equals(model.name) && this.contextMenuVisible.equals(model.contextMenuVisible) && this.clicked.equals(model.clicked) && this.addToFavoritesClicked.equals(model.addToFavoritesClicked) && this.shareClicked.equals(model.shareClicked) && this.showLocationDetailsClicked.equals(model.showLocationDetailsClicked) && this.createShortcutClicked.equals(model.createShortcutClicked) && this.deleteClicked.equals(model.deleteClicked) && this.contextMenuDismissed.equals(model.contextMenuDismissed) && this.optionsClicked.equals(model.optionsClicked);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31; int
        // overflow wraps around.
        int nameHash = StringUtils.hashString(this.id.hashCode() * 31, 31, this.name);
        // Worked example: a nameHash of 1 and a flow hash of 2 give (2 + 1) * 31 = 93, which seeds
        // the clicked step.
        int contextMenuHash = (this.contextMenuVisible.hashCode() + nameHash) * 31;
        int clickedHash = (this.clicked.hashCode() + contextMenuHash) * 31;
        int addToFavoritesHash = (this.addToFavoritesClicked.hashCode() + clickedHash) * 31;
        int shareHash = (this.shareClicked.hashCode() + addToFavoritesHash) * 31;
        int showLocationHash = (this.showLocationDetailsClicked.hashCode() + shareHash) * 31;
        int createShortcutHash = (this.createShortcutClicked.hashCode() + showLocationHash) * 31;
        int deleteHash = (this.deleteClicked.hashCode() + createShortcutHash) * 31;
        int dismissedHash = (this.contextMenuDismissed.hashCode() + deleteHash) * 31;
        // optionsClicked is added after the last multiplication, so it is the only field not
        // scaled by 31.
        return this.optionsClicked.hashCode() + dismissedHash;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order.
        return "ParkingSpotListItemModel(id=" + this.id + ", name=" + this.name + ", contextMenuVisible=" + this.contextMenuVisible + ", clicked=" + this.clicked + ", addToFavoritesClicked=" + this.addToFavoritesClicked + ", shareClicked=" + this.shareClicked + ", showLocationDetailsClicked=" + this.showLocationDetailsClicked + ", createShortcutClicked=" + this.createShortcutClicked + ", deleteClicked=" + this.deleteClicked + ", contextMenuDismissed=" + this.contextMenuDismissed + ", optionsClicked=" + this.optionsClicked + ")";
    }
}

/*
 * Turns a menu index into a click on a parking spot item. Indices 0 to 4 first close the context
 * menu and then fire one of the model's callbacks; any other index fires optionsClicked with the
 * model itself. PointDropdownContent creates one instance per dropdown entry, using indices 0 to
 * 4.
 */
package app.ui.components;

import app.favourites.ParkingSpotListItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler for a parking spot list item menu entry; {@link #index} selects the action.
 */
public final class MenuItemActionLambda implements Function0 {
    public final int index;
    public final ParkingSpotListItemModel menu;

    public MenuItemActionLambda(ParkingSpotListItemModel menu, int index) {
        this.index = index;
        this.menu = menu;
    }

    @Override
    public final Object invoke() {
        // Index mapping: 0 add to favourites, 1 share, 2 location details, 3 create shortcut, 4
        // delete.
        switch (index) {
            case 0:
                this.menu.dismissContextMenu();
                this.menu.addToFavoritesClicked.invoke();
                return Unit.INSTANCE;
            case 1:
                this.menu.dismissContextMenu();
                this.menu.shareClicked.invoke();
                return Unit.INSTANCE;
            case 2:
                this.menu.dismissContextMenu();
                this.menu.showLocationDetailsClicked.invoke();
                return Unit.INSTANCE;
            case 3:
                this.menu.dismissContextMenu();
                this.menu.createShortcutClicked.invoke();
                return Unit.INSTANCE;
            case 4:
                this.menu.dismissContextMenu();
                this.menu.deleteClicked.invoke();
                return Unit.INSTANCE;
            default:
                // This branch does not dismiss the context menu before the callback.
                this.menu.optionsClicked.invoke(this.menu);
                return Unit.INSTANCE;
        }
    }
}

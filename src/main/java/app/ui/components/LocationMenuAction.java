/*
 * Click handler for a favourite location's context menu. Each variant records a list-item context
 * action event through the EventTracker, named by the model's type and an action tag, and then
 * drives the FavouriteListItemModel. Variant 0 handles the menu being discarded. Every other
 * variant closes the menu, records its action and runs one model callback: editing, group changes,
 * travel time, details, shortcut, rename, delete, favourites, home or work marking, or share.
 */
package app.ui.components;

import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.favourites.FavouriteListItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import analytics.EventTracker;

public final class LocationMenuAction implements Function0 {

    /**
     * Selects the action: 0 is discard, 1 to 13 are the named callbacks, and any other value is
     * share.
     */
    public final int variant;
    public final FavouriteListItemModel model;
    public final EventTracker eventTracker;

    /**
     * The variant is fixed at construction, so each menu item needs its own instance.
     */
    public LocationMenuAction(FavouriteListItemModel favouriteListItemModel, EventTracker eventTracker, int i11) {
        this.variant = i11;
        this.model = favouriteListItemModel;
        this.eventTracker = eventTracker;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EventTracker eventTracker = this.eventTracker;
        FavouriteListItemModel favouriteListItemModel = this.model;
        switch (this.variant) {
            // The discard path records first and then dismisses, the reverse of every other path.
            case 0:
                Regex analyticsTags = FirebaseEvent.EVENT_NAME_REGEX;
                // The event's first part is the enum name of the model's type, so the same action
                // is tracked separately per type. For example, variant 9 on an item whose type
                // constant is named X sends "X" and "deleteClicked".
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "discarded"));
                favouriteListItemModel.dismissContextMenu();
                break;
            // Cases 1 to 13 all follow one order: dismiss the menu, record the event, then invoke
            // the matching callback on the model.
            case 1:
                // Dismissing first means the menu is already closed when the callback runs.
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags2 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "editHomeClicked"));
                // The matching action for work is variant 10.
                favouriteListItemModel.editHomeClicked.invoke();
                break;
            // Cases 2 to 4 handle group membership: change group, remove from group and add to
            // group.
            case 2:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags3 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "changeGroupClicked"));
                favouriteListItemModel.changeGroupClicked.invoke();
                break;
            case 3:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags4 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "removeFromGroupClicked"));
                favouriteListItemModel.removeFromGroupClicked.invoke();
                break;
            case 4:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags5 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "addToGroupClicked"));
                favouriteListItemModel.addToGroupClicked.invoke();
                break;
            // Variants 5 to 8 cover travel time, location details, shortcut creation and renaming.
            case 5:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags6 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "checkTravelTimeClicked"));
                favouriteListItemModel.checkTravelTimeClicked.invoke();
                break;
            case 6:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags7 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "showLocationDetailsClicked"));
                favouriteListItemModel.showLocationDetailsClicked.invoke();
                break;
            case 7:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags8 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "createShortcutClicked"));
                favouriteListItemModel.createShortcutClicked.invoke();
                break;
            case 8:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags9 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "renameClicked"));
                favouriteListItemModel.renameClicked.invoke();
                break;
            case 9:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags10 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "deleteClicked"));
                favouriteListItemModel.deleteClicked.invoke();
                break;
            // Variants 10 to 13 cover editing work, adding to favourites, and marking as home or
            // work.
            case 10:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags11 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "editWorkClicked"));
                favouriteListItemModel.editWorkClicked.invoke();
                break;
            case 11:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags12 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "addToFavoritesClicked"));
                favouriteListItemModel.addToFavoritesClicked.invoke();
                break;
            case 12:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags13 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "markAsHomeClicked"));
                favouriteListItemModel.markAsHomeClicked.invoke();
                break;
            case 13:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags14 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "markAsWorkClicked"));
                favouriteListItemModel.markAsWorkClicked.invoke();
                break;
            // Reached for variant 14 and for any value outside 0 to 13, including negatives, so an
            // unexpected variant shares the item.
            default:
                favouriteListItemModel.dismissContextMenu();
                Regex analyticsTags15 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent(favouriteListItemModel.type.name(), "shareClicked"));
                favouriteListItemModel.shareClicked.invoke();
                break;
        }
        return unit;
    }

    /**
     * Shorthand for the discard handler: fixes the variant at 0, with the arguments in the other
     * order.
     */
    public LocationMenuAction(EventTracker eventTracker, FavouriteListItemModel favouriteListItemModel) {
        this.variant = 0;
        this.eventTracker = eventTracker;
        this.model = favouriteListItemModel;
    }
}

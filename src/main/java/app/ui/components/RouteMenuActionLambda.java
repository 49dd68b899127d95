/*
 * Handles a choice from a route item's context menu. It sends an event built by
 * AnalyticsEvents.listItemContextActionEvent to the captured EventTracker and runs the matching
 * RouteListItemModel callback. Kinds 0 and 3 record a discarded menu, tracking first and
 * dismissing afterwards; the other kinds dismiss first, then track the action name, then invoke
 * the callback. The two constructors differ only in parameter order and store the same three
 * fields.
 */
package app.ui.components;

import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.favourites.RouteListItemModel;
import analytics.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Context menu action for a route list item: tracks the chosen action, then runs it.
 * Kinds 0-2 are tracked under "CONTINUE", the others under "ROUTE".
 */
public final class RouteMenuActionLambda implements Function0 {
    /**
     * 0 discard, 1 edit, 2 delete, 3 discard, 4 edit, 5 copy, 6 rename; any other value deletes.
     */
    public final int kind;
    public final RouteListItemModel state;
    public final EventTracker logger;

    public RouteMenuActionLambda(RouteListItemModel state, EventTracker logger, int kind) {
        this.kind = kind;
        this.state = state;
        this.logger = logger;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same Unit, so the result does not tell callers which action
        // ran.
        Unit unit = Unit.INSTANCE;
        EventTracker eventTracker = this.logger;
        RouteListItemModel routeListItemModel = this.state;
        switch (kind) {
            case 0:
                kotlin.text.Regex analyticsTags = FirebaseEvent.EVENT_NAME_REGEX;
                // Tracked before dismissing, so the event is sent even though no model callback
                // follows.
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("CONTINUE", "DISCARDED"));
                routeListItemModel.dismissContextMenu();
                return unit;
            case 1:
                // dismissContextMenu is called before both the tracking call and the model
                // callback.
                routeListItemModel.dismissContextMenu();
                kotlin.text.Regex analyticsTags2 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("CONTINUE", "editRouteClicked"));
                routeListItemModel.editRouteClicked.invoke();
                return unit;
            case 2:
                routeListItemModel.dismissContextMenu();
                kotlin.text.Regex analyticsTags3 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("CONTINUE", "deleteRouteClicked"));
                routeListItemModel.deleteRouteClicked.invoke();
                return unit;
            case 3:
                kotlin.text.Regex analyticsTags4 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("ROUTE", "DISCARDED"));
                routeListItemModel.dismissContextMenu();
                return unit;
            case 4:
                routeListItemModel.dismissContextMenu();
                kotlin.text.Regex analyticsTags5 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("ROUTE", "editRouteClicked"));
                routeListItemModel.editRouteClicked.invoke();
                return unit;
            case 5:
                routeListItemModel.dismissContextMenu();
                kotlin.text.Regex analyticsTags6 = FirebaseEvent.EVENT_NAME_REGEX;
                // Copy and rename exist only under ROUTE; the CONTINUE kinds offer only discard,
                // edit and delete.
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("ROUTE", "copyRouteClicked"));
                routeListItemModel.copyRouteClicked.invoke();
                return unit;
            case 6:
                routeListItemModel.dismissContextMenu();
                kotlin.text.Regex analyticsTags7 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("ROUTE", "renameRouteClicked"));
                routeListItemModel.renameRouteClicked.invoke();
                return unit;
            default:
                // Values such as 7 or -1 land here and behave like a ROUTE delete.
                routeListItemModel.dismissContextMenu();
                kotlin.text.Regex analyticsTags8 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("ROUTE", "deleteRouteClicked"));
                routeListItemModel.deleteRouteClicked.invoke();
                return unit;
        }
    }

    /**
     * Gives the same result as the other constructor; only the order of logger and state is
     * swapped.
     */
    public RouteMenuActionLambda(EventTracker logger, RouteListItemModel state, int kind) {
        this.kind = kind;
        this.logger = logger;
        this.state = state;
    }
}

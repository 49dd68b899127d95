/*
 * Click handler for a group item's context menu. Depending on the variant, it records an analytics
 * event tagged "GROUP" through the EventTracker and calls one callback on the
 * SyviBexListItemModel. Variant 0 handles the menu being discarded. Variants 1 and 2 close the
 * menu, record the action, then run the edit or delete callback.
 */
package app.ui.components;

import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.favourites.SyviBexListItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import analytics.EventTracker;

public final class GroupMenuAction implements Function0 {

    public final int variant;
    public final SyviBexListItemModel model;
    public final EventTracker eventTracker;

    public GroupMenuAction(SyviBexListItemModel syviBexListItemModel, EventTracker eventTracker, int i11) {
        this.variant = i11;
        this.model = syviBexListItemModel;
        this.eventTracker = eventTracker;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EventTracker eventTracker = this.eventTracker;
        SyviBexListItemModel syviBexListItemModel = this.model;
        // Variant 0 records the event before dismissing; the other variants dismiss first and then
        // record.
        switch (this.variant) {
            case 0:
                Regex analyticsTags = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("GROUP", "DISCARDED"));
                syviBexListItemModel.contextMenuDismissed.invoke(syviBexListItemModel);
                break;
            case 1:
                syviBexListItemModel.contextMenuDismissed.invoke(syviBexListItemModel);
                Regex analyticsTags2 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("GROUP", "editClicked"));
                syviBexListItemModel.editClicked.invoke();
                break;
            // Any variant other than 0 or 1 runs the delete path.
            default:
                syviBexListItemModel.contextMenuDismissed.invoke(syviBexListItemModel);
                Regex analyticsTags3 = FirebaseEvent.EVENT_NAME_REGEX;
                eventTracker.track(AnalyticsEvents.listItemContextActionEvent("GROUP", "deleteClicked"));
                syviBexListItemModel.deleteClicked.invoke();
                break;
        }
        return unit;
    }

    /**
     * Shorthand for the discard handler: fixes the variant at 0.
     */
    public GroupMenuAction(EventTracker eventTracker, SyviBexListItemModel syviBexListItemModel) {
        this.variant = 0;
        this.eventTracker = eventTracker;
        this.model = syviBexListItemModel;
    }
}

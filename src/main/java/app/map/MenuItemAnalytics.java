/*
 * Reports a location-menu item click to analytics, tagging the item with whether it came from
 * navigation or the plain map.
 */
package app.map;

import alternatives.MapCameraController;
import android.os.Bundle;
import app.analytics2.FirebaseEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import analytics.EventTracker;

public final class MenuItemAnalytics implements MapCameraController {
    public static final Logger log = LoggerFactory.getLogger(MenuItemAnalytics.class);
    public final EventTracker analytics;

    public MenuItemAnalytics(EventTracker eventTracker) {
        this.analytics = eventTracker;
    }

    public final void sendMenuItemEvent(ShareAction shareAction, boolean z) {
        Regex analyticsTags = FirebaseEvent.EVENT_NAME_REGEX;
        String string = shareAction.toString();
        Intrinsics.checkNotNullParameter(string, "itemName");
        Bundle bundle = new Bundle();
        // The suffix records the context: an action whose toString is "SHARE" becomes "SHARE_NAV"
        // when z is true and "SHARE_MAP" otherwise.
        bundle.putString("ITEM", z ? string.concat("_NAV") : string.concat("_MAP"));
        FirebaseEvent firebaseEvent = new FirebaseEvent("loc_menu_item_clicked", null, bundle, 20);
        this.analytics.track(firebaseEvent);
        // Logged after track, so this line appears only if tracking returned without throwing.
        log.debug("sending event: {}", firebaseEvent);
    }
}

package app.analytics2;

import android.os.Bundle;

/** The map list an item was picked from, as reported to analytics. */
public enum NavigationSource {
    RECENTLY_USED,
    FAVORITES,
    ROUTES;

    /**
     * Event for a click on an item of the given list. MODE tells whether the click happened while
     * navigating, the same way the other map events report it.
     */
    public static FirebaseEvent listItemClicked(NavigationSource source, boolean navigating) {
        Bundle params = new Bundle();
        params.putString("SOURCE", source.name());
        params.putString("MODE", navigating ? "NAVIGATING" : "PLANNING");
        return new FirebaseEvent("list_item_clicked", null, params, 20);
    }
}

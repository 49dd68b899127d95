package events;

import android.os.Bundle;

import app.analytics2.FirebaseEvent;

/**
 * Analytics events of the search screen: "aa_search_open" is sent when a search is opened, with
 * where it was opened from (the car or the phone) and whether the user will be asked where to add
 * the chosen place to the route.
 */
public final class SearchEvents {
    /** Name of the event sent when a search screen opens. */
    public static final String EVENT_NAME = "aa_search_open";

    private SearchEvents() {
    }

    public static FirebaseEvent create(boolean fromCar, boolean askWhereToAdd) {
        Bundle parameters = new Bundle();
        parameters.putString("source", fromCar ? "android_auto" : "phone");
        parameters.putBoolean("ask_where_to_add", askWhereToAdd);
        // 20: no context data, validation on; the parameters are kept.
        return new FirebaseEvent(EVENT_NAME, null, parameters, 20);
    }
}

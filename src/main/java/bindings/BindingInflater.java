package bindings;

import android.view.View;

/**
 * The four states of MapBottomPanel and which of its views each one shows:
 * 1 everything hidden, 2 the parking search button only, 3 the assistant,
 * 4 the assistant and the show-parking button.
 */
public final class BindingInflater {
    public static final int HIDDEN = 1;
    public static final int SEARCH_BUTTON = 2;
    public static final int ASSISTANT = 3;
    public static final int ASSISTANT_WITH_PARKING = 4;

    private BindingInflater() {
    }

    /** The name a state is saved under. */
    public static String stateName(int state) {
        switch (state) {
            case SEARCH_BUTTON:
                return "SEARCH_BUTTON";
            case ASSISTANT:
                return "ASSISTANT";
            case ASSISTANT_WITH_PARKING:
                return "ASSISTANT_WITH_PARKING";
            default:
                return "HIDDEN";
        }
    }

    public static int assistantVisibility(int state) {
        return state == ASSISTANT || state == ASSISTANT_WITH_PARKING ? View.VISIBLE : View.GONE;
    }

    /** Whether a parking button (the search button or the show-parking button) is shown. */
    public static int parkingButtonVisibility(int state) {
        return state == SEARCH_BUTTON || state == ASSISTANT_WITH_PARKING ? View.VISIBLE : View.GONE;
    }

    public static int searchButtonVisibility(int state) {
        return state == SEARCH_BUTTON ? View.VISIBLE : View.GONE;
    }

    public static int showParkingVisibility(int state) {
        return state == ASSISTANT_WITH_PARKING ? View.VISIBLE : View.GONE;
    }
}

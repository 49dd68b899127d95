package app.permission;

import app.model.FavoriteLocation;

/**
 * Outcome callbacks for voice search.
 */
public interface RecognitionCallback {
    /** Recognition was cancelled; by default nothing happens. */
    default void onCancelled() {
    }

    void onPointSelected(FavoriteLocation favoriteLocation);

    void onTextRecognized(String str);
}

package app.permission;

import app.model.FavoriteLocation;

/**
 * Outcome callbacks for voice search.
 */
public interface RecognitionCallback {
    void onCancelled();

    void onPointSelected(FavoriteLocation favoriteLocation);

    void onTextRecognized(String str);
}

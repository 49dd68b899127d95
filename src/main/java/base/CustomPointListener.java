package base;

import app.model.FavoriteLocation;

/**
 * Receives the outcome of a custom point request made through CustomPointProvider: the chosen
 * point, extra text for it, or the cancellation of the request.
 */
public interface CustomPointListener {
    /** The user picked a point for the pending waypoint. */
    void onPointSelected(FavoriteLocation point);

    /** The request ended without a point. */
    void onPointRequestCancelled();

    /** Extra text (for example a note) for the pending waypoint; may be null. */
    void onAdditionalInfo(String additionalInfo);
}

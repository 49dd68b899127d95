package app.dialogs;

import app.model.PackageOffer;

/**
 * Answers of the GPS and registration dialogs shown over a location-aware activity.
 */
public interface GpsStateListener {
    /** The registration dialog finished, with the registration id if one was made. */
    void onRegistrationResult(Integer regId, boolean flag);

    void onGpsStopped();

    /** The user picked an offer to buy in the dialog. */
    void onProviderRequest(PackageOffer offer);

    void onGpsStateChanged(boolean enabled);
}

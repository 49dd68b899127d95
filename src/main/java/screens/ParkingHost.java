package screens;

import com.welrira.services.NearbyCarParks;

import guidance.NavigationEvent;

import app.model.PackageOffer;

/** The screen told about saved parking locations and shown the car parks nearby. */
public interface ParkingHost {
    /** The parking location was saved from the given place. */
    void onParkingSaved(String address, String notification, NavigationEvent eventType);

    /** Shows the car parks near a place, starting at the given one. */
    void showNearbyParks(NearbyCarParks nearbyCarParks, int index);

    /**
     * Opens a paid service (parking payment) of the given offer; null opens the list of services
     * on sale instead.
     */
    void openService(PackageOffer providerToken);
}

package query;

import location3.LocationCapability;

/**
 * Search helper of the map screen (Koin single, ServiceDefinitions2 case 16). It keeps the
 * location manager so that search actions, such as opening the AR view of the results, can check
 * the accuracy of the current location first.
 */
public final class SearchQueryParser {
    /** The app's location manager (a location3.LocationManagerImpl at run time). */
    public final LocationCapability locationManager;

    public SearchQueryParser(LocationCapability locationManager) {
        this.locationManager = locationManager;
    }
}

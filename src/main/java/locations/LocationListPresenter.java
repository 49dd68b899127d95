/*
 * Holds a location-list presenter's dependencies, fixed at construction; there are no methods, so
 * all behaviour lies with code reading these public final fields.
 */
package locations;

import app.settings.prefs.PackagePreferenceStore;
import config.RemoteConfig;
import dispatch.CoroutineDispatchers;
import places.PlaceSorter;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class LocationListPresenter {
    /**
     * Both repositories share one type, filled from the first and second constructor arguments in
     * that order, so swapped arguments swap them with no compile error.
     */
    public final LocationListRepository locationListRepository;
    public final LocationListRepository locationListRepository2;
    public final PlaceSorter placeSorter;
    public final PackagePreferenceStore packagePreferenceStore;
    public final RemoteConfig remoteConfig;
    public final CoroutineDispatchers coroutineDispatchers;

    /**
     * References are stored as passed, with no null checks, so a null dependency only fails once a
     * caller uses that field.
     */
    public LocationListPresenter(LocationListRepository locationListRepository, LocationListRepository locationListRepository2, PlaceSorter placeSorter, PackagePreferenceStore packagePreferenceStore, RemoteConfig remoteConfig, CoroutineDispatchers coroutineDispatchers) {
        this.locationListRepository = locationListRepository;
        this.locationListRepository2 = locationListRepository2;
        this.placeSorter = placeSorter;
        this.packagePreferenceStore = packagePreferenceStore;
        this.remoteConfig = remoteConfig;
        this.coroutineDispatchers = coroutineDispatchers;
    }
}

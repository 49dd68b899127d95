/*
 * Holds the six dependencies it is built with, one per public final field in constructor order;
 * the constructor only stores them.
 */
package favourites;

import locations.LocationListRepository;
import places.PlaceDetailsLoader;
import places.PlaceDistanceCalculator;
import places.PlaceGroupsSource;
import places.PlaceSorter;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class FavouritesManager {
    public final LocationListRepository locationListRepository;
    public final PlaceGroupsSource placeGroupsSource;
    public final PlaceSorter placeSorter;
    public final PlaceDistanceCalculator placeDistanceCalculator;
    public final PlaceDetailsLoader placeDetailsLoader;
    /**
     * A second LocationListRepository, kept apart from the first; nothing here tells whether both
     * refer to the same instance.
     */
    public final LocationListRepository locationListRepository2;

    /**
     * Both LocationListRepository parameters share one type, so swapping them at the call site
     * still compiles but exchanges the two fields.
     */
    public FavouritesManager(LocationListRepository locationListRepository, PlaceGroupsSource placeGroupsSource, PlaceSorter placeSorter, PlaceDistanceCalculator placeDistanceCalculator, PlaceDetailsLoader placeDetailsLoader, LocationListRepository locationListRepository2) {
        this.locationListRepository = locationListRepository;
        this.placeGroupsSource = placeGroupsSource;
        this.placeSorter = placeSorter;
        this.placeDistanceCalculator = placeDistanceCalculator;
        this.placeDetailsLoader = placeDetailsLoader;
        this.locationListRepository2 = locationListRepository2;
    }
}

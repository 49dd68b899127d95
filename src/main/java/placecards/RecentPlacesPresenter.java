/*
 * Keeps five collaborators in public final fields that the constructor sets once and nothing
 * reassigns.
 */
package placecards;

import app.settings.prefs.PackagePreferenceStore;
import details.DetailsNavigator;
import locations.LocationListRepository;
import mapscreen.MapScreenState;
import prefs.RecentSearchesStore;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class RecentPlacesPresenter {
    public final LocationListRepository locationListRepository;
    public final RecentSearchesStore recentSearchesStore;
    public final PackagePreferenceStore packagePreferenceStore;
    public final MapScreenState mapScreenState;
    public final DetailsNavigator detailsNavigator;

    /**
     * Each argument goes straight into its field without checks, so a null stays null. All five
     * parameter types differ, so passing them in the wrong order fails to compile.
     */
    public RecentPlacesPresenter(LocationListRepository locationListRepository, RecentSearchesStore recentSearchesStore, PackagePreferenceStore packagePreferenceStore, MapScreenState mapScreenState, DetailsNavigator detailsNavigator) {
        this.locationListRepository = locationListRepository;
        this.recentSearchesStore = recentSearchesStore;
        this.packagePreferenceStore = packagePreferenceStore;
        this.mapScreenState = mapScreenState;
        this.detailsNavigator = detailsNavigator;
    }
}

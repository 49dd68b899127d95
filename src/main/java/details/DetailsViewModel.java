package details;

import app.settings.prefs.PackagePreferenceStore;
import mapscreen.MapScreenState;
import prefs.RecentSearchesStore;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class DetailsViewModel {
    public final DetailsRepository detailsRepository;
    public final PackagePreferenceStore packagePreferenceStore;
    public final DetailsNavigator detailsNavigator;
    public final RecentSearchesStore recentSearchesStore;
    public final MapScreenState mapScreenState;

    public DetailsViewModel(DetailsRepository detailsRepository, PackagePreferenceStore packagePreferenceStore, DetailsNavigator detailsNavigator, RecentSearchesStore recentSearchesStore, MapScreenState mapScreenState) {
        this.detailsRepository = detailsRepository;
        this.packagePreferenceStore = packagePreferenceStore;
        this.detailsNavigator = detailsNavigator;
        this.recentSearchesStore = recentSearchesStore;
        this.mapScreenState = mapScreenState;
    }
}

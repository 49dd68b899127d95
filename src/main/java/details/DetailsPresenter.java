package details;

import app.settings.prefs.PackagePreferenceStore;
import location.LocationSettings;
import mapscreen.MapScreenState;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class DetailsPresenter {
    public final PackagePreferenceStore packagePreferenceStore;
    public final LocationSettings locationSettings;
    public final DetailsNavigator detailsNavigator;
    public final MapScreenState mapScreenState;

    public DetailsPresenter(PackagePreferenceStore packagePreferenceStore, LocationSettings locationSettings, DetailsNavigator detailsNavigator, MapScreenState mapScreenState) {
        this.packagePreferenceStore = packagePreferenceStore;
        this.locationSettings = locationSettings;
        this.detailsNavigator = detailsNavigator;
        this.mapScreenState = mapScreenState;
    }
}

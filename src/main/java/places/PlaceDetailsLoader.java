/*
 * Holds seven collaborators in public final fields that the constructor sets once, and does no
 * work of its own.
 */
package places;

import android.content.Context;
import app.config.ServerSettings;
import favourites.FavouritesRepository;
import geocoding.AddressResolver;
import location.LocationProvider;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class PlaceDetailsLoader {
    public final Context context;
    public final FavouritesRepository favouritesRepository;
    public final LocationProvider locationProvider;
    public final AddressResolver addressResolver;
    /**
     * PlaceFormatter and PlaceIconResolver, both in this package, declare no members in the code
     * shown, so these fields only carry them to be passed on.
     */
    public final PlaceFormatter placeFormatter;
    public final ServerSettings serverSettings;
    public final PlaceIconResolver placeIconResolver;

    /**
     * Arguments are stored without null checks. Every parameter has a distinct type, so misordered
     * arguments fail to compile rather than ending up in the wrong fields.
     */
    public PlaceDetailsLoader(Context context, FavouritesRepository favouritesRepository, LocationProvider locationProvider, AddressResolver addressResolver, PlaceFormatter placeFormatter, ServerSettings serverSettings, PlaceIconResolver placeIconResolver) {
        this.context = context;
        this.favouritesRepository = favouritesRepository;
        this.locationProvider = locationProvider;
        this.addressResolver = addressResolver;
        this.placeFormatter = placeFormatter;
        this.serverSettings = serverSettings;
        this.placeIconResolver = placeIconResolver;
    }
}

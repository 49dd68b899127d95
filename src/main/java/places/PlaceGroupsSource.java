package places;

import favourites.FavouritesRepository;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class PlaceGroupsSource {
    public final FavouritesRepository favouritesRepository;

    public PlaceGroupsSource(FavouritesRepository favouritesRepository) {
        this.favouritesRepository = favouritesRepository;
    }
}

package widgets;

import android.content.Context;
import favourites.FavouritesRepository;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class FavouritesWidgetProvider {
    public final FavouritesRepository favouritesRepository;
    public final Context context;

    public FavouritesWidgetProvider(FavouritesRepository favouritesRepository, Context context) {
        this.favouritesRepository = favouritesRepository;
        this.context = context;
    }
}

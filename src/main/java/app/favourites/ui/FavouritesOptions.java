package app.favourites.ui;

/**
 * The options of the favourites panel on the map screen (which tab, what may be edited).
 */
public interface FavouritesOptions {
}

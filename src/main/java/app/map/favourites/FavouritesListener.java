package app.map.favourites;

/**
 * A view that a favourites source tells about its data: the common base of the places view and
 * the favourites view. Each source casts it to the presenter type it serves.
 */
public interface FavouritesListener {
}

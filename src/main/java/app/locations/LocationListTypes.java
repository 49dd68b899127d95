package app.locations;

/**
 * Questions about a {@link LocationListType}, null meaning no list is open.
 */
public final class LocationListTypes {
    private LocationListTypes() {
    }

    /** Whether the open list is the favourites list. */
    public static boolean showsFavourites(LocationListType type) {
        return type == LocationListType.FAVOURITES;
    }
}

package placedetails;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the map's place details panel is showing: nothing, a place, a saved favourite, or a place
 * being added as a favourite.
 */
public enum PlaceDetailsState {
    NONE,
    PLACE,
    FAVOURITE,
    ADD_FAVOURITE;

    /** The states in which the panel deals with a favourite (shown or being added). */
    public static final List<PlaceDetailsState> favouriteMode =
            Collections.unmodifiableList(Arrays.asList(FAVOURITE, ADD_FAVOURITE));

    /** Whether this state deals with a favourite. */
    public boolean isFavouriteMode() {
        return favouriteMode.contains(this);
    }
}

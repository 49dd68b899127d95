package app.placedetails;

import java.util.Collections;
import java.util.List;

/**
 * Shared default values of the place-details screen: the empty list a details panel starts with
 * before any sections, actions or photos are loaded.
 */
public final class PlaceDetailsDefaults {
    /** Immutable empty list used where a details panel has nothing to show. */
    public static final List EMPTY_LIST = Collections.emptyList();

    private PlaceDetailsDefaults() {
    }
}

package savedlocations;

/**
 * What a place in the saved-locations lists is to the user: the home or work place, a labelled
 * favourite, or a recently used place.
 */
public enum SavedLocationType {
    HOME,
    WORK,
    FAVOURITE,
    RECENTLY_USED
}

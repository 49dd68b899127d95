package app.placedetails;

/**
 * What the place details header offers for the shown place: nothing, adding it to favourites, or
 * setting it as home or work.
 */
public enum DescriptionMode {
    NONE,
    ADD_FAVORITE,
    ADD_HOME,
    ADD_WORK
}

package app.callbacks;

/**
 * Which screen the voice guidance plays on. On the map screen only the stored sound setting
 * decides what is spoken.
 */
public enum MapMode {
    MAP,
    /** The Android Auto navigation screen: the sources active while guiding decide. */
    NAVIGATION
}

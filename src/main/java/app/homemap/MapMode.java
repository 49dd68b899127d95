package app.homemap;

/**
 * Camera mode of the car map. The order matters: the mode button cycles by ordinal (2D and 3D
 * tracking swap, browsing goes back to the saved tracking mode) and the two tracking modes share
 * one icon.
 */
public enum MapMode {
    TRACKING_2D,
    TRACKING_3D,
    BROWSE
}

package app.navigation;

/**
 * An overlay drawn over the car map (published in the ANDROID_AUTO Koin scope).
 */
public interface MapOverlay {
}

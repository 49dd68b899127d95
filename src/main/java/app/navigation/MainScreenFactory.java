package app.navigation;

/**
 * Builds the car app's main screen; the car session holds the ANDROID_AUTO scope's instance.
 */
public interface MainScreenFactory {
}

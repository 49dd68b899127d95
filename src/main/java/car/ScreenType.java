package car;

/**
 * The kinds of screens of the car app (com.welrira.androidauto); each screen passes its kind to
 * NeScreen.
 */
public enum ScreenType {
    Home,
    Navigation,
    Search,
    Information,
    Warnings,
    SoundSettings
}

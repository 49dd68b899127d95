package screens;

/**
 * Something that can tell whether it is a given screen of the app.
 */
public interface ScreenAware {

    /** The screens that register themselves. */
    enum Screen {
        MAP,
        HUD
    }

    boolean matchesScreen(Screen screen);
}

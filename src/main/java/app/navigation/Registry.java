package app.navigation;

/**
 * Records live car screens under the name some screens register with; the same record as
 * {@link ScreenInstances}.
 */
public final class Registry {
    private Registry() {
    }

    /** Records a newly created screen (ScreenInstances.register). */
    public static void register(BaseCarScreen screen) {
        ScreenInstances.register(screen);
    }
}

package app.hints;

/** Companion of {@link MapController}: its shared constants. */
public final class HazeCalculator {
    /** How often the live route refresh runs for car routes, in minutes. */
    public static final long REFRESH_MINUTES = 30L;
    public static final String TAG = "AbstractMapController";
}

package app.compose;

/**
 * The icon of a compose list row, as a drawable resource id; the row draws it as its leading
 * icon (see IconLabelContent).
 */
public final class HazeConfig {
    /** Drawable resource id of the icon. */
    public final int resourceId;

    public HazeConfig(int resourceId) {
        this.resourceId = resourceId;
    }
}

package screens;

/** Holds the activity a screen is currently shown in (null while it is not shown). */
public final class ScreenHolder {
    public Object activity;

    public ScreenHolder(Object activity) {
        this.activity = activity;
    }
}

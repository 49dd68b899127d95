package app.sso;

import app.pointlist.EntryItem;

/**
 * One state of the SSO sequence as the login screens read it from the state holder: a status, an
 * optional message, and the status answer it came from. Status 0 is the starting state, 1 an error
 * whose message the screens show (and stop their progress), any other status keeps the screens
 * busy (2: the server answered without SSO being available).
 */
public final class HazeConfig {
    /** The state before anything was published. */
    public static final HazeConfig INITIAL = new HazeConfig(0, null, null, null);

    public final int status;
    public final String message;
    public final Object details;
    public final EntryItem entry;

    public HazeConfig(int status, String message, Object details, EntryItem entry) {
        this.status = status;
        this.message = message;
        this.details = details;
        this.entry = entry;
    }

    /**
     * An error state with the given message. The second argument is the default-argument mask of
     * the original constructor call (the details and the entry are left empty).
     */
    public HazeConfig(String message, int defaultsMask) {
        this(1, message, null, null);
    }
}

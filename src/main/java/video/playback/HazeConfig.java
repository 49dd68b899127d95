package video.playback;

/**
 * Tells the session's listener, on the listener executor, that frames were dropped; a session
 * that isn't a {@link Listener} is not told.
 */
public final class HazeConfig implements Runnable {
    /** Gets the number of frames dropped at once. */
    public interface Listener {
        void onFramesDropped(int count);
    }

    public final Object session;
    public final int count;

    public HazeConfig(Object session, int count) {
        this.session = session;
        this.count = count;
    }

    @Override
    public void run() {
        if (session instanceof Listener) {
            ((Listener) session).onFramesDropped(count);
        }
    }
}

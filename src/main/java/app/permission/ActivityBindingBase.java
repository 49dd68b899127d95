package app.permission;

/**
 * An action bound to a product shown by an activity (for example opening the regulations for the
 * service being bought); {@link #run()} performs it.
 */
public class ActivityBindingBase implements Runnable {

    /** What running this binding does. */
    public final Runnable action;

    public ActivityBindingBase(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}

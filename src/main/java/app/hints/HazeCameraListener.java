package app.hints;

/** Passes the route cache's updates on to its target (the pending-listeners list item). */
public class HazeCameraListener {
    public Object target;

    /** The cache changed: the target is told when it is a runnable. */
    public void onCacheChanged() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}

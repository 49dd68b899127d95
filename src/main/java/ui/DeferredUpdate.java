package ui;

/** An update held back until it is applied from a posted task. */
public class DeferredUpdate {
    private final Runnable update;
    public boolean applied;

    public DeferredUpdate(Runnable update) {
        this.update = update;
    }

    /** Applies the update once. */
    public static void apply(DeferredUpdate pending) {
        if (!pending.applied) {
            pending.applied = true;
            pending.update.run();
        }
    }
}

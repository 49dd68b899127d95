package startup;

/**
 * A task a screen runs when it is created (the Link4 dashboard loads its data with it).
 */
public final class StartupTask implements Runnable {
    private final Runnable action;

    public StartupTask(Runnable action) {
        this.action = action;
    }

    /** Runs the start-up action. */
    @Override
    public void run() {
        action.run();
    }
}

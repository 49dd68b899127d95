package sync;

/** Type the app.di2 Koin modules bind this dependency under and look it up by (scope.get); they only pass it on. */
public class SyncScheduler {
    /** Runs the scheduler's sync steps one at a time (an execution.SerialExecutor). */
    public final Object executor = new execution.SerialExecutor(java.util.concurrent.Executors.newSingleThreadExecutor());

    /** The sync steps run, in order, each time the scheduler runs (runSteps). */
    public final java.util.List<Runnable> steps = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Runs every sync step once, in the order they were added. */
    public void runSteps() {
        for (Runnable step : this.steps) {
            step.run();
        }
    }
}

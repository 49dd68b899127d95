package tasks;

/** A task that does nothing (the default of a handler that has no work queued). */
public final class EmptyTask implements Runnable {
    public static final EmptyTask INSTANCE = new EmptyTask();

    private EmptyTask() {}

    @Override
    public void run() {
    }
}

package app.tasks;

/**
 * A named unit of work run by a {@link TaskScheduler} through the {@link TaskGroup} it was
 * scheduled on. {@link #runOnce()} gives the delay in nanoseconds before the task runs again, or
 * -1 when it is done.
 */
public abstract class QueuedTask {
    /** The task's name, used for the running thread's name and in the scheduler's log. */
    public final String name;
    /** Whether a cancelled queue may drop the task before it runs. */
    public final boolean cancelable;
    /** The group the task is scheduled on; null until it is scheduled. */
    public TaskGroup group;
    /** When the task should run next, on the backend's nano clock; -1 while it runs. */
    public long nextExecuteNanoTime = -1L;

    public QueuedTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public QueuedTask(String name) {
        this(name, true);
    }

    /** Runs the task once; returns the delay before the next run in nanoseconds, or -1 for none. */
    public abstract long runOnce();

    @Override
    public String toString() {
        return name;
    }
}

package tasks;

/** An action offered to the user that runs in the background and reports a result. */
public interface Task<P, R> {
    /** Runs the task with a parameter; userInitiated is true when the user asked for it. */
    void execute(P param, boolean userInitiated);
}

package results;

/** The outcome of a task: success, and a message to show (may be null). */
public class TaskResult {
    public final boolean success;
    public final String message;

    public TaskResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}

package runtime;

/** A pending task result: value is the future completed when the work ends. */
public class ResetTask {
    public final Object value;

    public ResetTask(Object value) {
        this.value = value;
    }
}

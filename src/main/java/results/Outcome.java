package results;

/**
 * Outcome of an action: a {@link Success} carrying the value the action produced, or any other
 * outcome (a failure), which callers hand on as it is.
 */
public interface Outcome {
}

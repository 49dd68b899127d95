package urlvalues;

/** Read-only map of names to value lists (decoded URL parameters). */
public interface ValueMap extends ValueSource {
}

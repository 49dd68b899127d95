package suggestions;

/**
 * One row of the search suggestion lists: a remote result or a placeholder for more results.
 */
public interface Suggestion {
    /** The place with its icon, or null when the row stands for no place. */
    SuggestionPlace getPlace();

    /** The text shown for the row, or null when it has none. */
    String getName();
}

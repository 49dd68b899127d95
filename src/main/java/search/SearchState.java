package search;

/**
 * What the search panel's info line shows (ChunkCodec.renderInfo): while a search runs a progress
 * indicator, else the message, if any (e.g. "no results"); an idle state without a message shows
 * nothing.
 */
public final class SearchState {
    /** An idle search: nothing running, nothing to say. */
    public static final SearchState IDLE = new SearchState(false, null);

    /** Whether a search is running. */
    public final boolean searching;
    /** The message shown when no search runs, or null for none. */
    public final String message;

    public SearchState(boolean searching, String message) {
        this.searching = searching;
        this.message = message;
    }
}

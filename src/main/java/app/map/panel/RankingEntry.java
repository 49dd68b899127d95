package app.map.panel;

/**
 * The user's own place in a ranking list: its index in the list and whether the list currently
 * has it, so the ranking screen can offer to scroll to it.
 */
public final class RankingEntry {
    /** Index of the user's row in the list. */
    public final int position;
    /** True while the list holds the user's row; scrolling to it is offered only then. */
    public final boolean visible;

    public RankingEntry(int position, boolean visible) {
        this.position = position;
        this.visible = visible;
    }
}

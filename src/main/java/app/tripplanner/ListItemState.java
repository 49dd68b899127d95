/*
 * Immutable pair of an item count and an enabled flag.
 */
package app.tripplanner;

public final class ListItemState {
    public final boolean enabled;
    public final int count;

    public ListItemState(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }
}

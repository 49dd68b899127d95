package ui;

import android.view.View;

/**
 * One content child of an ExpandableLayout, with whether it is pinned and the height of the
 * content up to and including it, as last measured.
 */
public final class ExpandableEntry {
    public final View view;
    public final boolean pinned;
    public int cumulativeHeight;

    public ExpandableEntry(View view, boolean pinned) {
        this.view = view;
        this.pinned = pinned;
    }
}

package app.favourites;

import badge.AbstractBadge;

/**
 * Badge subclass that only passes its int to the base.
 */
public final class IndexedListItem extends AbstractBadge {
    public IndexedListItem(int i) {
        super(i);
    }
}

package app.favourites;

import badge.AbstractBadge;

/**
 * Badge subclass that only passes its int to the base.
 */
public final class IndexedListItem extends AbstractBadge implements app.parking.MallParkingView {
    public IndexedListItem(int i) {
        super(i);
    }

    /** Shown as the mall parking state: tells the badge's listeners it changed. */
    @Override
    public void refresh() {
        notifyListeners();
    }
}

/*
 * A badge item carrying a float speed limit, which is 0 until set.
 */
package app.favourites;

import badge.AbstractBadge;

public final class WarningSpeedItem extends AbstractBadge {
    public float speedLimit;

    public WarningSpeedItem(int type) {
        super(type);
    }
}

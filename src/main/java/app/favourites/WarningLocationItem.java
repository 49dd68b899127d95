/*
 * A badge item that carries a geographic position, which is null until assigned.
 */
package app.favourites;

import geo.Point2;

import badge.AbstractBadge;

public final class WarningLocationItem extends AbstractBadge {
    public Point2 position;

    public WarningLocationItem(int type) {
        super(type);
    }
}

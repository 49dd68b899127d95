/*
 * A badge item that adds nothing to AbstractBadge beyond its type.
 */
package app.favourites;

import badge.AbstractBadge;

public final class WarningSpacerItem extends AbstractBadge {
    public WarningSpacerItem(int type) {
        super(type);
    }
}

/*
 * A badge item with no state beyond the type given to AbstractBadge.
 */
package app.favourites;

import badge.AbstractBadge;

public final class WarningSectionItem extends AbstractBadge {
    public WarningSectionItem(int type) {
        super(type);
    }
}

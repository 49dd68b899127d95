/*
 * An AbstractBadge carrying a mutable toggled flag, false until set.
 */
package app.favourites;

import badge.AbstractBadge;

public final class ToggleableListItem extends AbstractBadge {
    public boolean toggled;

    public ToggleableListItem(int i) {
        super(i);
    }
}

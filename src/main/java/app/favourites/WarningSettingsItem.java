/*
 * A badge item holding a ShortIdList model and enabled and visible flags. The model is null and
 * both flags are false at construction.
 */
package app.favourites;

import app.callbacks.ShortIdAware;
import app.geo.tiles.ShortIdList;

import badge.AbstractBadge;

public final class WarningSettingsItem extends AbstractBadge implements ShortIdAware {
    public ShortIdList model;
    public boolean enabled;
    public boolean visible;

    public WarningSettingsItem(int type) {
        super(type);
    }
}

package app.listeners;

import badge.AbstractBadge;

/**
 * Told when a list item of the guidance panel (a route end, a warning, ...) changes.
 */
public interface BadgeListener {
    void onBadgeChanged(AbstractBadge badge);
}

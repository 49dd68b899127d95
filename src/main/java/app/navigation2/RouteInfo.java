package app.navigation2;

import badge.AbstractBadge;

/**
 * Agreement details of an app variant: the badge (agreement item) whose permission the variant's
 * driving-style updates act on.
 */
public final class RouteInfo {
    /** Agreement item of the variant, or null to use the general driving-style one. */
    public final AbstractBadge badge;

    public RouteInfo(AbstractBadge badge) {
        this.badge = badge;
    }
}

/*
 * Warning item for one snapped RouteWarning, tied to a store whose current route position decides
 * whether the warning lies ahead. Its label puts EWI before the warning's description.
 */
package navigation.warnings;

import app.model.RouteWarning;

import audio.AudioSettings;

import app.poi2.GeoMath;

import items.WarningItem;

/**
 * Class holding data on a snapped warning.
 */
public final class SnappedWarningItem implements WarningItem {
    public final SnappedWarningsStore owner;

    public final RouteWarning snappedPosition;

    /**
     * Constructs an instance.
     */
    public SnappedWarningItem(SnappedWarningsStore owner, RouteWarning snappedPosition) {

        this.owner=owner;

        this.snappedPosition = snappedPosition;
    }

    @Override
    public final boolean isInFront() {
        // Reads the owner's currentRoute at call time, so it must be set first. A positive cosine
        // means the bearing is within a quarter turn either side of zero; for example, a bearing
        // of 0 gives cosine 1 and counts as in front.
        return Math.cos(GeoMath.bearing(owner.currentRoute.position, this.snappedPosition.location)) > (double)0;
    }

    @Override
    public final Iterable getImages() {
        return null;
    }

    @Override
    public final String getLabel() {
        return "EWI " + AudioSettings.describe(this.snappedPosition);
    }

    @Override
    public final Iterable getAudio() {
        return null;
    }

    @Override
    public final RouteWarning getWarning() {
        return this.snappedPosition;
    }
}

/*
 * Immutable route panel entry whose equality and hash use only the description, so entries that
 * differ only in estimate or waypoint label compare equal.
 */
package app.route2;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePanelEntry {
    public final String description;
    public final Character waypointLabel;
    public final TravelEstimate2 travelEstimate;

    public RoutePanelEntry(String description, TravelEstimate2 travelEstimate, Character point) {
        // A null description throws here, which lets equals and hashCode use it without null
        // checks.
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        this.travelEstimate = travelEstimate;
        waypointLabel = point;
    }

    public boolean equals(Object other) {
        // instanceof already rejects null, and the estimate and label are never compared.
        if (other != null && other instanceof RoutePanelEntry) {
            String descriptionB = ((RoutePanelEntry) other).description;
            return Intrinsics.areEqual(this.description, descriptionB);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.description.hashCode();
    }

    public String toString() {
        return "RouteMultiPointPanelEntryModel(description=" + this.description + ", travelEstimateModel=" + this.travelEstimate + ", waypointLabel=" + this.waypointLabel + ")";
    }
}

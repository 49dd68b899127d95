/*
 * Immutable set of three map layer helpers; GeoJsonUpdateTask casts the primary and tertiary
 * payloads to GeoJsonSource.
 */
package app.traffic.style;

import app.dispatch2.MapInteractionHelper;

public final class LayerSet {
    public final MapInteractionHelper primaryLayer;
    public final MapInteractionHelper secondaryLayer;
    public final MapInteractionHelper tertiaryLayer;

    public LayerSet(MapInteractionHelper primary, MapInteractionHelper secondary, MapInteractionHelper tertiary) {
        this.primaryLayer = primary;
        this.secondaryLayer = secondary;
        this.tertiaryLayer = tertiary;
    }
}

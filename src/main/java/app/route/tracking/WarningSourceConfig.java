/*
 * Immutable pairing of a WarningSourceSettings with a PositionSource, both fixed at construction.
 */
package app.route.tracking;

import app.tiles.WarningSourceSettings;

import app.map.snap.PositionSource;

public final class WarningSourceConfig {
    public final WarningSourceSettings configuration;
    public final PositionSource sensorSettings;

    public WarningSourceConfig(WarningSourceSettings warningSourceSettings, PositionSource positionSource) {
        this.configuration = warningSourceSettings;
        this.sensorSettings = positionSource;
    }
}

/*
 * Bundles a map of settings keyed by state with a TripRatingText value; both references are fixed
 * at construction.
 */
package app.galbezo;

import java.util.Map;

import app.lannetra.TripRatingText;

public final class BelvaDorConfig {
    public final Map settingsByState;
    public final TripRatingText colorPalette;

    public BelvaDorConfig(Map settingsByState, TripRatingText colorPalette) {
        this.settingsByState = settingsByState;
        this.colorPalette = colorPalette;
    }
}

/*
 * Holds nine elevation values as public final floats, plus card and cardShadow, which are both
 * copies of mapCardElevation. equals compares the nine constructor values with Float.compare in
 * declaration order. hashCode seeds with mapControlElevation, folds the next seven through
 * UiUtils.hashFloat and adds ubiElevation outside the chain. toString prints each value through
 * UnitBoxes.dp. The two copies take part in none of these methods, and since they can never differ
 * from mapCardElevation no result changes because of it.
 */
package app.theme;

import units.UnitBoxes;

import debug.DebugFormat;

import text.ActionParser;

import app.ui.UiUtils;

public final class Elevations {
    /**
     * First field: its hash times 31 seeds hashCode, it heads the equals chain and it opens the
     * toString builder. A field inserted before it must take over all three roles.
     */
    public final float mapControlElevation;
    public final float compassElevation;
    public final float naviToastElevation;
    public final float dialogElevation;
    public final float poiElevation;
    /**
     * Independent of poiElevation. Nothing here picks between the two by orientation; callers read
     * whichever they need.
     */
    public final float poiElevationLandscape;
    public final float myVehicleCardElevation;
    public final float mapCardElevation;
    /**
     * Last constructor value: hashCode adds its hash outside the hashFloat chain, and toString
     * hands it to DebugFormat.finish.
     */
    public final float ubiElevation;
    /** The card elevation under the names the card composables read; it is the map card's. */
    public final float card;
    /**
     * Set from the same source as card, so the two are always equal and cannot be set apart
     * through this constructor.
     */
    public final float cardShadow;

    /**
     * All nine arguments are floats taken by position, so swapping two of them compiles and runs.
     * The mistake shows only as a wrong elevation on screen. No value is checked.
     */
    public Elevations(float mapControlElevation, float compassElevation, float naviToastElevation, float dialogElevation, float poiElevation, float poiElevationLandscape, float myVehicleCardElevation, float mapCardElevation, float ubiElevation) {
        this.mapControlElevation = mapControlElevation;
        this.compassElevation = compassElevation;
        this.naviToastElevation = naviToastElevation;
        this.dialogElevation = dialogElevation;
        this.poiElevation = poiElevation;
        this.poiElevationLandscape = poiElevationLandscape;
        this.myVehicleCardElevation = myVehicleCardElevation;
        this.mapCardElevation = mapCardElevation;
        this.ubiElevation = ubiElevation;
        this.card = mapCardElevation;
        this.cardShadow = mapCardElevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Elevations)) {
            return false;
        }
        Elevations elevations = (Elevations) obj;
        // The && chain stops at the first differing field. Example: mapControlElevation 0.0f
        // against -0.0f makes Float.compare non-zero, so the objects are unequal even though every
        // other field matches.
        return Float.compare(this.mapControlElevation, elevations.mapControlElevation) == 0 && Float.compare(this.compassElevation, elevations.compassElevation) == 0 && Float.compare(this.naviToastElevation, elevations.naviToastElevation) == 0 && Float.compare(this.dialogElevation, elevations.dialogElevation) == 0 && Float.compare(this.poiElevation, elevations.poiElevation) == 0 && Float.compare(this.poiElevationLandscape, elevations.poiElevationLandscape) == 0 && Float.compare(this.myVehicleCardElevation, elevations.myVehicleCardElevation) == 0 && Float.compare(this.mapCardElevation, elevations.mapCardElevation) == 0 && Float.compare(this.ubiElevation, elevations.ubiElevation) == 0;
    }

    @Override
    public final int hashCode() {
        // The nesting order decides the hash value, so reordering the fields in it changes the
        // resulting hashes. Equality is unaffected. Each field must still appear exactly once for
        // hashCode to stay consistent with equals.
        return Float.hashCode(this.ubiElevation) + UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(Float.hashCode(this.mapControlElevation) * 31, this.compassElevation, 31), this.naviToastElevation, 31), this.dialogElevation, 31), this.poiElevation, 31), this.poiElevationLandscape, 31), this.myVehicleCardElevation, 31), this.mapCardElevation, 31);
    }

    @Override
    public final String toString() {
        // Every value is wrapped by UnitBoxes.dp before anything is appended, so the printed form
        // is that wrapper's text, one conversion per field.
        String mapControlElevationText = UnitBoxes.dp(this.mapControlElevation).toString();
        String compassElevationText = UnitBoxes.dp(this.compassElevation).toString();
        String naviToastElevationText = UnitBoxes.dp(this.naviToastElevation).toString();
        String dialogElevationText = UnitBoxes.dp(this.dialogElevation).toString();
        String poiElevationText = UnitBoxes.dp(this.poiElevation).toString();
        String poiElevationLandscapeText = UnitBoxes.dp(this.poiElevationLandscape).toString();
        String myVehicleCardElevationText = UnitBoxes.dp(this.myVehicleCardElevation).toString();
        String mapCardElevationText = UnitBoxes.dp(this.mapCardElevation).toString();
        String ubiElevationText = UnitBoxes.dp(this.ubiElevation).toString();
        // The builder opens with the class label and the first two pairs. Each appendAll adds two
        // more values with their following labels. finish adds ubiElevation and the closing
        // parenthesis and returns the string.
        StringBuilder builder = ActionParser.i("Elevations(mapControlElevation=", mapControlElevationText, ", compassElevation=", compassElevationText, ", naviToastElevation=");
        UiUtils.appendAll(builder, naviToastElevationText, ", dialogElevation=", dialogElevationText, ", poiElevation=");
        UiUtils.appendAll(builder, poiElevationText, ", poiElevationLandscape=", poiElevationLandscapeText, ", myVehicleCardElevation=");
        UiUtils.appendAll(builder, myVehicleCardElevationText, ", mapCardElevation=", mapCardElevationText, ", ubiElevation=");
        return DebugFormat.finish(builder, ubiElevationText, ")");
    }
}

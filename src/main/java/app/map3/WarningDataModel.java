/*
 * Holds one map warning as an immutable value of seven fields, three of them nullable. Equality,
 * hashing and text output each cover every field, so two instances built from equal values compare
 * equal, hash alike and print identically.
 */
package app.map3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.UiUtils;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class WarningDataModel {
    public final boolean isBidirectional;
    public final boolean isDynamic;
    public final String lastConfirmedText;
    /**
     * hashCode calls position.hashCode() directly, so it needs a non-null position; equals
     * compares position null-safely.
     */
    public final LatLng position;
    /**
     * Nullable; equality goes through Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public final Double sectionSpeedLimitKilometersLength;
    public final Integer speedLimitId;
    public final int warningTypeId;

    public WarningDataModel(int warningTypeId, LatLng position, boolean isDynamic, boolean isBidirectional, Integer speedLimitId, String lastConfirmedText, Double sectionSpeedLimitKilometersLength) {
        this.warningTypeId = warningTypeId;
        this.position = position;
        this.isDynamic = isDynamic;
        this.isBidirectional = isBidirectional;
        this.speedLimitId = speedLimitId;
        this.lastConfirmedText = lastConfirmedText;
        this.sectionSpeedLimitKilometersLength = sectionSpeedLimitKilometersLength;
    }

    /**
     * Compares fields in constructor order and returns false at the first difference; nullable
     * fields count as equal when both are null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarningDataModel)) {
            return false;
        }
        WarningDataModel model = (WarningDataModel) other;
        int typeId = model.warningTypeId;
        if (this.warningTypeId != typeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, model.position)) {
            return false;
        }
        if (this.isDynamic != model.isDynamic) {
            return false;
        }
        if (this.isBidirectional != model.isBidirectional) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedLimitId, model.speedLimitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastConfirmedText, model.lastConfirmedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionSpeedLimitKilometersLength, model.sectionSpeedLimitKilometersLength)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals using the multiply-by-31 pattern, with nulls
     * contributing 0. UiUtils.hashBoolean receives the running value, 31 and a flag, and its
     * result seeds the next step.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.warningTypeId) * 31;
        int flagsHash = UiUtils.hashBoolean(UiUtils.hashBoolean((this.position.hashCode() + result) * 31, 31, this.isDynamic), 31, this.isBidirectional);
        Integer limitId = this.speedLimitId;
        // For example, a null speedLimitId adds 0, so the running value becomes flagsHash times
        // 31.
        int withLimit = (flagsHash + (limitId == null ? 0 : limitId.hashCode())) * 31;
        String text = this.lastConfirmedText;
        int withText = (withLimit + (text == null ? 0 : text.hashCode())) * 31;
        Double length = this.sectionSpeedLimitKilometersLength;
        return withText + (length != null ? length.hashCode() : 0);
    }

    /**
     * Prints every field by name in constructor order, with nulls shown as the text null, for
     * example WarningDataModel(warningTypeId=3, position=..., ...).
     */
    @Override
    public final String toString() {
        int warningTypeId = this.warningTypeId;
        LatLng position = this.position;
        boolean isDynamic = this.isDynamic;
        boolean isBidirectional = this.isBidirectional;
        Integer speedLimitId = this.speedLimitId;
        String lastConfirmedText = this.lastConfirmedText;
        Double sectionLength = this.sectionSpeedLimitKilometersLength;
        StringBuilder builder = new StringBuilder("WarningDataModel(warningTypeId=");
        builder.append(warningTypeId);
        builder.append(", position=");
        builder.append(position);
        builder.append(", isDynamic=");
        builder.append(isDynamic);
        builder.append(", isBidirectional=");
        builder.append(isBidirectional);
        builder.append(", speedLimitId=");
        builder.append(speedLimitId);
        builder.append(", lastConfirmedText=");
        builder.append(lastConfirmedText);
        builder.append(", sectionSpeedLimitKilometersLength=");
        builder.append(sectionLength);
        builder.append(")");
        return builder.toString();
    }
}

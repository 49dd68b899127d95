/*
 * Value object for a trip's rating: the rate as text, optional text and background colors, an
 * optional distraction value and its presentation model. equals and hashCode use all five fields.
 * getRate parses the text into a number for display.
 */
package belvador.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TripRatingModel {
    /**
     * Required text form of the rating; getRate converts it to a number.
     */
    public final String rate;

    /**
     * Optional colors; a null color adds 0 to the hash.
     */
    public final Integer textColor;

    public final Integer backgroundColor;

    public final Double distraction;

    public final DistractionPresentationModel distractionPresentationModel;

    public TripRatingModel(String rate, Integer textColor, Integer backgroundColor, Double distraction, DistractionPresentationModel distractionPresentationModel) {
        // Throws when rate is null; the other four values may be null.
        Intrinsics.checkNotNullParameter(rate, "rate");
        this.rate = rate;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.distraction = distraction;
        this.distractionPresentationModel = distractionPresentationModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripRatingModel)) {
            return false;
        }
        TripRatingModel that = (TripRatingModel) other;
        // The rate is compared as text, so "4.5" and "4.50" are unequal, although getRate gives
        // 4.5 for both.
        if (!Intrinsics.areEqual(this.rate, that.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, that.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distraction, that.distraction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distractionPresentationModel, that.distractionPresentationModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over the fields in equals order, with 0 for each null.
        int iHashCode = this.rate.hashCode() * 31;
        Integer num = this.textColor;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.backgroundColor;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Double d = this.distraction;
        int iHashCode4 = (iHashCode3 + (d == null ? 0 : d.hashCode())) * 31;
        DistractionPresentationModel distractionPresentationModel = this.distractionPresentationModel;
        return iHashCode4 + (distractionPresentationModel != null ? distractionPresentationModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // backgroundColor appears under the label bgColor.
        return "TripRatingModel(rate=" + this.rate + ", textColor=" + this.textColor + ", bgColor=" + this.backgroundColor + ", distraction=" + this.distraction + ", distractionPresentationModel=" + this.distractionPresentationModel + ")";
    }

    /** The rating as a number, or null when it is missing or not numeric. */
    public final Float getRate() {
        // Example: "3.7" gives 3.7f, and "A" gives null. A value that fails to parse is not an
        // error.
        return rate == null ? null : kotlin.text.StringsKt.toFloatOrNull(rate);
    }

    public final Integer getTextColor() {
        return textColor;
    }

    public final Integer getBackgroundColor() {
        return backgroundColor;
    }

    public final Double getDistraction() {
        return distraction;
    }

    public final DistractionPresentationModel getDistractionPresentationModel() {
        return distractionPresentationModel;
    }
}

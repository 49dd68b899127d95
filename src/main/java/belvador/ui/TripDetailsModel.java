/*
 * Immutable value object for one trip's details screen and list row: date, distance and time
 * texts, start and end points, rating, visualisation, style settings, hint and the source trip.
 * equals and hashCode take all nineteen constructor fields in one fixed order, and toString lists
 * them. Six extra fields copy constructor values under other names for a row binder and are left
 * out of equality.
 */
package belvador.ui;

import android.text.SpannableString;

import app.navigation2.RouteSettings;

import com.welrira.ubi.belvador.protocol.DrivingHintDTO;
import com.welrira.ubi.belvador.protocol.TTUbiTrip;
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings;

import util.StringUtils;

import util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TripDetailsModel {
    /**
     * Numeric id of the trip, compared by value in equals.
     */
    public final long tripId;

    public final String fullTripDate;

    /**
     * Styled texts; equality for them goes through SpannableString's own equals.
     */
    public final SpannableString distance;

    public final SpannableString time;

    /**
     * Among the string fields, the date, both positions and the visualisation URL are required;
     * the two times may be null.
     */
    public final String startTime;

    public final String startPosition;

    public final String endTime;

    public final String endPosition;

    /**
     * Nullable rating; hashCode counts 0 for it when null.
     */
    public final TripRatingModel tripRatingModel;

    public final String tripVisualisationUrl;

    /**
     * Flag for a trip still in progress; part of equality.
     */
    public final boolean inProgress;

    public final boolean hasVisualisation;

    /**
     * Required view data; the constructor rejects null.
     */
    public final TripViewData tripViewData;

    public final TTUbiTripRatingStyleSettings tripColorSettings;

    public final DrivingHintDTO hint;

    /**
     * Also copied to interactive for the row binder.
     */
    public final boolean showFullPanel;

    /**
     * The trip the model was built from. It is required and compared with its own equals.
     */
    public final TTUbiTrip originalTrip;

    /**
     * Nullable. equals compares it by identity, not with equals.
     */
    public final RouteSettings promoVariant;

    public final boolean hasHidablePanel;

    public TripDetailsModel(long tripId, String fullTripDate, SpannableString distance, SpannableString time, String startTime, String startPosition,
            String endTime, String endPosition, TripRatingModel tripRatingModel, String tripVisualisationUrl, boolean inProgress, boolean hasVisualisation, TripViewData tripViewData,
            TTUbiTripRatingStyleSettings tripColorSettings, DrivingHintDTO hint, boolean showFullPanel, TTUbiTrip originalTrip, RouteSettings promoVariant, boolean hasHidablePanel) {
        // Each check throws with the parameter's name when the value is null, before any field is
        // set.
        Intrinsics.checkNotNullParameter(fullTripDate, "fullTripDate");
        Intrinsics.checkNotNullParameter(startPosition, "startPosition");
        Intrinsics.checkNotNullParameter(endPosition, "endPosition");
        Intrinsics.checkNotNullParameter(tripVisualisationUrl, "tripVisualisationUrl");
        Intrinsics.checkNotNullParameter(tripViewData, "tripViewData");
        Intrinsics.checkNotNullParameter(originalTrip, "originalTrip");
        this.tripId = tripId;
        this.fullTripDate = fullTripDate;
        this.distance = distance;
        this.time = time;
        this.startTime = startTime;
        this.startPosition = startPosition;
        this.endTime = endTime;
        this.endPosition = endPosition;
        this.tripRatingModel = tripRatingModel;
        this.tripVisualisationUrl = tripVisualisationUrl;
        this.inProgress = inProgress;
        this.hasVisualisation = hasVisualisation;
        this.tripViewData = tripViewData;
        this.tripColorSettings = tripColorSettings;
        this.hint = hint;
        this.showFullPanel = showFullPanel;
        this.originalTrip = originalTrip;
        this.promoVariant = promoVariant;
        this.hasHidablePanel = hasHidablePanel;
        // The copies are left out of equals, hashCode and toString. As pure copies, they change
        // none of those results.
        this.variantName = fullTripDate;
        this.id = startTime;
        this.device = startPosition;
        this.location = endTime;
        this.weather = endPosition;
        this.interactive = showFullPanel;
    }

    /*
     * The trip row's texts under the names its view binder (RankingItemBinder kinds 5 and 6) reads
     * them by: the date, the start time and place, the end time and place, and whether the row
     * handles touches itself (the full panel).
     */
    public final String variantName;
    public final String id;
    public final String device;
    public final String location;
    public final String weather;
    public final boolean interactive;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only exact TripDetailsModel instances can match, since the class is final.
        if (!(other instanceof TripDetailsModel)) {
            return false;
        }
        TripDetailsModel that = (TripDetailsModel) other;
        if (this.tripId != that.tripId) {
            return false;
        }
        // Fields are compared in declaration order. Nullable ones go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.fullTripDate, that.fullTripDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, that.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startPosition, that.startPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endPosition, that.endPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripRatingModel, that.tripRatingModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripVisualisationUrl, that.tripVisualisationUrl)) {
            return false;
        }
        if (this.inProgress != that.inProgress) {
            return false;
        }
        if (this.hasVisualisation != that.hasVisualisation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripViewData, that.tripViewData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tripColorSettings, that.tripColorSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, that.hint)) {
            return false;
        }
        if (this.showFullPanel != that.showFullPanel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalTrip, that.originalTrip)) {
            return false;
        }
        // Identity comparison: two distinct RouteSettings objects never match here, even if their
        // equals would say they are equal.
        if (this.promoVariant != that.promoVariant) {
            return false;
        }
        return this.hasHidablePanel == that.hasHidablePanel;
    }

    @Override
    public final int hashCode() {
        // The hash starts from tripId and folds in each field in equals order, with a factor of 31
        // per step. When adding a field, keep this method and equals in step.
        int i = StringUtils.hashString(Long.hashCode(this.tripId) * 31, 31, this.fullTripDate);
        int hashCode = (this.distance.hashCode() + i) * 31;
        int iE = StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString((this.time.hashCode() + hashCode) * 31, 31, this.startTime), 31, this.startPosition), 31, this.endTime), 31, this.endPosition);
        // A null tripRatingModel, tripColorSettings, hint or promoVariant adds 0 at its step.
        TripRatingModel tripRatingModel = this.tripRatingModel;
        int iFlags = StringUtils.hashBoolean(StringUtils.hashBoolean(StringUtils.hashString((iE + (tripRatingModel == null ? 0 : tripRatingModel.hashCode())) * 31, 31, this.tripVisualisationUrl), 31, this.inProgress), 31, this.hasVisualisation);
        int iHashCode = (this.tripViewData.hashCode() + iFlags) * 31;
        TTUbiTripRatingStyleSettings tripColorSettings = this.tripColorSettings;
        int iHashCode2 = (iHashCode + (tripColorSettings == null ? 0 : tripColorSettings.hashCode())) * 31;
        DrivingHintDTO hint = this.hint;
        int iPanel = StringUtils.hashBoolean((iHashCode2 + (hint == null ? 0 : hint.hashCode())) * 31, 31, this.showFullPanel);
        int iHashCode3 = (this.originalTrip.hashCode() + iPanel) * 31;
        RouteSettings promoVariant = this.promoVariant;
        int iHashCode4 = (iHashCode3 + (promoVariant != null ? promoVariant.hashCode() : 0)) * 31;
        // hasHidablePanel is added last, with no further multiply.
        return Boolean.hashCode(this.hasHidablePanel) + iHashCode4;
    }

    @Override
    public final String toString() {
        // Output reads TripDetailsModel(tripId=…, …, hasHidablePanel=…) in field order. The two
        // styled texts are appended as objects.
        StringBuilder sb = new StringBuilder("TripDetailsModel(tripId=");
        sb.append(this.tripId);
        sb.append(", fullTripDate=");
        sb.append(this.fullTripDate);
        sb.append(", distance=");
        sb.append((Object) this.distance);
        sb.append(", time=");
        sb.append((Object) this.time);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", startPosition=");
        sb.append(this.startPosition);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", endPosition=");
        sb.append(this.endPosition);
        sb.append(", tripRatingModel=");
        sb.append(this.tripRatingModel);
        sb.append(", tripVisualisationUrl=");
        sb.append(this.tripVisualisationUrl);
        sb.append(", inProgress=");
        sb.append(this.inProgress);
        sb.append(", hasVisualisation=");
        sb.append(this.hasVisualisation);
        sb.append(", tripViewData=");
        sb.append(this.tripViewData);
        sb.append(", tripColorSettings=");
        sb.append(this.tripColorSettings);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", showFullPanel=");
        sb.append(this.showFullPanel);
        sb.append(", originalTrip=");
        sb.append(this.originalTrip);
        sb.append(", promoVariant=");
        sb.append(this.promoVariant);
        sb.append(", hasHidablePanel=");
        // The last flag and the closing bracket are appended through the shared helper.
        return StringUtils.finishToString(sb, this.hasHidablePanel, ")");
    }

    // ---- Getters used by the trip details view model.
    public final long getTripId() {
        return this.tripId;
    }

    public final String getFullTripDate() {
        return this.fullTripDate;
    }

    public final SpannableString getDistance() {
        return this.distance;
    }

    public final SpannableString getTime() {
        return this.time;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getStartPosition() {
        return this.startPosition;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getEndPosition() {
        return this.endPosition;
    }

    public final TripRatingModel getTripRatingModel() {
        return this.tripRatingModel;
    }

    public final String getTripVisualisationUrl() {
        return this.tripVisualisationUrl;
    }

    public final DrivingHintDTO getHint() {
        return this.hint;
    }

    public final boolean getShowFullPanel() {
        return this.showFullPanel;
    }

    public final TTUbiTrip getOriginalTrip() {
        return this.originalTrip;
    }

    public final boolean getHasHidablePanel() {
        return this.hasHidablePanel;
    }

    /**
     * tripColorSettings under the name getSettings.
     */
    public final TTUbiTripRatingStyleSettings getSettings() {
        return this.tripColorSettings;
    }
}

/*
 * Static helpers for the androidx car app library. One wraps a map interaction helper together
 * with an annotations owner. The other converts the app's travel estimate into a car-app
 * TravelEstimate with distance, arrival time and remaining seconds.
 */
package app.route5;

import app.annotated.Annotated;
import app.annotations.AnnotationsOwner;
import app.dispatch2.MapInteractionHelper;
import app.route2.TravelEstimate2;
import app.support.DateFormatter;

import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.TravelEstimate;

import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public abstract class TravelEstimateKt {
    public static final Annotated annotatedOf(MapInteractionHelper mapInteractionHelper, AnnotationsOwner annotationsOwner) {
        Intrinsics.checkNotNullParameter(mapInteractionHelper, "<this>");
        Intrinsics.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new Annotated(mapInteractionHelper, annotationsOwner, false);
    }

    public static final TravelEstimate toTravelEstimate(TravelEstimate2 travelEstimate2) {
        Intrinsics.checkNotNullParameter(travelEstimate2, "<this>");
        double factor = 1000;
        double distanceMeters = travelEstimate2.distanceLeft * factor;
        // Unit 1 is meters, unit 2 is kilometers.
        int unit = 1;
        // Up to 1000 m the distance stays in meters; beyond that it switches to kilometers. A
        // distanceLeft of 2.5 scales to 2500 m, takes unit 2 and passes on the rounded meters
        // divided by 1000.
        if ((distanceMeters <= 1000.0 ? 1 : 2) != 1) {
            unit = 2;
        }
        double rounded = DateFormatter.round(distanceMeters);
        Distance distance = Distance.create(unit == 2 ? rounded / factor : rounded, unit);
        Intrinsics.checkNotNullExpressionValue(distance, "create(...)");
        long currentTimeMillis = System.currentTimeMillis();
        // arrivalTime is read as seconds from now: 600 becomes the current wall-clock time plus
        // 600000 ms, in the default time zone.
        DateTimeWithZone zone = DateTimeWithZone.create((long) 1000 * travelEstimate2.arrivalTime + currentTimeMillis, TimeZone.getDefault());
        Intrinsics.checkNotNullExpressionValue(zone, "create(...)");
        TravelEstimate.Builder builder = new TravelEstimate.Builder(distance, zone);
        long timeLeft = travelEstimate2.timeLeft;
        // Negative times other than -1 are rejected before they reach the builder; -1 passes
        // through as the unknown marker named in the message.
        if (timeLeft < 0L && timeLeft != -1L) {
            throw new IllegalArgumentException("Remaining time must be a larger than or equal to zero, or set to REMAINING_TIME_UNKNOWN");
        }
        builder.setRemainingTimeSeconds(timeLeft);
        return builder.build();
    }
}

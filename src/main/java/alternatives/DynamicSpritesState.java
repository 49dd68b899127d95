/*
 * Snapshot of every set of dynamic sprites drawn on the map: route warnings, favourite pins,
 * highlighted points, sorted waypoints, route and slowdown balloons, speed limits, public
 * transport stops and line changes, and one optional transport bubble. equals compares all nine
 * fields and tolerates nulls, but hashCode and toString dereference every field except
 * publicTransportBubble, so only the bubble may be null. Some set fields are final and can only
 * have their contents changed; the others can be reassigned.
 */
package alternatives;

import app.dispatch4.SpeedLimitModelData;
import app.map.render.RouteBalloonDataModel;
import app.map3.MapWaypointLandmark;
import app.model.FavoriteLocation;
import app.model.RouteWarning;
import app.slowdown.SlowdownBalloonModelData;
import app.transport.PublicTransportDataModel;
import geo.Point2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

public final class DynamicSpritesState {
    /**
     * Non-final, like routeBalloons, slowdownBalloons, speedLimits, publicTransport and the
     * bubble, so these can be swapped for new instances; pins, highlights and waypoints are final
     * and change only in place.
     */
    public HashSet<RouteWarning> warnings;
    public final HashSet<FavoriteLocation> pins;
    public final HashSet<Point2> highlights;
    /**
     * A TreeSet, so toString lists waypoints in the set's sort order, while the hash sets print in
     * no fixed order.
     */
    public final TreeSet<MapWaypointLandmark> waypoints;
    public HashSet<RouteBalloonDataModel> routeBalloons;
    public HashSet<SlowdownBalloonModelData> slowdownBalloons;
    public HashSet<SpeedLimitModelData> speedLimits;
    public PublicTransportModelSets publicTransport;
    /**
     * The only field hashCode and toString handle as possibly null.
     */
    public PublicTransportDataModel publicTransportBubble;

    public DynamicSpritesState(HashSet<RouteWarning> warnings, HashSet<FavoriteLocation> pins, HashSet<Point2> highlights, TreeSet<MapWaypointLandmark> waypoints, HashSet<RouteBalloonDataModel> routeBalloons, HashSet<SlowdownBalloonModelData> slowdownBalloons, HashSet<SpeedLimitModelData> speedLimits, PublicTransportModelSets publicTransport, PublicTransportDataModel publicTransportBubble) {
        this.warnings = warnings;
        this.pins = pins;
        this.highlights = highlights;
        this.waypoints = waypoints;
        this.routeBalloons = routeBalloons;
        this.slowdownBalloons = slowdownBalloons;
        this.speedLimits = speedLimits;
        this.publicTransport = publicTransport;
        this.publicTransportBubble = publicTransportBubble;
    }

    /**
     * Intrinsics.areEqual is null-tolerant, so two states with null in the same field still
     * compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DynamicSpritesState)) {
            return false;
        } else {
            DynamicSpritesState that = (DynamicSpritesState)other;
            if (!Intrinsics.areEqual(this.warnings, that.warnings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pins, that.pins)) {
                return false;
            } else if (!Intrinsics.areEqual(this.highlights, that.highlights)) {
                return false;
            } else if (!Intrinsics.areEqual(this.waypoints, that.waypoints)) {
                return false;
            } else if (!Intrinsics.areEqual(this.routeBalloons, that.routeBalloons)) {
                return false;
            } else if (!Intrinsics.areEqual(this.slowdownBalloons, that.slowdownBalloons)) {
                return false;
            } else if (!Intrinsics.areEqual(this.speedLimits, that.speedLimits)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publicTransport, that.publicTransport)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.publicTransportBubble, that.publicTransportBubble);
            }
        }
    }

    /**
     * Uses the usual multiply-by-31 chain over the fields in declaration order; reordering the
     * lines changes every hash value.
     */
    public int hashCode() {
        int result = this.warnings.hashCode();
        result = result * 31 + this.pins.hashCode();
        result = result * 31 + this.highlights.hashCode();
        result = result * 31 + this.waypoints.hashCode();
        result = result * 31 + this.routeBalloons.hashCode();
        result = result * 31 + this.slowdownBalloons.hashCode();
        result = result * 31 + this.speedLimits.hashCode();
        result = result * 31 + this.publicTransport.hashCode();
        PublicTransportDataModel bubble = this.publicTransportBubble;
        // A null bubble adds 0, so the result is just the previous value times 31.
        if (bubble == null) {
            result = result * 31;
        } else {
            result = result * 31 + bubble.hashCode();
        }

        return result;
    }

    /**
     * Builds a multi-line dump: a "DynamicSprites" header, then for each set a label line, with "
     * empty" appended when it has no elements, followed by one line per element. For example, an
     * empty warnings set gives "Warnings: empty" and then no element lines.
     */
    public String toString() {
        StringBuilder builder = (new StringBuilder("DynamicSprites\n")).append((CharSequence)("Warnings:" + (this.warnings.isEmpty() ? " empty" : ""))).append('\n');
        Iterator iterator = this.warnings.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            RouteWarning it = (RouteWarning)element;
            builder.append(it.toString()).append('\n');
        }

        builder.append((CharSequence)("Pins:" + (this.pins.isEmpty() ? " empty" : ""))).append('\n');
        iterator = this.pins.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            FavoriteLocation it = (FavoriteLocation)element;
            builder.append(it.toString()).append('\n');
        }

        builder.append("Highlights:" + (this.highlights.isEmpty() ? " empty" : "")).append('\n');
        iterator = this.highlights.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            Point2 it = (Point2)element;
            builder.append(it.toString()).append('\n');
        }

        builder.append((CharSequence)("Waypoints:" + (this.waypoints.isEmpty() ? " empty" : ""))).append('\n');
        iterator = (Iterator)this.waypoints.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            MapWaypointLandmark it = (MapWaypointLandmark)element;
            builder.append(it.toString()).append('\n');
        }

        builder.append((CharSequence)("RouteBalloons:" + (this.routeBalloons.isEmpty() ? " empty" : ""))).append('\n');
        iterator = this.routeBalloons.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            RouteBalloonDataModel it = (RouteBalloonDataModel)element;
            builder.append(it.toString()).append('\n');
        }

        // slowdownBalloons are printed under the label "RouteSlowdownBalloons".
        builder.append((CharSequence)("RouteSlowdownBalloons:" + (this.slowdownBalloons.isEmpty() ? " empty" : ""))).append('\n');
        iterator = this.slowdownBalloons.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            SlowdownBalloonModelData it = (SlowdownBalloonModelData)element;
            builder.append(it.toString()).append('\n');
        }

        builder.append((CharSequence)("SpeedLimits:" + (this.speedLimits.isEmpty() ? " empty" : ""))).append('\n');
        iterator = this.speedLimits.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            SpeedLimitModelData it = (SpeedLimitModelData)element;
            builder.append(it.toString()).append('\n');
        }

        // The public transport pair is printed as two separate sections, stops and then line
        // changes.
        builder.append((CharSequence)("PublicTransportStops:" + (this.publicTransport.stops.isEmpty() ? " empty" : ""))).append('\n');
        iterator = this.publicTransport.stops.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            PublicTransportDataModel it = (PublicTransportDataModel)element;
            builder.append(it.toString()).append('\n');
        }

        builder.append((CharSequence)("PublicTransportChangeLine:" + (this.publicTransport.lineChanges.isEmpty() ? " empty" : ""))).append('\n');
        iterator = this.publicTransport.lineChanges.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            PublicTransportDataModel it = (PublicTransportDataModel)element;
            builder.append(it.toString()).append('\n');
        }

        // String concatenation prints "null" when there is no bubble, so this line never throws.
        builder.append("PublicTransportBubble: " + this.publicTransportBubble).append('\n');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

}

/*
 * Measure policy for a three-slot bar whose children are found by layout id. "nextWaypoint" goes
 * on the left, "findCarParks" on the right and "currentLocation" in the middle. The side children
 * are measured first with zero minimums, and the middle child is then limited to the width left
 * after reserving the wider side on both edges. The bar reports the full maximum width and the
 * tallest child's height capped at the maximum height, and ThreePlaceableLayout does the
 * placement.
 */
package app.compose2;

import unit.Constraints;

import collections.EmptyMaps;

import kotlin.jvm.internal.Intrinsics;

import measure.Measurable;
import measure.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.Iterator;
import java.util.List;

public final class WaypointMeasurePolicy implements MeasurePolicy {
    @Override
    public final MeasureResult measure(MeasureScope layout, List measurables, long j) {
        Measurable measurable;
        Placeable carPlaceable2;
        Placeable locationPlaceable;
        Intrinsics.checkNotNullParameter(layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // Each of the three scans takes the first child whose layoutId equals the string; if none
        // matches, the slot is null and is skipped in both measuring and placement.
        Iterator iterator = measurables.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                measurable = null;
                break;
            }
            Object obj = iterator.next();
            if (Intrinsics.areEqual(androidx.compose.ui.layout.LayoutIdKt.getLayoutId((Measurable) obj), "nextWaypoint")) {
                measurable = (Measurable) obj;
                break;
            }
        }
        Measurable waypointMeasurable = measurable;
        Iterator iterator2 = measurables.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                measurable = null;
                break;
            }
            Object obj2 = iterator2.next();
            if (Intrinsics.areEqual(androidx.compose.ui.layout.LayoutIdKt.getLayoutId((Measurable) obj2), "currentLocation")) {
                measurable = (Measurable) obj2;
                break;
            }
        }
        Measurable measurable2 = measurable;
        Iterator iterator3 = measurables.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                measurable = null;
                break;
            }
            Object obj3 = iterator3.next();
            if (Intrinsics.areEqual(androidx.compose.ui.layout.LayoutIdKt.getLayoutId((Measurable) obj3), "findCarParks")) {
                measurable = (Measurable) obj3;
                break;
            }
        }
        Measurable carParkMeasurable = measurable;
        // Mask 10 keeps both maximums and sets both minimums to 0, so a side child can be narrower
        // or shorter than the bar.
        long looseConstraints = Constraints.copyWith(j, 0, 0, 0, 0, 10);
        Placeable waypointPlaceable = waypointMeasurable != null ? waypointMeasurable.measure(looseConstraints) : null;
        if (carParkMeasurable != null) {
            carPlaceable2 = carParkMeasurable.measure(looseConstraints);
        } else {
            carPlaceable2 = null;
        }
        // The center item may only use the width left between the two side items
        long copyWithMinWidth = Constraints.copyWith(looseConstraints, 0, Constraints.getMaxWidth(j) - (Math.max(waypointPlaceable != null ? waypointPlaceable.getWidth() : 0, carPlaceable2 != null ? carPlaceable2.getWidth() : 0) * 2), 0, 0, 13);
        if (measurable2 != null) {
            locationPlaceable = measurable2.measure(copyWithMinWidth);
        } else {
            locationPlaceable = null;
        }
        // Missing children count as height 0, so the bar is as tall as the tallest child that is
        // present.
        int max = Math.max(waypointPlaceable != null ? waypointPlaceable.getHeight() : 0, Math.max(locationPlaceable != null ? locationPlaceable.getHeight() : 0, carPlaceable2 != null ? carPlaceable2.getHeight() : 0));
        int height = Constraints.getMaxHeight(j);
        // Clamped so the reported height never exceeds the incoming maximum.
        if (max > height) {
            max = height;
        }
        // The full maximum width is also what ThreePlaceableLayout uses to place the end and
        // center children.
        int width = Constraints.getMaxWidth(j);
        ThreePlaceableLayout threePlaceableLayout = new ThreePlaceableLayout(waypointPlaceable, max, carPlaceable2, j, locationPlaceable);
        return layout.layout(width, max, EmptyMaps.EMPTY, threePlaceableLayout);
    }
}

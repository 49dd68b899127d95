/*
 * Placement block for up to three children aligned to the bottom of a shared height. The start
 * child sits at the left edge, the end child sits flush with the maximum constraint width, and the
 * center child is centred on that width. A null child is skipped.
 */
package app.compose2;

import metrics.ConstraintUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class ThreePlaceableLayout implements Function1 {
    public final int height;
    public final Placeable startPlaceable;
    public final Placeable endPlaceable;
    public final long constraints;
    public final Placeable centerPlaceable;

    /**
     * WaypointMeasurePolicy passes the waypoint child, the clamped height, the car-park child, the
     * original constraints and the location child, in that order.
     */
    public ThreePlaceableLayout(Placeable placeable, int i, Placeable placeable2, long j, Placeable placeable3) {
        this.startPlaceable = placeable;
        this.height = i;
        this.endPlaceable = placeable2;
        this.constraints = j;
        this.centerPlaceable = placeable3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        Placeable placeable = this.startPlaceable;
        int i = this.height;
        if (placeable != null) {
            // y = height − child height aligns the child to the bottom: height 48 and a child 40
            // tall give y 8, and a child taller than height gets a negative y.
            placementScope.place(placeable, 0, i - placeable.getHeight(), 0.0f);
        }
        Placeable placeable2 = this.endPlaceable;
        long j = this.constraints;
        if (placeable2 != null) {
            // The x position puts the right edge on the maximum width: max width 360 and a child
            // 60 wide give x 300.
            placementScope.place(placeable2, ConstraintUtils.maxWidth(j) - placeable2.getWidth(), i - placeable2.getHeight(), 0.0f);
        }
        Placeable placeable3 = this.centerPlaceable;
        if (placeable3 != null) {
            // Integer halves centre the child: width 360 and a child 100 wide give 180 − 50 = 130.
            placementScope.place(placeable3, (ConstraintUtils.maxWidth(j) / 2) - (placeable3.getWidth() / 2), i - placeable3.getHeight(), 0.0f);
        }
        return Unit.INSTANCE;
    }
}

package app.compose2;

import unit.Constraints;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import measure.Placeable;
import measure.PlacementScope;

/**
 * Places up to three optional children along the bottom of a row of the given height: one at the
 * start, one at the end, one centred.
 */
public final class ThreePlaceableLayout implements Function1 {
    public final int height;
    public final Placeable startPlaceable;
    public final Placeable endPlaceable;
    public final long constraints;
    public final Placeable centerPlaceable;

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
            // Bottom-aligned: the y coordinate is the row height minus the child's height.
            PlacementScope.place(placementScope, placeable, 0, i - placeable.height);
        }
        Placeable placeable2 = this.endPlaceable;
        long j = this.constraints;
        if (placeable2 != null) {
            // Right-aligned against the maximum width, not against the child's own measured width.
            PlacementScope.place(placementScope, placeable2, Constraints.getMaxWidth(j) - placeable2.width, i - placeable2.height);
        }
        Placeable placeable3 = this.centerPlaceable;
        if (placeable3 != null) {
            // Centred by halving widths in integer division; a width of 101 in a width of 300
            // gives x = 150 - 50 = 100.
            PlacementScope.place(placementScope, placeable3, (Constraints.getMaxWidth(j) / 2) - (placeable3.width / 2), i - placeable3.height);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Placement block that puts a single measured child at the origin with z-index 0. The variant
 * fixed at construction decides between place and placeRelative.
 */
package app.compose2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class PlacePlaceableLayout implements Function1 {
    public final int variant;
    public final Placeable placeable;

    /**
     * SubcomposeMeasureLambda builds this with variant 0.
     */
    public PlacePlaceableLayout(Placeable placeable, int i) {
        this.variant = i;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 0 and 1 both call place, which ignores layout direction, and 0 also null-checks
        // the scope; any other value uses placeRelative, which mirrors x in right-to-left layouts.
        switch (this.variant) {
            case 0:
                PlacementScope placementScope = (PlacementScope) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                placementScope.place(this.placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            case 1:
                PlacementScope placementScope2 = (PlacementScope) obj;
                placementScope2.place(this.placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            default:
                ((PlacementScope) obj).placeRelative(this.placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
        }
    }
}

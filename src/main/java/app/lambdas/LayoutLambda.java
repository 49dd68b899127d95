package app.lambdas;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of a layout whose children were not measured (kind 18: the favourites sheet
 * while it has no header offset, app.map.favourites.LayoutMeasurePolicy): nothing is placed, so
 * the layout only takes its size.
 */
public final class LayoutLambda implements Function1<Placeable.PlacementScope, Unit> {
    public final int kind;
    public final List measurables;
    public final Object owner;

    public LayoutLambda(int kind, List measurables, Object owner) {
        this.kind = kind;
        this.measurables = measurables;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        return Unit.INSTANCE;
    }
}

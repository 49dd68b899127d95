package app.placement;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement of a layout's measured children, all at the left edge and {@code offset} pixels down
 * (below a header of that height). {@code kind} tags the layout that made it (2: the favourites
 * sheet, app.map.favourites.LayoutMeasurePolicy).
 */
public final class OffsetPlacement implements Function1<Placeable.PlacementScope, Unit> {
    public final List<Placeable> placeables;
    public final int offset;
    public final int kind;

    public OffsetPlacement(List placeables, int offset, int kind) {
        this.placeables = placeables;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope scope) {
        for (Placeable placeable : placeables) {
            scope.place(placeable, 0, offset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}

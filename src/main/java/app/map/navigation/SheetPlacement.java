/*
 * Placement step run by the layout that SheetMeasurePolicy builds. It places the header and
 * content placeables at a vertical position i and the footer at the bottom of the maximum height.
 * It places the sheet placeable so that its bottom edge sits at i. i is the padding, plus the
 * sheet's current offset when isCompact is true.
 */
package app.map.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import metrics.ConstraintUtils;
import sheet.SheetState;
import kotlin.Unit;

public final class SheetPlacement implements Function1 {
    public final boolean isCompact;
    public final int padding;

    public final SheetState sheetState;
    public final Placeable headerPlaceable;
    public final Placeable contentPlaceable;
    public final Placeable footerPlaceable;
    public final long constraints;
    public final Placeable sheetPlaceable;

    public SheetPlacement(boolean isCompact,
                       int padding,
                       SheetState sheetState,
                       Placeable headerPlaceable,
                       Placeable contentPlaceable,
                       Placeable footerPlaceable,
                       long constraints,
                       Placeable sheetPlaceable) {
        this.isCompact = isCompact;
        this.padding = padding;
        this.sheetState = sheetState;
        this.headerPlaceable = headerPlaceable;
        this.contentPlaceable = contentPlaceable;
        this.footerPlaceable = footerPlaceable;
        this.constraints = constraints;
        this.sheetPlaceable = sheetPlaceable;
    }

    @Override
    public final Object invoke(Object measurable) {
        PlacementScope $this$layout = (PlacementScope) measurable;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");

        int i = this.padding;
        if (isCompact) {
            // Example: padding 1740 and offset -600 give i = 1140; the sum is truncated to int.
            i = (int) (i + sheetState.getOffset());
        }
        Placeable header = headerPlaceable;
        if (header != null) {
            $this$layout.place(header, 0, i, 0.0f);
        }

        Placeable center = contentPlaceable;
        if (center != null) {
            $this$layout.place(center, 0, i, 0.0f);
        }

        Placeable footer = footerPlaceable;
        if (footer != null) {
            // Bottom-aligned, so a footer 200 tall under a maximum height of 2000 sits at y 1800.
            int maxHeight = ConstraintUtils.maxHeight(constraints);
            $this$layout.place(footer, 0, maxHeight - footer.getHeight(), 0.0f);
        }

        Placeable sheet = sheetPlaceable;
        // Unlike the others, this placeable has no null check, so it must always be supplied;
        // SheetMeasurePolicy passes its last measured child here, and that child is measured in
        // both modes.
        $this$layout.place(sheet, 0, i - sheet.getHeight(), 0.0f);
        return Unit.INSTANCE;
    }
}

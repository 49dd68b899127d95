package app.map.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.Placeable;
import layout.PlacementScope;
import metrics.ConstraintUtils;
import sheet.SheetState;
import kotlin.Unit;

/**
 * Places header, content, footer and sheet for the layout; the sheet sits directly above the
 * offset line.
 */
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
            // In compact mode the top offset follows the sheet drag offset, truncated to int.
            i = (int) (i + sheetState.getOffset());
        }
        Placeable header = headerPlaceable;
        if (header != null) {
            PlacementScope.place($this$layout, header, 0, i);
        }

        Placeable center = contentPlaceable;
        if (center != null) {
            PlacementScope.place($this$layout, center, 0, i);
        }

        Placeable footer = footerPlaceable;
        if (footer != null) {
            int maxHeight = ConstraintUtils.maxHeight(constraints);
            // Footer is pinned to the bottom edge of the maximum height.
            PlacementScope.place($this$layout, footer, 0, maxHeight - footer.height);
        }

        Placeable sheet = sheetPlaceable;
        // Sheet is drawn ending at the offset line, so its top is negative when taller than the
        // offset.
        PlacementScope.place($this$layout, sheet, 0, i - sheet.height);
        return Unit.INSTANCE;
    }
}

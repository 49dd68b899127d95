/*
 * Measures either one child or four, depending on hasHeader. With a header, child 0 gets the
 * incoming constraints, child 1 gets sheetHeight as its height bound, child 2 gets an exact size
 * taken from the sheet's current offset, and child 3 gets the full width with free height. Without
 * a header, only child 0 is measured, in the same way as child 3. The computed fraction goes to
 * the controller, and the placeables go to SheetPlacement for positioning.
 */
package app.map.navigation;

import android.support.v4.media.session.MapSheetLayoutComposable;

import errors.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import measure.Measurable;
import measure.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import metrics.ConstraintUtils;
import sheet.AnchorsState;
import sheet.SheetState;
import views.ViewUtils;

import java.util.List;

// Measures the sheet children and reports the expansion fraction to the controller.
public final class SheetMeasurePolicy implements MeasurePolicy {
    public final boolean hasHeader;
    public final SheetState sheetState;
    public final int peekPadding;
    public final SheetController controller;

    public SheetMeasurePolicy(boolean hasHeader,
                           SheetState sheetState,
                           int peekPadding,
                           SheetController controller) {
        this.hasHeader = hasHeader;
        this.sheetState = sheetState;
        this.peekPadding = peekPadding;
        this.controller = controller;
    }

    @Override
    public final MeasureResult measure(MeasureScope measure, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter(measure, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        Placeable sheetPlaceable;
        Placeable contentPlaceable;
        Placeable headerPlaceable;
        // hasHeader sets how many children the list must hold: four when it is true, and at least
        // one when it is false.
        boolean z = this.hasHeader;
        int sheetHeight;
        if (z) {
            headerPlaceable = ((Measurable) measurables.get(0)).measure(constraints);
        } else {
            headerPlaceable = null;
        }
        int i = this.peekPadding;
        int maxHeight = ConstraintUtils.maxHeight(constraints);
        if (headerPlaceable != null) {
            // Example: maxHeight 2000, a header 300 tall and peekPadding 40 give a sheetHeight of
            // 1740; without a header, sheetHeight is the full 2000.
            sheetHeight = maxHeight - headerPlaceable.getHeight() + i;
        } else {
            sheetHeight = maxHeight;
        }

        Placeable footerPlaceable;
        if (z) {
            int maxWidth = ConstraintUtils.maxWidth(constraints);
            int min = ConstraintUtils.minHeight(constraints);
            long jC = ConstraintUtils.packConstraints(ConstraintUtils.maxWidth(constraints), maxWidth, min, sheetHeight);
            footerPlaceable = ((Measurable) measurables.get(1)).measure(jC);
        } else {
            footerPlaceable = null;
        }

        if (z) {
            // The absolute sheet offset minus peekPadding, truncated to int and floored at 0; for
            // example, an offset of -600 with padding 40 gives 560.
            int offsetHeight = (int) (Math.abs(sheetState.getOffset()) - i);
            if (offsetHeight < 0) {
                offsetHeight = 0;
            }
            int offsetWidth = ConstraintUtils.maxWidth(constraints);
            if (offsetWidth < 0 || offsetHeight < 0) {
                Preconditions.fail("width(" + offsetWidth + ") and height(" + offsetHeight + ") must be >= 0");
                throw null;
            }
            long offsetConstraints = ViewUtils.constraintsOf(offsetWidth, offsetWidth, offsetHeight, offsetHeight);
            sheetPlaceable = ((Measurable) measurables.get(2)).measure(offsetConstraints);
        } else {
            sheetPlaceable = null;
        }

        int indexIfTrue = z ? 3 : 0;
        int maxWidth2 = ConstraintUtils.maxWidth(constraints);
        int min2 = maxWidth2;
        if (maxWidth2 < 0) {
            Preconditions.fail("width(" + min2 + ") must be >= 0");
            throw null;
        }
        contentPlaceable = ((Measurable) measurables.get(indexIfTrue)).measure(ViewUtils.constraintsOf(min2, min2, 0, Integer.MAX_VALUE));

        // fraction of the way from the peeked to the expanded anchor
        AnchorsState anchors;

        float f2;
        float f3;
        float f = 0.0f;

        if (this.hasHeader) {
            float cap = sheetState.offsetState.getFloatValue();
            anchors = sheetState.getAnchors();
            // A NaN or infinite offset or Expanded position leaves f at 0, while a non-finite
            // Peeked position counts as 0.
            if (Math.abs(cap) <= Float.MAX_VALUE) {
                float fAbs2 = anchors.getPosition(SheetValue.Expanded);
                if (Math.abs(fAbs2) <= Float.MAX_VALUE) {
                    float peeked = anchors.getPosition(SheetValue.Peeked);
                    if (!(Math.abs(peeked) <= Float.MAX_VALUE)) {
                        peeked = 0.0f;
                    }
                    f2 = Math.abs(cap) - Math.abs(peeked);
                    if (f2 < 0.0f) {
                        f2 = 0.0f;
                    }
                    // Example: offset -1200, Peeked -300 and Expanded -2000 give
                    // (1200-300)/(2000-300), about 0.53; the denominator is at least 1, so equal
                    // anchors cannot cause a division by zero.
                    f3 = Math.abs(fAbs2) - Math.abs(peeked);
                    if (f3 < 1.0f) {
                        f3 = 1.0f;
                    }
                    f = MapSheetLayoutComposable.clamp(f2 / f3, 0.0f, 1.0f);
                }
            }
        }
        // Runs on every measure pass, and without a header it always stores 0.
        this.controller.setOffset(f);

        // The layout fills the maximum constraints. SheetPlacement's constructor takes the
        // placeables in a different order from their names here: child 2 becomes its header, child
        // 1 its content, child 0 its footer, the last measured child its sheet, and sheetHeight
        // its padding.
        return measure.layout(ConstraintUtils.maxWidth(constraints), ConstraintUtils.maxHeight(constraints), kotlin.collections.MapsKt.emptyMap(), new SheetPlacement(this.hasHeader, sheetHeight, sheetState, sheetPlaceable, footerPlaceable, headerPlaceable, constraints, contentPlaceable));
    }
}

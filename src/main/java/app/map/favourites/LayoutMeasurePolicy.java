/*
 * Measure policy whose behaviour depends on kind. Kind 0 measures every child with a shortened max
 * height and places them through OffsetPlacement. Any other kind measures nothing here and hands
 * the measurables and this policy to LayoutLambda for placement. In both cases the layout takes
 * the full incoming max width and max height.
 */
package app.map.favourites;


import app.lambdas.LayoutLambda;
import app.placement.OffsetPlacement;

import measure.Measurable;
import measure.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final int kind;
    public final Function0 $content;

    public LayoutMeasurePolicy(int kind, Function0 function0) {
        this.kind = kind;
        this.$content = function0;
    }

    @Override
    public final MeasureResult measure(MeasureScope Layout, List measurables, long constraints) {
        MeasureResult measureResult;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
                Intrinsics.checkNotNullParameter(measurables, "measurables");
                // children are measured with the max height reduced by this offset
                final int offset = measure.Densities.roundToPx(Layout, ((androidx.compose.ui.unit.Dp) this.$content.invoke()).getValue());
                // Only the max height changes: with a max height of 800 and an offset of 32, each
                // child gets a max height of 768.
                final long childConstraints = unit.Constraints.copyWith(constraints, 0, 0, 0, unit.Constraints.getMaxHeight(constraints) - offset, 7);
                // Pre-sized to the number of measurables, since a List is a collection and its
                // size is used instead of the fallback.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurables, 10));
                Iterator it = measurables.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Measurable) it.next()).measure(childConstraints));
                }
                // The same offset goes to OffsetPlacement, so the placement step can use the
                // amount the children were shortened by.
                measureResult = Layout.layout(unit.Constraints.getMaxWidth(constraints), unit.Constraints.getMaxHeight(constraints), kotlin.collections.MapsKt.emptyMap(), new OffsetPlacement(arrayList, offset, 2));
                return measureResult;
            default:
                // Children are not measured in this branch; measuring and placing are left to
                // LayoutLambda.
                return Layout.layout(unit.Constraints.getMaxWidth(constraints), unit.Constraints.getMaxHeight(constraints), kotlin.collections.MapsKt.emptyMap(), new LayoutLambda(18, measurables, this));
        }
    }
}

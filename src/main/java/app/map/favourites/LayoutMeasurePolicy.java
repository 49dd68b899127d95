package app.map.favourites;


import app.lambdas.LayoutLambda;
import app.placement.OffsetPlacement;

import e1.H_2;
import androidx.compose.ui.layout.MeasurePolicy;
import e1.J_2;
import e1.K_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Measure policy with two variants chosen by kind.
 */
public final class LayoutMeasurePolicy implements I_2 {
    public final int kind;
    public final Function0 $content;

    public LayoutMeasurePolicy(int kind, Function0 function0) {
        this.kind = kind;
        this.$content = function0;
    }

    @Override
    public final J_2 i(K_2 Layout, List measurables, long constraints) {
        J_2 measureResult;
        switch (this.kind) {
            // Kind 0 measures every child with its max height reduced by the offset, then lays out
            // at the parent's full size.
            case 0:
                Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
                Intrinsics.checkNotNullParameter(measurables, "measurables");
                // children are measured with the max height reduced by this offset
                final int offset = Layout.p0(((androidx.compose.ui.unit.Dp) this.$content.invoke()).getValue());
                // Example: a max height of 800 with an offset of 120 gives children a max height
                // of 680; the other bounds are kept.
                final long childConstraints = B1.a_2.b(constraints, 0, 0, 0, B1.a_2.h(constraints) - offset, 7);
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurables, 10));
                Iterator it = measurables.iterator();
                while (it.hasNext()) {
                    arrayList.add(((H_2) it.next()).z(childConstraints));
                }
                // The layout keeps the parent's max width and height; the placement receives the
                // children and the offset.
                measureResult = Layout.i0(B1.a_2.i(constraints), B1.a_2.h(constraints), kotlin.collections.MapsKt.emptyMap(), new OffsetPlacement(arrayList, offset, 2));
                return measureResult;
            default:
                return Layout.i0(B1.a_2.i(constraints), B1.a_2.h(constraints), kotlin.collections.MapsKt.emptyMap(), new LayoutLambda(18, measurables, this));
        }
    }
}

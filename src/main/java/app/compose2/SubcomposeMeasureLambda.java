/*
 * Measure block for a SubcomposeLayout that measures text in two passes. The first pass
 * subcomposes a measuring slot, measures it against the incoming constraints and then reads an int
 * that the composed content stores in a shared ObjectRef. The second pass subcomposes the real
 * content with the caller's layout callback, fixes its width to that int, and returns a layout of
 * that width and the content's height with the content placed at the origin.
 */
package app.compose2;

import unit.Constraints;

import collections.EmptyMaps;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.runtime.internal.ComposableLambda;

import measure.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import text.TextLayoutOptions;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

public final class SubcomposeMeasureLambda implements Function2 {
    public final int overflow;
    public final int maxLines;
    public final long maxWidth;
    public final TextLayoutOptions textLayoutOptions;
    public final long maxHeight;
    public final Function1 layoutContent;
    public final TextStyle style;
    public final long minWidth;
    public final boolean softWrap;
    public final long minHeight;

    public SubcomposeMeasureLambda(TextStyle textStyle, long j, long j2, long j3, long j4, int i, boolean z, int i2, TextLayoutOptions textLayoutOptions, Function1 function1) {
        this.style = textStyle;
        this.minWidth = j;
        this.maxWidth = j2;
        this.minHeight = j3;
        this.maxHeight = j4;
        this.maxLines = i;
        this.softWrap = z;
        this.overflow = i2;
        this.textLayoutOptions = textLayoutOptions;
        this.layoutContent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Measurable measurable;
        SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) obj;
        long j = ((Constraints)obj2).value;
        Intrinsics.checkNotNullParameter(measureScope, "$this$SubcomposeLayout");
        // A single text lambda is built here and shared by both subcompositions, so the measured
        // text and the displayed text come from the same arguments.
        LocalTextLayoutContent localTextContent = new LocalTextLayoutContent(this.style, this.minWidth, this.maxWidth, this.minHeight, this.maxHeight, this.maxLines, this.softWrap, this.overflow, this.textLayoutOptions);
        ComposableLambda localTextLambda = E0.i_2.composableLambdaInstance(localTextContent, true, 908397893);
        // This holder is filled in by the measuring content during its measure; it is read only
        // after measure returns.
        ObjectRef lineCountRef = new ObjectRef();
        ComposableLambda measureTextLambda = E0.i_2.composableLambdaInstance(new ComposeContentLambda(0, localTextLambda, lineCountRef), true, 824540421);
        // Slot ids must differ between the two passes so that each keeps its own subcomposition.
        List measurables = measureScope.subcompose("measureView", measureTextLambda);
        // first throws if the slot emitted no measurable.
        measurable = (Measurable) CollectionsKt.first(measurables);
        // The Placeable is discarded; the measure call is made only so that the reference gets
        // filled.
        measurable.measure(j);
        Object lineCount = lineCountRef.element;
        // Throws if measuring left the reference unset.
        Intrinsics.checkNotNull(lineCount);
        int lineCountValue = ((Number)lineCount).intValue();
        ComposeContentLambda contentLambda = new ComposeContentLambda(1, localTextLambda, this.layoutContent);
        ComposableLambda contentComposableLambda = E0.i_2.composableLambdaInstance(contentLambda, true, -1015687265);
        List contentMeasurables = measureScope.subcompose("content", contentComposableLambda);
        Measurable contentMeasurable = (Measurable) CollectionsKt.first(contentMeasurables);
        // The minimum and maximum width are both set to the read value, and mask 12 keeps the
        // original height bounds; for example, a value of 140 forces the content to exactly 140
        // wide.
        long constraints = Constraints.copyWith(j, lineCountValue, lineCountValue, 0, 0, 12);
        Placeable placeable = contentMeasurable.measure(constraints);
        int placeableHeight = placeable.height;
        PlacePlaceableLayout placePlaceableLayout = new PlacePlaceableLayout(placeable, 0);
        // The reported width is the read value and the height is the content's height, so the
        // layout exactly wraps the placed content.
        MeasureResult measureResult = measureScope.layout(lineCountValue, placeableHeight, EmptyMaps.EMPTY, placePlaceableLayout);
        return measureResult;
    }
}

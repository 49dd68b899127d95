/*
 * Emits layout nodes directly through the composer for two kinds of content. Kind 0 wraps a text
 * field in an outer box and puts the field in an inner padded box. It then adds a Canvas sibling
 * that fills the outer box and draws a DividerDrawer line at its bottom. Kind 1 emits one column
 * padded by the padding field and calls the stored content inside it. For kind 0, padding and
 * content are a stroke width and a V2_2 brush; for kind 1, they are a padding value and a
 * ComposableLambda.
 */
package app.ui.actions;

import app.ui.ranking.ComposeHelpers;
import app.theme.ThemeAccess;

import app.calendar.jobs.V2_2;

import w0.f0_2;

/**
 * Composable content lambdas: a text field decoration with a line drawn under it, or a padded
 * column for a map card. {@link #kind} selects which one is emitted.
 */
public final class LayoutContent implements kotlin.jvm.functions.Function3 {

    /**
     * Set by the caller: 0 selects the text field branch, and any other value selects the card
     * branch.
     */
    public final int kind;
    public final float padding;
    public final Object content;

    public LayoutContent(float padding, Object content, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                // If bits 0x6 are unset, 4 or 2 is added depending on composer.h(innerTextField).
                // The branch is skipped through composer.L() only when bits 0x10 and 0x2 are set,
                // bit 0x1 is clear and composer.y() holds.
                if ((intValue & 6) == 0) intValue |= composer.h(innerTextField) ? 4 : 2;
                if ((intValue & 19) == 18 && composer.y()) {
                    composer.L();
                } else {
                    androidx.compose.ui.Modifier fieldModifier = layout.LayoutModifiers.fillMaxSize(layout.LayoutModifiers.wrapContentWidth(androidx.compose.ui.Modifier.Companion, 3), 1.0f);
                    androidx.compose.ui.Alignment alignment = ui.Alignments.TOP_START;
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurer = layout.BoxPolicies.boxMeasurePolicy(alignment, false);
                    // The key hash, local map and materialized modifier are read before
                    // composer.V(). They are applied afterwards in the order measure policy, local
                    // map, key hash, modifier. The inner box and the card branch repeat this same
                    // sequence.
                    int keyHash = composer.P;
                    f0_2 localMap = composer.m();
                    androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(fieldModifier, composer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                    composer.V();
                    // composer.O decides whether the node is created from nodeFactory or
                    // composer.e0() is called instead.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = app.node.NodeSetters.setMeasurePolicy;
                    w0.d_2.U(setMeasurePolicy, columnMeasurer, composer);
                    kotlin.jvm.functions.Function2 setLocalMap = app.node.NodeSetters.setLocalMap;
                    w0.d_2.U(setLocalMap, localMap, composer);
                    kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                    // The key hash is written only when composer.O is set or the stored value
                    // differs, so an unchanged hash is not written again.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = app.node.NodeSetters.setModifier;
                    w0.d_2.U(setModifier, materialized, composer);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The inner padding comes from the theme's field spacing, which insets the
                    // text while the outer box, and so the line, covers the whole area.
                    androidx.compose.ui.Modifier innerModifier = layout.LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, ThemeAccess.current(composer).spacing.fieldHorizontal, ThemeAccess.current(composer).spacing.fieldVertical);
                    androidx.compose.ui.layout.MeasurePolicy wrapperMeasurer = layout.BoxPolicies.boxMeasurePolicy(alignment, false);
                    int innerKeyHash = composer.P;
                    f0_2 innerLocalMap = composer.m();
                    androidx.compose.ui.Modifier innerMaterialized = ui.ModifierMaterializer.materialize(innerModifier, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(setMeasurePolicy, wrapperMeasurer, composer);
                    w0.d_2.U(setLocalMap, innerLocalMap, composer);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(innerKeyHash))) {
                        ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    w0.d_2.U(setModifier, innerMaterialized, composer);
                    // Only bits 0xE of the incoming flags are passed on to the text field.
                    innerTextField.invoke(composer, Integer.valueOf(intValue & 14));
                    // Closes the inner box, so the Canvas below becomes its sibling inside the
                    // outer box rather than a child of the padded box.
                    composer.p(true);
                    androidx.compose.ui.Modifier lineModifier = boxScopeInstance.align(boxScopeInstance.matchParentSize(androidx.compose.ui.Modifier.Companion), ui.Alignments.BOTTOM_CENTER);
                    composer.R(-1633490746);
                    float width = this.padding;
                    // Both checks run on every pass because they are joined with | rather than ||.
                    // The DividerDrawer is rebuilt only when either reports true or the stored
                    // value is w0.l_2.a.
                    boolean widthChanged = composer.c(width);
                    V2_2 brush = (V2_2) this.content;
                    boolean changed = widthChanged | composer.f(brush);
                    Object value = composer.H();
                    if (changed || value == w0.l_2.a) {
                        value = new DividerDrawer(width, brush);
                        composer.b0(value);
                    }
                    kotlin.jvm.functions.Function1 drawer = (kotlin.jvm.functions.Function1) value;
                    composer.p(false);
                    // The Canvas matches the outer box's size, so DividerDrawer's bottom is the
                    // outer box's bottom and the line runs under the whole field, padding
                    // included.
                    androidx.compose.foundation.CanvasKt.Canvas(lineModifier, drawer, composer.real, 0);
                    composer.p(true);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                androidx.compose.foundation.layout.BoxScope cardScope = (androidx.compose.foundation.layout.BoxScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$MapCard");
                // Skips through composer.L() only when bit 0x10 is set, bit 0x1 is clear and
                // composer.y() holds.
                if ((intValue2 & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    // Of the four padding values, only the fourth, this.padding, is non-zero.
                    androidx.compose.ui.Modifier paddedModifier = layout.LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, this.padding, 7);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                    int keyHash = composer.P;
                    f0_2 localMap = composer.m();
                    androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(paddedModifier, composer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, columnMeasurePolicy, composer);
                    w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                    kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
                    // The content is called with the shared ColumnScope instance and a fixed flag
                    // value of 6, and then composer.p(true) closes the column node.
                    androidx.compose.foundation.layout.ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    ((androidx.compose.runtime.internal.ComposableLambda) this.content).invoke(columnScope, composer.real, 6);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

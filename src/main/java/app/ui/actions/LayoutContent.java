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
                // Marks whether innerTextField changed, for the skip check below.
                if ((intValue & 6) == 0) intValue |= composer.h(innerTextField) ? 4 : 2;
                if ((intValue & 19) == 18 && composer.y()) {
                    composer.L();
                } else {
                    I0.q_2 fieldModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.z(I0.n_2.b, 3), 1.0f);
                    I0.i_2 alignment = I0.b_2.v;
                    e1.I_2 columnMeasurer = d0.r_2.e(alignment, false);
                    int keyHash = composer.P;
                    f0_2 localMap = composer.m();
                    I0.q_2 materialized = I0.a_2.c(fieldModifier, composer);
                    g1.j_2.j.getClass();
                    g1.n_2 nodeFactory = g1.i_2.b;
                    composer.V();
                    // Creates the node when inserting; otherwise reuses the existing one.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    g1.h_2 setMeasurePolicy = g1.i_2.e;
                    w0.d_2.U(setMeasurePolicy, columnMeasurer, composer);
                    g1.h_2 setLocalMap = g1.i_2.d;
                    w0.d_2.U(setLocalMap, localMap, composer);
                    g1.h_2 setKeyHash = g1.i_2.f;
                    // The key hash is written only on insert or when it differs from the
                    // remembered value.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    g1.h_2 setModifier = g1.i_2.c;
                    w0.d_2.U(setModifier, materialized, composer);
                    androidx.compose.foundation.layout.b_2 boxScopeInstance = androidx.compose.foundation.layout.b_2.a;
                    I0.q_2 innerModifier = androidx.compose.foundation.layout.a_2.m(I0.n_2.b, ThemeAccess.current(composer).spacing.fieldHorizontal, ThemeAccess.current(composer).spacing.fieldVertical);
                    e1.I_2 wrapperMeasurer = d0.r_2.e(alignment, false);
                    int innerKeyHash = composer.P;
                    f0_2 innerLocalMap = composer.m();
                    I0.q_2 innerMaterialized = I0.a_2.c(innerModifier, composer);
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
                    // Passes on only the innerTextField change bits.
                    innerTextField.invoke(composer, Integer.valueOf(intValue & 14));
                    // Closes the inner box; the outer box stays open until the divider is added.
                    composer.p(true);
                    I0.q_2 lineModifier = boxScopeInstance.a(boxScopeInstance.b(), I0.b_2.C);
                    composer.R(-1633490746);
                    float width = this.padding;
                    // The drawer is rebuilt only when width or brush changes.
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
                    // The line is aligned to the bottom of the outer box, under the padded field.
                    bg.F_2.c(lineModifier, drawer, composer, 0);
                    composer.p(true);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                d0.v_2 cardScope = (d0.v_2) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$MapCard");
                if ((intValue2 & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    // Pads only the bottom of the column.
                    I0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(I0.n_2.b, 0.0f, 0.0f, 0.0f, this.padding, 7);
                    d0.y_2 columnMeasurePolicy = d0.w_2.a(d0.l_2.c, I0.b_2.H, composer, 0);
                    int keyHash = composer.P;
                    f0_2 localMap = composer.m();
                    I0.q_2 materialized = I0.a_2.c(paddedModifier, composer);
                    g1.j_2.j.getClass();
                    g1.n_2 nodeFactory = g1.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(g1.i_2.e, columnMeasurePolicy, composer);
                    w0.d_2.U(g1.i_2.d, localMap, composer);
                    g1.h_2 setKeyHash = g1.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.d_2.U(g1.i_2.c, materialized, composer);
                    d0.z_2 columnScope = d0.z_2.a;
                    ((androidx.compose.runtime.internal.ComposableLambda) this.content).invoke(columnScope, composer.real, 6);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

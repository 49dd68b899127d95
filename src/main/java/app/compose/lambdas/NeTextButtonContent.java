/*
 * Supplies the row content of an NeTextButton as a Function3 that takes the RowScope, a composer
 * and boxed changed flags. Two shared instances exist, and kind picks the switch branch. Each call
 * either runs only composer.L() and emits nothing, or builds a row node step by step. It gets a
 * row measure policy spaced by 6 and vertically centred, and chooses between a node factory and
 * composer.e0(). It then applies the measure policy, the local map, the key hash and the modifier
 * through NodeSetters. Last it emits an icon image and a themed text label and finishes with
 * composer.p(true).
 */
package app.compose.lambdas;

import app.audio.AudioSettings;
import features.FeatureIterator;
import widgets.Registry;
import app.theme.ThemeAccess;
import app.ui.UiUtils;

import app.calendar.jobs.l3;

import w0.f0_2;

// Both variants render the same icon-and-label row.
public final class NeTextButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Kind 0 takes the first switch branch; SECONDARY, with kind 1, takes the default branch.
     */
    public static final NeTextButtonContent PRIMARY = new NeTextButtonContent(0);
    public static final NeTextButtonContent SECONDARY = new NeTextButtonContent(1);
    /**
     * Only the switch in invoke reads it: 0 for the first case, every other value for the default.
     */
    public final int kind;

    public NeTextButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                // The changed flags arrive as a Number in the third argument.
                int intValue = ((Number) obj3).intValue();
                // A null scope throws here, before the composer is used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$NeTextButton");
                // Example: flags of 16 pass the mask test (16 & 17 is 16) and, if composer.y() is
                // also true, nothing is emitted; flags of 0 or 17 always go on to emit the row.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.L();

                } else {
                    // Items sit 6 apart and are centred vertically by the policy built from these
                    // two values.
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangements.spacedBy(6);
                    androidx.compose.ui.Alignment.Vertical alignment = ui.Alignments.CENTER_VERTICALLY;
                    androidx.compose.ui.Modifier b = androidx.compose.ui.Modifier.Companion;

                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54);

                    // composer.P is read before the node work starts and compared later against
                    // composer.H() to decide whether the key hash setter runs.
                    int i1 = composer.P;
                    f0_2 locals = composer.m();
                    // The row is built from the plain Modifier companion, so it carries no extra
                    // modifier of its own.
                    androidx.compose.ui.Modifier modifier = ui.ModifierMaterializer.materialize(b, composer);

                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = app.node.NodeSetters.constructor;

                    composer.V();
                    // When composer.O is true the node factory is passed to composer.l; otherwise
                    // composer.e0() runs, and the setter calls below follow in both cases.
                    if (composer.O) {
                        composer.l(factory);

                    } else {
                        composer.e0();
                    }
                    kotlin.jvm.functions.Function2 e = app.node.NodeSetters.setMeasurePolicy;
                    // Each NodeSetters function is handed to w0.d_2.U together with its value and
                    // the composer, measure policy first and modifier last.
                    w0.d_2.U(e, measurePolicy, composer);

                    kotlin.jvm.functions.Function2 d = app.node.NodeSetters.setLocalMap;
                    w0.d_2.U(d, locals, composer);
                    kotlin.jvm.functions.Function2 f = app.node.NodeSetters.setKeyHash;

                    // The key hash setter runs only when composer.O is true or composer.H()
                    // differs from i1; otherwise that step is skipped.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), i1)) {
                        UiUtils.setCompositeKeyHash(i1, composer, i1, f);
                    }

                    kotlin.jvm.functions.Function2 c = app.node.NodeSetters.setModifier;
                    w0.d_2.U(c, modifier, composer);

                    androidx.compose.ui.graphics.painter.Painter painter = AudioSettings.painterResource(2131231665, 6, composer);

                    androidx.compose.ui.layout.ContentScale d2 = scale.ScaleModes.standard;

                    // The icon is padded by 1 and then sized 24, uses the standard content scale
                    // and gets no description, since the second argument is null.
                    Registry.image(painter, null, layout.LayoutModifiers.size(layout.LayoutModifiers.padding(b, 1), 24), null, d2, 0.0f, null, composer, 25008, 104);
                    String s = FeatureIterator.stringResource(2131951940, composer);
                    androidx.compose.ui.text.TextStyle p = ThemeAccess.current(composer).typography.buttonLabel;
                    // The label colour is the accent for RouteSettings.DEFAULT from the current
                    // theme, and the style is the theme's buttonLabel typography.
                    l3.b(s, null, ThemeAccess.current(composer).colors.forRoute(app.navigation2.RouteSettings.DEFAULT).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p, composer, 0, 0, 65530);
                    // Runs only after both the image and the text have been emitted.
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 arrives here and runs the same sequence, from the flag test to
            // composer.p(true).
            default: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$NeTextButton");
                // The same mask test as in the first branch: flags of 16 with composer.y() true
                // emit nothing.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.L();

                } else {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangements.spacedBy(6);
                    androidx.compose.ui.Alignment.Vertical alignment = ui.Alignments.CENTER_VERTICALLY;
                    androidx.compose.ui.Modifier b = androidx.compose.ui.Modifier.Companion;

                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54);

                    int i1 = composer.P;
                    f0_2 locals = composer.m();
                    androidx.compose.ui.Modifier modifier = ui.ModifierMaterializer.materialize(b, composer);

                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = app.node.NodeSetters.constructor;

                    composer.V();
                    if (composer.O) {
                        composer.l(factory);

                    } else {
                        composer.e0();
                    }
                    kotlin.jvm.functions.Function2 e = app.node.NodeSetters.setMeasurePolicy;
                    w0.d_2.U(e, measurePolicy, composer);

                    kotlin.jvm.functions.Function2 d = app.node.NodeSetters.setLocalMap;
                    w0.d_2.U(d, locals, composer);
                    kotlin.jvm.functions.Function2 f = app.node.NodeSetters.setKeyHash;

                    // As above, the key hash setter runs only when composer.O is true or the hash
                    // read earlier differs.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), i1)) {
                        UiUtils.setCompositeKeyHash(i1, composer, i1, f);
                    }

                    kotlin.jvm.functions.Function2 c = app.node.NodeSetters.setModifier;
                    w0.d_2.U(c, modifier, composer);

                    androidx.compose.ui.graphics.painter.Painter painter = AudioSettings.painterResource(2131231665, 6, composer);

                    androidx.compose.ui.layout.ContentScale d2 = scale.ScaleModes.standard;

                    Registry.image(painter, null, layout.LayoutModifiers.size(layout.LayoutModifiers.padding(b, 1), 24), null, d2, 0.0f, null, composer, 25008, 104);
                    String s = FeatureIterator.stringResource(2131951940, composer);
                    androidx.compose.ui.text.TextStyle p = ThemeAccess.current(composer).typography.buttonLabel;
                    l3.b(s, null, ThemeAccess.current(composer).colors.forRoute(app.navigation2.RouteSettings.DEFAULT).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, p, composer, 0, 0, 65530);
                    // Runs after the icon and the label are both emitted.
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}

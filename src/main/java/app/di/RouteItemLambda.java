/*
 * Provides four composable bodies behind one Function3 class, chosen by the variant fixed at
 * construction. Two are columns holding a top or a bottom spacer, and two are button labels that
 * differ only in their string resource. invoke ignores its first argument, casts the second to
 * Composer and reads the third as change flags; every branch returns Unit. RouteLambdaCache and
 * RouteButtonCache wrap these singletons.
 */
package app.di;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import layout.Arrangements;
import layout.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Spacers;

import app.calendar.jobs.l3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.node.NodeSetters;

import app.resources.StringLookup;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import app.theme.ThemeAccess;

import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

import app.ui.UiUtils;

public final class RouteItemLambda implements Function3 {
    public static final RouteItemLambda itemTopSpacer = new RouteItemLambda(0);
    public static final RouteItemLambda itemBottomSpacer = new RouteItemLambda(1);
    public static final RouteItemLambda textButtonLabel = new RouteItemLambda(2);
    public static final RouteItemLambda textButtonLabelAlt = new RouteItemLambda(3);
    /**
     * 0 is the top spacer, 1 the bottom spacer, 2 the label, and any other value the alternate
     * label.
     */
    public final int variant;

    public RouteItemLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer p12 = (Composer) p1;
                int p2_2 = ((Number) p2).intValue();
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer reports
                // skipping; any other flag word recomposes.
                if ((p2_2 & 0x11) == 16 && p12.getSkipping()) {
                    p12.skipToGroupEnd();
                } else {
                    // The same empty Modifier serves as the column's modifier and as the base for
                    // the spacer's height below.
                    Modifier modifier = Modifier.Companion;

                    // Uses top arrangement and start alignment; the column exists only to host the
                    // spacer.
                    MeasurePolicy measurementPolicy = ColumnPolicies.columnMeasurePolicy(
                            Arrangements.TOP,
                            Alignments.START,
                            p12,
                            0
                    );

                    int currentCompositeKeyHash = p12.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = p12.getCurrentCompositionLocalMap();

                    Modifier composedModifier = ModifierMaterializer.materialize(modifier, p12);

                    Function0 factory = NodeSetters.factory;

                    // Node creation happens only while inserting; otherwise useNode reuses what
                    // the composer already holds.
                    p12.startReusableNode();
                    if (p12.inserting) {
                        p12.createNode(factory);
                    } else {
                        p12.useNode();
                    }

                    ComposeUtils.updateNode(NodeSetters.setMeasurePolicy, measurementPolicy, p12);
                    ComposeUtils.updateNode(NodeSetters.setLocals, currentCompositionLocalMap, p12);

                    Function2 keyHashSetter = NodeSetters.setKeyHash;
                    // Avoids rewriting the key hash when it matches the remembered value on
                    // recomposition.
                    if (p12.inserting || !Intrinsics.areEqual(p12.rememberedValue(), currentCompositeKeyHash)) {
                        UiUtils.updateCompositeKeyHash(currentCompositeKeyHash, p12, currentCompositeKeyHash, keyHashSetter);
                    }

                    // The modifier is applied after the measure policy, locals and key hash.
                    ComposeUtils.updateNode(NodeSetters.setModifier, composedModifier, p12);

                    // Spacer height is the theme's listTopSpacing.
                    Spacers.spacer(layout.LayoutModifiers.height(
                            modifier,
                            ThemeAccess.current(p12).dimens.listTopSpacing
                    ), p12);

                    // Ends the node begun by startReusableNode; both calls must stay balanced.
                    p12.end(true);
                }
                return Unit.INSTANCE;
            }
            // Mirrors variant 0 step for step; only the spacer height, listBottomSpacing, differs.
            case 1: {
                Composer p12 = (Composer) p1;
                int p2_2 = ((Number) p2).intValue();
                if ((p2_2 & 0x11) == 16 && p12.getSkipping()) {
                    p12.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy measurementPolicy = ColumnPolicies.columnMeasurePolicy(
                            Arrangements.TOP,
                            Alignments.START,
                            p12,
                            0
                    );

                    int currentCompositeKeyHash = p12.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = p12.getCurrentCompositionLocalMap();

                    Modifier composedModifier = ModifierMaterializer.materialize(modifier, p12);
                    Function0 factory = NodeSetters.factory;
                    p12.startReusableNode();
                    if (p12.inserting) {
                        p12.createNode(factory);
                    } else {
                        p12.useNode();
                    }

                    ComposeUtils.updateNode(NodeSetters.setMeasurePolicy, measurementPolicy, p12);
                    ComposeUtils.updateNode(NodeSetters.setLocals, currentCompositionLocalMap, p12);
                    Function2 keyHashSetter = NodeSetters.setKeyHash;
                    if (p12.inserting || !Intrinsics.areEqual(p12.rememberedValue(), currentCompositeKeyHash)) {
                        UiUtils.updateCompositeKeyHash(currentCompositeKeyHash, p12, currentCompositeKeyHash, keyHashSetter);
                    }

                    ComposeUtils.updateNode(NodeSetters.setModifier, composedModifier, p12);

                    Spacers.spacer(layout.LayoutModifiers.height(
                            modifier,
                            ThemeAccess.current(p12).dimens.listBottomSpacing
                    ), p12);

                    p12.end(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p12 = (Composer) p1;
                int p2_2 = ((Number) p2).intValue();
                if ((p2_2 & 0x11) == 16 && p12.getSkipping()) {
                    p12.skipToGroupEnd();
                } else {
                    // The string is resolved through StringLookup with the composer, whereas
                    // RouteContentLambda uses StringResources.
                    String string2 = StringLookup.string(2131953319, p12);
                    // Label text uses the theme's buttonLabel style and primary color, passed
                    // separately to l3.b.
                    TextStyle textStyle = ThemeAccess.current(p12).typography.buttonLabel;
                    l3.b(
                            string2,
                            null,
                            ThemeAccess.current(p12).colors.primary,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            p12,
                            0,
                            0,
                            65530
                    );
                }
                return Unit.INSTANCE;
            }
            // Covers variant 3 and any unmatched value; it differs from variant 2 only in the
            // string resource looked up.
            default: {
                Composer p12  = (Composer) p1;
                int p2_2 = ((Number) p2).intValue();
                if ((p2_2 & 0x11) == 16 && p12.getSkipping()) {
                    p12.skipToGroupEnd();
                } else {
                    String string = StringLookup.string(2131953320, p12);
                    TextStyle textStyle = ThemeAccess.current(p12).typography.buttonLabel;
                    l3.b(
                            string,
                            null,
                            ThemeAccess.current(p12).colors.primary,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            p12,
                            0,
                            0,
                            65530
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}

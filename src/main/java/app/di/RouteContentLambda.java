/*
 * Provides four composable bodies behind one Function2 class. The variant set at construction
 * picks, inside invoke, one of four bodies: a headline title, a plain subtitle, a full-width
 * centered column holding a small rounded handle, or a vector icon. invoke receives a Composer and
 * an integer flag word, and every branch returns Unit. The static instances are shared, and
 * RouteButtonCache and RouteMenuCache wrap them in cached ComposableLambda values.
 */
package app.di;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import layout.Arrangements;
import layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.BoxKt;

import app.calendar.jobs.l1_2;
import app.calendar.jobs.l3;

import kotlin.jvm.functions.Function0;
import app.node.NodeSetters;

import resources.StringResources;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;

import shapes.Shapes;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import app.theme.ThemeAccess;

import androidx.compose.ui.Alignment;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;

import app.ui.UiUtils;

public final class RouteContentLambda implements Function2 {
    public static final RouteContentLambda titleText = new RouteContentLambda(0);
    public static final RouteContentLambda subtitleText = new RouteContentLambda(1);
    public static final RouteContentLambda headerRow = new RouteContentLambda(2);
    public static final RouteContentLambda iconContent = new RouteContentLambda(3);
    /**
     * Fixed per instance: 0 is the title, 1 the subtitle, 2 the handle row, and any other value
     * the icon.
     */
    public final int variant;

    public RouteContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer p1_2 = (Composer) p1;
                int p2_2 = ((Number) p2).intValue();
                // When the low two flag bits equal 2 and the composer is skipping, the group is
                // skipped and nothing is emitted; otherwise the text is composed again.
                if ((p2_2 & 3) == 2 && p1_2.getSkipping()) {
                    p1_2.skipToGroupEnd();
                } else {
                    String string = StringResources.getString(2131953323, p1_2);
                    // Despite its name, color holds the headlineMedium TextStyle; the actual text
                    // color is the theme's onSurface, passed separately.
                    TextStyle color = ThemeAccess.current(p1_2).typography.headlineMedium;

                    l3.b(
                            string,
                            null,
                            ThemeAccess.current(p1_2).colors.onSurface,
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
                            color,
                            p1_2,
                            0,
                            0,
                            65530
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer p1_2 = (Composer) p1;
                int p2_2 = ((Number) p2).intValue();
                if ((p2_2 & 3) == 2 && p1_2.getSkipping()) {
                    p1_2.skipToGroupEnd();
                } else {
                    // Unlike the title, this passes no TextStyle and 0L for the color.
                    l3.b(
                            StringResources.getString(2131953327, p1_2),
                            null,
                            0L,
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
                            null,
                            p1_2,
                            0,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer p1_2 = (Composer) p1;
                int p2_2 = ((Number) p2).intValue();
                if ((p2_2 & 3) == 2 && p1_2.getSkipping()) {
                    p1_2.skipToGroupEnd();
                } else {
                    // The column fills the full width, stacks from the top and centers its
                    // children horizontally.
                    Modifier modifier = layout.LayoutModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                    Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;

                    MeasurePolicy measurementPolicy = ColumnKt.columnMeasurePolicy(
                            Arrangements.TOP,
                            alignment,
                            p1_2,
                            48
                    );

                    // The key hash and current locals are read before the node starts, then
                    // written into it below.
                    int compositeKeyHash = p1_2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = p1_2.getCurrentCompositionLocalMap();

                    Modifier composedModifier = ModifierMaterializer.materialize(modifier, p1_2);

                    Function0 buildPolicy = NodeSetters.factory;

                    // A new node is created from NodeSetters.factory only while inserting; on
                    // recomposition the existing node is reused.
                    p1_2.startReusableNode();
                    if (p1_2.inserting) {
                        p1_2.createNode(buildPolicy);
                    } else {
                        p1_2.useNode();
                    }

                    // Measure policy and locals are pushed through updateNode; the modifier goes
                    // last, after the key hash.
                    ComposeUtils.updateNode(NodeSetters.setMeasurePolicy, measurementPolicy, p1_2);
                    ComposeUtils.updateNode(NodeSetters.setLocals, currentCompositionLocalMap, p1_2);

                    Function2 setCompositeKeyHash = NodeSetters.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant update.
                    if (p1_2.inserting || !Intrinsics.areEqual(p1_2.rememberedValue(), compositeKeyHash)) {
                        UiUtils.updateCompositeKeyHash(compositeKeyHash, p1_2, compositeKeyHash, setCompositeKeyHash);
                    }

                    ComposeUtils.updateNode(NodeSetters.setModifier, composedModifier, p1_2);

                    // Of the four padding values, only the second, 8, is non-zero.
                    Modifier modifier2 = layout.LayoutModifiers.padding(
                            Modifier.Companion,
                            0.0F,
                            8,
                            0.0F,
                            0.0F,
                            13
                    );

                    // The handle takes its width from theme dimens, a height of 4, and a circular
                    // background in the handle color.
                    modifier2 = layout.LayoutModifiers.width(modifier2, ThemeAccess.current(p1_2).dimens.handleWidth);
                    modifier2 = layout.LayoutModifiers.height(modifier2, 4);
                    Modifier backgroundModifier = ui.FoundationModifiers.background(
                            modifier2,
                            ThemeAccess.current(p1_2).colors.handle,
                            Shapes.CIRCLE
                    );

                    BoxKt.spacer(backgroundModifier, p1_2, 0);
                    // Closes the reusable node opened above; it must stay paired with
                    // startReusableNode.
                    p1_2.end(true);
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 3 and for any other value not matched above.
            default: {
                Composer p1_2 = (Composer) p1;
                int p2_2 = ((Number) p2).intValue();
                if ((p2_2 & 3) == 2 && p1_2.getSkipping()) {
                    p1_2.skipToGroupEnd();
                } else {
                    // Loads the vector drawable by resource id and passes it with the composer to
                    // l1_2.a.
                    ImageVector imageVector = VectorResources_androidKt.vectorResource(
                            ImageVector.Companion, 2131232199,
                            p1_2.real, 6
                    );

                    l1_2.a(
                            imageVector,
                            null,
                            null,
                            0L,
                            p1_2,
                            48,
                            12
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}

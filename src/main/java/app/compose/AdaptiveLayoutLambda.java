/*
 * Composes an adaptive overlay inside a BoxWithConstraintsScope. An optional orientation layer
 * comes first, then a bottom-arranged column holding a side panel, a bottom block, a badge and a
 * footer, then a top layer aligned to the box's bottom-start. Ten boolean flags and spacing decide
 * which children appear. They also decide whether a child takes the weighted modifier, which fills
 * the remaining column height, or the wrapped one, which sizes to its content. Unless wide is set,
 * the column width is the theme's maxPanelWidth capped at half the box's maximum width.
 */
package app.compose;

import android.content.res.Configuration;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.common.CommonFunctions;
import app.overlay.BadgeKt;
import app.overlay.FooterKt;
import app.overlay.OverlayLayers;
import app.theme.ThemeAccess;
import app.util.ComposeHelpers;

public final class AdaptiveLayoutLambda implements kotlin.jvm.functions.Function3 {
    public final boolean showBottom;
    public final boolean showBadge;
    public final boolean fillWeight;
    public final boolean showFooter;
    public final boolean showIcon;
    public final boolean showTop;
    public final boolean showLeft;
    public final boolean showRight;
    public final boolean reversed;
    public final int spacing;
    public final boolean wide;

    /**
     * Arguments come in a different order from the field declarations, so callers must follow this
     * parameter list rather than the field order.
     */
    public AdaptiveLayoutLambda(boolean showIcon, boolean wide, boolean showTop, boolean showLeft, boolean showRight, boolean showBottom, boolean fillWeight, boolean showBadge, boolean reversed, boolean showFooter, int spacing) {
        this.showIcon = showIcon;
        this.wide = wide;
        this.showTop = showTop;
        this.showLeft = showLeft;
        this.showRight = showRight;
        this.showBottom = showBottom;
        this.fillWeight = fillWeight;
        this.showBadge = showBadge;
        this.reversed = reversed;
        this.showFooter = showFooter;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        w0.o_2 composer = (w0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // When bits 2 and 4 of changed (mask 6) are both clear, composer.f(scope) adds 4 or 2. The
        // body is skipped in favour of composer.L() only if the masked result equals 18 and
        // composer.y() is true. For example, changed 16 with f false becomes 18, and 18 & 0x13 is
        // 18; changed 0 becomes 2, so the layout runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            composer.R(1966222978);
            // With showIcon set, the OrientationLayer is drawn at full size, and the current
            // Configuration.orientation from LocalConfiguration is passed to composer.P with a
            // fixed key.
            if (this.showIcon) {
                composer.P(1966224878, ((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation);
                androidx.compose.ui.Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
                composer.R(1849434622);
                Object remembered = composer.H();
                // A new ModifierBlockLambda(6) is built only when composer.H() returns the
                // w0.l_2.a marker; otherwise the object it returned is used as the block.
                if (remembered == w0.l_2.a) {
                    remembered = new ModifierBlockLambda(6);
                    composer.b0(remembered);
                }
                kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) remembered;
                composer.p(false);
                OverlayLayers.OrientationLayer(I0.a_2.a(fillMaxSize, new a1.w_2(block, 0)), composer, 0);
                composer.p(false);
            }
            composer.p(false);
            float maxPanelWidth = ThemeAccess.currentTheme(composer).dimensions.maxPanelWidth;
            androidx.compose.ui.unit.Dp themeWidth = units.UnitBoxes.dp(maxPanelWidth);
            float halfWidth = layout.LayoutModifiers.maxWidth(scope) * 0.5F;
            androidx.compose.ui.unit.Dp halfMaxWidth = units.UnitBoxes.dp(halfWidth);
            // Takes the smaller of the two widths. With a theme width of 360 and maxWidth(scope)
            // of 600, half is 300 and 300 is used; with 800, half is 400 and 360 is kept.
            androidx.compose.ui.unit.Dp panelWidth = Float.compare(themeWidth.getValue(), halfMaxWidth.getValue()) > 0 ? halfMaxWidth : themeWidth;
            boolean wide = this.wide;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            // A wide layout fills the whole box; otherwise the column fills the box and is then
            // limited to panelWidth.
            androidx.compose.ui.Modifier columnModifier = wide ? layout.LayoutModifiers.fillMaxSize
                    : layout.LayoutModifiers.width(layout.LayoutModifiers.fillMaxSize(modifier, 1.0F),
                    panelWidth.getValue());
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.ColumnPolicies.columnMeasurePolicy(layout.Arrangements.BOTTOM, ui.Alignments.START, composer, 6);
            int keyHash = composer.P;
            w0.f0_2 localMap = composer.m();
            androidx.compose.ui.Modifier materialized = ui.ModifierMaterializer.materialize(columnModifier, composer);
            kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
            composer.V();
            // Depending on composer.O, the column node is made from NodeSetters.constructor
            // through composer.l, or composer.e0() is called instead. The setters that follow then
            // apply the policy, local map, key hash and modifier in that order.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer);
            w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
            kotlin.jvm.functions.Function2 setKeyHash = app.node.NodeSetters.setKeyHash;
            // The key hash is written only when composer.O is true or the value from composer.H()
            // differs from keyHash.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            w0.d_2.U(app.node.NodeSetters.setModifier, materialized, composer);
            androidx.compose.ui.Modifier fill = layout.LayoutModifiers.fillMaxSize;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // weighted has weight 1 with fill true, so inside the column it receives the space
            // left by the unweighted children. wrapped spans the full width and sizes its height
            // to its content.
            androidx.compose.ui.Modifier weighted = MapScreensKt.withMapOverlayBarPadding(fill.then(new LayoutWeightElement(1.0F, true)), false, composer, 5);
            androidx.compose.ui.Modifier wrapped = MapScreensKt.withMapOverlayBarPadding(layout.LayoutModifiers.wrapContentHeight(layout.LayoutModifiers.fillMaxWidth(modifier,
                    1.0F), 3), false, composer, 5);
            composer.R(2084550588);
            // The side panel appears only with showLeft, and it is weighted when showRight is also
            // set, otherwise wrapped.
            if (showLeft) {
                CommonFunctions.SidePanel(showRight ? weighted : wrapped, composer, 0);
            }
            composer.p(false);
            composer.R(2084557556);
            if (showBottom) {
                composer.R(2084561313);
                // With fillWeight the bottom block shares the weighted modifier. Otherwise its
                // height is spacing divided by the density factor; for example, 84 at density 2.0
                // gives 42.
                androidx.compose.ui.Modifier bottomModifier = fillWeight ? weighted
                        : MapScreensKt.withMapOverlayBarPadding(layout.LayoutModifiers.height(layout.LayoutModifiers.fillMaxWidth(modifier,
                        1.0F), spacing / ((androidx.compose.ui.unit.Density) composer.k(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity()), false, composer, 5);
                composer.p(false);
                R6.b_2.e(bottomModifier, composer, 0);
            }
            composer.p(false);
            composer.R(2084573882);
            if (showBadge) {
                // The badge is wrapped normally and weighted when reversed is set.
                BadgeKt.OverlayBadge(!reversed ? wrapped : weighted, composer, 0);
            }
            composer.p(false);
            // The footer is composed on every run of the body, and it is the only child whose
            // padding call receives a field, showFooter, instead of false.
            FooterKt.Footer(MapScreensKt.withMapOverlayBarPadding(layout.LayoutModifiers.fillMaxWidth(modifier, 1.0F), showFooter, composer, 4), composer, 0);
            composer.p(true);
            androidx.compose.ui.Alignment alignment = ui.Alignments.BOTTOM_START;
            // TopLayer follows the column and composer.p(true) and is aligned to the bottom-start
            // of the surrounding box. showTop is passed into it rather than tested here, so it is
            // called on every run of the body.
            OverlayLayers.TopLayer(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment), showTop, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

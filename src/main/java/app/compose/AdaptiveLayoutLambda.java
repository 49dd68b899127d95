package app.compose;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.common.CommonFunctions;
import app.overlay.BadgeKt;
import app.overlay.FooterKt;
import app.overlay.OverlayLayers;
import app.theme.ThemeAccess;
import app.util.ComposeHelpers;

/**
 * Lays out the map overlay column; the boolean flags choose which panels appear and whether they
 * take weighted or wrapped size.
 */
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
        androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) obj;
        w0.o_2 composer = (w0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // If the caller gave no info on the scope (bits 1 and 2 both clear), its stability is
        // checked here: 4 for changed, 2 for same. With 0x13 masked, 18 means the scope is
        // unchanged and the input flags are static, so the body can be skipped.
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            composer.R(1966222978);
            if (this.showIcon) {
                // Keying this group by orientation discards the orientation layer's remembered
                // state whenever the device rotates.
                composer.P(1966224878, ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).orientation);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                composer.R(1849434622);
                Object remembered = composer.H();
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
            // Panel width is capped at half of the scope's maximum width: with a theme width of
            // 400 and a scope 600 wide, the panel gets 300.
            float halfWidth = scope.c() * 0.5F;
            androidx.compose.ui.unit.Dp halfMaxWidth = units.UnitBoxes.dp(halfWidth);
            androidx.compose.ui.unit.Dp panelWidth = themeWidth.compareTo(halfMaxWidth) > 0 ? halfMaxWidth : themeWidth;
            boolean wide = this.wide;
            I0.n_2 modifier = I0.n_2.b;
            // In wide mode the column fills everything; otherwise it is full height and at most
            // panelWidth wide.
            I0.q_2 columnModifier = wide ? androidx.compose.foundation.layout.d_2.c
                    : androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.c(modifier, 1.0F),
                    panelWidth.v);
            d0.y_2 measurePolicy = d0.w_2.a(d0.l_2.d, I0.b_2.H, composer, 6);
            int keyHash = composer.P;
            w0.f0_2 localMap = composer.m();
            I0.q_2 materialized = I0.a_2.c(columnModifier, composer);
            g1.n_2 nodeFactory = g1.i_2.b;
            // Node creation follows the layout protocol: create when inserting, reuse otherwise,
            // then set measure policy, locals, key hash and modifier in this order.
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            w0.d_2.U(g1.i_2.e, measurePolicy, composer);
            w0.d_2.U(g1.i_2.d, localMap, composer);
            g1.h_2 setKeyHash = g1.i_2.f;
            // The composite key hash is rewritten only on insert or when the stored hash differs.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), keyHash)) {
                ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            w0.d_2.U(g1.i_2.c, materialized, composer);
            I0.q_2 fill = androidx.compose.foundation.layout.d_2.c;
            // The check always passes since the weight is constant; it guards the rule that a
            // layout weight must be positive.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            I0.q_2 weighted = MapScreensKt.ads(fill.j(new LayoutWeightElement(1.0F, true)), false, composer, 5);
            I0.q_2 wrapped = MapScreensKt.ads(androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.d(modifier,
                    1.0F), 3), false, composer, 5);
            composer.R(2084550588);
            if (showLeft) {
                // The left panel takes the remaining weight only when a right panel is also shown,
                // otherwise it wraps its content.
                CommonFunctions.SidePanel(showRight ? weighted : wrapped, composer, 0);
            }
            composer.p(false);
            composer.R(2084557556);
            if (showBottom) {
                composer.R(2084561313);
                I0.q_2 bottomModifier = fillWeight ? weighted
                        : MapScreensKt.ads(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(modifier,
                        1.0F), ((B1.b_2) composer.k(h1.d0_2.f)).U(spacing)), false, composer, 5);
                composer.p(false);
                R6.b_2.e(bottomModifier, composer, 0);
            }
            composer.p(false);
            composer.R(2084573882);
            if (showBadge) {
                // The badge is wrapped in normal order and weighted when reversed.
                BadgeKt.OverlayBadge(!reversed ? wrapped : weighted, composer, 0);
            }
            composer.p(false);
            FooterKt.Footer(MapScreensKt.ads(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), showFooter, composer, 4), composer, 0);
            composer.p(true);
            I0.i_2 alignment = I0.b_2.B;
            OverlayLayers.TopLayer(androidx.compose.foundation.layout.b_2.a.a(modifier, alignment), showTop, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

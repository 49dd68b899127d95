/*
 * Draws a full-width spacer with a rectangle background, colored from a resource and sized to a
 * system bar inset, as one Function2 with kind choosing the bar. Kind 0 matches the top status-bar
 * inset, and any other kind matches the bottom navigation-bar inset, each with its own color
 * resource. Both branches read the insets holder and the current Density from the composition and
 * convert the pixel inset to dp. They then apply the height, background and spacer in that order.
 */
package app.dialog3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.util2.InteropUtils;

import androidx.compose.ui.graphics.RectangleShapeKt;

import layout.MapEvent;
import layout.InsetsHolder;
import layout.Spacers;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;

import java.util.WeakHashMap;

import androidx.compose.ui.graphics.Shape;

import runtime.Composer;

public final class ScreenBackgroundContent implements Function2 {
    public static final ScreenBackgroundContent lightBackground;
    public static final ScreenBackgroundContent darkBackground;
    public final int kind;

    static {
        lightBackground = new ScreenBackgroundContent(0);
        darkBackground = new ScreenBackgroundContent(1);
    }

    public ScreenBackgroundContent(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Shape shape = RectangleShapeKt.getRectangleShape();
        Modifier fillModifierCompanion = Modifier.Companion;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int value2 = ((Number) changedArg).intValue();
                // Composition is skipped only when the low two bits equal 2 and the composer
                // allows skipping: changed 2 masks to 2 and skips, while 3 masks to 3 and draws.
                if ((value2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = layout.LayoutModifiers.fillMaxWidth(fillModifierCompanion, 1.0f);
                    WeakHashMap weakHashMap = InsetsHolder.viewMap;
                    InsetsHolder neColorScheme = MapEvent.current(composer);
                    // The inset is in pixels, so dividing by density gives dp; a top inset of 63
                    // px at density 2.625 gives a 24 dp strip.
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    // Full-width strip as tall as the status bar inset.
                    Spacers.spacer(ui.FoundationModifiers.background(layout.LayoutModifiers.height(modifier, neColorScheme.statusBars.getTop(density) / density.getDensity()), InteropUtils.colorResource(2131100570, composer), shape), composer);
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int value3 = ((Number) changedArg).intValue();
                if ((value3 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier2 = layout.LayoutModifiers.fillMaxWidth(fillModifierCompanion, 1.0f);
                    WeakHashMap weakHashMap2 = InsetsHolder.viewMap;
                    // This reads the same insets holder; only the inset edge and the color
                    // resource differ from the status-bar branch.
                    InsetsHolder neColorScheme2 = MapEvent.current(composer2);
                    Density density2 = (Density) composer2.consume(CompositionLocalsKt.getLocalDensity());
                    // Full-width strip as tall as the navigation bar inset.
                    Spacers.spacer(ui.FoundationModifiers.background(layout.LayoutModifiers.height(modifier2, neColorScheme2.navigationBars.getBottom(density2) / density2.getDensity()), InteropUtils.colorResource(2131099689, composer2), shape), composer2);
                }
                return unit;
        }
    }
}

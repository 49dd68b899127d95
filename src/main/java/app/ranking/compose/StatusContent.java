/*
 * Provides two small composable contents that depend on a shared MutableState holding a
 * RouteSettings. Variant 0 shows a string resource in the caption style, colored with the content
 * color for the current route. Any other variant shows a 24-size image from a drawable resource
 * inside a movable group keyed by the state's value.
 */
package app.ranking.compose;

import kotlin.Unit;

import app.compose.MapScreensKt;
import app.navigation2.RouteSettings;
import app.theme.ThemeAccess;

import scale.ScaleModes;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import app.calendar.jobs.l3;

import runtime.MutableState;
import runtime.Composer;

import resources.StringResources;

import kotlin.jvm.functions.Function2;

import widgets.Images;

public final class StatusContent implements Function2 {
    public final int variant;
    public final MutableState state;

    public StatusContent(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // Skips only when bit 1 is set, bit 0 is clear and the composer is skipping; the
                // same test guards the image branch.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    String title = StringResources.getString(2131953798, composer);
                    TextStyle textStyle = ThemeAccess.currentTheme(composer).typography.caption;
                    // Reading the state's value here makes the text color follow the current
                    // route.
                    long j = ThemeAccess.currentTheme(composer).colors.forRoute((RouteSettings) this.state.getValue()).content;
                    l3.b(title, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Keying the movable group by the state's value gives the image a separate
                    // group identity for each RouteSettings value.
                    composer.startMovableGroup(1484750425, this.state.getValue());
                    Images.image(MapScreensKt.drawableToPainter(2131231296, composer), null, layout.LayoutModifiers.size(Modifier.Companion, 24), null, ScaleModes.standard, 0.0f, null, composer, 25008, 104);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

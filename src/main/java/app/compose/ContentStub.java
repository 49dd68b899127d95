/*
 * Four shared composable bodies chosen by kind. OTHER draws the route title, LEFT_ICON draws a
 * theme-sized icon, TITLE_TEXT draws a themed string and EMPTY draws the map panel. Every body
 * uses the same test: it draws its content unless the flags' low bits equal 2 and composer.y()
 * returns true, and otherwise calls composer.L().
 */
package app.compose;

import app.theme.AppTheme;
import features.FeatureIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentStub implements Function2 {
    public static final ContentStub EMPTY;
    public static final ContentStub LEFT_ICON;
    public static final ContentStub OTHER;
    public static final ContentStub TITLE_TEXT;
    public final /* synthetic */ int kind;

    static {
        OTHER = new ContentStub(0);
        LEFT_ICON = new ContentStub(1);
        TITLE_TEXT = new ContentStub(2);
        EMPTY = new ContentStub(3);
    }

    public /* synthetic */ ContentStub(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                w0.o_2 composer = (w0.o_2) obj;
                // Flags 3 always draw. Flags 2 draw only when composer.y() returns false.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    TextDialogs.RouteTitle(null, composer.real, 0);
                    break;
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            case 1:
                w0.o_2 composer2 = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.y()) {
                    // The icon size comes from the current theme's dimensions, so a theme with
                    // other dimensions resizes the icon.
                    app.calendar.jobs.l1_2.a(MapScreensKt.drawableToPainter(2131231248, composer2), "My left Icon", layout.LayoutModifiers.size(androidx.compose.ui.Modifier.Companion, AppTheme.currentTheme(composer2).dimens.iconSize), app.calendar.jobs.ComposeColors.Unspecified, composer2, 3120, 0);
                    break;
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
            case 2:
                w0.o_2 composer3 = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.y()) {
                    // Colour and text style both come from the current theme's primary text colour
                    // and body style.
                    app.calendar.jobs.l3.b(FeatureIterator.stringResource(2131951720, composer3), null, AppTheme.currentTheme(composer3).colors.primaryText, 0L, null, null, 0L, textalign.TextAligns.of(5), 0L, 2, false, 1, 0, null, AppTheme.currentTheme(composer3).typography.bodyStyle, composer3, 0, 3120, 54778);
                    break;
                } else {
                    composer3.L();
                }
                return Unit.INSTANCE;
            default:
                w0.o_2 composer4 = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.y()) {
                    MapScreensKt.MapPanel(null, composer4, 0);
                    break;
                } else {
                    composer4.L();
                }
                return Unit.INSTANCE;
        }
        // Reached by the break after drawing, so both branches of each case return Unit.
        return Unit.INSTANCE;
    }
}

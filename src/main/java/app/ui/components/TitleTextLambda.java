/*
 * Passes the captured text and color to app.calendar.jobs.l3.b, together with a value that
 * MapScreensKt.dpToTextUnit derives from the theme's titleSmall typography. ActionRowLambda
 * supplies an instance of this class as the title of its row.
 */
package app.ui.components;

import app.compose.MapScreensKt;
import app.theme.ThemeAccess;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextLambda implements Function2 {
    public final String text;
    public final long color;

    public TitleTextLambda(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w0.o_2 p12 = (w0.o_2) p0;
        // Uses the same skip test as the row lambdas: the low two bits equal 2 and p12.y() is
        // true.
        if ((((Number) p1).intValue() & 3) == 2 && p12.y()) {
            p12.L();
        } else {
            long dpToTextUnit = MapScreensKt.dpToTextUnit(ThemeAccess.currentTheme(p12).typography.titleSmall, p12);
            app.calendar.jobs.l3.b(this.text, null, this.color, dpToTextUnit, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, p12, 0, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}

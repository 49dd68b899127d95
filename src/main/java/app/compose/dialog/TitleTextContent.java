/*
 * Passes one string resource, 2131952180 resolved through the composer's real field, to l3.b with
 * the theme's body typography, unless the changed mask allows a skip. One shared INSTANCE is used,
 * and ScreenLambdas wraps it as a composable lambda.
 */
package app.compose.dialog;

import kotlin.Unit;
import app.calendar.jobs.l3;
import app.theme.ThemeAccess;

public final class TitleTextContent implements kotlin.jvm.functions.Function2 {
    /**
     * The class has no fields, so one instance serves every caller. ScreenLambdas reads it during
     * its static initialisation.
     */
    public static final TitleTextContent INSTANCE = new TitleTextContent();

    public TitleTextContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        // Two-low-bit test: a mask of 2 with composer.y() true leads to composer.L(). Otherwise
        // the resource is resolved again on each invoke.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            l3.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(2131952180, composer.real, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ThemeAccess.currentTheme(composer).typography.body, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}

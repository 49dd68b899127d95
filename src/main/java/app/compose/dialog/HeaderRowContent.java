/*
 * Builds a themed container whose body is the card section content. On each invoke it reads the
 * current theme several times to build a padding modifier, a shape value and two colour sets. It
 * then calls d2_2.c with those values and a lambda keyed 1185165905 that wraps a kind 0
 * CardSectionContent. The stored index, launchers and content lambda pass through unchanged to
 * that inner body.
 */
package app.compose.dialog;

import androidx.compose.ui.Modifier;
import Y.v_2;
import launch.ActivityLauncher;
import app.calendar.jobs.D_2;
import app.calendar.jobs.G_2;
import app.calendar.jobs.d2_2;
import app.theme.ThemeAccess;

public final class HeaderRowContent implements kotlin.jvm.functions.Function2 {
    public final int $index;
    public final ActivityLauncher $first;
    public final ActivityLauncher $second;
    public final androidx.compose.runtime.internal.ComposableLambda $content;

    public HeaderRowContent(int i, ActivityLauncher activityLauncher, ActivityLauncher activityLauncher2, androidx.compose.runtime.internal.ComposableLambda composableLambda) {
        this.$index = i;
        this.$first = activityLauncher;
        this.$second = activityLauncher2;
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.o_2 composer = (w0.o_2) obj;
        // The skip test uses the two low bits: (mask & 3) == 2 passes for 2 or 6 but not for 3.
        // Only then, with composer.y() true, is composer.L() called instead of building the
        // container.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            Modifier modifier = layout.LayoutModifiers.padding(ThemeAccess.currentTheme(composer).spacing.medium, 0.0f, 2, androidx.compose.ui.Modifier.Companion);
            v_2 shape = android.support.v4.media.session.b_2.a(ThemeAccess.currentTheme(composer).sizes.large, ThemeAccess.currentTheme(composer).colors.background);
            D_2 textColors = d2_2.k(ThemeAccess.currentTheme(composer).colors.palette.text, 0L, 0L, 0L, composer, 0, 14);
            androidx.compose.foundation.shape.RoundedCornerShape align = j0.e_2.a(ThemeAccess.currentTheme(composer).icons.primary);
            G_2 buttonColors = d2_2.l(ThemeAccess.currentTheme(composer).shapes.medium, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62);
            // A new CardSectionContent of kind 0 is created on each invoke, so renderCard is what
            // the container receives. 196608 is passed as the flag argument of d2_2.c.
            d2_2.c(modifier, align, textColors, buttonColors, shape, E0.i_2.b(1185165905, new CardSectionContent(this.$index, this.$first, this.$second, this.$content, 0), composer), composer, 196608);
        }
        return kotlin.Unit.INSTANCE;
    }
}

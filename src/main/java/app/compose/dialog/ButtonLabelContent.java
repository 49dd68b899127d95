/*
 * Supplies the label shown inside a button's row: it resolves the launcher's labelRes string
 * resource and passes it to l3.b with the theme's caption style. Kind 0 is the body of a
 * TextButton and uses the theme's surface colour. Any other kind is the body of a Button and uses
 * the primary colour. The third invoke argument is the changed bit mask that decides whether the
 * text call is skipped.
 */
package app.compose.dialog;

import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import launch.ActivityLauncher;
import androidx.compose.ui.text.TextStyle;
import features.FeatureIterator;
import app.calendar.jobs.l3;
import app.theme.ThemeAccess;

public final class ButtonLabelContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final ActivityLauncher $text;

    public ButtonLabelContent(ActivityLauncher activityLauncher, int i) {
        this.kind = i;
        this.$text = activityLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The test (mask & 17) == 16 holds only when bit 4 is set and bit 0 is clear: 16 &
                // 17 = 16 passes, while 17 & 17 = 17 goes on to the text call. Even when the test
                // passes, composer.L() replaces the text call only if composer.y() returns true.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    TextStyle caption = ThemeAccess.currentTheme(composer).typography.caption;
                    long surface = ThemeAccess.currentTheme(composer).colors.surface;
                    l3.b(FeatureIterator.stringResource(this.$text.labelRes, composer), null, surface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            // Same steps as kind 0, except that the receiver name in the null check is
            // "$this$Button" and the colour comes from colors.primary.
            default:
                RowScope rowScope2 = (RowScope) obj;
                w0.o_2 composer2 = (w0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.y()) {
                    composer2.L();
                } else {
                    TextStyle caption2 = ThemeAccess.currentTheme(composer2).typography.caption;
                    long primary = ThemeAccess.currentTheme(composer2).colors.primary;
                    l3.b(FeatureIterator.stringResource(this.$text.labelRes, composer2), null, primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption2, composer2, 0, 0, 65530);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Draws the label text inside a Compose button row. Two variants, selected by the variant field,
 * differ only in which string resource they show. invoke receives the RowScope, the composer and
 * the changed flags. It either hands the resolved string, colour, 18 sp size and bold weight to
 * l3.b, or, when the flags test allows skipping, calls composer.L() and draws nothing.
 */
package app.route.guidance;

import features.FeatureIterator;
import helpers.ScopeHelper;
import app.util2.InteropUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.jobs.l3;

public final class ButtonContent implements Function3 {
    /**
     * Shared instances used by ButtonStyles: variant 1 here and variant 0 on the next line.
     */
    public static final ButtonContent alternateVariant = new ButtonContent(1);
    public static final ButtonContent textVariant = new ButtonContent(0);
    /**
     * 0 selects the first string resource; any other value runs the default case.
     */
    public final int variant;

    public ButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope Button = (androidx.compose.foundation.layout.RowScope) obj;
        w0.o_2 composer = (w0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // Only bits 1 and 16 of the flags are tested. A value giving 16 leaves the result
                // to composer.y(), while values giving 0 or 17 always draw the text. For example,
                // 16 & 17 = 16 defers to composer.y(), but 17 & 17 = 17 draws.
                if ((intValue & 17) != 16 || !composer.y()) {
                    String strStringResource = FeatureIterator.stringResource(2131953794, composer);
                    long jSpToTextUnit = ScopeHelper.spToTextUnit(18);
                    androidx.compose.ui.text.font.FontWeight fontStyle = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    l3.b(strStringResource, null, InteropUtils.resolveColor(2131100578, composer), jSpToTextUnit, fontStyle, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((intValue & 17) != 16 || !composer.y()) {
                    String strStringResource2 = FeatureIterator.stringResource(2131952862, composer);
                    long jSpToTextUnit2 = ScopeHelper.spToTextUnit(18);
                    androidx.compose.ui.text.font.FontWeight fontStyle2 = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    l3.b(strStringResource2, null, InteropUtils.resolveColor(2131100578, composer), jSpToTextUnit2, fontStyle2, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
        }
    }
}

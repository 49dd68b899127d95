/*
 * Composable content that draws a label row from a text and an emphasis flag via
 * AnimatedVisibilityHelper.LabelRow; both variants make the same call.
 */
package app.ui.components;

import animation.AnimatedVisibilityHelper;
import kotlin.Unit;
import functions.Lambda2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class TextContent implements Lambda2 {

    public final int variant;
    public final String text;
    public final boolean emphasized;

    /**
     * The first argument is not stored; the second selects the variant.
     */
    public TextContent(int i11, int i12, String str, boolean z11) {
        this.variant = i12;
        this.text = str;
        this.emphasized = z11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iY;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The caller's flags are only checked by getClass above, which throws on null or a
                // non-Integer value; fresh flags derived from 1 are passed instead.
                iY = ComposeUtils.updateChangedFlags(1);
                AnimatedVisibilityHelper.LabelRow(this.text, this.emphasized, composer, iY);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                iY = ComposeUtils.updateChangedFlags(1);
                AnimatedVisibilityHelper.LabelRow(this.text, this.emphasized, composer2, iY);
                break;
        }
        return Unit.INSTANCE;
    }
}

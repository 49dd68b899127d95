/*
 * Composable content that draws a resource icon with an optional description resource, replaying
 * the changed and default flags it was built with.
 */
package app.ui.components;

import app.ui.UiUtils;
import kotlin.Unit;
import functions.Lambda2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class IconSizeContent implements Lambda2 {

    public final int iconRes;
    public final Integer descriptionRes;
    public final int changedFlags;
    public final int defaultFlags;

    public IconSizeContent(int i11, Integer num, int i12, int i13) {
        this.iconRes = i11;
        this.descriptionRes = num;
        this.changedFlags = i12;
        this.defaultFlags = i13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are only checked by getClass above: null or a non-Integer value
        // throws.
        Integer num = this.descriptionRes;
        int i11 = this.defaultFlags;
        // Bit 0 is always set on the stored flags before they are updated; for example, stored
        // flags 6 become 7.
        UiUtils.ResourceIcon(this.iconRes, num, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), i11);
        return Unit.INSTANCE;
    }
}

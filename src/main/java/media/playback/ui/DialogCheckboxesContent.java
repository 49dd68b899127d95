/*
 * Lambda that calls UiComponents.renderDialog again with the click handler, the two booleans, the
 * slot lambda and the change flags captured at construction. The stored changed value goes through
 * updateChangedFlags with its low bit set, and flags is passed unchanged.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ComposeUtils;
import runtime.Composer;
import widgets.UiComponents;

public final class DialogCheckboxesContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final ComposableLambda shape;
    public final boolean visible;
    public final int changed;
    public final int flags;

    public DialogCheckboxesContent(Function0 function0, boolean z, boolean z2, ComposableLambda shapeSpec, int i, int i2) {
        this.onClick = function0;
        this.enabled = z;
        this.visible = z2;
        this.shape = shapeSpec;
        this.changed = i;
        this.flags = i2;
    }

    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        UiComponents.renderDialog(this.onClick, this.enabled, this.visible, this.shape, (runtime.ScreenView) composer, ComposeUtils.updateChangedFlags(this.changed | 1), flags);
        return Unit.INSTANCE;
    }
}

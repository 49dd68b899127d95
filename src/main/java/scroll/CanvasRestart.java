/*
 * Keeps one canvas call's modifier, draw callback and changed flags, so that the composer can run
 * the call again; invoke passes them, with the composer it is given, back to
 * CarrierQualifiers.canvas.
 */
package scroll;

import app.util7.CarrierQualifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeContext;
import runtime.ComposeUtils;

/** Composes a drawing canvas again when its restart scope is recomposed. */
public final class CanvasRestart implements Function2<Object, Object, Object> {
    private final androidx.compose.ui.Modifier modifier;
    private final Function1 onDraw;
    private final int changed;

    public CanvasRestart(androidx.compose.ui.Modifier modifier, Function1 onDraw, int changed) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // Bit 0 is ORed into the saved flags (6 becomes 7) before they go through
        // ComposeUtils.updateChangedFlags.
        CarrierQualifiers.canvas(this.modifier, this.onDraw, (ComposeContext) composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

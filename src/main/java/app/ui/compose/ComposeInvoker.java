/*
 * Captures every argument of a UiHelpers.TabItem call and replays it when invoked with a Composer.
 * The stored flags are combined with 1 and passed through updateChangedFlags before the call. The
 * Integer second argument is unboxed but ignored, so each invocation draws the tab from the values
 * captured at construction.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.navigation2.RouteSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui3.UiHelpers;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ComposeInvoker implements Function2 {

    public final boolean enabled;
    public final Modifier shapeState;
    public final RouteSettings iconState;

    public final Function0 onClick;
    public final int flags;

    public final String label;

    public ComposeInvoker(String label, boolean enabled, Modifier shapeState, RouteSettings iconState, Function0 onClick, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.shapeState = shapeState;
        this.iconState = iconState;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param1My) {
        Composer composer = (Composer) param1;
        ((Integer) param1My).intValue();
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        UiHelpers.TabItem(this.label, this.enabled, this.shapeState, this.iconState, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the eleven constructor arguments of one UiComponents.renderEditableField call, so that
 * invoke can compose the field again with a composer. The flags are derived again from the stored
 * changed value on every invoke.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation2.RouteSettings;
import kotlin.Unit;
import widgets.UiComponents;

public final class ParamComposeAction implements Function2 {
    public final String first;
    public final String second;
    public final String third;
    public final boolean enabled;
    public final RouteSettings shape;
    public final int size;
    public final String label;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int changed;
    public final int changedDefault;

    public ParamComposeAction(String first, String second, String third, boolean enabled, RouteSettings shape, int size, String label, Function1 onClick, Function1 onLongClick, int changed, int changedDefault) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.shape = shape;
        this.size = size;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be an Integer, otherwise the cast throws; the number itself is not used.
        w0.o_2 composer = (w0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed is OR-ed with 1, so 8 becomes 9 before it passes through w0.d_2.Y;
        // changedDefault is forwarded unchanged.
        int flags = w0.d_2.Y(this.changed | 1);
        Function1 onLongClick = this.onLongClick;
        int changedDefault = this.changedDefault;
        // The arguments go out in constructor order, with onClick and onLongClick as the eighth
        // and ninth.
        UiComponents.renderEditableField(this.first, this.second, this.third, this.enabled, this.shape, this.size, this.label, this.onClick, onLongClick, composer, flags, changedDefault);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one call to h_2.h (a title, a subtitle, an icon, a shape, an
 * elevation, a label and two Function1 callbacks) so that invoke can compose it again with the
 * same values.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.navigation2.RouteSettings;
import kotlin.Unit;

public final class StatefulComposeAction implements Function2 {
    public final String title;
    public final String subtitle;
    public final int icon;
    public final RouteSettings shape;
    public final int elevation;
    public final String label;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int changed;

    public StatefulComposeAction(String title, String subtitle, int icon, RouteSettings shape, int elevation, String label, Function1 onClick, Function1 onLongClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.shape = shape;
        this.elevation = elevation;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be an Integer for the cast to succeed; its value is discarded.
        w0.o_2 composer = (w0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // No changedDefault is stored or passed here; only changed, with its low bit forced on,
        // goes through w0.d_2.Y.
        int flags = w0.d_2.Y(this.changed | 1);
        Function1 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        androidx.databinding.h_2.h(this.title, this.subtitle, this.icon, this.shape, this.elevation, this.label, onClick, onLongClick, composer, flags);
        return Unit.INSTANCE;
    }
}

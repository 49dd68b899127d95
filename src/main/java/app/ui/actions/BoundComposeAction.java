/*
 * Holds the arguments of one composable call so that the call can be run again later. invoke casts
 * the composer, derives flags from the stored changed value and hands every field to h_2.e
 * unchanged. ButtonContentComposable's default kind calls the same function, with a null subtitle
 * and null colors.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.navigation2.RouteSettings;
import kotlin.Unit;

public final class BoundComposeAction implements Function2 {
    public final String title;
    public final Function0 onAction;
    public final RouteSettings shape;
    public final String subtitle;
    public final androidx.compose.runtime.internal.ComposableLambda colors;
    /**
     * Before being passed through w0.d_2.Y, changed is OR-ed with 1, so a stored 4 is passed as
     * Y(5); changedDefault is passed as it is.
     */
    public final int changed;
    public final int changedDefault;

    public BoundComposeAction(String title, Function0 onAction, RouteSettings shape, String subtitle, androidx.compose.runtime.internal.ComposableLambda colors, int changed, int changedDefault) {
        this.title = title;
        this.onAction = onAction;
        this.shape = shape;
        this.subtitle = subtitle;
        this.colors = colors;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer, or the cast that follows throws; its value is
        // not used, because the flags come from the stored fields.
        w0.o_2 composer = (w0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = w0.d_2.Y(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambda colors = this.colors;
        int changedDefault = this.changedDefault;
        androidx.databinding.h_2.e(this.title, this.onAction, this.shape, this.subtitle, colors, composer, flags, changedDefault);
        return Unit.INSTANCE;
    }
}

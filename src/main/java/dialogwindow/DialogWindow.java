package dialogwindow;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Compose Dialog window for Java callers holding the app's composer. It is always dismissed by
 * back press; dismissOnClickOutside controls outside taps; usePlatformDefaultWidth defaults to true
 * (bit 4 of defaults).
 */
public final class DialogWindow {
    private DialogWindow() {
    }

    public static void show(Function0 onDismiss, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, Function2 content,
            runtime.Composer composer, int changed, int defaults) {
        boolean platformWidth = (defaults & 4) != 0 || usePlatformDefaultWidth;
        DialogProperties properties = new DialogProperties(true, dismissOnClickOutside, platformWidth);
        // The caller's change bits are laid out for show's slots, not Dialog's, so none are passed on.
        AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer.real, 0, 0);
    }
}

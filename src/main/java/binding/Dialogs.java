package binding;

import buttons.DialogAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Dialogs for the app's Java composables, which hold the app composer ({@link runtime.Composer});
 * each runs the matching Kotlin composable on the Compose runtime composer it wraps.
 */
public final class Dialogs {

    private Dialogs() {
    }

    /** See {@link ConfirmDialogs#ConfirmDialog}; {@code changed} is the caller's change mask. */
    @SuppressWarnings("unchecked")
    public static void confirmDialog(boolean visible, int titleRes, DialogAction confirm, DialogAction cancel,
            Function0 onDismiss, Object content, runtime.Composer composer, int changed) {
        ConfirmDialogs.ConfirmDialog(visible, titleRes, confirm, cancel, onDismiss, (Function2) content, composer.real,
                changed);
    }
}

package debug;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

/**
 * Static entry points to the shared release log: every call appends one time-stamped line
 * to {@link ReleaseLogHolder#releaseLog}, the ring buffer that is read back with its
 * {@code toString()} (for example into diagnostic reports).
 */
public final class DebugLog {

    /** The shared release log that all methods write to. */
    public static final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;

    private DebugLog() {
    }

    public static void log(String message) {
        releaseLog.log(message);
    }

    /** Logs {@code prefix} followed by {@code value}. */
    public static void log(String prefix, Object value) {
        releaseLog.log(prefix + value);
    }

    public static void print(String message) {
        releaseLog.log(message);
    }

    public static void debug(String message) {
        releaseLog.log(message);
    }

    public static void d(String message) {
        releaseLog.log(message);
    }

    public static void info(String message) {
        releaseLog.log(message);
    }

    public static void trace(String message) {
        releaseLog.log(message);
    }

    public static void write(String message) {
        releaseLog.log(message);
    }

    public static void error(String message) {
        releaseLog.log(message);
    }

    public static void warn(String message) {
        releaseLog.log(message);
    }

    /**
     * Draws {@code content}, faded while not {@code active} (the disabled look); the composable of
     * the app's restart lambdas, called with the composer passed explicitly.
     */
    @SuppressWarnings("unchecked")
    public static void Content(int changed, androidx.compose.runtime.internal.ComposableLambda content, runtime.Composer composer, boolean active) {
        app.compose.ModifierOnlyComposables.activeContent(active, (kotlin.jvm.functions.Function2) content, composer.real, changed);
    }


    /**
     * A dialog asking for one line of text ({@link dialogs.VariantDialogs#TextInputDialog}): title,
     * message, starting value, hint, confirm (gets the text), validator, maximum length (0: none),
     * confirm label, dismiss.
     */
    public static void renderLabelledField(String title, String message, String value, String hint,
            kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function1 validator, int maxLength, String confirmLabel,
            kotlin.jvm.functions.Function0 onDismiss, app.navigation2.RouteSettings variant, runtime.Composer composer,
            int changed, int changed1) {
        dialogs.VariantDialogs.TextInputDialog(title, message, value, hint, onConfirm, validator, maxLength, confirmLabel,
                onDismiss, variant, composer.real, 0);
    }

    /**
     * A message dialog with a confirm and an optional dismiss button
     * ({@link dialogs.VariantDialogs#MessageTextDialog}).
     */
    public static void renderLabelledText(String title, String message, String confirmLabel, kotlin.jvm.functions.Function0 onConfirm,
            String dismissLabel, kotlin.jvm.functions.Function0 onDismiss, app.navigation2.RouteSettings variant,
            runtime.Composer composer, int changed, int defaults) {
        dialogs.VariantDialogs.MessageTextDialog(title, message, confirmLabel, onConfirm, dismissLabel, onDismiss, variant,
                composer.real, 0);
    }

    /** The intent stored as a Parcelable extra under name, or null when there is none. */
    public static android.content.Intent getIntentExtra(android.content.Intent intent, String name) {
        android.os.Parcelable extra = intent.getParcelableExtra(name);
        return extra instanceof android.content.Intent ? (android.content.Intent) extra : null;
    }
}

package app.debug;

import com.pellevio.io.IOUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers used all over the app: lines for the shared release log (kept in
 * {@link debug.DebugLog}), lazily computed values, and the small stream codec of the
 * registration files (a length-prefixed byte table, one-byte flags, big-endian shorts).
 */
public final class DebugLog {

    private DebugLog() {
    }

    /** Appends one time-stamped line to the release log. */
    public static void log(String message) {
        debug.DebugLog.log(message);
    }

    public static void print(String message) {
        debug.DebugLog.print(message);
    }

    public static void trace(String message) {
        debug.DebugLog.trace(message);
    }

    public static void debug(String message) {
        debug.DebugLog.debug(message);
    }

    public static void logDebug(String message) {
        debug.DebugLog.debug(message);
    }

    /** A value computed on first use, guarded by a lock so it is computed once. */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** A value computed on first use with the given thread-safety mode. */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Same as {@link #lazy(LazyThreadSafetyMode, Function0)}. */
    public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Reads a byte table as written by {@link #writeBytes}: its length, then the bytes. */
    public static byte[] readBytes(InputStream in) throws IOException {
        return IOUtil.readByteTable(in);
    }

    public static void writeBytes(byte[] value, OutputStream out) throws IOException {
        IOUtil.saveByteTable(value, out);
    }

    /** Reads one byte; anything but 0 is true. End of stream throws EOFException. */
    public static boolean readBoolean(InputStream in) throws IOException {
        return IOUtil.readBoolean(in);
    }

    /** Reads a big-endian short. End of stream throws EOFException. */
    public static short readShort(InputStream in) throws IOException {
        return IOUtil.readShort(in);
    }

    /**
     * A debug pick list of {@code items} (see DebugItemList): {@code selected} is the index shown
     * in bold, {@code onSelect} gets (index, item) of a tapped line, {@code onDismiss} runs on
     * Close. {@code variant} is the partner app variant; the list looks the same for each.
     */
    public static void ItemList(java.util.List items, int selected, Function0 onDismiss, kotlin.jvm.functions.Function2 onSelect,
            app.navigation2.RouteSettings variant, w0.o_2 composer, int changed) {
        DebugItemList.show(items, selected, onDismiss, onSelect, composer.real, changed);
    }

    /** Draws the release log's text (scrollable, small type) in {@code modifier}'s bounds. */
    public static void draw(androidx.compose.ui.Modifier modifier, w0.o_2 composer, int changed) {
        app.compose.ModifierOnlyComposables.releaseLog(modifier, composer.real, changed);
    }


    /**
     * A dialog of the variant screens with {@code title}, the composable {@code content}, a confirm
     * and an optional dismiss button ({@link dialogs.VariantDialogs#ContentDialog}).
     */
    public static void renderDebugRow(String title, kotlin.jvm.functions.Function2 content, String confirmLabel, Function0 onConfirm,
            String dismissLabel, Function0 onDismiss, app.navigation2.RouteSettings variant, w0.o_2 composer, int changed) {
        dialogs.VariantDialogs.ContentDialog(title, content, confirmLabel, onConfirm, dismissLabel, onDismiss, variant,
                composer.real, 0);
    }
}

package android.support.v4.media.session;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/**
 * The app's data-binding adapters for image views, under the short name the generated bindings
 * call them by (the minifier merged them into this class): {@link #c0} sets the image resource,
 * {@link #e0} the image tint.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * Runs the suspend block on the calling thread until it completes (kotlinx runBlocking with an
     * empty context) and returns its result; an interrupt while waiting is rethrown unchecked.
     */
    public static Object Y(kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Shows the drawable resource {@code resId}; null (or 0) clears the image. */
    public static void c0(ImageView view, Integer resId) {
        if (resId == null || resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    /** Tints the image with the colour {@code color} (an ARGB int); null removes the tint. */
    public static void e0(ImageView view, Integer color) {
        view.setImageTintList(color == null ? null : ColorStateList.valueOf(color));
    }

    /** Compose's {@code Modifier.clip(shape)}: the content is clipped to {@code shape}. */
    public static androidx.compose.ui.Modifier o(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ui.FoundationModifiers.clip(modifier, shape);
    }

    /** A border of {@code width} dp in the packed colour {@code color} (Compose's BorderStroke). */
    public static Y.v_2 a(float width, long color) {
        return new Y.v_2(app.calendar.jobs.CardParts.borderStroke(width, color));
    }
}

package views;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Hides system bars of a window through androidx's {@link WindowInsetsControllerCompat}, which
 * picks the way the running API level supports (the flags of the decor view before API 30).
 */
public class LegacyInsetsController {

    protected final WindowInsetsControllerCompat controller;

    /** The keyboard controls of the window's view, kept for the window's soft keyboard. */
    public final Object keyboard;

    public LegacyInsetsController(Window window, Object keyboard) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        this.keyboard = keyboard;
    }

    /**
     * Hides the system bars of the {@code WindowInsetsCompat.Type} bit set {@code types}, e.g.
     * 519 for status, navigation and caption bars and system overlays.
     */
    public void applySystemBarFlags(int types) {
        controller.hide(types);
    }

    /** Shows the system bars again (status, navigation and caption bars). */
    public void apply() {
        controller.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
    }
}

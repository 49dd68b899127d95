package views;

import android.view.Window;

/**
 * {@link LegacyInsetsController} for API 30 to 34, where the window's own insets controller
 * hides the bars.
 */
public class InsetsController30 extends LegacyInsetsController {

    public InsetsController30(Window window, Object keyboard) {
        super(window, keyboard);
    }
}

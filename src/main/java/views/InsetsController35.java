package views;

import android.view.Window;

/**
 * {@link LegacyInsetsController} for API 35 and later.
 */
public class InsetsController35 extends InsetsController30 {

    public InsetsController35(Window window, Object keyboard) {
        super(window, keyboard);
    }
}

package activity;

import android.window.OnBackInvokedDispatcher;

/**
 * A back dispatcher that handles the system back gesture once it is handed the window's
 * {@link OnBackInvokedDispatcher} (API 33+), as androidx's OnBackPressedDispatcher does.
 */
public interface BackCallback {
    void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker);
}

package app.insets;

import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

/** Per-view insets bookkeeping and the insets animation callback. */
public final class InsetsCompat {
    /** Insets holders of the views that have one (weak keys: views may go away). */
    public static final WeakHashMap<View, Object> viewStates = new WeakHashMap<>();

    private InsetsCompat() {
    }

    /** Sets (or with null clears) the view's window insets animation callback. */
    public static void setAnimationCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}

package app.insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Installs the listener that receives a view's window insets. */
public final class InsetsListeners {
    private InsetsListeners() {
    }

    /** Sets (or with null clears) the view's apply-insets listener. */
    public static void setApplyListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

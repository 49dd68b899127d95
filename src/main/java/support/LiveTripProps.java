package support;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function0;

/**
 * Insets listener of a full-screen screen (API 30+): each insets change (for example the system
 * bars coming back) runs the callback, and the insets are passed on unchanged.
 */
public final class LiveTripProps implements View.OnApplyWindowInsetsListener {
    private final Function0<?> onInsetsChanged;

    public LiveTripProps(Function0<?> onInsetsChanged) {
        this.onInsetsChanged = onInsetsChanged;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        onInsetsChanged.invoke();
        return view.onApplyWindowInsets(insets);
    }
}

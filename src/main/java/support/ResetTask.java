package support;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * System UI visibility listener of a full-screen screen (before API 30): each visibility change
 * runs the callback (which hides the bars again).
 */
@SuppressWarnings("deprecation")
public final class ResetTask implements View.OnSystemUiVisibilityChangeListener {
    private final Function0<?> onVisibilityChanged;

    public ResetTask(Function0<?> onVisibilityChanged) {
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        onVisibilityChanged.invoke();
    }
}

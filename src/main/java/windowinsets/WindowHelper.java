package windowinsets;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * The keyboard controls of one view: {@link #actionButton} shows and hides its soft keyboard.
 */
public final class WindowHelper {
    public final Object actionButton;

    public WindowHelper(View view) {
        this.actionButton = new SoftwareKeyboardControllerCompat(view);
    }
}
